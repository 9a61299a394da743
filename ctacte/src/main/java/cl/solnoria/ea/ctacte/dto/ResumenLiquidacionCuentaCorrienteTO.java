package cl.solnoria.ea.ctacte.dto;

/**
 * Transfer object con los datos del resumen de liquidación de la cuenta corriente.
 */
public class ResumenLiquidacionCuentaCorrienteTO {

    /**
     * Whole-number amounts held as long; the empty constructor leaves them at 0.
     */
    long subtotalCobrar;

    long subtotalPagar;

    long totalCobrar;

    long totalPagar;

    long gravamenes;

    long saldoCobrar;

    long saldoPagar;

    /**
     * Construye el objeto.
     */
    public ResumenLiquidacionCuentaCorrienteTO() {
    }

    /**
     * Construye el objeto resumen.
     * 
     * @param subtotalCobrar
     *            subtotal a cobrar
     * @param subtotalPagar
     *            subtotal a pagar
     * @param gravamenes
     *            gravamenes
     * @param totalCobrar
     *            total a cobrar
     * @param totalPagar
     *            total a pagar
     * @param saldoCobrar
     *            saldo a cobrar
     * @param saldoPagar
     *            saldo a pagar
     */
    public ResumenLiquidacionCuentaCorrienteTO(long subtotalCobrar, long subtotalPagar, long gravamenes,
            long totalCobrar, long totalPagar, long saldoCobrar, long saldoPagar) {
        // The argument order is subtotalCobrar, subtotalPagar, gravamenes, totalCobrar,
        // totalPagar, saldoCobrar, saldoPagar, so gravamenes comes third although it is declared
        // and assigned after the totals. All are long, so a call written in field order compiles
        // but shifts the values, and the intended totalCobrar lands in gravamenes.
        this.subtotalCobrar = subtotalCobrar;
        this.subtotalPagar = subtotalPagar;
        // Totals and saldos are stored as given; nothing here derives them from the subtotals and
        // gravamenes.
        this.totalCobrar = totalCobrar;
        this.totalPagar = totalPagar;
        this.gravamenes = gravamenes;
        this.saldoCobrar = saldoCobrar;
        this.saldoPagar = saldoPagar;
    }

    /**
     * @return the gravamenes
     */
    public long getGravamenes() {
        return gravamenes;
    }

    /**
     * @return the saldoPagar
     */
    public long getSaldoPagar() {
        return saldoPagar;
    }

    /**
     * @return the saldoCobrar
     */
    public long getSaldoCobrar() {
        return saldoCobrar;
    }

    /**
     * @return the subtotalPagar
     */
    public long getSubtotalPagar() {
        return subtotalPagar;
    }

    /**
     * @return the subtotalCobrar
     */
    public long getSubtotalCobrar() {
        return subtotalCobrar;
    }

    /**
     * @return the totalPagar
     */
    public long getTotalPagar() {
        return totalPagar;
    }

    /**
     * @return the totalCobrar
     */
    public long getTotalCobrar() {
        return totalCobrar;
    }

    /**
     * @param gravamenes
     *            the gravamenes to set
     */
    public void setGravamenes(long gravamenes) {
        this.gravamenes = gravamenes;
    }

    /**
     * @param saldoPagar
     *            the saldoPagar to set
     */
    public void setSaldoPagar(long saldoPagar) {
        this.saldoPagar = saldoPagar;
    }

    /**
     * @param saldoCobrar
     *            the saldoCobrar to set
     */
    public void setSaldoCobrar(long saldoCobrar) {
        this.saldoCobrar = saldoCobrar;
    }

    /**
     * @param subtotalPagar
     *            the subtotalPagar to set
     */
    public void setSubtotalPagar(long subtotalPagar) {
        this.subtotalPagar = subtotalPagar;
    }

    /**
     * @param subtotalCobrar
     *            the subtotalCobrar to set
     */
    public void setSubtotalCobrar(long subtotalCobrar) {
        this.subtotalCobrar = subtotalCobrar;
    }

    /**
     * @param totalPagar
     *            the totalPagar to set
     */
    public void setTotalPagar(long totalPagar) {
        this.totalPagar = totalPagar;
    }

    /**
     * @param totalCobrar
     *            the totalCobrar to set
     */
    public void setTotalCobrar(long totalCobrar) {
        this.totalCobrar = totalCobrar;
    }

    /**
     * Genera desplegable del objeto.
     * 
     * @return objeto en string
     */
    public String toString() {
        // Prints in constructor-argument order, with gravamenes between the subtotals and the
        // totals. Output is multi-line with a trailing blank line.
        StringBuffer sb = new StringBuffer();
        sb.append("Resumen de liquidacion cuenta corriente ").append("\n");
        sb.append("\t").append("subtotal cobrar: ").append(this.subtotalCobrar).append("\n");
        sb.append("\t").append("subtotal pagar: ").append(this.subtotalPagar).append("\n");
        sb.append("\t").append("gravámenes: ").append(this.gravamenes).append("\n");
        sb.append("\t").append("total cobrar: ").append(this.totalCobrar).append("\n");
        sb.append("\t").append("total pagar: ").append(this.totalPagar).append("\n");
        sb.append("\t").append("saldo cobrar: ").append(this.saldoCobrar).append("\n");
        sb.append("\t").append("saldo pagar: ").append(this.saldoPagar).append("\n");
        sb.append("\n");
        return sb.toString();
    }
}
