/*
 * Summarizes a credit's development table: grant date, rate, installment amount, requested amount,
 * the cesantía, desgravamen and vida insurance amounts, a tax and the total. It has the same
 * fields and output as ResumenTablaDesarrolloCreditoAfiliadoEmpresaTO but no common base type, so
 * a change to one class does not carry over to the other. The constructor builds a new FechaTO
 * from the date. setFechaOtorgamiento and getFechaOtorgamiento store and return the reference as
 * is.
 */
package cl.solnoria.ea.credito.dto;

public class ResumenTablaDesarrolloTO {

    // Variables miembro ...

    FechaTO fechaOtorgamiento;
    /**
     * Kept as a float, so a decimal rate is held only approximately and is printed in the float's
     * own decimal form.
     */
    float tasa;
    long valorCuota;
    long montoSolicitado;
    long montoSeguroCesantia;
    long montoSeguroDesgravamen;
    long montoSeguroVida;
    long impuesto;
    long montoTotal;

    // Constructores ...

    public ResumenTablaDesarrolloTO() {
    }

    /**
     * The order is montoSeguroDesgravamen before montoSeguroCesantia, the reverse of the field
     * declarations, and both are longs, so a swap would compile unnoticed. A null
     * fechaOtorgamiento throws NullPointerException when getFecha() is called.
     */
    public ResumenTablaDesarrolloTO(FechaTO fechaOtorgamiento,
            float tasa,
            long valorCuota,
            long montoSolicitado,
            long montoSeguroDesgravamen,
            long montoSeguroCesantia,
            long montoSeguroVida,
            long impuesto,
            long montoTotal) {
        // Stores a fresh FechaTO built from the argument's date value rather than the caller's own
        // FechaTO object.
        this.fechaOtorgamiento = new FechaTO(fechaOtorgamiento.getFecha());
        this.tasa = tasa;
        this.valorCuota = valorCuota;
        this.montoSolicitado = montoSolicitado;
        this.montoSeguroDesgravamen = montoSeguroDesgravamen;
        this.montoSeguroCesantia = montoSeguroCesantia;
        this.montoSeguroVida = montoSeguroVida;
        this.impuesto = impuesto;
        this.montoTotal = montoTotal;
    }

    // Métodos de consulta ...

    public FechaTO getFechaOtorgamiento() {
        return this.fechaOtorgamiento;
    }

    public long getImpuesto() {
        return this.impuesto;
    }

    public long getMontoSeguroCesantia() {
        return this.montoSeguroCesantia;
    }

    public long getMontoSeguroDesgravamen() {
        return this.montoSeguroDesgravamen;
    }

    public long getMontoSeguroVida() {
        return this.montoSeguroVida;
    }

    public long getMontoSolicitado() {
        return this.montoSolicitado;
    }

    public long getMontoTotal() {
        return this.montoTotal;
    }

    public float getTasa() {
        return this.tasa;
    }

    public long getValorCuota() {
        return this.valorCuota;
    }

    // Métodos de modificación ...

    public void setFechaOtorgamiento(FechaTO fecha) {
        // Unlike the constructor, this keeps the caller's FechaTO reference directly and accepts
        // null.
        this.fechaOtorgamiento = fecha;
    }

    public void setImpuesto(long valor) {
        this.impuesto = valor;
    }

    public void setMontoSeguroCesantia(long valor) {
        this.montoSeguroCesantia = valor;
    }

    public void setMontoSeguroDesgravamen(long valor) {
        this.montoSeguroDesgravamen = valor;
    }

    public void setMontoSeguroVida(long valor) {
        this.montoSeguroVida = valor;
    }

    public void setMontoSolicitado(long valor) {
        this.montoSolicitado = valor;
    }

    public void setMontoTotal(long valor) {
        this.montoTotal = valor;
    }

    public void setTasa(float valor) {
        this.tasa = valor;
    }

    public void setValorCuota(long valor) {
        this.valorCuota = valor;
    }

    // toString ...

    public String toString() {
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        sb.append("Resumen de Crédito: ").append("\n");
        // A null date prints as the text "null", since StringBuffer.append(Object) uses
        // String.valueOf.
        sb.append("\t").append("Fecha Otorgamiento: ").append(fechaOtorgamiento).append("\n");
        sb.append("\t").append("Tasa: ").append(tasa).append("\n");
        sb.append("\t").append("Valor Cuota: ").append(valorCuota).append("\n");
        sb.append("\t").append("Monto Solicitado: ").append(montoSolicitado).append("\n");
        sb.append("\t").append("Seguro Desgravamen: ").append(montoSeguroDesgravamen).append("\n");
        sb.append("\t").append("Seguro Cesantia: ").append(montoSeguroCesantia).append("\n");
        sb.append("\t").append("Seguro de Vida: ").append(montoSeguroVida).append("\n");
        sb.append("\t").append("Impuesto Ley de Timbre: ").append(impuesto).append("\n");
        sb.append("\t").append("Total: ").append(montoTotal).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
