/*
 * Summarizes a credit granted to an affiliate through a company: grant date, rate, installment
 * amount, requested amount, the cesantía, desgravamen and vida insurance amounts, a tax and the
 * total. The full constructor builds its own FechaTO for the grant date. The date setter and
 * getter, by contrast, pass the FechaTO reference through unchanged. The other fields are
 * primitives with no derived values, and toString formats them for display.
 */
package cl.solnoria.ea.credito.dto;

public class ResumenTablaDesarrolloCreditoAfiliadoEmpresaTO {

    // Variables miembro ...

    FechaTO fechaOtorgamiento;
    /**
     * Because the rate is a float, a decimal rate is stored only approximately, and toString
     * prints the float's own decimal rendering.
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

    public ResumenTablaDesarrolloCreditoAfiliadoEmpresaTO() {
    }

    /**
     * The insurance parameters come in the order desgravamen, then cesantía, which differs from
     * the field declarations and from the toString listing, so callers must follow the parameter
     * order. fechaOtorgamiento must not be null, because getFecha() is called on it and a null
     * argument throws NullPointerException.
     */
    public ResumenTablaDesarrolloCreditoAfiliadoEmpresaTO(FechaTO fechaOtorgamiento,
            float tasa,
            long valorCuota,
            long montoSolicitado,
            long montoSeguroDesgravamen,
            long montoSeguroCesantia,
            long montoSeguroVida,
            long impuesto,
            long montoTotal) {
        // Wraps the argument's date value in a new FechaTO, so the caller's FechaTO instance is
        // not the one stored here.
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
        // Stores the given reference without copying it, so this object and the caller share the
        // same FechaTO; null is accepted.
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
        // If the date is null, the text "null" is appended here, because
        // StringBuffer.append(Object) renders null that way instead of throwing.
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
