package cl.solnoria.ea.ctacte.dto;

/**
 * Transfer object con los datos del resumen de abonos a saldo adeudado.
 */
public class ResumenAbonosASaldoAdeudadoTO {

    /**
     * Amounts are longs that stay at 0 when the empty constructor is used, until the setters fill
     * them.
     */
    long totalSaldoAnterior;

    long totalAbono;

    long totalSaldoDespues;

    /**
     * Construye el objeto.
     */
    public ResumenAbonosASaldoAdeudadoTO() {
    }

    /**
     * Construye el objeto resumen.
     * 
     * @param totalSaldoAnterior
     *            total del saldo anterior
     * @param totalAbono
     *            total de los abonos
     * @param totalSaldoDespues
     *            saldo final
     */
    public ResumenAbonosASaldoAdeudadoTO(long totalSaldoAnterior, long totalAbono, long totalSaldoDespues) {
        // totalSaldoDespues is stored as given; the class neither computes it from nor checks it
        // against the other two totals.
        this.totalSaldoAnterior = totalSaldoAnterior;
        this.totalAbono = totalAbono;
        this.totalSaldoDespues = totalSaldoDespues;
    }

    /**
     * @return the totalAbono
     */
    public long getTotalAbono() {
        return totalAbono;
    }

    /**
     * @return the totalSaldoAnterior
     */
    public long getTotalSaldoAnterior() {
        return totalSaldoAnterior;
    }

    /**
     * @return the totalSaldoDespues
     */
    public long getTotalSaldoDespues() {
        return totalSaldoDespues;
    }

    /**
     * @param totalAbono
     *            the totalAbono to set
     */
    public void setTotalAbono(long totalAbono) {
        this.totalAbono = totalAbono;
    }

    /**
     * @param totalSaldoAnterior
     *            the totalSaldoAnterior to set
     */
    public void setTotalSaldoAnterior(long totalSaldoAnterior) {
        this.totalSaldoAnterior = totalSaldoAnterior;
    }

    /**
     * @param totalSaldoDespues
     *            the totalSaldoDespues to set
     */
    public void setTotalSaldoDespues(long totalSaldoDespues) {
        this.totalSaldoDespues = totalSaldoDespues;
    }

    /**
     * Genera desplegable del objeto.
     * 
     * @return objeto en string
     */
    public String toString() {
        // Multi-line text with tab-indented values and a trailing blank line.
        StringBuffer sb = new StringBuffer();
        sb.append("Totales de abonos a saldo aduedado").append("\n");
        sb.append("\t").append("total saldos anteriores: ").append(this.totalSaldoAnterior).append("\n");
        sb.append("\t").append("total abonos: ").append(this.totalAbono).append("\n");
        sb.append("\t").append("total saldo después: ").append(this.totalSaldoDespues).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
