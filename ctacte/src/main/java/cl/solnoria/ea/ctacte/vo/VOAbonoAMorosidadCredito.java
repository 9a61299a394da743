/*
 * Records one payment applied to a credit instalment, identified by rut, folio and cuota, together
 * with its amount and gravámenes, and formats it as text.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOAbonoAMorosidadCredito {

	long rut;
	long folio;
	int cuota;
	long monto;
	long gravamenes;

	public VOAbonoAMorosidadCredito() {
		super();
	}

	/**
	 * cuota is an int while the other four values are longs. The arguments are positional, so rut
	 * and folio can be swapped unnoticed.
	 */
	public VOAbonoAMorosidadCredito(long rut, long folio, int cuota, long monto, long gravamenes) {
		super();
		this.rut = rut;
		this.folio = folio;
		this.cuota = cuota;
		this.monto = monto;
		this.gravamenes = gravamenes;
	}

	public int getCuota() {
		return cuota;
	}

	public long getFolio() {
		return folio;
	}

	public long getGravamenes() {
		return gravamenes;
	}

	public long getMonto() {
		return monto;
	}

	public long getRut() {
		return rut;
	}

	public void setCuota(int cuota) {
		this.cuota = cuota;
	}

	public void setFolio(long folio) {
		this.folio = folio;
	}

	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}

	public void setMonto(long monto) {
		this.monto = monto;
	}

	public void setRut(long rut) {
		this.rut = rut;
	}

	/**
	 * Unlike the neighbouring value classes, its label lines carry no leading tab. The output ends
	 * with a blank line.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Abonos a morosidad credito").append(
				"\n");
		sb.append("afiliado: ").append(rut).append(
				"\n");
		sb.append("folio: ").append(folio).append(
				"\n");
		sb.append("número Cuota: ").append(cuota).append(
				"\n");
		sb.append("monto: ").append(monto).append(
				"\n");
		sb.append("grávamenes: ").append(gravamenes).append(
				"\n");
		sb.append("\n");
		return sb.toString();
	}
}
