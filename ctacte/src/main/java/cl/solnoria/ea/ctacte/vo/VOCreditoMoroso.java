/*
 * Identifies one moroso credit by processing office, folio and cuota, together with the amount
 * owed and the debtor's rut and dv, and prints it as text.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOCreditoMoroso {

	int codigoOficinaProceso;
	long folio;
	int cuota;
	long deuda;
	long rutDeudor;
	String dvDeudor;

	/**
	 * This is the only constructor and there is no no-arg form, so each instance must be built
	 * with all six values. The int and long arguments are positional.
	 */
	public VOCreditoMoroso(int codigoOficinaProceso, long folio, int cuota,
			long deuda, long rutDeudor, String dvDeudor) {
		super();
		this.codigoOficinaProceso = codigoOficinaProceso;
		this.folio = folio;
		this.cuota = cuota;
		this.deuda = deuda;
		this.rutDeudor = rutDeudor;
		this.dvDeudor = dvDeudor;
	}

	public int getCodigoOficinaProceso() {
		return codigoOficinaProceso;
	}

	public int getCuota() {
		return cuota;
	}

	public long getDeuda() {
		return deuda;
	}

	public String getDvDeudor() {
		return dvDeudor;
	}

	public long getFolio() {
		return folio;
	}

	public long getRutDeudor() {
		return rutDeudor;
	}

	public void setCodigoOficinaProceso(int codigoOficinaProceso) {
		this.codigoOficinaProceso = codigoOficinaProceso;
	}

	public void setCuota(int cuota) {
		this.cuota = cuota;
	}

	public void setDeuda(long deuda) {
		this.deuda = deuda;
	}

	public void setDvDeudor(String dvDeudor) {
		this.dvDeudor = dvDeudor;
	}

	public void setFolio(long folio) {
		this.folio = folio;
	}

	public void setRutDeudor(long rutDeudor) {
		this.rutDeudor = rutDeudor;
	}

	/**
	 * The debtor's rut and dv go on separate lines rather than being joined with a hyphen as in
	 * VOAfiliado. A null dv prints as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Crédito moroso:").append("\n");
		sb.append("\t").append("oficina de proceso: ")
				.append(codigoOficinaProceso).append(
						"\n");
		sb.append("\t").append("folio: ").append(folio)
				.append("\n");
		sb.append("\t").append("cuota: ").append(cuota)
				.append("\n");
		sb.append("\t").append("deuda: ").append(deuda)
				.append("\n");
		sb.append("\t").append("deudor (RUT): ")
				.append(rutDeudor).append("\n");
		sb.append("\t").append("deudor (dv): ")
				.append(dvDeudor).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
