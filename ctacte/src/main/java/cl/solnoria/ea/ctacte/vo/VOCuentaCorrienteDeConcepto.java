/*
 * Pairs one period with an amount to charge and an amount to pay for a single concept, as a plain
 * mutable holder with an empty constructor, a full constructor, getters and setters. toString
 * prints the three values under a heading.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOCuentaCorrienteDeConcepto {

	/**
	 * The period has no fixed format here; it is stored and printed as a plain long.
	 */
	long periodo;
	long montoCobrar;
	long montoPagar;
	
	public VOCuentaCorrienteDeConcepto() {
		super();
	}

	public VOCuentaCorrienteDeConcepto(long         periodo,
	                 long         montoCobrar,
					 long         montoPagar) {
		super();
		this.periodo = periodo;
		this.montoCobrar = montoCobrar;
		this.montoPagar = montoPagar;
	}

	public long getMontoCobrar() {
		return montoCobrar;
	}

	public long getMontoPagar() {
		return montoPagar;
	}

	public long getPeriodo() {
		return periodo;
	}

	public void setMontoCobrar(long montoCobrar) {
		this.montoCobrar = montoCobrar;
	}

	public void setMontoPagar(long montoPagar) {
		this.montoPagar = montoPagar;
	}

	public void setPeriodo(long periodo) {
		this.periodo = periodo;
	}

	/**
	 * The trailing empty line separates this block from whatever is printed after it.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Movimientos por período de un concepto: ").append("\n");
		sb.append("\t").append("período: ").append(periodo).append("\n");
		sb.append("\t").append("monto cobrar: ").append(montoCobrar).append("\n");
		sb.append("\t").append("monto pagar: ").append(montoPagar).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
