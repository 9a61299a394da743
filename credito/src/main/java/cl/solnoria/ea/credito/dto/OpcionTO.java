/*
 * Holds one id/display pair, such as a choice in a selection list, and orders pairs by id alone.
 */
package cl.solnoria.ea.credito.dto;

import java.io.Serializable;

public class OpcionTO implements Serializable, Comparable{
	
	String displayValue;
	String idValue;
		
	public OpcionTO(String idValue,String displayValue) {
		super();
		this.displayValue = displayValue;
		this.idValue = idValue;			
	}	
	
	/**
	 * Compares idValue strings lexicographically, so "10" sorts before "9"; any other argument,
	 * null included, throws ClassCastException with an empty message.
	 */
	public int compareTo(Object o) throws ClassCastException {
		if (!(o instanceof OpcionTO)) {
			throw new ClassCastException("");
		}
		OpcionTO _target = (OpcionTO) o;
		return idValue.compareTo(_target.getIdValue());
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("ID: ").append(idValue).append("\n");
		sb.append("Descripción: ").append(displayValue).append("\n");
		return sb.toString();
	}	

	public String getDisplayValue() {
		return displayValue;
	}

	public String getIdValue() {
		return idValue;
	}	
	
	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	public void setIdValue(String idValue) {
		this.idValue = idValue;
	}	
}
