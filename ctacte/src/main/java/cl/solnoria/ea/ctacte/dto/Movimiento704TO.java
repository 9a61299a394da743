/*
 * Holds the sixteen amounts of a 704 movement: informed, calculated and difference figures for
 * contributions and family allowance, gravamenes, fund and company balances as informed and
 * calculated with their differences, and the balances to collect, to pay and overall. It declares
 * the same fields as LiquidacionSaldoAFavorTO but is a separate type, so moving data between the
 * two means copying each value. The constructor only stores, the getters and setters read and
 * overwrite single values, and toString lists them for console output; no value is derived or
 * validated here.
 */
package cl.solnoria.ea.ctacte.dto;

/**
 * Dto con movimiento reg. 704 
 */
public class Movimiento704TO {
		
	/**
	 * Package-private fields, reachable directly by other classes in this package.
	 */
	long cotizacionInformada;
	long cotizacionCalculada;
	/**
	 * Difference fields are stored as passed and never recomputed from their informed and
	 * calculated pairs, neither here nor in the setters.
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
	 * saldoCobrar and saldoPagar are independent; nothing here keeps them exclusive or makes saldo
	 * follow from them.
	 */
	long saldoCobrar;
	long saldoPagar;
	long saldo;

	/**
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
	 * @param saldoPagar
	 * @param saldoCobrar
	 * @param saldo
	 */
	public Movimiento704TO(long cotizacionInformada,
			long cotizacionCalculada, long cotizacionDiferencia,
			long asignacionFamiliarInformada, long asignacionFamiliarAceptada,
			long asignacionFamiliarDiferencia, long gravamenes,
			long saldoCajaPlanilla, long saldoCajaCalculado,
			long saldoDiferenciaCaja, long saldoEmpresaPlanilla,
			long saldoEmpresaCalculado, long saldoDiferenciaEmpresa,
			long saldoPagar, long saldoCobrar, long saldo) {
		// saldoPagar comes before saldoCobrar in this parameter list, the reverse of
		// LiquidacionSaldoAFavorTO's constructor; since all arguments are long, a call copied from
		// that class still compiles, and an intended 500 to collect with 0 to pay ends up stored
		// as saldoPagar 500 and saldoCobrar 0.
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
		// Assignments go by name, so the parameter order above matters only for where each
		// argument has to be placed in the call.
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
	 * Each setter overwrites one field with no range or sign check and leaves the related
	 * differences and balances untouched.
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
		// Output is a header line, one tab-indented label and value per field, then a blank line;
		// values print as plain integers with no thousands separators.
		StringBuffer sb = new StringBuffer();

		sb.append("Cotización: ").append("\n");
		sb.append("\t").append("cotización informada: ").append(
				cotizacionInformada).append("\n");
		sb.append("\t").append("cotización calculada: ").append(
				cotizacionCalculada).append("\n");
		sb.append("\t").append("cotización diferencia: ").append(
				cotizacionDiferencia).append("\n");
		sb.append("\t").append("asignación familiar informada: ").append(
				asignacionFamiliarInformada).append("\n");
		// asignacionFamiliarAceptada is printed under the label "asignación familiar calculada".
		sb.append("\t").append("asignación familiar calculada: ").append(
				asignacionFamiliarAceptada).append("\n");
		sb.append("\t").append("asignación familiar diferencia: ").append(
				asignacionFamiliarDiferencia).append("\n");
		sb.append("\t").append("saldo caja planilla: ").append(
				saldoCajaPlanilla).append("\n");
		sb.append("\t").append("saldo caja calculado: ").append(
				saldoCajaCalculado).append("\n");
		sb.append("\t").append("saldo diferencia Ccaja: ").append(
				saldoDiferenciaCaja).append("\n");
		sb.append("\t").append("saldo empresa planilla: ").append(
				saldoEmpresaPlanilla).append("\n");
		sb.append("\t").append("saldo empresa calculado: ").append(
				saldoEmpresaCalculado).append("\n");
		sb.append("\t").append("saldo diferencia empresa: ").append(
				saldoDiferenciaEmpresa).append("\n");
		// gravamenes follows the company balances in the output, not its position among the
		// fields.
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("saldo cobrar: ").append(saldoCobrar).append(
				"\n");
		sb.append("\t").append("saldo pagar: ").append(saldoPagar).append("\n");
		sb.append("\t").append("saldo: ").append(saldo).append("\n");
		sb.append("\n");

		return sb.toString();
	}

}
