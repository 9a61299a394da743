/*
 * Holds the figures of one balance-in-favour liquidation as plain long fields. The constructor
 * sets all of them at once, after which each can be read or replaced on its own through its getter
 * and setter. toString renders a labelled, tab-indented text of the figures for logs. No method
 * reads or combines another field, so the object holds no derived state.
 */
package cl.solnoria.ea.ctacte.vo;

/**
 * Balance-in-favour liquidation. It keeps the reported figures (informada, planilla) beside the
 * computed ones (calculada, calculado) so the two sets can be compared.
 */
public class VOLiquidacionSaldoAFavor {

	/**
	 * Every amount is a whole long, so no fractions are held.
	 */
	long cotizacionInformada;
    long cotizacionCalculada;
    /**
     * The family allowance has three figures rather than a reported and computed pair: authorized,
     * reported and accepted. Each is stored separately, and no rule here ties them together.
     */
    long asignacionFamiliarAutorizada;
    long asignacionFamiliarInformada;
    long asignacionFamiliarAceptada;
    long saldoCajaPlanilla;
    long saldoCajaCalculado;
    long saldoEmpresaPlanilla;
    long saldoEmpresaCalculado;
    /**
     * gravamenes stands alone, with no reported or computed twin beside it.
     */
    long gravamenes;
    /**
     * Both totals are kept exactly as supplied and are never checked against the other figures. A
     * total of 1000 can sit beside parts that add up to 900.
     */
    long totalInformado;
    long totalCalculado;
	
	/**
	 * This is the only constructor, so all twelve amounts must be supplied when the object is
	 * created. All parameters are long, so passing two of them in swapped order still compiles and
	 * silently stores wrong values. Keep the argument order exactly as declared. Nothing is
	 * recalculated afterwards. Changing one figure through a setter leaves the related totals as
	 * they were.
	 */
	public VOLiquidacionSaldoAFavor(long cotizacionInformada,
									 long cotizacionCalculada,
									 long asignacionFamiliarAutorizada,
									 long asignacionFamiliarInformada,
									 long asignacionFamiliarAceptada,
									 long saldoCajaPlanilla,
									 long saldoCajaCalculado,
									 long saldoEmpresaPlanilla,
									 long saldoEmpresaCalculado,
									 long gravamenes,
									 long totalInformado,
									 long totalCalculado) {
		super();
		this.cotizacionInformada = cotizacionInformada;
		this.cotizacionCalculada = cotizacionCalculada;
		this.asignacionFamiliarAutorizada = asignacionFamiliarAutorizada;
		this.asignacionFamiliarInformada = asignacionFamiliarInformada;
		this.asignacionFamiliarAceptada = asignacionFamiliarAceptada;
		this.saldoCajaPlanilla = saldoCajaPlanilla;
		this.saldoCajaCalculado = saldoCajaCalculado;
		this.saldoEmpresaPlanilla = saldoEmpresaPlanilla;
		this.saldoEmpresaCalculado = saldoEmpresaCalculado;
		this.gravamenes = gravamenes;
		this.totalInformado = totalInformado;
		this.totalCalculado = totalCalculado;
	}
	
	public long getAsignacionFamiliarAceptada() {
		return asignacionFamiliarAceptada;
	}

	public long getAsignacionFamiliarAutorizada() {
		return asignacionFamiliarAutorizada;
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

	public long getGravamenes() {
		return gravamenes;
	}

	public long getSaldoCajaCalculado() {
		return saldoCajaCalculado;
	}

	public long getSaldoCajaPlanilla() {
		return saldoCajaPlanilla;
	}

	public long getSaldoEmpresaCalculado() {
		return saldoEmpresaCalculado;
	}

	public long getSaldoEmpresaPlanilla() {
		return saldoEmpresaPlanilla;
	}

	public long getTotalCalculado() {
		return totalCalculado;
	}

	public long getTotalInformado() {
		return totalInformado;
	}

	/**
	 * Each setter accepts any long, including zero and negatives, and changes only its own field.
	 */
	public void setAsignacionFamiliarAceptada(long asignacionFamiliarAceptada) {
		this.asignacionFamiliarAceptada = asignacionFamiliarAceptada;
	}

	public void setAsignacionFamiliarAutorizada(long asignacionFamiliarAutorizada) {
		this.asignacionFamiliarAutorizada = asignacionFamiliarAutorizada;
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

	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}

	public void setSaldoCajaCalculado(long saldoCajaCalculado) {
		this.saldoCajaCalculado = saldoCajaCalculado;
	}

	public void setSaldoCajaPlanilla(long saldoCajaPlanilla) {
		this.saldoCajaPlanilla = saldoCajaPlanilla;
	}

	public void setSaldoEmpresaCalculado(long saldoEmpresaCalculado) {
		this.saldoEmpresaCalculado = saldoEmpresaCalculado;
	}

	public void setSaldoEmpresaPlanilla(long saldoEmpresaPlanilla) {
		this.saldoEmpresaPlanilla = saldoEmpresaPlanilla;
	}

	public void setTotalCalculado(long totalCalculado) {
		this.totalCalculado = totalCalculado;
	}

	public void setTotalInformado(long totalInformado) {
		this.totalInformado = totalInformado;
	}

	/**
	 * Builds the text in a StringBuffer, with a heading and then one tab-indented "label: value"
	 * line per printed figure. Longs print as plain digits with a leading minus when negative, so
	 * -1500 appears as "-1500".
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("Liquidacion saldo a favor: ").append("\n");
		
		sb.append("\t").append("cotización informada: ").append(cotizacionInformada).append("\n");
		sb.append("\t").append("cotización calculada: ").append(cotizacionCalculada).append("\n");
		sb.append("\t").append("asignación familiar Informada: ").append(asignacionFamiliarInformada).append("\n");
		sb.append("\t").append("asignación familiar Calculada: ").append(asignacionFamiliarAceptada).append("\n");
		sb.append("\t").append("saldo caja planilla: ").append(saldoCajaPlanilla).append("\n");
		sb.append("\t").append("saldo caja calculado: ").append(saldoCajaCalculado).append("\n");
		sb.append("\t").append("saldo empresa planilla: ").append(saldoEmpresaPlanilla).append("\n");
		sb.append("\t").append("saldo empresa calculado: ").append(saldoEmpresaCalculado).append("\n");
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		// The trailing empty line separates this block from the next one when several objects are
		// logged in a row.
		sb.append("\n");
		
		return sb.toString();
		
	}

}
