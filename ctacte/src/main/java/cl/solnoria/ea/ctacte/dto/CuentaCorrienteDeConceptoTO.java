package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * One row of a concept's current-account movements, grouped by periodo. Amounts are doubles,
 * unlike the long amounts in the sibling objects.
 */
public class CuentaCorrienteDeConceptoTO {
	
	PeriodoTO periodo; // agrupador
	double monto;
	double gravamenes;
	double subtotal;
	double acumulado;
	Map params;
	
	public CuentaCorrienteDeConceptoTO() {
		
	}
	
	/**
	 * subtotal and acumulado are stored as passed, not computed from monto and gravamenes. Keeping
	 * them consistent across rows is the caller's job.
	 */
	public CuentaCorrienteDeConceptoTO(PeriodoTO periodo
									  , double monto
									  , double gravamenes
									  , double subtotal
									  , double acumulado
									  , Map params) {
		this.periodo = periodo;
		this.monto = monto;
		this.gravamenes = gravamenes;
		this.subtotal = subtotal;
		this.acumulado = acumulado;
		this.params = params;
	}	

	/**
	 * @return Returns the acumulado.
	 */
	public double getAcumulado() {
		return acumulado;
	}
	/**
	 * @return Returns the gravamenes.
	 */
	public double getGravamenes() {
		return gravamenes;
	}
	/**
	 * @return Returns the monto.
	 */
	public double getMonto() {
		return monto;
	}
	/**
	 * @return Returns the params.
	 */
	public Map getParams() {
		return params;
	}
	/**
	 * @return Returns the periodo.
	 */
	public PeriodoTO getPeriodo() {
		return periodo;
	}
	/**
	 * @return Returns the subtotal.
	 */
	public double getSubtotal() {
		return subtotal;
	}
	/**
	 * @param acumulado The acumulado to set.
	 */
	public void setAcumulado(double acumulado) {
		this.acumulado = acumulado;
	}
	/**
	 * @param gravamenes The gravamenes to set.
	 */
	public void setGravamenes(double gravamenes) {
		this.gravamenes = gravamenes;
	}
	/**
	 * @param monto The monto to set.
	 */
	public void setMonto(double monto) {
		this.monto = monto;
	}
	/**
	 * @param params The params to set.
	 */
	public void setParams(Map params) {
		this.params = params;
	}
	/**
	 * @param periodo The periodo to set.
	 */
	public void setPeriodo(PeriodoTO periodo) {
		this.periodo = periodo;
	}
	/**
	 * @param subtotal The subtotal to set.
	 */
	public void setSubtotal(double subtotal) {
		this.subtotal = subtotal;
	}
	
	/**
	 * Doubles print with a decimal part, e.g. 1500 shows as 1500.0. A null periodo or params
	 * prints as "null".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Movimiento cuenta corriente de un concepto agrupado por periodo: ").append("\n");
		sb.append("\t").append("periodo: ").append(periodo).append("\n");
		sb.append("\t").append("monto: ").append(monto).append("\n");
		sb.append("\t").append("gravamenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("subtotal: ").append(subtotal).append("\n");
		sb.append("\t").append("acumulado: ").append(acumulado).append("\n");
		sb.append("\t").append("parametros: ").append(params).append("\n");
		sb.append("\n");
		return sb.toString();
	}
	
}
