/*
 * Holds the sixteen amounts of a settlement of a balance in favour as plain long values: informed,
 * calculated and difference figures for contributions and family allowance, gravamenes, fund and
 * company balances as informed and calculated with their differences, and the balances to collect,
 * to pay and overall. Values come in through the sixteen-argument constructor or the setters and
 * leave through the getters or toString. Nothing is computed or checked here, so each difference
 * and balance is whatever the caller passed. There is no no-argument constructor, so every
 * instance starts with all sixteen values supplied.
 */
package cl.solnoria.ea.ctacte.dto;

/**
 * Dto con las liquidaciones por saldo a favor
 */
public class LiquidacionSaldoAFavorTO {
    
	/**
	 * Fields are package-private, so other classes in this package can read and write them without
	 * the accessors.
	 */
	long cotizacionInformada;
	long cotizacionCalculada;
	/**
	 * Stored as given and never derived from cotizacionInformada and cotizacionCalculada; with
	 * informed 1000 and calculated 900 this field still holds only what the caller passed, so
	 * keeping the three consistent is up to the caller.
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
	/**
	 * saldoCobrar and saldoPagar are set independently; nothing here keeps them exclusive or ties
	 * either of them to saldo.
	 */
	long saldoCobrar;
	long saldoPagar;
	long saldo;
	
	/**
	 * Constructor
	 * @param cotizacionInformada
	 * @param cotizacionCalculada
	 * @param cotizacionDiferencia
	 * @param asignacionFamiliarInformada
	 * @param asignacionFamiliarAceptada
	 * @param asignacionFamiliarDiferencia
	 * @param gravamenes
	 * @param saldoCajaPlanilla
	 * @param saldoCajaCalculado
	 * @param saldoDiferenciaCaja
	 * @param saldoEmpresaPlanilla
	 * @param saldoEmpresaCalculado
	 * @param saldoDiferenciaEmpresa
	 * @param saldoCobrar
	 * @param saldoPagar
	 * @param saldo
	 */
	public LiquidacionSaldoAFavorTO(long cotizacionInformada, long cotizacionCalculada,
			long cotizacionDiferencia, long asignacionFamiliarInformada,
			long asignacionFamiliarAceptada, long asignacionFamiliarDiferencia,
			long gravamenes, long saldoCajaPlanilla, long saldoCajaCalculado,
			long saldoDiferenciaCaja, long saldoEmpresaPlanilla, long saldoEmpresaCalculado,
			long saldoDiferenciaEmpresa, long saldoCobrar, long saldoPagar, long saldo) {
		// Every argument is a long, so the compiler cannot catch two swapped positions; here
		// saldoCobrar comes before saldoPagar, the reverse of the order in Movimiento704TO's
		// constructor.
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

	/**
	 * Each setter overwrites one value with no check on sign or range and does not update the
	 * related difference or balance fields.
	 */
	public void setAsignacionFamiliarAceptada(long valor) {
		this.asignacionFamiliarAceptada = valor;
	}

	public void setAsignacionFamiliarDiferencia(long valor) {
		this.asignacionFamiliarDiferencia = valor;
	}

	public void setAsignacionFamiliarInformada(long valor) {
		this.asignacionFamiliarInformada = valor;
	}

	public void setCotizacionCalculada(long valor) {
		this.cotizacionCalculada = valor;
	}

	public void setCotizacionDiferencia(long valor) {
		this.cotizacionDiferencia = valor;
	}

	public void setCotizacionInformada(long valor) {
		this.cotizacionInformada = valor;
	}

	public void setGravamenes(long valor) {
		this.gravamenes = valor;
	}

	public void setSaldo(long valor) {
		this.saldo = valor;
	}

	public void setSaldoCajaCalculado(long valor) {
		this.saldoCajaCalculado = valor;
	}

	public void setSaldoCajaPlanilla(long valor) {
		this.saldoCajaPlanilla = valor;
	}

	public void setSaldoPagar(long valor) {
		this.saldoPagar = valor;
	}

	public void setSaldoDiferenciaCaja(long valor) {
		this.saldoDiferenciaCaja = valor;
	}

	public void setSaldoDiferenciaEmpresa(long valor) {
		this.saldoDiferenciaEmpresa = valor;
	}

	public void setSaldoEmpresaCalculado(long valor) {
		this.saldoEmpresaCalculado = valor;
	}

	public void setSaldoEmpresaPlanilla(long valor) {
		this.saldoEmpresaPlanilla = valor;
	}

	public void setSaldoCobrar(long valor) {
		this.saldoCobrar = valor;
	}

	/**
	 * Representación del objeto para despliegue por consola
	 */
	public String toString() {
		// Builds a multi-line listing: a header line, then one tab-indented label and value per
		// field, then a trailing blank line; long values print as plain integers.
		StringBuffer sb = new StringBuffer();

		sb.append("Liquidacion saldo a favor: ").append("\n");
		sb.append("\t").append("cotización informada: ").append(cotizacionInformada).append("\n");
		sb.append("\t").append("cotización calculada: ").append(cotizacionCalculada).append("\n");
		sb.append("\t").append("cotización diferencia: ").append(cotizacionDiferencia).append("\n");
		sb.append("\t").append("asignación familiar Informada: ").append(asignacionFamiliarInformada).append("\n");
		// The value of asignacionFamiliarAceptada is printed under the label "asignación familiar
		// Calculada", so output must be searched for that label, not for "Aceptada".
		sb.append("\t").append("asignación familiar Calculada: ").append(asignacionFamiliarAceptada).append("\n");
		sb.append("\t").append("asignación familiar Diferencia: ").append(asignacionFamiliarDiferencia).append("\n");
		sb.append("\t").append("saldo caja planilla: ").append(saldoCajaPlanilla).append("\n");
		sb.append("\t").append("saldo caja calculado: ").append(saldoCajaCalculado).append("\n");
		sb.append("\t").append("saldo diferencia Caja: ").append(saldoDiferenciaCaja).append("\n");
		sb.append("\t").append("saldo empresa planilla: ").append(saldoEmpresaPlanilla).append("\n");
		sb.append("\t").append("saldo empresa calculado: ").append(saldoEmpresaCalculado).append("\n");
		sb.append("\t").append("saldo diferencia empresa: ").append(saldoDiferenciaEmpresa).append("\n");
		// gravamenes is printed after the company balances rather than in declaration order; the
		// order of these append lines is the only order the output follows.
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("saldo cobrar: ").append(saldoCobrar).append("\n");
		sb.append("\t").append("saldo pagar: ").append(saldoPagar).append("\n");
		sb.append("\t").append("saldo: ").append(saldo).append("\n");
		sb.append("\n");

		return sb.toString();
	}

}
