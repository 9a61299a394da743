/*
 * Groups the figures for a company's position on a cotización planilla: informed and calculated
 * cotización, three asignación familiar amounts, what the company paid and what it should have
 * paid, the saldo in its favour, gravámenes and the net saldo. An instance is either created empty
 * and filled through setters, or built at once by the ten-argument constructor. No method derives
 * one field from another. toString renders the values as a text block for logging.
 */
package cl.solnoria.ea.ctacte.dto;

public class ResumenPlanillaCotizacionTO {

	long cotizacionInformada;
	long cotizacionCalculada;
	/**
	 * Three asignación familiar figures are kept apart, informed, authorized and accepted; they
	 * are stored independently and nothing here relates them.
	 */
	long asignacionFamiliarInformada;
	long asignacionFamiliarAutorizada;
	long asignacionFamiliarAceptada;
	/**
	 * The paid amount, the should-have-paid amount and saldoAFavorEmpresa are each supplied
	 * separately; the class does not check that the saldo matches their difference.
	 */
	long montoPagadoPorEmpresa;
	long montoSeDebioPagarEmpresa;
	long saldoAFavorEmpresa;
	
	long gravamenes;
	long saldo;
	
	/**
	 * Java zero-initializes long fields, so an instance created here reads 0 for every amount
	 * until its setters are called.
	 */
	public ResumenPlanillaCotizacionTO(){};
	
	
	/**
	 * Argument four is the authorized asignación familiar and argument five the accepted one,
	 * while the body assigns them in the opposite order. Because both are long, a caller who swaps
	 * them gets no compile error.
	 */
	public ResumenPlanillaCotizacionTO(long cotizacionInformada,
									   long cotizacionCalculada,
									   long asignacionFamiliarInformada,
									   long asignacionFamiliarAutorizada,
									   long asignacionFamiliarAceptada,
									   long montoPagadoPorEmpresa,
									   long montoSeDebioPagarEmpresa,
									   long saldoAFavorEmpresa,
									   long gravamenes,
									   long saldo) {
		
		// Each assignment goes by field name, so reordering these lines changes nothing.
		this.cotizacionInformada = cotizacionInformada;
		this.cotizacionCalculada = cotizacionCalculada;
		this.asignacionFamiliarInformada = asignacionFamiliarInformada;
		this.asignacionFamiliarAceptada = asignacionFamiliarAceptada;
		this.asignacionFamiliarAutorizada = asignacionFamiliarAutorizada;
		this.montoPagadoPorEmpresa = montoPagadoPorEmpresa;
		this.montoSeDebioPagarEmpresa = montoSeDebioPagarEmpresa;
		this.saldoAFavorEmpresa = saldoAFavorEmpresa;
		this.gravamenes = gravamenes;
		this.saldo = saldo;		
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
	public long getMontoSeDebioPagarEmpresa() {
		return montoSeDebioPagarEmpresa;
	}
	public long getMontoPagadoPorEmpresa() {
		return montoPagadoPorEmpresa;
	}
	public long getSaldo() {
		return saldo;
	}
	public long getSaldoAFavorEmpresa() {
		return saldoAFavorEmpresa;
	}
	
	
	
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
	public void setMontoSeDebioPagarEmpresa(long montoSeDebioPagarEmpresa) {
		this.montoSeDebioPagarEmpresa = montoSeDebioPagarEmpresa;
	}
	public void setMontoPagadoPorEmpresa(long montoPagadoPorEmpresa) {
		this.montoPagadoPorEmpresa = montoPagadoPorEmpresa;
	}
	public void setSaldo(long saldo) {
		this.saldo = saldo;
	}
	public void setSaldoAFavorEmpresa(long saldoAFavorEmpresa) {
		this.saldoAFavorEmpresa = saldoAFavorEmpresa;
	}
	
	
	/**
	 * Emits a header, one tab-indented "label: value" line per printed amount and a closing blank
	 * line, with amounts shown as plain decimal longs.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Saldo a favor empresa por cotizacion").append("\n");
		sb.append("\t").append("monto cotización informada: ").append(cotizacionInformada).append("\n");
		sb.append("\t").append("monto cotización calculada: ").append(cotizacionCalculada).append("\n");
		sb.append("\t").append("monto asignacion familiar aceptada: ").append(asignacionFamiliarInformada).append("\n");
		sb.append("\t").append("monto asignacion familiar aceptada: ").append(asignacionFamiliarAceptada).append("\n");
		sb.append("\t").append("monto asignacion familiar autorizada: ").append(asignacionFamiliarAutorizada).append("\n");
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("monto pagado por empresa: ").append(montoPagadoPorEmpresa).append("\n");
		sb.append("\t").append("monto que empresa debio pagar: ").append(montoSeDebioPagarEmpresa).append("\n");		
		sb.append("\t").append("saldo: ").append(saldo).append("\n");
		sb.append("\n");		
		return sb.toString();
	}	
}
