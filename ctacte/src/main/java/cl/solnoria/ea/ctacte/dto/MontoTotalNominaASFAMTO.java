/*
 * Holds three totals across family-allowance payroll lists, compensated, authorized and
 * difference, each a long. Instances are either built empty and filled through the setters or
 * built complete through the three-argument constructor, and toString prints them for console
 * output.
 */
package cl.solnoria.ea.ctacte.dto;

/**
 * Dto con montos totales para todas las nominas de asignación familiar
 */
public class MontoTotalNominaASFAMTO {

	/**
	 * Constructor
	 */
	public MontoTotalNominaASFAMTO() {
		// constructor de inicialización
	}

	/**
	 * @param totalMontoCompensado
	 * @param totalMontoAutorizado
	 * @param totalMontoDiferencia
	 */
	public MontoTotalNominaASFAMTO(long totalMontoCompensado,
			long totalMontoAutorizado, long totalMontoDiferencia) {
		// The difference total is stored as passed, not computed from the compensated and
		// authorized totals.
		this.totalMontoCompensado = totalMontoCompensado;
		this.totalMontoAutorizado = totalMontoAutorizado;
		this.totalMontoDiferencia = totalMontoDiferencia;
	}

	/**
	 * After the no-argument constructor all three totals keep Java's default of 0 until a setter
	 * runs.
	 */
	long totalMontoCompensado;
	long totalMontoAutorizado;
	long totalMontoDiferencia;
	
	public long getTotalMontoAutorizado() {
		return totalMontoAutorizado;
	}

	public long getTotalMontoCompensado() {
		return totalMontoCompensado;
	}

	public long getTotalMontoDiferencia() {
		return totalMontoDiferencia;
	}

	public void setTotalMontoAutorizado(long valor) {
		this.totalMontoAutorizado = valor;
	}

	public void setTotalMontoCompensado(long valor) {
		this.totalMontoCompensado = valor;
	}

	public void setTotalMontoDiferencia(long valor) {
		this.totalMontoDiferencia = valor;
	}

	/**
	 * Representación del objeto para despliegue por consola
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		// Prints the header, the three totals in compensated, authorized, difference order, and a
		// closing blank line.
		sb.append("Montos totales de nominas ASFAM").append("\n");
		sb.append("\t").append("total monto compensado: ").append(
				totalMontoCompensado).append("\n");
		sb.append("\t").append("total monto autorizado: ").append(
				totalMontoAutorizado).append("\n");
		sb.append("\t").append("total monto diferencia: ").append(
				totalMontoDiferencia).append("\n");
		sb.append("\n");

		return sb.toString();
	}

}
