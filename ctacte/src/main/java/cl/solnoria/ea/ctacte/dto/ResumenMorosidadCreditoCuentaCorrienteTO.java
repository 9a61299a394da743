package cl.solnoria.ea.ctacte.dto;

/**
 * Transfer object con los datos del resumen de morosidad de un crédito de la cuenta corriente.
 */
public class ResumenMorosidadCreditoCuentaCorrienteTO {

    /**
     * Amounts are long and stay at 0 after the empty constructor.
     */
    long totalMonto;

    long totalGravamenes;

    long total;

    /**
     * Construye el objeto.
     */
    public ResumenMorosidadCreditoCuentaCorrienteTO() {
    }

    /**
     * Construye objeto.
     * 
     * @param totalMonto
     *            total del monto
     * @param totalGravamenes
     *            total de los gravamenes
     * @param total
     *            total
     */
    public ResumenMorosidadCreditoCuentaCorrienteTO(long totalMonto, long totalGravamenes, long total) {
        // total is stored as passed, not recomputed, so amounts of 5000 and 300 need not come with
        // a total of 5300.
        this.totalMonto = totalMonto;
        this.totalGravamenes = totalGravamenes;
        this.total = total;
    }

    /**
     * @return the total
     */
    public long getTotal() {
        return total;
    }

    /**
     * @return the totalGravamenes
     */
    public long getTotalGravamenes() {
        return totalGravamenes;
    }

    /**
     * @return the totalMonto
     */
    public long getTotalMonto() {
        return totalMonto;
    }

    /**
     * @param total
     *            the total to set
     */
    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * @param totalGravamenes
     *            the totalGravamenes to set
     */
    public void setTotalGravamenes(long totalGravamenes) {
        this.totalGravamenes = totalGravamenes;
    }

    /**
     * @param totalMonto
     *            the totalMonto to set
     */
    public void setTotalMonto(long totalMonto) {
        this.totalMonto = totalMonto;
    }

    /**
     * Genera desplegable del objeto.
     * 
     * @return objeto en string
     */
    public String toString() {
        // Multi-line text with tab-indented values; the trailing blank line keeps consecutive
        // objects apart.
        StringBuffer sb = new StringBuffer();
        sb.append("Resumen de Prepago por Finiquito: ").append("\n");
        sb.append("\t").append("Monto Total: ").append(this.totalMonto).append("\n");
        sb.append("\t").append("Gravámenes Total: ").append(this.totalGravamenes).append("\n");
        sb.append("\t").append("Total: ").append(this.total).append("\n");

        sb.append("\n");
        return sb.toString();
    }
}
