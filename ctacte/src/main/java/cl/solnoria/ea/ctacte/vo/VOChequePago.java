/*
 * Describes a cheque endorsed as payment with the same eight fields as ChequeVO. It has no no-arg
 * constructor and does not implement Serializable or Cloneable. Its toString uses a different
 * header and field order.
 */
package cl.solnoria.ea.ctacte.vo;

import java.util.Date;

public class VOChequePago {

	String banco;
	String numeroCuentaCorriente;
	String numeroCheque;
	long montoEndosado;
	Date fechaEmision;
	long folioComprobante;
	String estadoCheque;
	Date fechaCobro;

	/**
	 * This is the only constructor, so every instance needs all eight values up front, and tools
	 * that instantiate through a no-arg constructor cannot create it. Arguments start with bank,
	 * then account, then cheque number, unlike ChequeVO's ordering.
	 */
	public VOChequePago(String banco, String numeroCuentaCorriente,
			String numeroCheque, long montoEndosado, Date fechaEmision,
			long folioComprobante, String estadoCheque, Date fechaCobro) {
		super();
		this.banco = banco;
		this.numeroCuentaCorriente = numeroCuentaCorriente;
		this.numeroCheque = numeroCheque;
		this.montoEndosado = montoEndosado;
		this.fechaEmision = fechaEmision;
		this.folioComprobante = folioComprobante;
		this.estadoCheque = estadoCheque;
		this.fechaCobro = fechaCobro;
	}

	public String getBanco() {
		return banco;
	}

	public String getEstadoCheque() {
		return estadoCheque;
	}

	public Date getFechaCobro() {
		return fechaCobro;
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it also changes this object's issue
	 * date.
	 */
	public Date getFechaEmision() {
		return fechaEmision;
	}

	public long getFolioComprobante() {
		return folioComprobante;
	}

	public long getMontoEndosado() {
		return montoEndosado;
	}

	public String getNumeroCheque() {
		return numeroCheque;
	}

	public String getNumeroCuentaCorriente() {
		return numeroCuentaCorriente;
	}

	public void setBanco(String banco) {
		this.banco = banco;
	}

	public void setEstadoCheque(String estadoCheque) {
		this.estadoCheque = estadoCheque;
	}

	public void setFechaCobro(Date fechaCobro) {
		this.fechaCobro = fechaCobro;
	}

	/**
	 * Stores the caller's Date reference without copying it, so later changes to that Date show up
	 * here.
	 */
	public void setFechaEmision(Date fechaEmision) {
		this.fechaEmision = fechaEmision;
	}

	public void setFolioComprobante(long folioComprobante) {
		this.folioComprobante = folioComprobante;
	}

	public void setMontoEndosado(long montoEndosado) {
		this.montoEndosado = montoEndosado;
	}

	public void setNumeroCheque(String numeroCheque) {
		this.numeroCheque = numeroCheque;
	}

	public void setNumeroCuentaCorriente(String numeroCuentaCorriente) {
		this.numeroCuentaCorriente = numeroCuentaCorriente;
	}

	/**
	 * Prints bank before account and cheque number, matching the constructor order. Longs print as
	 * plain digits, and null strings or dates print as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Cheque endosado por pago: ").append(
				"\n");
		sb.append("\t").append("banco: ").append(banco)
				.append("\n");
		sb.append("\t").append("numero cuenta corriente: ")
				.append(numeroCuentaCorriente).append("\n");
		sb.append("\t").append("número de cheque: ")
				.append(numeroCheque).append("\n");
		sb.append("\t").append("monto endosado: ").append(montoEndosado)
				.append("\n");
		sb.append("\t").append("fecha emisión: ").append(fechaEmision)
				.append(
						"\n");
		sb.append("\t").append("folio comprobante: ").append(
				folioComprobante).append("\n");
		sb.append("\t").append("estado de cheque: ")
				.append(estadoCheque).append("\n");
		sb.append("\t").append("fecha de cobro: ")
				.append(fechaCobro).append( 
						"\n");
		sb.append("\n");
		return sb.toString();
	}

}
