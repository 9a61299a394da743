/*
 * Holds a summary of a credit's installments: an installment count, the counts of current and
 * overdue installments, the installment amount and a total. All values are primitives that start
 * at zero. The fields are package-private, so other classes in the same package can read or change
 * them without the accessors. toString renders them as a tab-indented block of lines for display
 * or logging.
 */
package cl.solnoria.ea.credito.dto;

public class ResumenCuotasTO {

    int numeroCuota;
    int numeroCuotasVigentes;
    int numeroCuotasMorosas;
    long valorCuota;
    long total;

    public ResumenCuotasTO() {
    }

    /**
     * This form leaves numeroCuotasVigentes and numeroCuotasMorosas at zero. Use the five-argument
     * constructor when those counts are known.
     */
    public ResumenCuotasTO(int numeroCuota,
            long valorCuota,
            long total) {
        this.numeroCuota = numeroCuota;
        this.valorCuota = valorCuota;
        this.total = total;
    }

    public ResumenCuotasTO(int numeroCuota,
            int numeroCuotasVigentes,
            int numeroCuontasMorosas,
            long valorCuota,
            long total) {
        this.numeroCuota = numeroCuota;
        this.numeroCuotasVigentes = numeroCuotasVigentes;
        this.numeroCuotasMorosas = numeroCuontasMorosas;
        this.valorCuota = valorCuota;
        this.total = total;
    }

    public int getNumeroCuota() {
        return numeroCuota;
    }

    public int getNumeroCuotasMorosas() {
        return numeroCuotasMorosas;
    }

    public int getNumeroCuotasVigentes() {
        return numeroCuotasVigentes;
    }

    public long getTotal() {
        return total;
    }

    public long getValorCuota() {
        return valorCuota;
    }

    public void setNumeroCuota(int valor) {
        this.numeroCuota = valor;
    }

    public void setNumeroCuotasMorosas(int valor) {
        this.numeroCuotasMorosas = valor;
    }

    public void setNumeroCuotasVigentes(int valor) {
        this.numeroCuotasVigentes = valor;
    }

    public void setTotal(long valor) {
        this.total = valor;
    }

    public void setValorCuota(long valor) {
        this.valorCuota = valor;
    }

    /**
     * Writes one header line, then one tab-indented line per field, each ending in a newline, then
     * a blank line, so consecutive summaries print as separate blocks.
     */
    public String toString() {
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        sb.append("Resumen cuotas de un crédito : ").append("\n");
        sb.append("\t").append("número de cuotas ").append(numeroCuota).append("\n");
        sb.append("\t").append("número de cuotas vigentes").append(numeroCuotasVigentes).append("\n");
        sb.append("\t").append("número de cuotas morosas").append(numeroCuotasMorosas).append("\n");
        sb.append("\t").append("valor cuota ").append(valorCuota).append("\n");
        sb.append("\t").append("monto total ").append(total).append("\n");
        sb.append("\n");
        return sb.toString();
    }
}
