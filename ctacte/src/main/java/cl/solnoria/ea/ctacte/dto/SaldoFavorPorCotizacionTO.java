/*
 * Holds one remuneration period's saldo a favor on a cotización: the calculated cotización, the
 * accepted asignación familiar, gravámenes, the net saldo and a raw parameter Map. An instance is
 * created empty and filled through setters, or built at once by the constructor, and toString
 * prints it as a text block.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

public class SaldoFavorPorCotizacionTO {

	PeriodoTO periodo;

	long montoCotizacionCalculada;
	
	long montoAsignacionFamiliarAceptada;
	
	long gravamenes;
	
	long saldo;


	Map params;
	
	public SaldoFavorPorCotizacionTO(){};

	public SaldoFavorPorCotizacionTO(PeriodoTO periodo,
							long montoCotizacionCalculada,
							long montoAsignacionFamiliarAceptada,
							long gravamenes,
							long saldo,
							Map params) {
				
		// Builds a fresh PeriodoTO from the passed period's long value instead of keeping the
		// caller's object, so changes made later through the caller's reference do not affect this
		// one; a null periodo throws NullPointerException here. setPeriodo, by contrast, stores
		// the reference it is given.
		this.periodo = new PeriodoTO(periodo.getPeriodoLong());
		this.montoCotizacionCalculada = montoCotizacionCalculada;
		this.montoAsignacionFamiliarAceptada = montoAsignacionFamiliarAceptada;
		this.gravamenes = gravamenes;
		this.saldo = saldo;
		this.params = params;
	}

	    
	public long getGravamenes() {
		return gravamenes;
	}
	public long getMontoAsignacionFamiliarAceptada() {
		return montoAsignacionFamiliarAceptada;
	}
	public long getMontoCotizacionCalculada() {
		return montoCotizacionCalculada;
	}
	public Map getParams() {
		return params;
	}
	public PeriodoTO getPeriodo() {
		return periodo;
	}
	public long getSaldo() {
		return saldo;
	}
	
	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}
	public void setMontoAsignacionFamiliarAceptada(long asignacionFamiliarAceptada) {
		this.montoAsignacionFamiliarAceptada = asignacionFamiliarAceptada;
	}
	public void setMontoCotizacionCalculada(long cotizacionCalculada) {
		this.montoCotizacionCalculada = cotizacionCalculada;
	}
	public void setParams(Map params) {
		this.params = params;
	}
	public void setPeriodo(PeriodoTO periodo) {
		this.periodo = periodo;		
	}
	public void setSaldo(long saldo) {
		this.saldo = saldo;
	}

	/**
	 * Dereferences periodo and params directly, so both must be non-null first; an instance from
	 * the no-argument constructor needs setPeriodo and setParams called before this, or it throws
	 * NullPointerException.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Saldo favor por cotizacion").append("\n");
		sb.append("\t").append("periodo remuneracion: ").append(periodo.getFormattedPeriodo()).append("\n");
		sb.append("\t").append("monto cotización calculada: ").append(montoCotizacionCalculada).append("\n");
		sb.append("\t").append("monto asignacion familiar aceptada: ").append(montoAsignacionFamiliarAceptada).append("\n");
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("saldo: ").append(saldo).append("\n");
		sb.append("\t").append("parametros: ").append(params.toString()).append("\n");
		sb.append("\n");		
		return sb.toString();
	}

	
}
