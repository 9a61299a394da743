package cl.solnoria.ea.credito.vo;

/**
 * One installment of a credit. folio and codigoOficinaProceso carry the same values as in the
 * matching CreditoVO, and numero is the position within that credit. Fields are package-private.
 */
public class CuotaVO {
    long folio;
    int codigoOficinaProceso;
    int numero;
    /**
     * Unlike CreditoVO's date, this one is a String in AAAAMMDD form. FechaVO.toString8() produces
     * it. FechaVO(String) parses only its first eight characters and throws if it is shorter.
     */
    String fechaVencimiento;
    /**
     * The amounts are independent whole numbers. Nothing here checks that capital and interes add
     * up to anything, or that saldoCapital follows from earlier installments.
     */
    long capital;
    long interes;
    long abono;
    long saldoCapital;
    /**
     * estado is an integer code for the installment. Its values are not defined in this class.
     */
    int estado;
    

    /**
    * Constructor por defecto
    */
    public CuotaVO() {
    }


    /**
    * Constructor
    * @param folio folio del crédito al cual corresponde la cuota
    * @param codigoOficinaProceso código de la oficina de proceso del crédito
    * @param numero número o posición de la cuota dentro del crédito
    * @param fechaVencimiento fecha de vencimiento de la cuota
    * @param capital monto asociado a capital
    * @param interes monto asociado a interés
    * @param abono monto asociado a abono
    * @param saldoCapital saldo asociado a capital
    * @param estado estado de la cuota
    */
    public CuotaVO(long folio,
                   int codigoOficinaProceso,
                   int numero,
                   String fechaVencimiento,
                   long capital,
                   long interes,
                   long abono,
                   long saldoCapital,
                   int estado
    ) {

        // Values are stored as given, including a null or malformed fechaVencimiento.
        this.folio = folio;
        this.codigoOficinaProceso = codigoOficinaProceso;
        this.numero = numero;
        this.fechaVencimiento = fechaVencimiento;
        this.capital = capital;
        this.interes = interes;
        this.abono = abono;
        this.saldoCapital = saldoCapital;
        this.estado = estado;
    }



    /**
    * Retorna el monto asociado a abono
    * @return long abono
    */
    public long getAbono() {
        return this.abono;
    }
    
    /**
    * Establece el monto asociado a abono
    * @param abono abono
    */
    public void setAbono(long abono) {
        this.abono = abono;
    }


    /**
    * Retorna el monto asociado a capital
    * @return capital
    */
    public long getCapital() {
        return this.capital;
    }
    
    /**
    * Establece el monto asociado a capital
    * @param capital capital
    */
    public void setCapital(long capital) {
        this.capital = capital;
    }


    /**
    * Retorna el código de la oficina de proceso del crédito
    * @return int codigoOficinaProceso
    */
    public int getCodigoOficinaProceso() {
        return this.codigoOficinaProceso;
    }
    
    /**
    * Establece el código de la oficina de proceso del crédito
    * @param codigoOficinaProceso codigoOficinaProceso
    */
    public void setCodigoOficinaProceso(int codigoOficinaProceso) {
        this.codigoOficinaProceso = codigoOficinaProceso;
    }


    /**
    * Retorna el estado de la cuota
    * @return int estado
    */
    public int getEstado() {
        return this.estado;
    }
    
    /**
    * Establece el estado de la cuota
    * @param estado estado
    */
    public void setEstado(int estado) {
        this.estado = estado;
    }


    /**
    * Retorna la fecha de vencimiento de la cuota
    * @return String fechaVencimiento (formato AAAAMMDD)
    */
    public String getFechaVencimiento() {
        return this.fechaVencimiento;
    }
    
    /**
    * Establece la fecha de vencimiento de la cuota
    * @param fechaVencimiento fecha de vencimiento (formato AAAAMMDD)
    */
    public void setFechaVencimiento(String fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
    }


    /**
    * Retorna el folio del crédito al cual corresponde la cuota
    * @return long folio
    */
    public long getFolio() {
        return this.folio;
    }
    
    /**
    * Establece el folio del crédito al cual corresponde la cuota
    * @param folio folio
    */
    public void setFolio(long folio) {
        this.folio = folio;
    }


    /**
    * Retorna el monto asociado a interés
    * @return interes
    */
    public long getInteres() {
        return this.interes;
    }
    
    /**
    * Establece el monto asociado a interes
    * @param interes interes
    */
    public void setInteres(long interes) {
        this.interes = interes;
    }


    /**
    * Retorna el número o posición de la cuota dentro del crédito
    * @return numero
    */
    public int getNumero() {
        return this.numero;
    }
    
    /**
    * Establece el número o posición de la cuota dentro del crédito
    * @param numero número de la cuota
    */
    public void setNumero(int numero) {
        this.numero = numero;
    }


    /**
    * Retorna el saldo de capital de la cuota
    * @return long saldoCapital
    */
    public long getSaldoCapital() {
        return this.saldoCapital;
    }
    
    /**
    * Establece el saldo de capital de la cuota
    * @param saldoCapital saldo capital
    */
    public void setSaldoCapital(long saldoCapital) {
        this.saldoCapital = saldoCapital;
    }


    /**
    * Metodo toString
    */
    public String toString() {
        // The date string is printed as stored, and a null date prints as "null".
        StringBuffer sb = new StringBuffer();
        sb.append("Cuota: ").append("\n");
        sb.append("\t").append("folio: ").append(this.folio).append("\n");
        sb.append("\t").append("oficina proceso: ").append(this.codigoOficinaProceso).append("\n");
        sb.append("\t").append("número: ").append(this.numero).append("\n");
        sb.append("\t").append("fecha Vencimiento: ").append(this.fechaVencimiento).append("\n");
        sb.append("\t").append("capital: ").append(this.capital).append("\n");
        sb.append("\t").append("interés: ").append(this.interes).append("\n");
        sb.append("\t").append("abono: ").append(this.abono).append("\n");
        sb.append("\t").append("saldo Capital: ").append(this.saldoCapital).append("\n");
        sb.append("\t").append("estado: ").append(this.estado).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
