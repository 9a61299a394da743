/*
 * Holds an interest figure and a readjustment figure as doubles, unlike the whole-number amounts
 * kept by the other holders in this package.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOGravamenes {

	/**
	 * Being doubles, both values may carry fractions, and toString prints them in Java's double
	 * format, so an interest of 1500 shows as 1500.0.
	 */
	double interes;
	double reajuste;
	
	public VOGravamenes() {
		super();
	}
	
	public VOGravamenes(double interes,
	                    double reajuste) {
		super();
		this.interes = interes;
		this.reajuste = reajuste;
	}

	public double getInteres() {
		return interes;
	}

	public double getReajuste() {
		return reajuste;
	}

	public void setInteres(double interes) {
		this.interes = interes;
	}

	public void setReajuste(double reajuste) {
		this.reajuste = reajuste;
	}

	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("montos gravamenes ").append("\n");
		
		sb.append("\t").append("interés: ").append(interes).append("\n");
		sb.append("\t").append("reajuste: ").append(reajuste).append("\n");
		sb.append("\n");
		
		return sb.toString();
		
	}
	
}
