/*
 * Holds twelve long amounts named in informada/calculada and planilla/calculado pairs for
 * cotizacion, caja balance, empresa balance and total. It also holds autorizada and aceptada
 * family-allowance figures and gravamenes. Only a full twelve-argument constructor exists, so
 * every value must be known when the object is created, though setters can replace any one later.
 * No pair is compared or reconciled here, and toString simply prints each figure on its own
 * tab-indented line.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOResumenPlanillaCotizacion {

	/**
	 * Fields have package access, so classes in this package can change them without going through
	 * the setters.
	 */
	long cotizacionInformada;
	long cotizacionCalculada;
	long asignacionFamiliarAutorizada;
	long asignacionFamiliarInformada;
	long asignacionFamiliarAceptada;
	/**
	 * Nothing here computes saldoCajaCalculado or saldoEmpresaCalculado from the other fields, so
	 * each holds whatever the caller last stored.
	 */
	long saldoCajaPlanilla;
	long saldoCajaCalculado;
	long saldoEmpresaPlanilla;
	long saldoEmpresaCalculado;
	/**
	 * gravamenes is a single amount with no planilla or calculated counterpart.
	 */
	long gravamenes;
	/**
	 * Neither total is kept as a sum of the other fields; setting cotizacionCalculada from 100 to
	 * 120 leaves totalCalculado unchanged.
	 */
	long totalInformado;
	long totalCalculado;

	/**
	 * constructor.
	 */
	public VOResumenPlanillaCotizacion(long cotizacionInformada, long cotizacionCalculada, long asignacionFamiliarAutorizada, long asignacionFamiliarInformada, long asignacionFamiliarAceptada, long saldoCajaPlanilla, long saldoCajaCalculado, long saldoEmpresaPlanilla, long saldoEmpresaCalculado, long gravamenes, long totalInformado, long totalCalculado) {
		// Twelve long parameters are assigned by position: the cotizacion pair, three asignacion
		// familiar values, the caja pair, the empresa pair, gravamenes, then the totals. A swap
		// between any two still compiles silently.
		this.cotizacionInformada        = cotizacionInformada;
		this.cotizacionCalculada        = cotizacionCalculada;
		this.asignacionFamiliarAutorizada     = asignacionFamiliarAutorizada;
		this.asignacionFamiliarInformada   = asignacionFamiliarInformada;
		this.asignacionFamiliarAceptada      = asignacionFamiliarAceptada;
		this.saldoCajaPlanilla          = saldoCajaPlanilla;
		this.saldoCajaCalculado         = saldoCajaCalculado;
		this.saldoEmpresaPlanilla       = saldoEmpresaPlanilla;
		this.saldoEmpresaCalculado      = saldoEmpresaCalculado;
		this.gravamenes                 = gravamenes;
		this.totalInformado             = totalInformado;
		this.totalCalculado             = totalCalculado;
	}

	/**
	 * Getters return stored values unchanged; all are long, so any of them may be negative.
	 */
	public long getAsignacionFamiliarAceptada(){
		return this.asignacionFamiliarAceptada;
	}

	public long getAsignacionFamiliarAutorizada(){
		return this.asignacionFamiliarAutorizada;
	}

	public long getAsignacionFamiliarInformada(){
		return this.asignacionFamiliarInformada;
	}

	public long getCotizacionCalculada(){
		return this.cotizacionCalculada;
	}

	public long getCotizacionInformada(){
		return this.cotizacionInformada;
	}

	public long getGravamenes(){
		return this.gravamenes;
	}

	public long getSaldoCajaCalculado(){
		return this.saldoCajaCalculado;
	}

	public long getSaldoCajaPlanilla(){
		return this.saldoCajaPlanilla;
	}

	public long getSaldoEmpresaCalculado(){
		return this.saldoEmpresaCalculado;
	}

	public long getSaldoEmpresaPlanilla(){
		return this.saldoEmpresaPlanilla;
	}

	public long getTotalCalculado(){
		return this.totalCalculado;
	}

	public long getTotalInformado(){
		return this.totalInformado;
	}

	/**
	 * Each setter overwrites one field without checks or locking.
	 */
	public void setAsignacionFamiliarAceptada(long valor){
		this.asignacionFamiliarAceptada = valor;
	}

	public void setAsignacionFamiliarAutorizada(long valor){
		this.asignacionFamiliarAutorizada = valor;
	}

	public void setAsignacionFamiliarInformada(long valor){
		this.asignacionFamiliarInformada = valor;
	}

	public void setCotizacionCalculada(long valor){
		this.cotizacionCalculada = valor;
	}

	public void setCotizacionInformada(long valor){
		this.cotizacionInformada = valor;
	}

	public void setGravamenes(long valor){
		this.gravamenes = valor;
	}

	public void setSaldoCajaCalculado(long valor){
		this.saldoCajaCalculado = valor;
	}

	public void setSaldoCajaPlanilla(long valor){
		this.saldoCajaPlanilla = valor;
	}

	public void setSaldoEmpresaCalculado(long valor){
		this.saldoEmpresaCalculado = valor;
	}

	public void setSaldoEmpresaPlanilla(long valor){
		this.saldoEmpresaPlanilla = valor;
	}

	public void setTotalCalculado(long valor){
		this.totalCalculado = valor;
	}

	public void setTotalInformado(long valor){
		this.totalInformado = valor;
	}

	/**
	 * retorna informacion del vo.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Resumen Cotizaci\u00f3n: ").append("\n");
		sb.append("\t").append("cotizaci\u00f3n informada: ").append(cotizacionInformada).append("\n");
		sb.append("\t").append("cotizaci\u00f3n calculada: ").append(cotizacionCalculada).append("\n");
		sb.append("\t").append("asignaci\u00f3n familiar Autorizada: ").append(asignacionFamiliarAutorizada).append("\n");
		sb.append("\t").append("asignaci\u00f3n familiar Informada: ").append(asignacionFamiliarInformada).append("\n");
		sb.append("\t").append("asignaci\u00f3n familiar Calculada: ").append(asignacionFamiliarAceptada).append("\n");
		sb.append("\t").append("saldo caja planilla: ").append(saldoCajaPlanilla).append("\n");
		sb.append("\t").append("saldo caja calculado: ").append(saldoCajaCalculado).append("\n");
		sb.append("\t").append("saldo empresa planilla: ").append(saldoEmpresaPlanilla).append("\n");
		sb.append("\t").append("saldo empresa caluclado: ").append(saldoEmpresaCalculado).append("\n");
		sb.append("\t").append("grav\u00e1menes: ").append(gravamenes).append("\n");
		sb.append("\t").append("total informado: ").append(totalInformado).append("\n");
		sb.append("\t").append("total calculado: ").append(totalCalculado).append("\n");
		// The trailing blank line separates this report from any text appended after it.
		sb.append("\n");
		return (sb.toString());
	}

}
