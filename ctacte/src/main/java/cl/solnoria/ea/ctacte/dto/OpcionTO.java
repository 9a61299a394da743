package cl.solnoria.ea.ctacte.dto;

import java.io.Serializable;

/**
 * Opción formada por un id y una descripción.
 */
public class OpcionTO implements Serializable, Comparable  {
    
    /**
     * Only idValue takes part in ordering, so displayValue can change without affecting the sort
     * order.
     */
    String displayValue;
    String idValue;
    
    /**
     * @param idValue
     * @param displayValue
     */
    public OpcionTO(String idValue, String displayValue) {
        super();
        this.displayValue = displayValue;
        this.idValue = idValue;
    }
    
    /**
     * Behaves like the String objects <code>compareTo(String)</code> method since it relies on the idValue property comparison.
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object object) throws ClassCastException {
            // Any argument that is not an OpcionTO, including null, gets a ClassCastException with
            // an empty message instead of a NullPointerException.
            if(!(object instanceof OpcionTO))
                    throw new ClassCastException("");
            OpcionTO _target = (OpcionTO)object;
            // Plain String ordering, so ids compare lexicographically. For example, "10" sorts
            // before "9".
            return this.idValue.compareTo(_target.getIdValue());
    }
        
        public String toString(){
            StringBuffer sb = new StringBuffer();
            sb.append("ID: ").append(idValue).append("\n");        
            sb.append("Descripción: ").append(displayValue).append("\n");     
        
            return sb.toString();
        }

    /**
     * @return the displayValue
     */
    public String getDisplayValue() {
        return this.displayValue;
    }
    /**
     * @return the idValue
     */
    public String getIdValue() {
        return this.idValue;
    }
    /**
     * @param displayValue the displayValue to set
     */
    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
    /**
     * @param idValue the idValue to set
     */
    public void setIdValue(String idValue) {
        this.idValue = idValue;
    }

}
