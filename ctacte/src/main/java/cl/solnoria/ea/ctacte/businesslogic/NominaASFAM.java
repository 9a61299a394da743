/*
 * Holds one member's ASFAM payroll line: the Afiliado plus the compensated, authorized and
 * difference amounts, with getters, setters and a tab-indented multi-line toString for display.
 */
package cl.solnoria.ea.ctacte.businesslogic;

public class NominaASFAM {
	
	Afiliado afiliado;
	long montoCompensado;
	long montoAutorizado;
	/**
	 * Stored as given, since nothing here derives it from the other two amounts, so callers keep
	 * it consistent.
	 */
	long montoDiferencia;
	
	/**
	 * Leaves afiliado null and all amounts zero until the setters fill them.
	 */
	public NominaASFAM() {
		
	}
	
	public NominaASFAM(Afiliado afiliado, 
							long montoCompensado,
							long montoAutorizado,
							long montoDiferencia) {
		this.afiliado = afiliado;
		this.montoCompensado = montoCompensado;
		this.montoAutorizado = montoAutorizado;
		this.montoDiferencia = montoDiferencia;
	}
	
	public Afiliado getAfiliado() {
		return afiliado;
	}
	
	public long getMontoDiferencia() {
		return montoDiferencia;
	}
	
	public long getMontoAutorizado() {
		return montoAutorizado;
	}
	
	public long getMontoCompensado() {
		return montoCompensado;
	}
	
	public void setAfiliado(Afiliado afiliado) {
		this.afiliado = afiliado;
	}
	
	public void setMontoDiferencia(long montoDiferencia) {
		this.montoDiferencia = montoDiferencia;
	}
	
	public void setMontoAutorizado(long montoAutorizado) {
		this.montoAutorizado = montoAutorizado;
	}
	
	public void setMontoCompensado(long montoCompensado) {
		this.montoCompensado = montoCompensado;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Nomina ASFAM").append("\n");
		// Uses the Afiliado's own toString, or prints null when none is set.
		sb.append("\t").append(afiliado).append("\n");
		sb.append("\t").append("monto compensado: ").append(montoCompensado).append("\n");
		sb.append("\t").append("monto autirizado: ").append(montoAutorizado).append("\n");
		sb.append("\t").append("monto diferencia: ").append(montoDiferencia).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
