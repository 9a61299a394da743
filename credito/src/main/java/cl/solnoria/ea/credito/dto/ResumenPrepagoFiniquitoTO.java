/*
 * Carries the figures of a prepayment on settlement: the credit balance, the installments covered
 * from cuotaInicial to cuotaFinal, and the amounts for charges, subtotal, interest, life insurance
 * and total discount. Values are set either all at once through the eight-argument constructor or
 * one by one through setters. Nothing is computed or checked here, so any consistency between
 * subtotal, interest and discount depends on whoever fills the object. toString lists every field
 * with a Spanish label.
 */
package cl.solnoria.ea.credito.dto;

public class ResumenPrepagoFiniquitoTO {

    // Variables miembro ...

    long saldo;
    /**
     * Together with cuotaFinal, marks the range of installments this prepayment covers; the class
     * does not check that cuotaInicial is at or below cuotaFinal.
     */
    int cuotaInicial;
    int cuotaFinal;
    long gravamenes;
    long subtotal;
    long montoInteres;
    long montoSeguroVida;
    long totalDescuento;

    // Constructores ...

    public ResumenPrepagoFiniquitoTO() {
    }

    /**
     * Arguments are assigned by position, and most of them are longs, so swapping two amounts
     * still compiles. Keep the order saldo, cuotaInicial, cuotaFinal, gravamenes, subtotal,
     * montoInteres, montoSeguroVida, totalDescuento.
     */
    public ResumenPrepagoFiniquitoTO(long saldo,
            int cuotaInicial,
            int cuotaFinal,
            long gravamenes,
            long subtotal,
            long montoInteres,
            long montoSeguroVida,
            long totalDescuento) {
        this.saldo = saldo;
        this.cuotaInicial = cuotaInicial;
        this.cuotaFinal = cuotaFinal;
        this.gravamenes = gravamenes;
        this.subtotal = subtotal;
        this.montoInteres = montoInteres;
        this.montoSeguroVida = montoSeguroVida;
        this.totalDescuento = totalDescuento;
    }

    // Métodos de consulta ...

    public int getCuotaFinal() {
        return this.cuotaFinal;
    }

    public int getCuotaInicial() {
        return this.cuotaInicial;
    }

    public long getGravamenes() {
        return this.gravamenes;
    }

    public long getMontoInteres() {
        return this.montoInteres;
    }

    public long getMontoSeguroVida() {
        return this.montoSeguroVida;
    }

    public long getSaldo() {
        return this.saldo;
    }

    public long getSubtotal() {
        return this.subtotal;
    }

    public long getTotalDescuento() {
        return this.totalDescuento;
    }

    // Métodos de modificación ...

    public void setCuotaFinal(int valor) {
        this.cuotaFinal = valor;
    }

    public void setCuotaInicial(int valor) {
        this.cuotaInicial = valor;
    }

    public void setGravamenes(long valor) {
        this.gravamenes = valor;
    }

    public void setMontoInteres(long valor) {
        this.montoInteres = valor;
    }

    public void setMontoSeguroVida(long valor) {
        this.montoSeguroVida = valor;
    }

    public void setSaldo(long valor) {
        this.saldo = valor;
    }

    public void setSubtotal(long valor) {
        this.subtotal = valor;
    }

    public void setTotalDescuento(long valor) {
        this.totalDescuento = valor;
    }

    // toString ...

    public String toString() {
        // Lists every field once, in declaration order, on its own tab-indented line, then ends
        // with a blank line.
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        sb.append("Resumen de Prepago por Finiquito: ").append("\n");
        sb.append("\t").append("Saldo Crédito: ").append(saldo).append("\n");
        sb.append("\t").append("Cuota Inicial: ").append(cuotaInicial).append("\n");
        sb.append("\t").append("Cuota Final: ").append(cuotaFinal).append("\n");
        sb.append("\t").append("Gravámenes: ").append(gravamenes).append("\n");
        sb.append("\t").append("Subtotal: ").append(subtotal).append("\n");
        sb.append("\t").append("Monto Interes: ").append(montoInteres).append("\n");
        sb.append("\t").append("Monto Seguro de Vida: ").append(montoSeguroVida).append("\n");
        sb.append("\t").append("Total Descuento: ").append(totalDescuento).append("\n");
        sb.append("\n");
        return sb.toString();
    }
}
