/*
 * Holds five long amounts, emitido, compensado, aceptado, informado and autorizado, with no
 * arithmetic between them. The no-argument constructor leaves all five at zero for setters to fill
 * later, while the five-argument constructor sets them in one call. toString prints a header and
 * one tab-indented line per amount.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOResumenNominaASFAM {

	long montoEmitido;
	long montoCompensado;
	long montoAceptado;
	long montoInformado;
	long montoAutorizado;

	/**
	 * constructor.
	 */
	public VOResumenNominaASFAM() {

	}

	/**
	 * constructor.
	 */
	public VOResumenNominaASFAM(long montoEmitido, long montoCompensado, long montoAceptado, long montoInformado, long montoAutorizado) {
		// Arguments are assigned in parameter order; since all five are long, passing two in the
		// wrong order compiles without complaint.
		this.montoEmitido     = montoEmitido;
		this.montoCompensado  = montoCompensado;
		this.montoAceptado     = montoAceptado;
		this.montoInformado   = montoInformado;
		this.montoAutorizado  = montoAutorizado;
	}

	public long getMontoAceptado(){
		return this.montoAceptado;
	}

	public long getMontoAutorizado(){
		return this.montoAutorizado;
	}

	public long getMontoCompensado(){
		return this.montoCompensado;
	}

	public long getMontoEmitido(){
		return this.montoEmitido;
	}

	public long getMontoInformado(){
		return this.montoInformado;
	}

	public void setMontoAceptado(long valor){
		this.montoAceptado = valor;
	}

	public void setMontoAutorizado(long valor){
		this.montoAutorizado = valor;
	}

	public void setMontoCompensado(long valor){
		this.montoCompensado = valor;
	}

	public void setMontoEmitido(long valor){
		this.montoEmitido = valor;
	}

	public void setMontoInformado(long valor){
		this.montoInformado = valor;
	}

	/**
	 * retorna informacion del vo.
	 */
	public String toString(){
	    // The printed order follows the constructor, not the alphabetical order of the getters:
	    // emitido, compensado, aceptado, informado, autorizado. For montoEmitido 250 the first
	    // value line reads a tab, then "monto emitido: 250".
	    StringBuffer sb = new StringBuffer();
	    sb.append("Resumen Nominas ASFAM").append("\n");
	    sb.append("\t").append("monto emitido: ").append(montoEmitido).append("\n");
	    sb.append("\t").append("monto compensado: ").append(montoCompensado).append("\n");
	    sb.append("\t").append("monto aceptado: ").append(montoAceptado).append("\n");
	    sb.append("\t").append("monto informado: ").append(montoInformado).append("\n");
	    sb.append("\t").append("monto autorizado: ").append(montoAutorizado).append("\n");
	    sb.append("\n");
	    return(sb.toString());
	}

}
