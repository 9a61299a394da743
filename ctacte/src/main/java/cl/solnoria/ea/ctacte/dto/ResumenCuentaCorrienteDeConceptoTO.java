package cl.solnoria.ea.ctacte.dto;

/**
 * Transfer object con los datos del resumen de la cuenta corriente de un concepto.
 */
public class ResumenCuentaCorrienteDeConceptoTO {

    /**
     * Amounts are double, so sums can carry binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    double monto;

    double gravamenes;

    double total;

    /**
     * Construye el objeto.
     */
    public ResumenCuentaCorrienteDeConceptoTO() {
    }

    /**
     * Construye el objeto resumen.
     * 
     * @param monto
     *            total del monto
     * @param gravamenes
     *            total de los gravamenes
     * @param total
     *            total
     */
    public ResumenCuentaCorrienteDeConceptoTO(double monto, double gravamenes, double total) {
        // total is stored as passed and is not derived here from monto and gravamenes.
        this.monto = monto;
        this.gravamenes = gravamenes;
        this.total = total;
    }

    /**
     * @return the gravamenes
     */
    public double getGravamenes() {
        return gravamenes;
    }

    /**
     * @return the monto
     */
    public double getMonto() {
        return monto;
    }

    /**
     * @return the total
     */
    public double getTotal() {
        return total;
    }

    /**
     * @param gravamenes
     *            the gravamenes to set
     */
    public void setGravamenes(double gravamenes) {
        this.gravamenes = gravamenes;
    }

    /**
     * @param monto
     *            the monto to set
     */
    public void setMonto(double monto) {
        this.monto = monto;
    }

    /**
     * @param total
     *            the total to set
     */
    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Genera desplegable del objeto.
     * 
     * @return objeto en string
     */
    public String toString() {
        // append(double) formats with Double.toString, so 1500 prints as "1500.0" and 12345678 as
        // "1.2345678E7".
        StringBuffer sb = new StringBuffer();
        sb.append("Resumen cuenta corriente: ").append("\n");
        sb.append("\t").append("monto : ").append(this.monto).append("\n");
        sb.append("\t").append("gravamenes : ").append(this.gravamenes).append("\n");
        sb.append("\t").append("total : ").append(this.total).append("\n");
        sb.append("\n");
        return sb.toString();
    }
}
