/*
 * Describes one cheque with its identifying strings, an endorsed amount, a receipt folio, a state
 * string and two dates. These are exposed through plain getters and setters and dumped by
 * toString. It is Serializable, and every field type (String, long, Date) is serializable too, so
 * instances can be written whole.
 */
package cl.solnoria.ea.ctacte.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implementing Cloneable lets Object.clone succeed instead of throwing CloneNotSupportedException.
 * Such a copy shares the same Date objects with the original.
 */
public class ChequeVO implements Cloneable, Serializable {

	String numeroCheque;
	String banco;
	String numeroCuentaCorriente;
	long montoEndosado;
	Date fechaEmision;
	long folioComprobante;
	String estadoCheque;
	Date fechaCobro;

	/**
	 * Leaves strings and dates null and numbers zero. toString then prints them as null and 0.
	 */
	public ChequeVO() {
		super();
	}

	/**
	 * The first three arguments are all Strings, so cheque number, bank and account number can be
	 * swapped without a compile error. This order differs from VOChequePago, where bank comes
	 * first.
	 */
	public ChequeVO(String numeroCheque, String banco,
			String numeroCuentaCorriente, long montoEndosado, Date fechaEmision,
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

	/**
	 * The stored Date is returned as is, so changing it through the returned reference alters this
	 * object.
	 */
	public Date getFechaCobro() {
		return fechaCobro;
	}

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
	 * Dates print via Date.toString in the JVM default time zone, or as null when unset.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Cheque: ").append("\n");
		sb.append("\t").append("número de cheque: ")
				.append(numeroCheque).append("\n");
		sb.append("\t").append("banco: ").append(banco)
				.append("\n");
		sb.append("\t").append(
				"numero cuenta corriente: ").append(numeroCuentaCorriente)
				.append("\n");
		sb.append("\t").append("monto endosado: ")
				.append(montoEndosado).append("\n");
		sb.append("\t").append("fecha emisión: ")
				.append(fechaEmision).append("\n");
		sb.append("\t")
				.append("folio comprobante: ").append(folioComprobante).append(
						"\n");
		sb.append("\t")
				.append("estado de cheque: ").append(estadoCheque).append(
						"\n");
		sb.append("\t").append("fecha de cobro: ")
				.append(fechaCobro).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
