package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * Per-period contribution sheet summary with its barcode. There is no no-arg constructor.
 */
public class PlanillaCotizacionPeriodoCuentaCorrienteTO {
    PeriodoTO periodo;
    String codigoBarra;
    long montoCotizacion;
    long montoAsignacionFamiliar;
    long saldo;
    Map params;
    
    /**
     * @param periodo
     * @param codigoBarra
     * @param montoCotizacion
     * @param montoAsignacionFamiliar
     * @param saldo
     * @param params
     */
    public PlanillaCotizacionPeriodoCuentaCorrienteTO(PeriodoTO periodo, String codigoBarra, long montoCotizacion,
            long montoAsignacionFamiliar, long saldo,Map params) {
        super();
        // Stores the caller's PeriodoTO itself, so later changes to that object show up here.
        this.periodo = periodo;
        this.codigoBarra = codigoBarra;
        this.montoCotizacion = montoCotizacion;
        this.montoAsignacionFamiliar = montoAsignacionFamiliar;
        this.saldo = saldo;
        this.params = params;
    }

    /**
     * @return the codigoBarra
     */
    public String getCodigoBarra() {
        return codigoBarra;
    }
    /**
     * @return the montoAsignacionFamiliar
     */
    public long getMontoAsignacionFamiliar() {
        return montoAsignacionFamiliar;
    }
    /**
     * @return the montoCotizacion
     */
    public long getMontoCotizacion() {
        return montoCotizacion;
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
     * @return the saldo
     */
    public long getSaldo() {
		return saldo;
	}

	/**
     * @param codigoBarra the codigoBarra to set
     */
    public void setCodigoBarra(String codigoBarra) {
        this.codigoBarra = codigoBarra;
    }
    
    /**
     * @param montoAsignacionFamiliar the montoAsignacionFamiliar to set
     */
    public void setMontoAsignacionFamiliar(long montoAsignacionFamiliar) {
        this.montoAsignacionFamiliar = montoAsignacionFamiliar;
    }
    /**
     * @param montoCotizacion the montoCotizacion to set
     */
    public void setMontoCotizacion(long montoCotizacion) {
        this.montoCotizacion = montoCotizacion;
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
        this.periodo = periodo;
    }
    
    /**
     * @param saldo the saldo to set
     */
    public void setSaldo(long saldo) {
		this.saldo = saldo;
	}
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Prints the period in numeric form, such as 202403, rather than the formatted one. Both
        // periodo and params must be non-null.
        StringBuffer sb = new StringBuffer();
        sb.append("Resumen de planilla de cotizacion por periodo:").append("\n");
        sb.append("\t").append("periodo: ").append(this.periodo.getPeriodoLong()).append("\n");
        sb.append("\t").append("código barra: ").append(this.codigoBarra).append("\n");
        sb.append("\t").append("cotización: ").append(this.montoCotizacion).append("\n");
        sb.append("\t").append("asignación familiar: ").append(this.montoAsignacionFamiliar).append("\n");
        sb.append("\t").append("saldo: ").append(this.saldo).append("\n");
        sb.append("\t").append("parametros: ").append(this.params.toString()).append("\n");
        sb.append("\n");
        
        return sb.toString();
    }

	
}
