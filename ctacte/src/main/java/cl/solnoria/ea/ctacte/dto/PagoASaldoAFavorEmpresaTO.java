package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * One period row of payments against the company's credit balance. tieneSiguienteNivel is carried
 * for the caller and is never used here.
 */
public class PagoASaldoAFavorEmpresaTO {
    PeriodoTO periodo;
    long montoCarga;
    long montoAPagar;
    boolean tieneSiguienteNivel;
    Map params;
    
    public PagoASaldoAFavorEmpresaTO() {
        super();
    }

    /**
     * @param periodo
     * @param montoCarga
     * @param montoAPagar
     * @param tieneSiguienteNivel
     * @param params
     */
    public PagoASaldoAFavorEmpresaTO(PeriodoTO periodo, long montoCarga, long montoAPagar, boolean tieneSiguienteNivel, Map params) {
        super();
        // Rebuilds the period from its numeric form, so later changes to the caller's PeriodoTO do
        // not reach this copy. formattedPeriodo is recomputed from ano and mes. periodo must be
        // non-null.
        this.periodo = new PeriodoTO(periodo.getPeriodoLong());
        this.montoCarga = montoCarga;
        this.montoAPagar = montoAPagar;
        this.tieneSiguienteNivel = tieneSiguienteNivel;
        this.params = params;
    }

    /**
     * @return the montoAPagar
     */
    public long getMontoAPagar() {
        return montoAPagar;
    }

    /**
     * @return the montoCarga
     */
    public long getMontoCarga() {
        return montoCarga;
    }

    /**
     * @return the params
     */
    public Map getParams() {
        return params;
    }

    /**
     * @return the periodo
     */
    public PeriodoTO getPeriodo() {
        return periodo;
    }
    
    /**
     * @return the tieneSiguienteNivel
     */
    public boolean isTieneSiguienteNivel() {
        return tieneSiguienteNivel;
    }
    
    /**
     * @param montoAPagar the montoAPagar to set
     */
    public void setMontoAPagar(long montoAPagar) {
        this.montoAPagar = montoAPagar;
    }

    /**
     * @param montoCarga the montoCarga to set
     */
    public void setMontoCarga(long montoCarga) {
        this.montoCarga = montoCarga;
    }

    /**
     * @param params the params to set
     */
    public void setParams(Map params) {
        this.params = params;
    }

    /**
     * @param periodo the periodo to set
     */
    public void setPeriodo(PeriodoTO periodo) {
        // Unlike the constructor, this stores the caller's instance as is.
        this.periodo = periodo;
    }
    
    /**
     * @param siguienteNivel the tieneSiguienteNivel to set
     */
    public void setTieneSiguienteNivel(boolean siguienteNivel) {
        this.tieneSiguienteNivel = siguienteNivel;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Reads periodo and params directly, so both must be set. The no-arg constructor leaves
        // them null.
        StringBuffer sb = new StringBuffer();
        sb.append("Pagos saldo a favor empresa en liquidacion cuenta corriente mensual").append("\n");    
        sb.append("\t").append("periodo remuneracion: ").append(periodo.getFormattedPeriodo()).append("\n");
        sb.append("\t").append("monto carga: ").append(montoCarga).append("\n");    
        sb.append("\t").append("monto a pagar: ").append(montoAPagar).append("\n");
        sb.append("\t").append("tiene siguiente nivel: ").append(tieneSiguienteNivel).append("\n");
        sb.append("\t").append("parametros: ").append(params.toString()).append("\n");
        sb.append("\n");        
        return sb.toString();
    }
    
    
}
