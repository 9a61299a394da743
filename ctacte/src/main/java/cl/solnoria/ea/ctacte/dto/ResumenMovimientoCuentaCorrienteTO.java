package cl.solnoria.ea.ctacte.dto;

/**
 * Transfer object con los datos del resumen de un movimiento en cuenta corriente.
 */
public class ResumenMovimientoCuentaCorrienteTO {

    /**
     * Amounts are double, so accumulated values can carry binary rounding.
     */
    double monto;

    double gravamenes;

    double total;

    /**
     * Construye el objeto.
     */
    public ResumenMovimientoCuentaCorrienteTO() {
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
    public ResumenMovimientoCuentaCorrienteTO(double monto, double gravamenes, double total) {
        // total is stored as given and is not derived from monto and gravamenes.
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
        // This header text matches ResumenCuentaCorrienteTO and
        // ResumenCuentaCorrienteDeConceptoTO, so the log output alone does not show which type
        // printed it. Doubles print via Double.toString, for example "1500.0".
        StringBuffer sb = new StringBuffer();
        sb.append("Resumen cuenta corriente: ").append("\n");
        sb.append("\t").append("monto : ").append(this.monto).append("\n");
        sb.append("\t").append("gravamenes : ").append(this.gravamenes).append("\n");
        sb.append("\t").append("total : ").append(this.total).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
