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
    long asignacionFamiliarAutorizada;
    long asignacionFamiliarInformada;
    long asignacionFamiliarAceptada;
    long saldoCajaPlanilla;
    long saldoCajaCalculado;
    long saldoEmpresaPlanilla;
    long saldoEmpresaCalculado;
    long gravamenes;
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

	public void setAsignacionFamiliarAceptada(long l) {
		asignacionFamiliarAceptada = l;
	}

	public void setAsignacionFamiliarAutorizada(long l) {
		asignacionFamiliarAutorizada = l;
	}

	public void setAsignacionFamiliarInformada(long l) {
		asignacionFamiliarInformada = l;
	}

	public void setCotizacionCalculada(long l) {
		cotizacionCalculada = l;
	}

	public void setCotizacionInformada(long l) {
		cotizacionInformada = l;
	}

	public void setGravamenes(long l) {
		gravamenes = l;
	}

	public void setSaldoCajaCalculado(long l) {
		saldoCajaCalculado = l;
	}

	public void setSaldoCajaPlanilla(long l) {
		saldoCajaPlanilla = l;
	}

	public void setSaldoEmpresaCalculado(long l) {
		saldoEmpresaCalculado = l;
	}

	public void setSaldoEmpresaPlanilla(long l) {
		saldoEmpresaPlanilla = l;
	}

	public void setTotalCalculado(long l) {
		totalCalculado = l;
	}

	public void setTotalInformado(long l) {
		totalInformado = l;
	}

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
		sb.append("\n");
		
		return sb.toString();
		
	}

}
