/*
 * Holds, as plain longs, a payroll summary that sets informed against calculated figures for
 * cotización and asignación familiar, and planilla against calculated figures for the caja and
 * empresa balances, along with gravámenes, amounts to collect and to pay, and a net saldo. Values
 * arrive through the single constructor and can be replaced later through setters. Nothing here
 * computes or checks a value, so any relation between an informed, a calculated and a difference
 * figure is left to the caller. toString renders every field as a tab-indented text block for
 * logging.
 */
package cl.solnoria.ea.ctacte.dto;

public class ResumenPlanillaCotizacionAsignacionFamiliaTO {

	/**
	 * Fields are package-private, so other classes in cl.solnoria.ea.ctacte.dto can read and write
	 * them directly without going through the setters.
	 */
	long cotizacionInformada;
	long cotizacionCalculada;
	/**
	 * Stored exactly as given and never derived from the informed and calculated values, so
	 * updating one of the three through a setter leaves the others unchanged.
	 */
	long cotizacionDiferencia;
	
	long asignacionFamiliarInformada;
	long asignacionFamiliarAceptada;
	long asignacionFamiliarDiferencia;
	
	long gravamenes;
	
	long saldoCajaPlanilla;
	long saldoCajaCalculado;
	long saldoDiferenciaCaja;
	
	long saldoEmpresaPlanilla;
	long saldoEmpresaCalculado;
	long saldoDiferenciaEmpresa;
	
	long saldoCobrar;
	long saldoPagar;
	
	long saldo;
	

	/**
	 * Every argument is a long with no default, so only its position decides which field receives
	 * it; passing saldoPagar where saldoCobrar is expected compiles and silently files the amount
	 * under the wrong field. The parameter order follows the field declaration order, not the
	 * order toString prints.
	 */
	public ResumenPlanillaCotizacionAsignacionFamiliaTO(
			long cotizacionInformada, long cotizacionCalculada,
			long cotizacionDiferencia, long asignacionFamiliarInformada,
			long asignacionFamiliarAceptada, long asignacionFamiliarDiferencia,
			long gravamenes, long saldoCajaPlanilla, long saldoCajaCalculado,
			long saldoDiferenciaCaja, long saldoEmpresaPlanilla,
			long saldoEmpresaCalculado, long saldoDiferenciaEmpresa,
			long saldoCobrar, long saldoPagar, long saldo) {
		
		// This is the only constructor, so the class has no no-argument form and every instance
		// starts with all sixteen values supplied.
		super();
		this.cotizacionInformada = cotizacionInformada;
		this.cotizacionCalculada = cotizacionCalculada;
		this.cotizacionDiferencia = cotizacionDiferencia;
		this.asignacionFamiliarInformada = asignacionFamiliarInformada;
		this.asignacionFamiliarAceptada = asignacionFamiliarAceptada;
		this.asignacionFamiliarDiferencia = asignacionFamiliarDiferencia;
		this.gravamenes = gravamenes;
		this.saldoCajaPlanilla = saldoCajaPlanilla;
		this.saldoCajaCalculado = saldoCajaCalculado;
		this.saldoDiferenciaCaja = saldoDiferenciaCaja;
		this.saldoEmpresaPlanilla = saldoEmpresaPlanilla;
		this.saldoEmpresaCalculado = saldoEmpresaCalculado;
		this.saldoDiferenciaEmpresa = saldoDiferenciaEmpresa;
		this.saldoCobrar = saldoCobrar;
		this.saldoPagar = saldoPagar;
		this.saldo = saldo;
	}
	
	
	/**
	 * Getters and setters are direct field access with no validation, so zero or negative amounts
	 * pass through unchanged.
	 */
	public long getAsignacionFamiliarAceptada() {
		return asignacionFamiliarAceptada;
	}
	public long getAsignacionFamiliarDiferencia() {
		return asignacionFamiliarDiferencia;
	}
	public long getAsignacionFamiliarInformada() {
		return asignacionFamiliarInformada;
	}
	public long getCotizacionCalculada() {
		return cotizacionCalculada;
	}
	public long getCotizacionDiferencia() {
		return cotizacionDiferencia;
	}
	public long getCotizacionInformada() {
		return cotizacionInformada;
	}
	public long getGravamenes() {
		return gravamenes;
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
	public long getSaldoPagar() {
		return saldoPagar;
	}
	public long getSaldoDiferenciaCaja() {
		return saldoDiferenciaCaja;
	}
	public long getSaldoDiferenciaEmpresa() {
		return saldoDiferenciaEmpresa;
	}
	public long getSaldoEmpresaCalculado() {
		return saldoEmpresaCalculado;
	}
	public long getSaldoEmpresaPlanilla() {
		return saldoEmpresaPlanilla;
	}
	public long getSaldoCobrar() {
		return saldoCobrar;
	}
	
	
	
	public void setAsignacionFamiliarAceptada(long asignacionFamiliarAceptada) {
		this.asignacionFamiliarAceptada = asignacionFamiliarAceptada;
	}
	public void setAsignacionFamiliarDiferencia(long asignacionFamiliarDiferencia) {
		this.asignacionFamiliarDiferencia = asignacionFamiliarDiferencia;
	}
	public void setAsignacionFamiliarInformada(long asignacionFamiliarInformada) {
		this.asignacionFamiliarInformada = asignacionFamiliarInformada;
	}
	public void setCotizacionCalculada(long cotizacionCalculada) {
		this.cotizacionCalculada = cotizacionCalculada;
	}
	public void setCotizacionDiferencia(long cotizacionDiferencia) {
		this.cotizacionDiferencia = cotizacionDiferencia;
	}
	public void setCotizacionInformada(long cotizacionInformada) {
		this.cotizacionInformada = cotizacionInformada;
	}
	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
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
	public void setSaldoPagar(long saldoPagar) {
		this.saldoPagar = saldoPagar;
	}
	public void setSaldoDiferenciaCaja(long saldoDiferenciaCaja) {
		this.saldoDiferenciaCaja = saldoDiferenciaCaja;
	}
	public void setSaldoDiferenciaEmpresa(long saldoDiferenciaEmpresa) {
		this.saldoDiferenciaEmpresa = saldoDiferenciaEmpresa;
	}
	public void setSaldoEmpresaCalculado(long saldoEmpresaCalculado) {
		this.saldoEmpresaCalculado = saldoEmpresaCalculado;
	}
	public void setSaldoEmpresaPlanilla(long saldoEmpresaPlanilla) {
		this.saldoEmpresaPlanilla = saldoEmpresaPlanilla;
	}
	public void setSaldoCobrar(long saldoCobrar) {
		this.saldoCobrar = saldoCobrar;
	}

	

	/**
	 * Builds a header line, then one tab-indented "label: value" line per field, then a blank
	 * line; longs are appended as decimal text, so a zero amount prints as 0 rather than being
	 * skipped.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Liquidacion saldo a favor: ").append("\n");
		sb.append("\t").append("cotización informada: ").append(cotizacionInformada).append("\n");
		sb.append("\t").append("cotización calculada: ").append(cotizacionCalculada).append("\n");
		sb.append("\t").append("cotización diferencia: ").append(cotizacionDiferencia).append("\n");
		sb.append("\t").append("asignación familiar Informada: ").append(asignacionFamiliarInformada).append("\n");
		sb.append("\t").append("asignación familiar Calculada: ").append(asignacionFamiliarAceptada).append("\n");
		sb.append("\t").append("asignación familiar Diferencia: ").append(asignacionFamiliarDiferencia).append("\n");
		sb.append("\t").append("saldo caja planilla: ").append(saldoCajaPlanilla).append("\n");
		sb.append("\t").append("saldo caja calculado: ").append(saldoCajaCalculado).append("\n");
		sb.append("\t").append("saldo diferencia Caja: ").append(saldoDiferenciaCaja).append("\n");
		sb.append("\t").append("saldo empresa planilla: ").append(saldoEmpresaPlanilla).append("\n");
		sb.append("\t").append("saldo empresa calculado: ").append(saldoEmpresaCalculado).append("\n");
		sb.append("\t").append("saldo diferencia empresa: ").append(saldoDiferenciaEmpresa).append("\n");
		// Printed after the empresa balance lines even though gravamenes is the seventh
		// constructor argument, so the log order is no guide to argument order.
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("saldo cobrar: ").append(saldoCobrar).append("\n");		
		sb.append("\t").append("saldo pagar: ").append(saldoPagar).append("\n");
		sb.append("\t").append("saldo: ").append(saldo).append("\n");
		// The extra newline leaves a blank line after the block, so several summaries logged one
		// after another stay visually separated.
		sb.append("\n");
		return sb.toString();
	}
	
}
