/*
 * Holds four long values, totalCobrar, totalPagar, saldoCobrar and saldoPagar. They are set either
 * all at once through the four-argument constructor, or one by one through setters after the
 * no-argument constructor, which leaves each at zero. toString lists them on tab-indented lines.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOResumenCuentaCorriente {

	long totalCobrar;
	long totalPagar;
	long saldoCobrar;
	long saldoPagar;

	/**
	 * constructor.
	 */
	public VOResumenCuentaCorriente() {

	}

	/**
	 * constructor.
	 */
	public VOResumenCuentaCorriente(long totalCobrar, long totalPagar, long saldoCobrar, long saldoPagar) {
		this.totalCobrar = totalCobrar;
		this.totalPagar = totalPagar;
		this.saldoCobrar = saldoCobrar;
		this.saldoPagar = saldoPagar;
	}

	public long getSaldoCobrar(){
		return this.saldoCobrar;
	}

	public long getSaldoPagar(){
		return this.saldoPagar;
	}

	public long getTotalCobrar(){
		return this.totalCobrar;
	}

	public long getTotalPagar(){
		return this.totalPagar;
	}

	public void setSaldoCobrar(long valor){
		this.saldoCobrar = valor;
	}

	public void setSaldoPagar(long valor){
		this.saldoPagar = valor;
	}

	public void setTotalCobrar(long valor){
		this.totalCobrar = valor;
	}

	public void setTotalPagar(long valor){
		this.totalPagar = valor;
	}

	/**
	 * retorna informacion del vo
	 */
	public String toString(){

		// With totalCobrar 100 the output's second line is a tab followed by "total cobrar: 100".
		// The four values are printed in field order and nothing is derived from them.
		StringBuffer sb = new StringBuffer();
		sb.append("Resumen cuenta corriente: ").append("\n");
		sb.append("\t").append("total cobrar: ").append(totalCobrar).append("\n");
		sb.append("\t").append("total pagar: ").append(totalPagar).append("\n");
		sb.append("\t").append("saldo cobrar: ").append(saldoCobrar).append("\n");
		sb.append("\t").append("saldo pagar: ").append(saldoPagar).append("\n");
		sb.append("\n");
		return (sb.toString());

	}

}
