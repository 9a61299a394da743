/*
 * Holds one concepto as a plain serializable record: a numeric id, which satisfies Definition, and
 * three text fields, each with a getter and setter that do no checks, so any value, null included,
 * is accepted.
 */
package cl.solnoria.common;

import java.io.Serializable;

/**
 * Definição de um concepto
 */
public class ConceptoDefinition implements Definition, Serializable {

    /**
     * Fields are package-private, so classes in this package can set them directly without the
     * setters.
     */
    int id;
    String glosa;
    String descripcion;
    String mensaje;


    public int getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }
    public String getGlosa() {
        return glosa;
    }
    public String getMensaje() {
        return mensaje;
    }

    public void setDescripcion(String value) {
        this.descripcion = value;
    }
    public void setGlosa(String value) {
        this.glosa = value;
    }
    public void setId(int value) {
        this.id = value;
    }
    public void setMensaje(String value) {
        this.mensaje = value;
    }

     /**
      * Builds a multi-line summary with one labelled line per field, each ending in a newline; a
      * text field that was never set prints as the word null.
      */
     public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Definición de concepto").append("\n");
        sb.append("Código: ").append(this.id).append("\n");
        sb.append("glosa: ").append(this.glosa).append("\n");
        sb.append("descrición: ").append(this.descripcion).append("\n");
        sb.append("mensaje: ").append(this.mensaje).append("\n");
        return sb.toString();
     }


}
