/*
 * Pairs a concept with the total charges (gravamenes) for it, stored as a long.
 */
package cl.solnoria.ea.ctacte.dto;

public class GravamenesConceptoTO {
	
	ConceptoTO concepto;
	long gravamenes;
	
	public GravamenesConceptoTO() {
		
	}
	
	public GravamenesConceptoTO(ConceptoTO concepto
							  , long gravamenes) {
		this.concepto = concepto;
		this.gravamenes = gravamenes;
	}	

	/**
	 * @return Returns the concepto.
	 */
	public ConceptoTO getConcepto() {
		return concepto;
	}
	/**
	 * @return Returns the gravamenes.
	 */
	public long getGravamenes() {
		return gravamenes;
	}
	/**
	 * @param concepto The concepto to set.
	 */
	public void setConcepto(ConceptoTO concepto) {
		this.concepto = concepto;
	}
	/**
	 * @param gravamenes The gravamenes to set.
	 */
	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Grávamanes por concepto").append("\n");
		// The code and description are read from concepto, so toString throws NullPointerException
		// while concepto is null, as after the no-argument constructor until setConcepto is
		// called.
		sb.append("\t").append("concepto: ").append(concepto.getCodigo()).append("-").append(concepto.getGlosa()).append("\n");
		sb.append("\t").append("grávamenes: ").append(gravamenes).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
