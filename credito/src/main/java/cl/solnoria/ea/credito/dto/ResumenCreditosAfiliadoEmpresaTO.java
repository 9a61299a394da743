/*
 * Carries one long total, which toString labels as the total amount to pay for credits, and prints
 * it as a tab-indented text block ending in a blank line.
 */
package cl.solnoria.ea.credito.dto;

public class ResumenCreditosAfiliadoEmpresaTO {

	long total;

	public ResumenCreditosAfiliadoEmpresaTO(){
		
	}
	
	public ResumenCreditosAfiliadoEmpresaTO(long total){
		this.total = total;
	}
	
	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Monto total a pagar de créditos : ").append("\n");
		sb.append("\t").append("Monto Total ").append(total).append("\n");
		sb.append("\n");
		return sb.toString();	
	}	
}
