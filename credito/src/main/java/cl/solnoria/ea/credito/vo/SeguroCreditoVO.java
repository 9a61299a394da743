package cl.solnoria.ea.credito.vo;

/**
 * One insurance charge on a credit. tipoSeguro is a code held as a String, and montoSeguro is a
 * whole amount. Fields are package-private and unvalidated.
 */
public class SeguroCreditoVO {
    String tipoSeguro;
    long montoSeguro;

    /**
    * Constructor por defecto
    */
    public SeguroCreditoVO() {
    }


    /**
    * Constructor
    * @param tipoSeguro codigo del tipo de seguro
    * @param montoSeguro monto del seguro
    */
    public SeguroCreditoVO(
        String tipoSeguro,
        long montoSeguro){
            
        // Values are stored as given, and a null tipoSeguro stays null.
        this.tipoSeguro = tipoSeguro;
        this.montoSeguro = montoSeguro;
    }


    /**
    * Retorna el monto del seguro
    * @return monto del seguro
    */
    public long getMontoSeguro() {
        return this.montoSeguro;
    }


    /**
    * Retorna el tipo de seguro
    * @return tipo del seguro
    */
    public String getTipoSeguro() {
        return this.tipoSeguro;
    }


    /**
    * Establece el  monto del seguro
    * @param montoSeguro monto del seguro
    */
    public void setMontoSeguro(long montoSeguro) {
        this.montoSeguro = montoSeguro;
    }


    /**
    * Establece el tipo de seguro
    * @param tipoSeguro tipo del seguro
    */
    public void setTipoSeguro(String tipoSeguro) {
        this.tipoSeguro = tipoSeguro;
    }


    /**
    * Metodo toString
    */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Seguro de credito: ").append("\n");
        // Unlike the other VOs, these lines have no tab indent and there is no trailing blank
        // line.
        sb.append("Tipo: ").append(this.tipoSeguro).append("\n");
        sb.append("Monto: ").append(this.montoSeguro).append("\n");
        return sb.toString();
    }

}
