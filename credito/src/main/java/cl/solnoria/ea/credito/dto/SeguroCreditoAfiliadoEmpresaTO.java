/*
 * Groups three insurance amounts of a credit for an affiliate through a company: unemployment
 * (cesantía), desgravamen and life (vida). The amounts are longs that start at zero. They are set
 * either through the three-argument constructor, in cesantía, desgravamen, vida order, or through
 * the setters.
 */
package cl.solnoria.ea.credito.dto;

public class SeguroCreditoAfiliadoEmpresaTO {

    // Variables miembro ...

    long montoSeguroCesantia;
    long montoSeguroDesgravamen;
    long montoSeguroVida;

    // Constructores ...

    public SeguroCreditoAfiliadoEmpresaTO() {
    }

    public SeguroCreditoAfiliadoEmpresaTO(long montoSeguroCesantia,
            long montoSeguroDesgravamen,
            long montoSeguroVida) {
        this.montoSeguroCesantia = montoSeguroCesantia;
        this.montoSeguroDesgravamen = montoSeguroDesgravamen;
        this.montoSeguroVida = montoSeguroVida;
    }

    // Métodos de consulta ...

    public long getMontoSeguroCesantia() {
        return this.montoSeguroCesantia;
    }

    public long getMontoSeguroDesgravamen() {
        return this.montoSeguroDesgravamen;
    }

    public long getMontoSeguroVida() {
        return this.montoSeguroVida;
    }

    // Métodos de modificación ...

    public void setMontoSeguroCesantia(long valor) {
        this.montoSeguroCesantia = valor;
    }

    public void setMontoSeguroDesgravamen(long valor) {
        this.montoSeguroDesgravamen = valor;
    }

    public void setMontoSeguroVida(long valor) {
        this.montoSeguroVida = valor;
    }

    // toString ...

    public String toString() {
        // The field lines here have no leading tab, so the three amounts print flush left under
        // the header line, followed by a blank line.
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        sb.append("Seguro de credito: ").append("\n");
        sb.append("Cesantía: ").append(montoSeguroCesantia).append("\n");
        sb.append("Desgravamen: ").append(montoSeguroDesgravamen).append("\n");
        sb.append("Vida: ").append(montoSeguroVida).append("\n");
        sb.append("\n");
        return sb.toString();
    }
}
