/*
 * Carries three totals for a family-allowance payroll summary and formats them as text. The
 * difference is stored as given and is not derived from the other two.
 */
package cl.solnoria.ea.ctacte.dto;

public class SumaNominaAsignacionFamiliarTO {

	long totalCompensado;
	long totalAutorizado;
	long totalDiferencia;

	public SumaNominaAsignacionFamiliarTO() {
		super();
	}

	/**
	 * Arguments are taken in field order: compensated, authorized, difference. All three are
	 * longs, so a swapped argument still compiles.
	 */
	public SumaNominaAsignacionFamiliarTO(long totalCompensado,
			long totalAutorizado, long totalDiferencia) {
		super();
		this.totalCompensado = totalCompensado;
		this.totalAutorizado = totalAutorizado;
		this.totalDiferencia = totalDiferencia;
	}

	public long getTotalAutorizado() {
		return totalAutorizado;
	}

	public long getTotalCompensado() {
		return totalCompensado;
	}

	public long getTotalDiferencia() {
		return totalDiferencia;
	}

	public void setTotalAutorizado(long totalAutorizado) {
		this.totalAutorizado = totalAutorizado;
	}

	public void setTotalCompensado(long totalCompensado) {
		this.totalCompensado = totalCompensado;
	}

	public void setTotalDiferencia(long totalDiferencia) {
		this.totalDiferencia = totalDiferencia;
	}

	/**
	 * Returns a header line, three tab-indented label and value lines, and an extra blank line, so
	 * several summaries joined together stay visually separated.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Suma de nominas asignacion familiar").append(
				"\n");
		sb.append("\t")
				.append("total compensado: ").append(totalCompensado)
				.append("\n");
		sb.append("\t")
				.append("total autorizado: ").append(totalAutorizado)
				.append("\n");
		sb.append("\t")
				.append("total diferencia: ").append(totalDiferencia)
				.append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
