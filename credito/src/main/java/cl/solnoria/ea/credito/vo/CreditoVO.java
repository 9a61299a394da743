package cl.solnoria.ea.credito.vo;

/**
 * Data for one credit. All amounts are whole numbers held in long, and only tasaColocacion is
 * fractional. Fields are package-private, and nothing here keeps them consistent with each other.
 */
public class CreditoVO {
    long folio;
    int codigoOficinaProceso;
    /**
     * afirut and emprut are bare rut numbers with no check digit. The dv is held only in
     * AfiliadoVO and EmpresaVO.
     */
    long afirut;
    long emprut;
    int numeroCuotas;

    /**
     * No relation is enforced between montoNominal, montoReajustado, montoCuota and numeroCuotas.
     * montoCuota * numeroCuotas need not equal either total.
     */
    long montoNominal;
    long montoReajustado;
    long montoCuota;

    /**
     * This is a date packed as year*10000 + month*100 + day. FechaVO(long) reads this form and
     * FechaVO.getFechaLong() produces it.
     */
    long fechaOtorgamiento;

    /**
     * A float keeps about seven significant digits, so a rate such as 1.1 is stored only
     * approximately.
     */
    float tasaColocacion;

    long impuesto;

    /**
     * estado is an integer code. Its values are not defined in this class.
     */
    int estado;

    /**
     * Like every numeric field, both aval ruts are 0 after the default constructor. This class
     * does not tell "no aval" apart from a rut of 0.
     */
    long rutAval1;
    long rutAval2;


    /**
    * Constructor por defecto
    */
    public CreditoVO() {
    }
    

    /**
    * Constructor
    * @param folio número de folio del crédito
    * @param codigoOficinaProceso código de oficina donde se procesa el crédito
    * @param afirut rut del afiliado
    * @param emprut rut del empleador
    * @param numeroCuotas cantidad de cuotas del crédito
    * @param montoNominal monto del crédito
    * @param montoReajustado monto reajustado del crédito
    * @param montoCuota monto de cada cuota
    * @param fechaOtorgamiento fecha de otorgamiento del crédito formato AAAAMMDD
    * @param tasaColocacion tasa de colocación
    * @param impuesto impuesto del crédito
    * @param estado indicador del estado del crédito
    * @param rutAval1 rut del primer aval
    * @param rutAval2 rut del segundo aval
    */
    public CreditoVO(long folio,
                     int codigoOficinaProceso,
                     long afirut,
                     long emprut,
                     int numeroCuotas,

                     long montoNominal,
                     long montoReajustado,
                     long montoCuota,

                     long fechaOtorgamiento,

                     float tasaColocacion,

                     long impuesto,

                     int estado,

                     long rutAval1,
                     long rutAval2

    ) {

        // Several neighbouring parameters share a type: afirut/emprut, the three amounts, and the
        // two aval ruts. Swapped arguments still compile, so keep the call order matching the
        // signature.
        this.folio = folio;
        this.codigoOficinaProceso = codigoOficinaProceso;
        this.afirut = afirut;
        this.emprut = emprut;
        this.numeroCuotas = numeroCuotas;
        this.montoNominal = montoNominal;
        this.montoReajustado = montoReajustado;
        this.montoCuota = montoCuota;
        this.fechaOtorgamiento = fechaOtorgamiento;
        this.tasaColocacion = tasaColocacion;
        this.impuesto = impuesto;
        this.estado = estado;
        this.rutAval1 = rutAval1;
        this.rutAval2 = rutAval2;

    }

    /**
    * Retorna el rut del afiliado
    * @return rut del afiliado
    */
    public long getAfirut() {
        return this.afirut;
    }

    /**
    * Establece el rut del afiliado
    * @param afirut rut del afiliado
    */
    public void setAfirut(long afirut) {
        this.afirut = afirut;
    }


    /**
    * Retorna el código de oficina de proceso del crédito
    * @return código de oficina donde se procesa el crédito
    */
    public int getCodigoOficinaProceso() {
        return this.codigoOficinaProceso;
    }

    /**
    * Establece el código de oficina de proceso del crédito
    * @param codigoOficinaProceso código de oficina donde se procesa el crédito
    */
    public void setCodigoOficinaProceso(int codigoOficinaProceso) {
        this.codigoOficinaProceso = codigoOficinaProceso;
    }

    /**
    * Retorna el rut del empleador
    * @return rut del empleador
    */
    public long getEmprut() {
        return this.emprut;
    }

    /**
    * Establece el rut del empleador
    * @param emprut rut del empleador
    */
    public void setEmprut(long emprut) {
        this.emprut = emprut;
    }

    /**
    * Retorna el estado del crédito
    * @return estado del crédito
    */
    public int getEstado() {
        return this.estado;
    }

    /**
    * Establece el estado del crédito
    * @param estado estado del crédito
    */
    public void setEstado(int estado) {
        this.estado = estado;
    }

    /**
    * Retorna la fecha de otorgamiento
    * @return fecha de otorgamiento formato AAAAMMDD
    */
    public long getFechaOtorgamiento() {
        return this.fechaOtorgamiento;
    }

    /**
    * Establece la fecha de otorgamiento
    * @param fechaOtorgamiento fecha de otorgamiento formato AAAAMMDD
    */
    public void setFechaOtorgamiento(long fechaOtorgamiento) {
        this.fechaOtorgamiento = fechaOtorgamiento;
    }

    /**
    * Retorna el número de folio del crédito
    * @return número de folio del crédito
    */
    public long getFolio() {
        return this.folio;
    }

    /**
    * Establece el número de folio del crédito
    * @param folio número de folio del crédito
    */
    public void setFolio(long folio) {
        this.folio = folio;
    }

    /**
    * Retorna el impuesto del crédito
    * @return impuesto del crédito
    */
    public long getImpuesto() {
        return this.impuesto;
    }

    /**
    * Establece el impuesto del crédito
    * @param impuesto impuesto del crédito
    */
    public void setImpuesto(long impuesto) {
        this.impuesto = impuesto;
    }

    /**
    * Retorna el monto de cada cuota
    * @return monto de cada cuota
    */
    public long getMontoCuota() {
        return this.montoCuota;
    }

    /**
    * Establece el monto de cada cuota
    * @param montoCuota monto de cada cuota
    */
    public void setMontoCuota(long montoCuota) {
        this.montoCuota = montoCuota;
    }

    /**
    * Retorna el monto del crédito
    * @return monto del crédito
    */
    public long getMontoNominal() {
        return this.montoNominal;
    }

    /**
    * Establece el monto del crédito
    * @param montoNominal monto del crédito
    */
    public void setMontoNominal(long montoNominal) {
        this.montoNominal = montoNominal;
    }

    /**
    * Retorna el monto reajustado
    * @return monto reajustado del crédito
    */
    public long getMontoReajustado() {
        return this.montoReajustado;
    }

    /**
    * Establece el monto reajustado del crédito
    * @param montoReajustado monto reajustado del crédito
    */
    public void setMontoReajustado(long montoReajustado) {
        this.montoReajustado = montoReajustado;
    }

    /**
    * Retorna la cantidad de cuotas del crédito
    * @return cantidad de cuotas del crédito
    */
    public int getNumeroCuotas() {
        return this.numeroCuotas;
    }

    /**
    * Establece la cantidad de cuotas del crédito
    * @param numeroCuotas cantidad de cuotas del crédito
    */
    public void setNumeroCuotas(int numeroCuotas) {
        this.numeroCuotas = numeroCuotas;
    }

    /**
    * Retorna el rut del primer aval
    * @return rut del primer aval del crédito
    */
    public long getRutAval1() {
        return this.rutAval1;
    }

    /**
    * Establece el rut del primer aval del crédito
    * @param rutAval1 rut del primer aval del crédito
    */
    public void setRutAval1(long rutAval1) {
        this.rutAval1 = rutAval1;
    }

    /**
    * Retorna el rut del segundo aval del crédito
    * @return rut del segundo aval del crédito
    */
    public long getRutAval2() {
        return this.rutAval2;
    }

    /**
    * Establece el rut del segundo aval del crédito
    * @param rutAval2 rut del segundo aval del crédito
    */
    public void setRutAval2(long rutAval2) {
        this.rutAval2 = rutAval2;
    }

    /**
    * Retorna la tasa de colocación del crédito
    * @return tasa de colocación del crédito
    */
    public float getTasaColocacion() {
        return this.tasaColocacion;
    }

    /**
    * Establece la tasa de colocación del crédito
    * @param tasaColocacion tasa de colocación del crédito
    */
    public void setTasaColocacion(float tasaColocacion) {
        this.tasaColocacion = tasaColocacion;
    }


    /**
    * Metodo toString
    */
    public String toString() {
        // Values are printed raw: the date as its packed number, ruts without dv, and the rate in
        // float notation.
        StringBuffer sb = new StringBuffer();
        sb.append("Credito: ").append("\n");
        sb.append("\t").append("oficina de Procoso: ").append(this.codigoOficinaProceso).append("\n");
        sb.append("\t").append("folio: ").append(this.folio).append("\n");
        sb.append("\t").append("rut afiliaod: ").append(this.afirut).append("\n");
        sb.append("\t").append("rut empresa: ").append(this.emprut).append("\n");
        sb.append("\t").append("numero de cuotas: ").append(this.numeroCuotas).append("\n");
        sb.append("\t").append("monto nominal: ").append(this.montoNominal).append("\n");
        sb.append("\t").append("monto reajustado: ").append(this.montoReajustado).append("\n");
        sb.append("\t").append("monto de cada cuota: ").append(this.montoCuota).append("\n");
        sb.append("\t").append("fecha otorgamiento: ").append(this.fechaOtorgamiento).append("\n");
        sb.append("\t").append("tasa colocacion: ").append(this.tasaColocacion).append("\n");
        sb.append("\t").append("impuesto: ").append(this.impuesto).append("\n");
        sb.append("\t").append("estado: ").append(this.estado).append("\n");
        sb.append("\t").append("rut de aval1: ").append(this.rutAval1).append("\n");
        sb.append("\t").append("rut de aval2: ").append(this.rutAval2).append("\n");
        sb.append("\n");
        return sb.toString();
    }
}
