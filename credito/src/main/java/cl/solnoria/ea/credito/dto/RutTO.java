/*
 * Holds a RUT number, its verifier string and a display form with dots as thousands separators.
 * The numeric constructors compute the display form once by calling format().
 */
package cl.solnoria.ea.credito.dto;

public class RutTO {

    long rut;
    String formattedRut;
    String dv;

    public RutTO() {

    }

    /**
     * Leaves dv null, so toString shows "null" after the hyphen until setDv is called.
     */
    public RutTO(long rut) {
        this.rut = rut;
        this.formattedRut = format();
    }

    public RutTO(long rut, String dv) {
        this.rut = rut;
        this.dv = dv;
        this.formattedRut = format();
    }

    /**
     * Devuelve el RUT con puntos separadores de miles.
     */
    public String format() {
        StringBuffer sb = new StringBuffer();
        String s = new Long(this.rut).toString();
        String r = new StringBuffer(s).reverse().toString();
        // Prepends each digit of the reversed string, and when i is a nonzero multiple of 3 it
        // inserts a dot at index 1, just after that digit. For 12345678, i=3 gives "5.678", i=6
        // gives "2.345.678", and the result is "12.345.678".
        for (int i = 0; i < r.length(); i++) {
            sb.insert(0, r.charAt(i));
            if (i % 3 == 0 && i != 0)
                sb.insert(1, ".");
        }
        return sb.toString();
    }

    public String getDv() {
        return this.dv;
    }
    
    public String getFormattedRut() {
        return this.formattedRut;
    }

    public long getRut() {
        return this.rut;
    }

    public void setDv(String valor) {
        this.dv = valor;
    }

    public void setFormattedRut(String valor) {
        this.formattedRut = valor;
    }

    /**
     * Does not recompute formattedRut; call setFormattedRut(format()) after changing the number.
     */
    public void setRut(long valor) {
        this.rut = valor;
    }

    public String toString() {
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        sb.append("RUT: ").append("\n");
        sb.append("\t").append(this.formattedRut).append("-").append(this.dv).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
