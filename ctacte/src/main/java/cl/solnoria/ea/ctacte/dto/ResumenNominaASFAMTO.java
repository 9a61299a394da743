package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * Transfer object con los datos del resumen de nomina de cuenta corriente para la asignación familiar.
 */
public class ResumenNominaASFAMTO {

    /**
     * Nine long amounts, all 0 and with params null after the empty constructor.
     */
    long montoEmitido;

    long montoCompensado;

    long montoAceptado;

    long montoInformado;

    long montoNoPagado;

    long montoDiferenciaInconsistencia;

    long montoAutorizado;

    long montoMayorValor;

    long montoDiferenciaCobrar;

    /**
     * A raw Map with no key or value types, so callers must cast whatever they read from it. The
     * constructor and setParams keep the caller's instance rather than a copy, so changes made
     * through either reference are seen by both.
     */
    Map params;

    /**
     * Construye el objeto.
     */
    public ResumenNominaASFAMTO() {
    }

    /**
     * Construye el objeto resumen.
     * 
     * @param montoEmitido
     *            monto emitido
     * @param montoCompensado
     *            monto compensado
     * @param montoAceptado
     *            monto aceptado
     * @param montoInformado
     *            monto informado
     * @param montoNoPagado
     *            monto no pagado
     * @param montoDiferenciaInconsistencia
     *            monto de diferencia por inconsistencia
     * @param montoAutorizado
     *            monto autorizado
     * @param montoMayorValor
     *            monto mayor valor
     * @param montoDiferenciaCobrar
     *            monto de diferencia a cobrar
     * @param params
     *            parametros
     */
    public ResumenNominaASFAMTO(long montoEmitido, long montoCompensado, long montoAceptado, long montoInformado,
            long montoNoPagado, long montoDiferenciaInconsistencia, long montoAutorizado, long montoMayorValor,
            long montoDiferenciaCobrar, Map params) {
        // Ten positional arguments, nine of them long, in the order emitido, compensado, aceptado,
        // informado, noPagado, diferenciaInconsistencia, autorizado, mayorValor, diferenciaCobrar,
        // then params. Two swapped longs compile without notice.
        this.montoEmitido = montoEmitido;
        this.montoCompensado = montoCompensado;
        // Every amount is stored as given and none is derived from another; montoDiferenciaCobrar,
        // for example, is not computed here from montoEmitido and montoCompensado.
        this.montoAceptado = montoAceptado;
        this.montoInformado = montoInformado;
        this.montoNoPagado = montoNoPagado;
        this.montoDiferenciaInconsistencia = montoDiferenciaInconsistencia;
        this.montoAutorizado = montoAutorizado;
        this.montoMayorValor = montoMayorValor;
        this.montoDiferenciaCobrar = montoDiferenciaCobrar;
        this.params = params;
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
     * @return the montoDiferenciaCobrar
     */
    public long getMontoDiferenciaCobrar() {
        return montoDiferenciaCobrar;
    }

    /**
     * @return the montoDiferenciaInconsistencia
     */
    public long getMontoDiferenciaInconsistencia() {
        return montoDiferenciaInconsistencia;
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
        // Returns the stored map itself, so callers can change this object's parameters through
        // it. It is null after the empty constructor unless setParams was called.
        return params;
    }

    /**
     * @param montoAceptado
     *            the montoAceptado to set
     */
    public void setMontoAceptado(long montoAceptado) {
        this.montoAceptado = montoAceptado;
    }

    /**
     * @param montoAutorizado
     *            the montoAutorizado to set
     */
    public void setMontoAutorizado(long montoAutorizado) {
        this.montoAutorizado = montoAutorizado;
    }

    /**
     * @param montoCompensado
     *            the montoCompensado to set
     */
    public void setMontoCompensado(long montoCompensado) {
        this.montoCompensado = montoCompensado;
    }

    /**
     * @param montoDiferenciaCobrar
     *            the montoDiferenciaCobrar to set
     */
    public void setMontoDiferenciaCobrar(long montoDiferenciaCobrar) {
        this.montoDiferenciaCobrar = montoDiferenciaCobrar;
    }

    /**
     * @param montoDiferenciaInconsistencia
     *            the montoDiferenciaInconsistencia to set
     */
    public void setMontoDiferenciaInconsistencia(long montoDiferenciaInconsistencia) {
        this.montoDiferenciaInconsistencia = montoDiferenciaInconsistencia;
    }

    /**
     * @param montoEmitido
     *            the montoEmitido to set
     */
    public void setMontoEmitido(long montoEmitido) {
        this.montoEmitido = montoEmitido;
    }

    /**
     * @param montoInformado
     *            the montoInformado to set
     */
    public void setMontoInformado(long montoInformado) {
        this.montoInformado = montoInformado;
    }

    /**
     * @param montoMayorValor
     *            the montoMayorValor to set
     */
    public void setMontoMayorValor(long montoMayorValor) {
        this.montoMayorValor = montoMayorValor;
    }

    /**
     * @param montoNoPagado
     *            the montoNoPagado to set
     */
    public void setMontoNoPagado(long montoNoPagado) {
        this.montoNoPagado = montoNoPagado;
    }

    /**
     * @param params
     *            the params to set
     */
    public void setParams(Map params) {
        this.params = params;
    }

    /**
     * Genera desplegable del objeto.
     * 
     * @return objeto en string
     */
    public String toString() {
        // Multi-line listing with one tab-indented amount per line and a trailing blank line.
        StringBuffer sb = new StringBuffer();

        sb.append("Resumen nomina ASFAM").append("\n");
        sb.append("\t").append("montos ").append("\n");
        sb.append("\t").append("emitido: ").append(this.montoEmitido).append("\n");
        sb.append("\t").append("compensado: ").append(this.montoCompensado).append("\n");
        sb.append("\t").append("aceptado: ").append(this.montoAceptado).append("\n");
        sb.append("\t").append("informado: ").append(this.montoInformado).append("\n");
        sb.append("\t").append("no pagado: ").append(this.montoNoPagado).append("\n");
        sb.append("\t").append("diferencia por inconsistencia: ").append(this.montoDiferenciaInconsistencia).append(
                "\n");
        sb.append("\t").append("autorizado: ").append(this.montoAutorizado).append("\n");
        sb.append("\t").append("mayor valor: ").append(this.montoMayorValor).append("\n");
        sb.append("\t").append("diferencia cobrar: ").append(this.montoDiferenciaCobrar).append("\n");
        // The map is printed through its own toString, so the content and entry order depend on
        // the Map implementation passed in; a null map prints as "null".
        sb.append("\t").append("parametros: ").append(this.params).append("\n");
        sb.append("\n");

        return sb.toString();
    }
}
