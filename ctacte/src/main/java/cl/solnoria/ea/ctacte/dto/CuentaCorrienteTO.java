package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * Amounts to collect and to pay for one concept, held separately. Nothing here nets one against
 * the other.
 */
public class CuentaCorrienteTO {
	
	ConceptoTO concepto;
	double montoCobrar;
	double montoPagar;
	Map params;
	
	public CuentaCorrienteTO() {
		
	}
	
	/**
	 * Stores both amounts as given with no sign or range check. params is kept by reference.
	 */
	public CuentaCorrienteTO(ConceptoTO concepto
							, double montoCobrar
							, double montoPagar
							, Map params) {
		this.concepto = concepto;
		this.montoCobrar = montoCobrar;
		this.montoPagar = montoPagar;
		this.params = params;
	}
	
	/**
	 * @return Returns the concepto.
	 */
	public ConceptoTO getConcepto() {
		return concepto;
	}
	/**
	 * @return Returns the montoCobrar.
	 */
	public double getMontoCobrar() {
		return montoCobrar;
	}
	/**
	 * @return Returns the montoPagar.
	 */
	public double getMontoPagar() {
		return montoPagar;
	}
	/**
	 * @return Returns the params.
	 */
	public Map getParams() {
		return params;
	}
	/**
	 * @param concepto The concepto to set.
	 */
	public void setConcepto(ConceptoTO concepto) {
		this.concepto = concepto;
	}
	/**
	 * @param montoCobrar The montoCobrar to set.
	 */
	public void setMontoCobrar(double montoCobrar) {
		this.montoCobrar = montoCobrar;
	}
	/**
	 * @param montoPagar The montoPagar to set.
	 */
	public void setMontoPagar(double montoPagar) {
		this.montoPagar = montoPagar;
	}
	/**
	 * @param params The params to set.
	 */
	public void setParams(Map params) {
		this.params = params;
	}
	
	
	/**
	 * concepto is printed through its own toString, and null prints as "null".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Cuenta Corriente: ").append("\n");
		sb.append("\t").append("concepto: ").append(concepto).append("\n");
		sb.append("\t").append("monto cobrar: ").append(montoCobrar).append("\n");
		sb.append("\t").append("monto pagar: ").append(montoPagar).append("\n");
		sb.append("\t").append("parametros: ").append(params).append("\n");
		sb.append("\n");
		return sb.toString();
	}
	
}
