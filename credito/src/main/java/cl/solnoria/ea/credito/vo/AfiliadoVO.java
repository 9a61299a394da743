package cl.solnoria.ea.credito.vo;

/**
 * Plain holder for an afiliado's identity. Fields are package-private, so other classes in this
 * package can read and write them directly without the setters. No validation is done: rut and dv
 * are kept apart and never checked against each other.
 */
public class AfiliadoVO {
    long rut;
    String dv;
    String apellidoPaterno;
    String apellidoMaterno;
    String nombre;


    /**
    * Constructor por defecto
    */
    public AfiliadoVO() {
    }


    /**
    * Constructor
    * @param rut rut del afiliado
    * @param dv digito verificador del rut del afiliado
    * @param apellidoPaterno apellido paterno del afiliado
    * @param apellidoMaterno apellido materno del afiliado
    * @param nombre nombre del afiliado
    */
    public AfiliadoVO(long rut,
                      String dv,
                      String apellidoPaterno,
                      String apellidoMaterno,
                      String nombre
    ) {
        // Values are stored exactly as given, and null strings are kept as null.
        this.rut = rut;
        this.dv = dv;
        this.apellidoPaterno = apellidoPaterno;
        this.apellidoMaterno = apellidoMaterno;
        this.nombre = nombre;
    }


    /**
    * Retorna el apellido materno del afiliado
    * @return apellido materno del afiliado
    */
    public String getApellidoMaterno() {
        return this.apellidoMaterno;
    }


    /**
    * Retorna el apellido paterno del afiliado
    * @return apellido paterno del afiliado
    */
    public String getApellidoPaterno() {
        return this.apellidoPaterno;
    }


    /**
    * Retorna el digito verificador del rut del afiliado
    * @return digito verificador del rut del afiliado
    */
    public String getDv() {
        return this.dv;
    }


    /**
    * Retorna el nombre del afiliado
    * @return nombre del afiliado
    */
    public String getNombre() {
        return this.nombre;
    }


    /**
    * Retorna el rut del afiliado
    * @return rut del afiliado
    */
    public long getRut() {
        return this.rut;
    }


    /**
    * Establece el apellido materno del afiliado
    * @param apellidoMaterno apellido materno del afiliado
    */
    public void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }


    /**
    * Establece el apellido paterno del afiliado
    * @param apellidoPaterno apellido paterno del afiliado
    */
    public void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }


    /**
    * Establece el digito verificador del rut del afiliado
    * @param dv el digito verificador del rut del afiliado
    */
    public void setDv(String dv) {
        this.dv = dv;
    }


    /**
    * Establece el nombre del afiliado
    * @param nombre el nombre del afiliado
    */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }


    /**
    * Establece el rut del afiliado
    * @param rut el rut del afiliado
    */
    public void setRut(long rut) {
        this.rut = rut;
    }


    /**
    * Metodo toString
    */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Afiliado: ").append("\n");
        // This prints rut and dv joined by a hyphen. Null strings print as the text "null",
        // because StringBuffer.append(String) writes "null" for them.
        sb.append("\t").append("RUT: ").append(this.rut).append("-").append(this.dv).append("\n");
        sb.append("\t").append("apellido Paterno: ").append(this.apellidoPaterno).append("\n");
        sb.append("\t").append("apellido Materno: ").append(this.apellidoMaterno).append("\n");
        sb.append("\t").append("nombre: ").append(this.nombre).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
