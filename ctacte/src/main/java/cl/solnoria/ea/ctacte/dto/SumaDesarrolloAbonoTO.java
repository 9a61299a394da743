/*
 * Holds five aggregate amounts for a credit-payment summary and renders them as a readable
 * multi-line block. Values are only stored and returned; nothing here computes or cross-checks
 * them, so callers must supply totals that already agree with one another.
 */
package cl.solnoria.ea.ctacte.dto;

public class SumaDesarrolloAbonoTO {

	/**
	 * Fields have package access, so other classes in this package can read or write them directly
	 * without going through the setters.
	 */
	long totalMontoCargado;
	long totalAbonosAnteriores;
	long totalSaldoAnterior;
	long totalAbono;
	long totalSaldo;

	/**
	 * Leaves every total at zero until the setters are called.
	 */
	public SumaDesarrolloAbonoTO() {
		super();
	}

	public SumaDesarrolloAbonoTO(long totalMontoCargado,
			long totalAbonosAnteriores, long totalSaldoAnterior,
			long totalAbono, long totalSaldo) {
		super();
		this.totalMontoCargado = totalMontoCargado;
		this.totalAbonosAnteriores = totalAbonosAnteriores;
		this.totalSaldoAnterior = totalSaldoAnterior;
		this.totalAbono = totalAbono;
		this.totalSaldo = totalSaldo;
	}

	public long getTotalAbono() {
		return totalAbono;
	}

	public long getTotalAbonosAnteriores() {
		return totalAbonosAnteriores;
	}

	public long getTotalMontoCargado() {
		return totalMontoCargado;
	}

	public long getTotalSaldo() {
		return totalSaldo;
	}

	public long getTotalSaldoAnterior() {
		return totalSaldoAnterior;
	}

	public void setTotalAbono(long totalAbono) {
		this.totalAbono = totalAbono;
	}

	public void setTotalAbonosAnteriores(long totalAbonosAnteriores) {
		this.totalAbonosAnteriores = totalAbonosAnteriores;
	}

	public void setTotalMontoCargado(long totalMontoCargado) {
		this.totalMontoCargado = totalMontoCargado;
	}

	public void setTotalSaldo(long totalSaldo) {
		this.totalSaldo = totalSaldo;
	}

	public void setTotalSaldoAnterior(long totalSaldoAnterior) {
		this.totalSaldoAnterior = totalSaldoAnterior;
	}

	/**
	 * Builds a header line, one tab-indented label and value line per total, and a trailing blank
	 * line. With the no-arg constructor and no setter calls, every value prints as 0.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Suma de abonos a saldo aduedado").append(
				"\n");
		sb.append("\t")
				.append("total monto cargado: ").append(totalMontoCargado)
				.append("\n");
		sb.append("\t").append(
				"total abonos anteriores: ").append(totalAbonosAnteriores)
				.append("\n");
		sb.append("\t").append(
				"total saldos anteriores: ").append(totalSaldoAnterior)
				.append("\n");
		sb.append("\t").append("total abonos: ")
				.append(totalAbono).append("\n");
		sb.append("\t").append("total saldo: ")
				.append(totalSaldo).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
