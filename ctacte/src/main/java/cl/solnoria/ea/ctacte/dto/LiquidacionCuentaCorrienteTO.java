/*
 * Describes one settlement line of the current account: a concept, its amount and charges as
 * longs, a string marker named isDefault, and a parameter map, with a multi-line toString for
 * logging.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

public class LiquidacionCuentaCorrienteTO {
	
	ConceptoTO concepto;
	long monto;
	long gravamenes;
	/**
	 * Kept as a String rather than a boolean. The class gives its values no meaning and only
	 * stores and prints it.
	 */
	String isDefault;
	Map params;
	
	public LiquidacionCuentaCorrienteTO() {
		
	}
	
	/**
	 * The constructor takes params before isDefault, which differs from the field order, so
	 * positional callers must follow this signature. The no-argument constructor leaves every
	 * field null or zero.
	 */
	public LiquidacionCuentaCorrienteTO(ConceptoTO dtoConcepto
									  , long monto
							          , long gravamenes
									  , Map params
									  , String isDefault) {
		this.params = params;
		this.concepto = dtoConcepto;
		this.monto = monto;
		this.gravamenes = gravamenes;
		this.isDefault = isDefault;
	}

	public ConceptoTO getConcepto() {
		return concepto;
	}

	public long getGravamenes() {
		return gravamenes;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public long getMonto() {
		return monto;
	}

	public Map getParams() {
		return params;
	}

	public void setConcepto(ConceptoTO concepto) {
		this.concepto = concepto;
	}

	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public void setMonto(long monto) {
		this.monto = monto;
	}

	public void setParams(Map params) {
		this.params = params;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Liquidacion cuenta corriente: ").append("\n");
		sb.append("\t").append("concepto: ").append(concepto).append("\n");
		sb.append("\t").append("monto: ").append(monto).append("\n");
		sb.append("\t").append("gravamenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("action Default: ").append(isDefault).append("\n");
		sb.append("\t").append("parametros: ").append(params).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
