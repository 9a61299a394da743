/*
 * Records one settlement movement in the current account: the settled period, the settlement date,
 * the amount and a raw parameter map. Instances are built empty or complete, adjusted through the
 * setters, and printed by toString, which includes every field.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * Dto con un movimiento de liquidación en la cuenta corriente
 */
public class MovimientoLiquidacionTO {
    
	PeriodoTO periodoLiquidacion;
	FechaTO fechaLiquidacion;
	long monto;
	Map params;
	
	/**
	 * Constructor
	 */
	public MovimientoLiquidacionTO() {
		// constructor por defecto para inicializar
	}
	
	/**
	 * @param periodoLiquidacion
	 * @param fechaLiquidacion
	 * @param monto
	 * @param params
	 */
	public MovimientoLiquidacionTO(PeriodoTO periodoLiquidacion,
			FechaTO fechaLiquidacion, long monto, Map params) {
		this.params = params;
		// The map is kept by reference, so later changes the caller makes to it are visible
		// through getParams.
		this.periodoLiquidacion = periodoLiquidacion;
		this.fechaLiquidacion = fechaLiquidacion;
		this.monto = monto;
		this.params = params;
	}

	public FechaTO getFechaLiquidacion() {
		return fechaLiquidacion;
	}

	public long getMonto() {
		return monto;
	}

	public Map getParams() {
		return params;
	}

	public PeriodoTO getPeriodoLiquidacion() {
		return periodoLiquidacion;
	}

	public void setFechaLiquidacion(FechaTO fecha) {
		this.fechaLiquidacion = fecha;
	}

	public void setMonto(long valor) {
		this.monto = valor;
	}

	public void setParams(Map valor) {
		this.params = valor;
	}

	public void setPeriodoLiquidacion(PeriodoTO periodo) {
		this.periodoLiquidacion = periodo;
	}

	/**
	 * Representación del objeto para despliegue por consola
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("movimiento liquidacion en cuenta corriente").append("\n");
		// Period and date are appended through their own toString; a null period or date prints as
		// null instead of throwing.
		sb.append("\t").append("periodo liquidacion: ").append(
				periodoLiquidacion).append("\n");
		sb.append("\t").append("fecha liquidacion: ").append(fechaLiquidacion)
				.append("\n");
		sb.append("\t").append("monto liquidado: ").append(monto).append("\n");
		sb.append("\t").append("parametros: ").append(params).append("\n");
		sb.append("\n");

		return sb.toString();
	}

}
