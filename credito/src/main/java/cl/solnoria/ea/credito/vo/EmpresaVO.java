package cl.solnoria.ea.credito.vo;

/**
 * Employer identity, split into rut and dv the same way as AfiliadoVO. Fields are package-private
 * and unvalidated.
 */
public class EmpresaVO {
    long rut;
    String dv;
    String nombre;


    /**
    * Constructor por defecto
    */
    public EmpresaVO() {
    }


    /**
    * Constructor
    * @param rut rut de la empresa
    * @param dv digito verificador de rut de la empresa
    * @param nombre nombre de la empresa
    */
    public EmpresaVO(long rut,
                     String dv,
                     String nombre
    ) {
        // Values are stored as given, and null strings stay null.
        this.rut = rut;
        this.dv = dv;
        this.nombre = nombre;
    }


    /**
    * Retorna el digito verificador del rut de la empresa
    * @return digito verificador del rut de la empresa
    */
    public String getDv() {
        return this.dv;
    }


    /**
    * Retorna el nombre de la empresa
    * @return nombre de la empresa
    */
    public String getNombre() {
        return this.nombre;
    }


    /**
    * Retorna el rut de la empresa
    * @return rut de la empresa
    */
    public long getRut() {
        return this.rut;
    }


    /**
    * Establece el digito verificador del rut de la empresa
    * @param dv digito verificador del rut de la empresa
    */
    public void setDv(String dv) {
        this.dv = dv;
    }


    /**
    * Establece el nombre de la empresa
    * @param nombre nombre de la empresa
    */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }


    /**
    * Establece el rut de la empresa
    * @param rut rut de la empresa
    */
    public void setRut(long rut) {
        this.rut = rut;
    }


    /**
    * Metodo toString
    */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("Empresa: ").append("\n");
        // This prints rut-dv. A null dv or nombre prints as "null".
        sb.append("\t").append("RUT: ").append(this.rut).append("-").append(this.dv).append("\n");
        sb.append("\t").append("nombre: ").append(this.nombre).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
