/*
 * Pairs a remuneration period with the amount paid for it, plus a raw map of extra values. It can
 * be filled through the setters after the no-argument constructor or all at once, and toString
 * prints the period and the amount but not the map.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * Dto con montos liquidados por pago
 */

public class MontosLiquidadosPorPagoTO {

	PeriodoTO periodoRemuneracion;
	long montoPagado;
	Map params;
	
	/**
	 * Constructor
	 */
	public MontosLiquidadosPorPagoTO() {
		// Constructor por defecto para inicializar
	}

	/**
	 * @param periodoRemuneracion
	 * @param montoPagado
	 * @param params
	 */
	public MontosLiquidadosPorPagoTO(PeriodoTO periodoRemuneracion,
			long montoPagado, Map params) {
		this.periodoRemuneracion = periodoRemuneracion;
		this.montoPagado = montoPagado;
		// The map reference is kept as given, so later changes the caller makes to that map show
		// through getParams.
		this.params = params;
	}

	public long getMontoPagado() {
		return montoPagado;
	}

	public Map getParams() {
		return params;
	}

	public PeriodoTO getPeriodoRemuneracion() {
		return periodoRemuneracion;
	}

	public void setMontoPagado(long valor) {
		this.montoPagado = valor;
	}

	public void setParams(Map valor) {
		this.params = valor;
	}

	public void setPeriodoRemuneracion(PeriodoTO periodo) {
		this.periodoRemuneracion = periodo;
	}

	/**
	 * Representación del objeto para despliegue por consola
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("Monto liquidado por pago").append("\n");
		// Reads PeriodoTO's formattedPeriodo field directly, so periodoRemuneracion must be set
		// before toString runs; after the no-argument constructor it is null and this line throws
		// NullPointerException.
		sb.append("\t").append("periodo remuneracion: ").append(
				periodoRemuneracion.formattedPeriodo).append("\n");
		sb.append("\t").append("monto pagado: ").append(montoPagado).append(
				"\n");
		sb.append("\n");

		return sb.toString();
	}

}
