/*
 * Carries one remuneration period's comparison of a company's planilla figures against calculated
 * ones. It covers cotización and asignación familiar, each as informed, calculated or accepted,
 * and difference, plus gravámenes, the caja and empresa saldos from the planilla and from the
 * calculation, amounts to collect and to pay, a net saldo and a raw Map of parameters. Instances
 * are either created empty and filled through setters or filled at once by the constructor; every
 * field has a matching getter and setter, and none derives a value. toString writes all fields,
 * the period and the map included, as one text block.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

public class SaldoAFavorEmpresaPorCotizacionTO {

	/**
	 * Kept by reference: both the constructor and setPeriodoRemuneracion store the caller's
	 * PeriodoTO object itself, so later changes made through that reference show through here.
	 */
	PeriodoTO periodoRemuneracion;

	long cotizacionInformada;
	long cotizacionCalculada;
	long diferenciaCotizacion;
	
	long asignacionFamiliarInformada;
	long asignacionFamiliarAceptada;
	long diferenciaAsignacionFamiliar;
	
	long gravamenes;
	
	long saldoCajaPlanilla;
	long saldoEmpresaPlanilla;
	long saldoCajaCalculado;
	long saldoEmpresaCalculado;
	
	
	long saldoCobrar;
	long saldoPagar;
	
	long saldo;

	/**
	 * Raw Map, so keys and values are untyped and a reader must cast what it gets back; the
	 * reference is shared with whoever supplied it.
	 */
	Map params;
	
	/**
	 * Leaves periodoRemuneracion and params null and every amount 0; toString still works in that
	 * state because StringBuffer.append(Object) writes a null as the text null.
	 */
	public SaldoAFavorEmpresaPorCotizacionTO(){};

	/**
	 * Sixteen positional arguments, fourteen of them long, so only their order ties each value to
	 * its field. After gravamenes, both planilla saldos come before both calculated ones
	 * (saldoCajaPlanilla, saldoEmpresaPlanilla, saldoCajaCalculado, saldoEmpresaCalculado).
	 * ResumenPlanillaCotizacionAsignacionFamiliaTO instead places each caja or empresa planilla
	 * saldo next to its calculated value, so copying arguments between the two constructors by
	 * position misplaces amounts.
	 */
	public SaldoAFavorEmpresaPorCotizacionTO(
			PeriodoTO periodoRemuneracion, long cotizacionInformada,
			long cotizacionCalculada, long diferenciaCotizacion,
			long asignacionFamiliarInformada, long asignacionFamiliarAceptada,
			long diferenciaAsignacionFamiliar, long gravamenes,
			long saldoCajaPlanilla, long saldoEmpresaPlanilla,
			long saldoCajaCalculado, long saldoEmpresaCalculado,
			long saldoCobrar, long saldoPagar, long saldo, Map params) {
				
		this.periodoRemuneracion = periodoRemuneracion;
		this.cotizacionInformada = cotizacionInformada;
		this.cotizacionCalculada = cotizacionCalculada;
		this.diferenciaCotizacion = diferenciaCotizacion;
		this.asignacionFamiliarInformada = asignacionFamiliarInformada;
		this.asignacionFamiliarAceptada = asignacionFamiliarAceptada;
		this.diferenciaAsignacionFamiliar = diferenciaAsignacionFamiliar;
		this.gravamenes = gravamenes;
		this.saldoCajaPlanilla = saldoCajaPlanilla;
		this.saldoEmpresaPlanilla = saldoEmpresaPlanilla;
		this.saldoCajaCalculado = saldoCajaCalculado;
		this.saldoEmpresaCalculado = saldoEmpresaCalculado;
		this.saldoCobrar = saldoCobrar;
		this.saldoPagar = saldoPagar;
		this.saldo = saldo;
		this.params = params;
	}

		
	public long getAsignacionFamiliarAceptada() {
		return asignacionFamiliarAceptada;
	}
	public long getAsignacionFamiliarInformada() {
		return asignacionFamiliarInformada;
	}
	public long getCotizacionCalculada() {
		return cotizacionCalculada;
	}
	public long getCotizacionInformada() {
		return cotizacionInformada;
	}
	public long getDiferenciaAsignacionFamiliar() {
		return diferenciaAsignacionFamiliar;
	}
	public long getDiferenciaCotizacion() {
		return diferenciaCotizacion;
	}
	public long getGravamenes() {
		return gravamenes;
	}
	/**
	 * Returns the same Map instance this object holds, so a caller who changes it also changes
	 * this transfer object.
	 */
	public Map getParams() {
		return params;
	}
	public PeriodoTO getPeriodoRemuneracion() {
		return periodoRemuneracion;
	}
	public long getSaldo() {
		return saldo;
	}
	public long getSaldoCajaCalculado() {
		return saldoCajaCalculado;
	}
	public long getSaldoCajaPlanilla() {
		return saldoCajaPlanilla;
	}
	public long getSaldoCobrar() {
		return saldoCobrar;
	}
	public long getSaldoEmpresaCalculado() {
		return saldoEmpresaCalculado;
	}
	public long getSaldoEmpresaPlanilla() {
		return saldoEmpresaPlanilla;
	}
	public long getSaldoPagar() {
		return saldoPagar;
	}
	
	
	
	
	public void setAsignacionFamiliarAceptada(long asignacionFamiliarAceptada) {
		this.asignacionFamiliarAceptada = asignacionFamiliarAceptada;
	}
	public void setAsignacionFamiliarInformada(long asignacionFamiliarInformada) {
		this.asignacionFamiliarInformada = asignacionFamiliarInformada;
	}
	public void setCotizacionCalculada(long cotizacionCalculada) {
		this.cotizacionCalculada = cotizacionCalculada;
	}
	public void setCotizacionInformada(long cotizacionInformada) {
		this.cotizacionInformada = cotizacionInformada;
	}
	public void setDiferenciaAsignacionFamiliar(long diferenciaAsignacionFamiliar) {
		this.diferenciaAsignacionFamiliar = diferenciaAsignacionFamiliar;
	}
	public void setDiferenciaCotizacion(long diferenciaCotizacion) {
		this.diferenciaCotizacion = diferenciaCotizacion;
	}
	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}
	public void setParams(Map params) {
		this.params = params;
	}
	public void setPeriodoRemuneracion(PeriodoTO periodo) {
		this.periodoRemuneracion = periodo;		
	}
	public void setSaldo(long saldo) {
		this.saldo = saldo;
	}
	public void setSaldoCajaCalculado(long saldoCajaCalculado) {
		this.saldoCajaCalculado = saldoCajaCalculado;
	}
	public void setSaldoCajaPlanilla(long saldoCajaPlanilla) {
		this.saldoCajaPlanilla = saldoCajaPlanilla;
	}
	public void setSaldoCobrar(long saldoCobrar) {
		this.saldoCobrar = saldoCobrar;
	}
	public void setSaldoEmpresaCalculado(long saldoEmpresaCalculado) {
		this.saldoEmpresaCalculado = saldoEmpresaCalculado;
	}
	
	public void setSaldoEmpresaPlanilla(long saldoEmpresaPlanilla) {
		this.saldoEmpresaPlanilla = saldoEmpresaPlanilla;
	}
	public void setSaldoPagar(long saldoPagar) {
		this.saldoPagar = saldoPagar;
	}

	/**
	 * The period is printed first and the parameter map last; both go through append(Object), so
	 * their own toString decides the text, and a null prints as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Saldo a favor empresa por cotizacion").append("\n");
		sb.append("\t").append("periodo remuneracion: ").append(periodoRemuneracion).append("\n");
		sb.append("\t").append("monto cotización informada: ").append(cotizacionInformada).append("\n");
		sb.append("\t").append("monto cotización calculada: ").append(cotizacionCalculada).append("\n");
		sb.append("\t").append("diferencia de cotización: ").append(diferenciaCotizacion).append("\n");
		sb.append("\t").append("monto asignacion familiar aceptada: ").append(asignacionFamiliarInformada).append("\n");
		sb.append("\t").append("monto asignacion familiar aceptada: ").append(asignacionFamiliarAceptada).append("\n");
		sb.append("\t").append("diferencia de asignacion familiar: ").append(diferenciaAsignacionFamiliar).append("\n");
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("saldo caja planilla: ").append(saldoCajaPlanilla).append("\n");		
		sb.append("\t").append("saldo empresa planilla: ").append(saldoEmpresaPlanilla).append("\n");
		sb.append("\t").append("saldo caja calculada: ").append(saldoCajaCalculado).append("\n");		
		sb.append("\t").append("saldo empresa calculada: ").append(saldoEmpresaCalculado).append("\n");
		sb.append("\t").append("saldo cobrar: ").append(saldoCobrar).append("\n");		
		sb.append("\t").append("saldo pagar: ").append(saldoPagar).append("\n");	
		sb.append("\t").append("saldo: ").append(saldo).append("\n");
		sb.append("\t").append("parametros: ").append(params).append("\n");
		sb.append("\n");		
		return sb.toString();
	}


}
