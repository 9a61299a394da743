package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * Overdue credit installment whose debtor is a full AfiliadoTO. The principal here is named monto,
 * not deuda.
 */
public class CreditoMorosoTO {
	
	AfiliadoTO deudorCredito;
	int codigoOficinaProceso;
	long folio;
	int numeroCuota;
	long monto;
	long gravamenes;
	long total;
	Map params;
	
	/**
	 * Leaves deudorCredito and params null and the numbers at zero. Set the debtor before calling
	 * toString.
	 */
	public CreditoMorosoTO() {
		
	}
	
	/**
	 * Stores values as given. total is not derived from monto and gravamenes, and params is kept
	 * by reference.
	 */
	public CreditoMorosoTO(AfiliadoTO deudorCredito
						, int codigoOficinaProceso
						, long folio
						, int numeroCuota
						, long monto
						, long gravamenes
						, long total
						, Map params) {
		this.deudorCredito = deudorCredito;
		this.codigoOficinaProceso = codigoOficinaProceso;
		this.folio = folio;
		this.numeroCuota = numeroCuota;
		this.monto = monto;
		this.gravamenes = gravamenes;
		this.total = total;
		this.params = params;
	}

	public int getCodigoOficinaProceso() {
		return codigoOficinaProceso;
	}

	/**
	 * @return Retorna deudorCredito.
	 */
	public AfiliadoTO getDeudorCredito() {
		return deudorCredito;
	}
	/**
	 * @return Retorna folio.
	 */
	public long getFolio() {
		return folio;
	}
	/**
	 * @return Retorna gravamenes.
	 */
	public long getGravamenes() {
		return gravamenes;
	}
	/**
	 * @return Retorna monto.
	 */
	public long getMonto() {
		return monto;
	}
	/**
	 * @return Retorna numeroCuota.
	 */
	public int getNumeroCuota() {
		return numeroCuota;
	}
	/**
	 * @return Retorna params.
	 */
	public Map getParams() {
		return params;
	}
	/**
	 * @return Retorna total.
	 */
	public long getTotal() {
		return total;
	}
	/**
	 * @param codigoOficinaProceso El codigoOficinaProceso a establecer.
	 */
    public void setCodigoOficinaProceso(int codigoOficinaProceso) {
		this.codigoOficinaProceso = codigoOficinaProceso;
	}
	/**
	 * @param afiliado El deudorCredito a establecer.
	 */
	public void setDeudorCredito(AfiliadoTO afiliado) {
		this.deudorCredito = afiliado;
	}
	/**
	 * @param folio El folio a establecer.
	 */
	public void setFolio(long folio) {
		this.folio = folio;
	}
	/**
	 * @param gravamenes El gravamenes a establecer.
	 */
	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}
	/**
	 * @param monto El monto a establecer.
	 */
	public void setMonto(long monto) {
		this.monto = monto;
	}
	/**
	 * @param numeroCuota El numeroCuota a establecer.
	 */
	public void setNumeroCuota(int numeroCuota) {
		this.numeroCuota = numeroCuota;
	}
	/**
	 * @param params El params a establecer.
	 */
	public void setParams(Map params) {
		this.params = params;
	}
	/**
	 * @param total El total a establecer.
	 */
	public void setTotal(long total) {
		this.total = total;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("créditos morosos:").append("\n");
		// Needs deudorCredito and its RutTO to be non-null or this throws NullPointerException. It
		// prints number and check digit joined by a dash, e.g. 12345678 and "5" give 12345678-5.
		sb.append("\t").append("afiliado: ").append(deudorCredito.getRut().getRut()).append("-").append(deudorCredito.getRut().getDv()).append("\n");
		sb.append("\t").append("oficina de proceso: ").append(codigoOficinaProceso).append("\n");
		sb.append("\t").append("folio: ").append(folio).append("\n");
		sb.append("\t").append("numero cuota: ").append(numeroCuota).append("\n");
		sb.append("\t").append("monto: ").append(monto).append("\n");
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		sb.append("\t").append("total: ").append(total).append("\n");
		sb.append("\t").append("parámetros: ").append(params).append("\n");
		sb.append("\n");
		return sb.toString();
	}
 
 }
