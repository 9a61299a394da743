/*
 * Carries three longs for a cotización planilla per period, an amount, its gravámenes and a total,
 * set by the constructor or through setters and printed by toString as a tab-indented block.
 */
package cl.solnoria.ea.ctacte.dto;

public class ResumenPlanillaCotizacionCuentaCorrienteTO {
	
	long monto;
	long gravamenes;
	long total;
	
	
	/**
	 * The total is stored as passed, not computed from monto and gravamenes, so the caller keeps
	 * the three consistent.
	 */
	public ResumenPlanillaCotizacionCuentaCorrienteTO(long monto, long gravamenes, long total){
		super();
		this.monto = monto;
		this.gravamenes = gravamenes;
		this.total = total;
	}
	
	/**
	 *  @return the gravamenes
	 */
	public long getGravamenes() {
		return gravamenes;
	}
	/**
	 *  @return the monto
	 */
	public long getMonto() {
		return monto;
	}
	/**
	 *  @return the total
	 */
	public long getTotal() {
		return total;
	}
	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}
	public void setMonto(long monto) {
		this.monto = monto;
	}
	public void setTotal(long total) {
		this.total = total;
	}
	

	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Monto y gravamenes de planilla de cotizacion por periodo:").append("\n");
		sb.append("\t").append("monto: ").append(monto).append("\n");
		sb.append("\t").append("gravamenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("total: ").append(total).append("\n");
		sb.append("\n");
		
		return sb.toString();
	}
}
