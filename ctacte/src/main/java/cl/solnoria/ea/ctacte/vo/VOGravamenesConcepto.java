/*
 * Ties one concept code to a single total of gravamenes, held as a whole number. It can be built
 * empty and filled through setters, or built in one step; neither path checks the values.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOGravamenesConcepto {

	int codigoConcepto;
	long gravamenes;
	
	public VOGravamenesConcepto() {
		super();
	}

	public VOGravamenesConcepto(int  codigoConcepto,
					 		    long gravamenes) {
		super();
		this.codigoConcepto = codigoConcepto;
		this.gravamenes = gravamenes;
	}

	public int getCodigoConcepto() {
		return codigoConcepto;
	}

	public long getGravamenes() {
		return gravamenes;
	}

	public void setCodigoConcepto(int codigoConcepto) {
		this.codigoConcepto = codigoConcepto;
	}

	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}

	/**
	 * The heading line is printed exactly as written, followed by one labelled line per field and
	 * a blank separator line.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("gravamenes de concpetos en un periodo de liquidacion").append("\n");
		sb.append("\t").append("concepto: ").append(codigoConcepto).append("\n");
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
