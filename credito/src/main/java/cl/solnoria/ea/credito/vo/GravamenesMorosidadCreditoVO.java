package cl.solnoria.ea.credito.vo;

/**
 * Holds the interest and readjustment amounts tied to arrears on a credit, as whole numbers. Both
 * are 0 after the default constructor.
 */
public class GravamenesMorosidadCreditoVO {

    long interes;
    long reajuste;
    
    
    /**
    * Constructor por defecto
    */
    public GravamenesMorosidadCreditoVO() {
        
    }

    /**
    * Constructor
    * @param interes monto del interés
    * @param reajuste monto del reajuste
    */
    public GravamenesMorosidadCreditoVO(
        long interes,
        long reajuste
    ){
        
        // Values are stored as given. Negative amounts are not rejected.
        this.interes = interes;
        this.reajuste = reajuste;
        
    }

    /**
    * Retorna el monto del interés
    * @return monto del interés
    */
    public long getInteres() {
        return this.interes;
    }

    /**
    * Retorna el monto del reajuste
    * @return monto del reajuste
    */
    public long getReajuste() {
        return this.reajuste;
    }

    /**
    * Establece el monto del interés
    * @param interes monto del interés
    */
    public void setInteres(long interes) {
        this.interes = interes;
    }

    /**
    * Establece el monto del reajuste
    * @param reajuste monto del reajuste
    */
    public void setReajuste(long reajuste) {
        this.reajuste = reajuste;
    }

    /**
    * Metodo toString
    */
    public String toString(){
        
        StringBuffer sb = new StringBuffer();
        // The amounts are printed raw, with no currency formatting.
        sb.append("montos gravamenes ").append("\n");
        sb.append("\t").append("interés: ").append(this.interes).append("\n");
        sb.append("\t").append("reajuste: ").append(this.reajuste).append("\n");
        sb.append("\n");
        return sb.toString();
        
    }

}
