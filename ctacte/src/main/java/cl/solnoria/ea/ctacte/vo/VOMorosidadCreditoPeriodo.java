/*
 * Records a debt amount for one year and month. It offers only the full constructor, so all three
 * values must be known when it is created.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOMorosidadCreditoPeriodo {

	/**
	 * Year and month are stored as separate ints with no range check, and nothing ties them to a
	 * date type.
	 */
	int ano;
	int mes;
	long deuda;
	
	public VOMorosidadCreditoPeriodo(int ano, int mes, long deuda) {
		super();
		this.ano = ano;
		this.mes = mes;
		this.deuda = deuda;
	}

	public int getAno() {
		return ano;
	}

	public long getDeuda() {
		return deuda;
	}

	public int getMes() {
		return mes;
	}

	public void setAno(int ano) {
		this.ano = ano;
	}

	public void setDeuda(long deuda) {
		this.deuda = deuda;
	}

	public void setMes(int mes) {
		this.mes = mes;
	}

	/**
	 * Prints a heading, then year, month and debt on tab-indented lines, and ends with a blank
	 * line.
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("Morosidad de crédito:").append("\n");
		sb.append("\t").append("ano: ").append(ano).append("\n");
		sb.append("\t").append("mes: ").append(mes).append("\n");
		sb.append("\t").append("Deuda: ").append(deuda).append("\n");
		sb.append("\n");
		
		return sb.toString();
		
	}

}
