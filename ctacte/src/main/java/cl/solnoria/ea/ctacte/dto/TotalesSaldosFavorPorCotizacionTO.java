/*
 * Stores four totals, which toString labels as calculated contribution, accepted ASFAM, gravámenes
 * and saldo, and prints them as a labelled block. The saldo is kept as passed in. No code here
 * subtracts gravámenes or ASFAM from the calculated contribution, so consistency rests with
 * whoever fills the object.
 */
package cl.solnoria.ea.ctacte.dto;

public class TotalesSaldosFavorPorCotizacionTO {

	long totalCotizacionCalculada;
	long totalASFAMAceptada;
	long totalGravamenes;
	long totalSaldo;

	public TotalesSaldosFavorPorCotizacionTO() {
		super();
	}

	/**
	 * Parameter order matches field order. All four are longs, so a swapped argument compiles
	 * silently.
	 */
	public TotalesSaldosFavorPorCotizacionTO(long totalCotizacionCalculada,
			long totalASFAMAceptada, long totalGravamenes, long totalSaldo) {
		super();
		this.totalCotizacionCalculada = totalCotizacionCalculada;
		this.totalASFAMAceptada = totalASFAMAceptada;
		this.totalGravamenes = totalGravamenes;
		this.totalSaldo = totalSaldo;
	}

	/**
	 * Labels include accented characters, so readable output depends on the consumer handling
	 * non-ASCII text. Each total gets a tab-indented line, followed by a final blank line.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("totales saldos a favor por cotizacion").append(
				"\n");
		sb.append("\t")
				.append("total cotización calculada: ").append(
						totalCotizacionCalculada).append(
						"\n");
		sb.append("\t")
				.append("total ASFAM aceptada: ").append(
						totalASFAMAceptada).append(
						"\n");
		sb.append("\t")
				.append("total gravámenes: ").append(totalGravamenes).append(
						"\n");
		sb.append("\t").append("total saldo: ").append(
				totalSaldo).append("\n");
		sb.append("\n");
		return sb.toString();
	}

	public long getTotalASFAMAceptada() {
		return totalASFAMAceptada;
	}

	public long getTotalCotizacionCalculada() {
		return totalCotizacionCalculada;
	}

	public long getTotalGravamenes() {
		return totalGravamenes;
	}

	public long getTotalSaldo() {
		return totalSaldo;
	}

	public void setTotalASFAMAceptada(long totalASFAMAceptada) {
		this.totalASFAMAceptada = totalASFAMAceptada;
	}

	public void setTotalCotizacionCalculada(long totalCotizacionCalculada) {
		this.totalCotizacionCalculada = totalCotizacionCalculada;
	}

	public void setTotalGravamenes(long totalGravamenes) {
		this.totalGravamenes = totalGravamenes;
	}

	public void setTotalSaldo(long totalSaldo) {
		this.totalSaldo = totalSaldo;
	}

}
