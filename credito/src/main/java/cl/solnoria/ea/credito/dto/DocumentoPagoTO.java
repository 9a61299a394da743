package cl.solnoria.ea.credito.dto;

import java.util.Date;

/**
 * Carries one payment document as received. Every field is stored as given, with no checks for
 * null values, empty strings or negative amounts.
 */
public class DocumentoPagoTO {
	
	String banco;
	String cuentaCorriente;
	Date fechaEmision;
	long folio;
	String numeroCheque;
	long monto;
	String estadoCheque;
	Date fechaCobro;

	/**
	 * Both Date arguments are kept by reference, so later changes to a passed Date also show up in
	 * this object.
	 */
	public DocumentoPagoTO(String banco, String cuentaCorriente,
			Date fechaEmision, long folio, String numeroCheque, long monto,
			String estadoCheque, Date fechaCobro) {
		super();
		this.banco = banco;
		this.cuentaCorriente = cuentaCorriente;
		this.fechaEmision = fechaEmision;
		this.folio = folio;
		this.numeroCheque = numeroCheque;
		this.monto = monto;
		this.estadoCheque = estadoCheque;		
		this.fechaCobro = fechaCobro;
	}

	/**
	 * @return Returns the banco.
	 */
	public String getBanco() {
		return banco;
	}

	/**
	 * @return Returns the cuentaCorriente.
	 */
	public String getCuentaCorriente() {
		return cuentaCorriente;
	}

	/**
	 * @return Returns the estadoCheque.
	 */
	public String getEstadoCheque() {
		return estadoCheque;
	}

	/**
	 * @return Returns the fechaCobro.
	 */
	public Date getFechaCobro() {
		return fechaCobro;
	}

	/**
	 * @return Returns the fechaEmision.
	 */
	public Date getFechaEmision() {
		return fechaEmision;
	}

	/**
	 * @return Returns the folio.
	 */
	public long getFolio() {
		return folio;
	}

	/**
	 * @return Returns the monto.
	 */
	public long getMonto() {
		return monto;
	}

	/**
	 * @return Returns the numeroCheque.
	 */
	public String getNumeroCheque() {
		return numeroCheque;
	}

	/**
	 * @param banco The banco to set.
	 */
	public void setBanco(String banco) {
		this.banco = banco;
	}

	/**
	 * @param cuentaCorriente The cuentaCorriente to set.
	 */
	public void setCuentaCorriente(String cuentaCorriente) {
		this.cuentaCorriente = cuentaCorriente;
	}

	/**
	 * @param estadoCheque The estadoCheque to set.
	 */
	public void setEstadoCheque(String estadoCheque) {
		this.estadoCheque = estadoCheque;
	}

	/**
	 * @param fechaCobro The fechaCobro to set.
	 */
	public void setFechaCobro(Date fechaCobro) {
		this.fechaCobro = fechaCobro;
	}

	/**
	 * @param fechaEmision The fechaEmision to set.
	 */
	public void setFechaEmision(Date fechaEmision) {
		this.fechaEmision = fechaEmision;
	}

	/**
	 * @param folio The folio to set.
	 */
	public void setFolio(long folio) {
		this.folio = folio;
	}

	/**
	 * @param monto The monto to set.
	 */
	public void setMonto(long monto) {
		this.monto = monto;
	}

	/**
	 * @param numeroCheque The numeroCheque to set.
	 */
	public void setNumeroCheque(String numeroCheque) {
		this.numeroCheque = numeroCheque;
	}
	
	/**
	 * Writes one labelled line per field, then a blank line. Null fields print as "null", and
	 * monto is printed as a bare number with no grouping or currency sign.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Banco: ").append(banco).append("\n");
		sb.append("Cuenta Corriente: ").append(cuentaCorriente).append("\n");
		sb.append("Fecha Emisión: ").append(fechaEmision).append("\n");
		sb.append("Folio Comprobante: ").append(folio).append("\n");
		sb.append("Número de Cheque: ").append(numeroCheque).append("\n");
		sb.append("Monto Pagado: ").append(monto).append("\n");
		sb.append("Estado: ").append(estadoCheque).append("\n");
		sb.append("Fecha de Cobro: ").append(fechaCobro).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
