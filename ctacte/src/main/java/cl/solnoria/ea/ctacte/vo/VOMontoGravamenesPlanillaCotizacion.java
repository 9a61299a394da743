/*
 * Carries an amount together with its gravamenes. It has only the two-argument constructor, so it
 * cannot be created empty.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOMontoGravamenesPlanillaCotizacion {

	long monto;
	long gravamenes;
	
	/**
	 * The second parameter, gravamanes, fills the gravamenes field.
	 */
	public VOMontoGravamenesPlanillaCotizacion(long monto,
				 long gravamanes) {
		super();
		this.monto = monto;
		this.gravamenes = gravamanes;
	}

	public long getGravamenes() {
		return gravamenes;
	}

	public long getMonto() {
		return monto;
	}

	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}

	public void setMonto(long monto) {
		this.monto = monto;
	}
	
	/**
	 * Unlike its neighbours, the output has no heading line, only the two labelled values and a
	 * blank line.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Monto: ").append(monto).append("\n");
		sb.append("Gravámenes: ").append(gravamenes).append("\n");
		sb.append("\n");
		return sb.toString();
	}

}
