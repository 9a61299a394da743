/*
 * Carries three long figures for a credit's installments: the number of installments, the
 * installment value and the total. No relation among them is computed or checked; each is stored
 * exactly as given to the constructor or a setter.
 */
package cl.solnoria.ea.credito.dto;

public class ResumenCuotasCreditoAfiliadoEmpresaTO {

	long numeroCuota;
	long valorCuota;	
	long total;
	
	public ResumenCuotasCreditoAfiliadoEmpresaTO(){
		
	}
	
	public ResumenCuotasCreditoAfiliadoEmpresaTO(long numeroCuota, long valorCuota, long total){
		this.numeroCuota = numeroCuota;
		this.valorCuota = valorCuota;		
		this.total = total;
	}

	public long getNumeroCuota() {
		return numeroCuota;
	}

	public long getTotal() {
		return total;
	}

	public long getValorCuota() {
		return valorCuota;
	}

	public void setNumeroCuota(long numeroCuota) {
		this.numeroCuota = numeroCuota;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public void setValorCuota(long valorCuota) {
		this.valorCuota = valorCuota;
	}
	
	/**
	 * Prints each figure on its own tab-indented labelled line and ends with a blank line, so
	 * consecutive summaries stay separated.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Resumen cuotas de un crédito : ").append("\n");
		sb.append("\t").append("Número de Cuotas ").append(numeroCuota).append("\n");
		sb.append("\t").append("Valor Cuota ").append(valorCuota).append("\n");
		sb.append("\t").append("Monto Total ").append(total).append("\n");
		sb.append("\n");
		return sb.toString();	
	}

}
