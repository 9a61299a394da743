package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * TO con el resumen de la nómina de asignación familiar (ASFAM) de un afiliado.
 */
public class NominaAsignacionFamiliarTO {
    /**
     * A no-arg instance leaves afiliado and params null and every amount at 0.
     */
    AfiliadoTO afiliado;
    long montoEmitido;
    long montoCompensado;
    long montoAceptado;
    long montoInformado;
    long montoNoPagado;
    long montoDiferenciaPorInconsistencia;
    long montoAutorizado;
    long montoMayorValor;
    /**
     * Stored as given and never computed from the other amounts. toString labels it "diferencia
     * cobrar".
     */
    long montoDiferencia;    
    /**
     * Held by reference, so a caller that changes the map after construction or after getParams
     * changes this object too. It may be null.
     */
    Map params;
    
    public NominaAsignacionFamiliarTO() {
        super();
    }
    /**
     * @param afiliado
     * @param montoEmitido
     * @param montoCompensado
     * @param montoAceptado
     * @param montoInformado
     * @param montoNoPagado
     * @param montoDiferenciaPorInconsistencia
     * @param montoAutorizado
     * @param montoMayorValor
     * @param montoDiferencia
     * @param params
     */
    public NominaAsignacionFamiliarTO(AfiliadoTO afiliado, long montoEmitido, long montoCompensado, long montoAceptado, long montoInformado, long montoNoPagado, long montoDiferenciaPorInconsistencia, long montoAutorizado, long montoMayorValor, long montoDiferencia, Map params) {
        // Ten long arguments sit next to each other, so swapping two still compiles. The order is
        // emitido, compensado, aceptado, informado, no pagado, diferencia por inconsistencia,
        // autorizado, mayor valor, diferencia.
        super();
        this.afiliado = afiliado;
        this.montoEmitido = montoEmitido;
        this.montoCompensado = montoCompensado;
        this.montoAceptado = montoAceptado;
        this.montoInformado = montoInformado;
        this.montoNoPagado = montoNoPagado;
        this.montoDiferenciaPorInconsistencia = montoDiferenciaPorInconsistencia;
        this.montoAutorizado = montoAutorizado;
        this.montoMayorValor = montoMayorValor;
        this.montoDiferencia = montoDiferencia;
        this.params = params;
    }
    /**
     * @return the afiliado
     */
    public AfiliadoTO getAfiliado() {
        return afiliado;
    }
    /**
     * @return the montoAceptado
     */
    public long getMontoAceptado() {
        return montoAceptado;
    }
    /**
     * @return the montoAutorizado
     */
    public long getMontoAutorizado() {
        return montoAutorizado;
    }
    /**
     * @return the montoCompensado
     */
    public long getMontoCompensado() {
        return montoCompensado;
    }
    /**
     * @return the montoDiferencia
     */
    public long getMontoDiferencia() {
        return montoDiferencia;
    }
    /**
     * @return the montoDiferenciaPorInconsistencia
     */
    public long getMontoDiferenciaPorInconsistencia() {
        return montoDiferenciaPorInconsistencia;
    }
    /**
     * @return the montoEmitido
     */
    public long getMontoEmitido() {
        return montoEmitido;
    }
    /**
     * @return the montoInformado
     */
    public long getMontoInformado() {
        return montoInformado;
    }
    /**
     * @return the montoMayorValor
     */
    public long getMontoMayorValor() {
        return montoMayorValor;
    }
    /**
     * @return the montoNoPagado
     */
    public long getMontoNoPagado() {
        return montoNoPagado;
    }
    /**
     * @return the params
     */
    public Map getParams() {
        // Returns the stored map itself, not a copy.
        return params;
    }
    /**
     * @param afiliado the afiliado to set
     */
    public void setAfiliado(AfiliadoTO afiliado) {
        this.afiliado = afiliado;
    }
    /**
     * @param montoAceptado the montoAceptado to set
     */
    public void setMontoAceptado(long montoAceptado) {
        this.montoAceptado = montoAceptado;
    }
    /**
     * @param montoAutorizado the montoAutorizado to set
     */
    public void setMontoAutorizado(long montoAutorizado) {
        this.montoAutorizado = montoAutorizado;
    }
    /**
     * @param montoCompensado the montoCompensado to set
     */
    public void setMontoCompensado(long montoCompensado) {
        this.montoCompensado = montoCompensado;
    }
    /**
     * @param montoDiferencia the montoDiferencia to set
     */
    public void setMontoDiferencia(long montoDiferencia) {
        this.montoDiferencia = montoDiferencia;
    }
    /**
     * @param montoDiferenciaPorInconsistencia the montoDiferenciaPorInconsistencia to set
     */
    public void setMontoDiferenciaPorInconsistencia(long montoDiferenciaPorInconsistencia) {
        this.montoDiferenciaPorInconsistencia = montoDiferenciaPorInconsistencia;
    }
    /**
     * @param montoEmitido the montoEmitido to set
     */
    public void setMontoEmitido(long montoEmitido) {
        this.montoEmitido = montoEmitido;
    }
    /**
     * @param montoInformado the montoInformado to set
     */
    public void setMontoInformado(long montoInformado) {
        this.montoInformado = montoInformado;
    }
    /**
     * @param montoMayorValor the montoMayorValor to set
     */
    public void setMontoMayorValor(long montoMayorValor) {
        this.montoMayorValor = montoMayorValor;
    }
    /**
     * @param montoNoPagado the montoNoPagado to set
     */
    public void setMontoNoPagado(long montoNoPagado) {
        this.montoNoPagado = montoNoPagado;
    }
    /**
     * @param params the params to set
     */
    public void setParams(Map params) {
        this.params = params;
    }
    
    /**
     * Amounts print in constructor order. Null afiliado or params prints as "null" because
     * StringBuffer.append(Object) is used.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("Resumen nomina ASFAM").append("\n");
        sb.append("\t").append("afiliado ").append(this.afiliado).append("\n");
        sb.append("\t").append("montos ").append("\n");
        sb.append("\t").append("emitido: ").append(this.montoEmitido).append("\n");        
        sb.append("\t").append("compensado: ").append(this.montoCompensado).append("\n");
        sb.append("\t").append("aceptado: ").append(this.montoAceptado).append("\n");
        sb.append("\t").append("informado: ").append(this.montoInformado).append("\n");
        sb.append("\t").append("no pagado: ").append(this.montoNoPagado).append("\n");
        sb.append("\t").append("diferencia por inconsistencia: ").append(this.montoDiferenciaPorInconsistencia).append("\n");
        sb.append("\t").append("autorizado: ").append(this.montoAutorizado).append("\n");
        sb.append("\t").append("mayor valor: ").append(this.montoMayorValor).append("\n");
        sb.append("\t").append("diferencia cobrar: ").append(this.montoDiferencia).append("\n");
        sb.append("\t").append("parametros: ").append(this.params).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
