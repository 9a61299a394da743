/*
 * Carries credit delinquency for one period: the debt, its gravamenes, a total and a raw parameter
 * map. Only the full five-argument constructor exists, so every instance starts with all values
 * supplied, and the setters replace them one at a time.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * Dto para morosidad de créditos en cta cte.
 */
public class MorosidadCreditoCuentaCorrienteTO {

	PeriodoTO periodo;
	long deuda;
	long gravamenes;
	long total;
	Map params;

	/**
	 * @param periodo
	 * @param deuda
	 * @param gravamenes
	 * @param total
	 * @param params
	 */
	public MorosidadCreditoCuentaCorrienteTO(PeriodoTO periodo, long deuda,
			long gravamenes, long total, Map params) {
		super();
		this.periodo = periodo;
		this.deuda = deuda;
		this.gravamenes = gravamenes;
		// total is stored as passed, not derived from deuda plus gravamenes; with deuda 1000 and
		// gravamenes 50 it holds 1050 only if the caller passed 1050.
		this.total = total;
		this.params = params;
	}

	public long getDeuda() {
		return deuda;
	}

	public long getGravamenes() {
		return gravamenes;
	}

	public Map getParams() {
		return params;
	}

	public PeriodoTO getPeriodo() {
		return periodo;
	}

	public long getTotal() {
		return total;
	}

	public void setDeuda(long valor) {
		this.deuda = valor;
	}

	public void setGravamenes(long valor) {
		this.gravamenes = valor;
	}

	public void setParams(Map valor) {
		this.params = valor;
	}

	public void setPeriodo(PeriodoTO periodo) {
		this.periodo = periodo;
	}

	public void setTotal(long valor) {
		this.total = valor;
	}

	/**
	 * Representación del objeto para despliegue por consola
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("morosidad de crédito por período:").append("\n");
		// The period is appended through its own toString with no label, and a null period prints
		// as null.
		sb.append("\t").append(periodo).append("\n");
		sb.append("\t").append("deuda: ").append(deuda).append("\n");
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("total: ").append(total).append("\n");
		sb.append("\t").append("Parámetros: ").append(params).append("\n");
		sb.append("\n");

		return sb.toString();
	}

}
