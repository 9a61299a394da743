package cl.solnoria.ea.ctacte.dto;

/**
 * TO que representa una oficina.
 */
public class OficinaTO {
    /**
     * A no-arg instance has codigo 0 and a null nombre. toString prints that nombre as "null".
     */
    int codigo;
    String nombre;

    public OficinaTO() {
        super();
    }

    /**
     * @param codigo
     * @param nombre
     */
    public OficinaTO(int codigo, String nombre) {
        super();
        this.codigo = codigo;
        this.nombre = nombre;
    }
    
    /**
     * @return the codigo
     */
    public int getCodigo() {
        return codigo;
    }
    /**
     * @return the nombre
     */
    public String getNombre() {
        return this.nombre;
    }
    /**
     * @param codigo the codigo to set
     */
    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
    /**
     * @param nombre the nombre to set
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Multi-line output ending in a blank line, meant for logging rather than display.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("Oficina: ").append("\n");        
        sb.append("\t").append("Código: ").append(this.codigo).append("\n");
        sb.append("\t").append("Nombre: ").append(this.nombre).append("\n");
        sb.append("\n");
        return sb.toString();
    }
}
