/*
 * Breaks down how a balance in favour was offset, using a receipt folio, several component
 * amounts, a compensated amount and a final total. Each amount is stored exactly as given and the
 * class performs no arithmetic, so whoever fills it must compute the totals and keep them
 * consistent. toString renders the whole breakdown as text.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOCompensacionSaldoAFavor {

	long folioComprobante;
	long montoCotizacion06;
	long montoAsignacionFamiliarCompensada;
	long montoCreditosDescontados;
	long montoLeasingDescontadas;
	long montoOtros;
	/**
	 * montoCompensado and totalSaldoAFavor are independent fields. Updating one of the component
	 * amounts changes neither of them.
	 */
	long montoCompensado;
	long totalSaldoAFavor;

	/**
	 * Every amount starts at 0 until it is set.
	 */
	public VOCompensacionSaldoAFavor() {
		super();
	}

	/**
	 * Takes eight positional longs, any two of which can be swapped without a compile error.
	 * Callers must follow the exact order, folio first and totalSaldoFavor last. The last
	 * parameter's name differs from its field, totalSaldoAFavor, but it is assigned there.
	 */
	public VOCompensacionSaldoAFavor(long folioComprobante,
			long montoCotizacion06, long montoAsignacionFamiliarCompensada,
			long montoCreditosDescontados, long montoLeasingDescontadas,
			long montoOtros, long montoCompensado, long totalSaldoFavor) {
		super();
		this.folioComprobante = folioComprobante;
		this.montoCotizacion06 = montoCotizacion06;
		this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
		this.montoCreditosDescontados = montoCreditosDescontados;
		this.montoLeasingDescontadas = montoLeasingDescontadas;
		this.montoOtros = montoOtros;
		this.montoCompensado = montoCompensado;
		this.totalSaldoAFavor = totalSaldoFavor;
	}

	public long getFolioComprobante() {
		return folioComprobante;
	}

	public long getMontoAsignacionFamiliarCompensada() {
		return montoAsignacionFamiliarCompensada;
	}

	public long getMontoCompensado() {
		return montoCompensado;
	}

	public long getMontoCotizacion06() {
		return montoCotizacion06;
	}

	public long getMontoCreditosDescontados() {
		return montoCreditosDescontados;
	}

	public long getMontoLeasingDescontadas() {
		return montoLeasingDescontadas;
	}

	public long getMontoOtros() {
		return montoOtros;
	}

	public long getTotalSaldoAFavor() {
		return totalSaldoAFavor;
	}

	public void setFolioComprobante(long folioComprobante) {
		this.folioComprobante = folioComprobante;
	}

	public void setMontoAsignacionFamiliarCompensada(
			long montoAsignacionFamiliarCompensada) {
		this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
	}

	public void setMontoCompensado(long montoCompensado) {
		this.montoCompensado = montoCompensado;
	}

	public void setMontoCotizacion06(long montoCotizacion06) {
		this.montoCotizacion06 = montoCotizacion06;
	}

	public void setMontoCreditosDescontados(long montoCreditosDescontados) {
		this.montoCreditosDescontados = montoCreditosDescontados;
	}

	public void setMontoLeasingDescontadas(long montoLeasingDescontadas) {
		this.montoLeasingDescontadas = montoLeasingDescontadas;
	}

	public void setMontoOtros(long montoOtros) {
		this.montoOtros = montoOtros;
	}

	public void setTotalSaldoAFavor(long totalSaldoAFavor) {
		this.totalSaldoAFavor = totalSaldoAFavor;
	}

	/**
	 * The montoCotizacion06 line is labelled as a 0.6% contribution in the output. Each amount
	 * gets its own tab-indented line, followed by a blank line.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Compensacion de deuda por cotizacion electronica").append(
				"\n");
		sb.append("\t").append("folio comprobante: ")
				.append(folioComprobante).append("\n");
		sb.append("\t").append(
				"monto cotizacion 0.6%: ").append(montoCotizacion06).append(
				"\n");
		sb.append("\t").append(
				"monto asignación familiar compensada: ").append(
				montoAsignacionFamiliarCompensada).append(
				"\n");
		sb.append("\t").append(
				"monto descontados de crédito: ").append(
				montoCreditosDescontados).append(
				"\n");
		sb.append("\t").append(
				"monto descontadoas de leasing: ").append(
				montoLeasingDescontadas).append("\n");
		sb.append("\t").append("otros : ").append(
				montoOtros).append("\n");
		sb.append("\t").append("monto compensado: ")
				.append(montoCompensado).append("\n");
		sb.append("\t").append(
				"total saldo a favor: ").append(totalSaldoAFavor).append(
				"\n");
		sb.append("\n");
		return sb.toString();
	}
}
