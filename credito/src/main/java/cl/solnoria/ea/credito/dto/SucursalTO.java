/*
 * Pairs a branch's numeric code with its name, and toString prints both under a "Sucursal" header.
 * The no-argument constructor leaves the code at 0 and the name null.
 */
package cl.solnoria.ea.credito.dto;

public class SucursalTO {

    // Variables miembro ...

    int codigo;
    String nombre;

    // Constructors ...

    public SucursalTO() {
    }

    /**
     * Stores nombre as given, including null, which toString would print as the text "null".
     */
    public SucursalTO(int codigo, String nombre) {
        this.codigo = codigo;
        this.nombre = nombre;
    }

    // Métodos de consulta ...

    public int getCodigo() {
        return this.codigo;
    }

    public String getNombre() {
        return this.nombre;
    }

    // Métodos de modificación ...

    public void setCodigo(int valor) {
        this.codigo = valor;
    }

    public void setNombre(String valor) {
        this.nombre = valor;
    }

    // toString ...

    public String toString() {
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        sb.append("Sucursal: ").append("\n");
        sb.append("\t").append("Código: ").append(codigo).append("\n");
        sb.append("\t").append("Nombre: ").append(nombre).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
