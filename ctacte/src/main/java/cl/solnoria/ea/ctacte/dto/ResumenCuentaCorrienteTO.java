package cl.solnoria.ea.ctacte.dto;

/**
 * Transfer object con los datos del resumen de una cuenta corriente.
 */
public class ResumenCuentaCorrienteTO {

    /**
     * Amounts are doubles, and the empty constructor leaves all four at 0.0 until they are set.
     */
    double totalCobrar;

    double totalPagar;

    double saldoCobrar;

    double saldoPagar;

    /**
     * Construye el objeto.
     */
    public ResumenCuentaCorrienteTO() {
    }

    /**
     * Construye el objeto resumen.
     * 
     * @param totalCobrar
     *            total a cobrar
     * @param totalPagar
     *            total a pagar
     * @param saldoCobrar
     *            saldo a cobrar
     * @param saldoPagar
     *            saldo a pagar
     */
    public ResumenCuentaCorrienteTO(double totalCobrar, double totalPagar, double saldoCobrar, double saldoPagar) {
        // The four double arguments go in the order totalCobrar, totalPagar, saldoCobrar,
        // saldoPagar. Swapping any two still compiles, and the class does not check how the totals
        // relate to the saldos.
        this.totalCobrar = totalCobrar;
        this.totalPagar = totalPagar;
        this.saldoCobrar = saldoCobrar;
        this.saldoPagar = saldoPagar;
    }

    /**
     * @return the saldoCobrar
     */
    public double getSaldoCobrar() {
        return saldoCobrar;
    }

    /**
     * @return the saldoPagar
     */
    public double getSaldoPagar() {
        return saldoPagar;
    }

    /**
     * @return the totalCobrar
     */
    public double getTotalCobrar() {
        return totalCobrar;
    }

    /**
     * @return the totalPagar
     */
    public double getTotalPagar() {
        return totalPagar;
    }

    /**
     * @param saldoCobrar
     *            the saldoCobrar to set
     */
    public void setSaldoCobrar(double saldoCobrar) {
        this.saldoCobrar = saldoCobrar;
    }

    /**
     * @param saldoPagar
     *            the saldoPagar to set
     */
    public void setSaldoPagar(double saldoPagar) {
        this.saldoPagar = saldoPagar;
    }

    /**
     * @param totalCobrar
     *            the totalCobrar to set
     */
    public void setTotalCobrar(double totalCobrar) {
        this.totalCobrar = totalCobrar;
    }

    /**
     * @param totalPagar
     *            the totalPagar to set
     */
    public void setTotalPagar(double totalPagar) {
        this.totalPagar = totalPagar;
    }

    /**
     * Genera desplegable del objeto.
     * 
     * @return objeto en string
     */
    public String toString() {
        // Values print through Double.toString, so 10000000 shows as "1.0E7" rather than as plain
        // digits.
        StringBuffer sb = new StringBuffer();
        sb.append("Resumen cuenta corriente: ").append("\n");
        sb.append("\t").append("total cobrar: ").append(this.totalCobrar).append("\n");
        sb.append("\t").append("total pagar: ").append(this.totalPagar).append("\n");
        sb.append("\t").append("saldo cobrar: ").append(this.saldoCobrar).append("\n");
        sb.append("\t").append("saldo pagar: ").append(this.saldoPagar).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
