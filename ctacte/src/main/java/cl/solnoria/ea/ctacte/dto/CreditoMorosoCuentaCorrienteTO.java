/*
 * Holds one overdue credit installment as the current account sees it: the processing office code,
 * folio, installment number, debt, charges, total, debtor RUT and a free-form parameter map.
 * Values come in through the single all-argument constructor and can then be changed one at a time
 * through setters. toString renders them as a tab-indented, multi-line block.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * The class has no no-argument constructor, so every instance is built with all eight values. It
 * does not check that total matches deuda plus gravamenes.
 */
public class CreditoMorosoCuentaCorrienteTO {

    int codigoOficinaProceso;
    long folio;
    int cuota;
    long deuda;
    long gravamenes;
    long total;
    RutTO rut;
    /**
     * A raw Map with no declared key or value types, so callers must cast whatever they read from
     * it.
     */
    Map params;

    public CreditoMorosoCuentaCorrienteTO (int codigoOficinaProceso
                                    , long folio
				    , int cuota
                                    , long deuda
                                    , long gravamenes
                                    , long total
                                    , RutTO rut
                                    , Map params) {
	this.codigoOficinaProceso = codigoOficinaProceso;
	this.folio = folio;
	this.cuota = cuota;
	this.deuda = deuda;
	this.gravamenes = gravamenes;
	this.total = total;
	this.rut = rut;
        this.params = params;
    }

    public int getCodigoOficinaProceso () {
	return codigoOficinaProceso;
    }

    public int getCuota () {
	return cuota;
    }

    public long getDeuda () {
	return deuda;
    }

    public long getFolio () {
	return folio;
    }

    public long getGravamenes () {
	return gravamenes;
    }

    public Map getParams () {
	return params;
    }

    public RutTO getRut () {
	return rut;
    }

    public long getTotal () {
	return total;
    }

    public void setCodigoOficinaProceso (int codigoOficinaProceso) {
	this.codigoOficinaProceso = codigoOficinaProceso;
    }

    public void setCuota (int cuota) {
	this.cuota = cuota;
    }

    public void setDeuda (long deuda) {
	this.deuda = deuda;
    }

    public void setFolio (long folio) {
	this.folio = folio;
    }

    public void setGravamenes (long gravamenes) {
	this.gravamenes = gravamenes;
    }

    public void setParams (Map params) {
	this.params = params;
    }

    public void setRut (RutTO dtorut) {
	this.rut = dtorut;
    }

    public void setTotal (long total) {
	this.total = total;
    }

    public String toString() {
	StringBuffer sb = new StringBuffer();
	sb.append("créditos morosos:").append("\n");
	sb.append("\t").append("oficina de proceso: ").append(codigoOficinaProceso).append("\n");
	sb.append("\t").append("folio: ").append(folio).append("\n");
	sb.append("\t").append("cuota: ").append(cuota).append("\n");
	sb.append("\t").append("deuda: ").append(deuda).append("\n");
	sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
	sb.append("\t").append("total: ").append(total).append("\n");
	// rut and params go through StringBuffer.append(Object), so a null prints as the word null
	// instead of throwing. A non-null value embeds its own toString output.
	sb.append("\t").append("deudor (RUT): ").append(rut).append("\n");
	sb.append("\t").append("parámetros: ").append(params).append("\n");
	sb.append("\n");
	return sb.toString();
    }
	
}
