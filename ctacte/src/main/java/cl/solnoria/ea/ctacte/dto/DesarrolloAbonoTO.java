package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * One row of applying a payment (abono) against an owed balance for a remuneration period. All
 * amounts are whole longs.
 */
public class DesarrolloAbonoTO {

	PeriodoTO periodoRemuneracion;
	long montoCarga;
	long abonosAnteriores;
	long saldoAnterior;
	long abono;
	long saldo;
	Map params;
	boolean tieneSiguienteNivel;
	
	public DesarrolloAbonoTO() {
		
	}
	
	/**
	 * Parameter order differs from assignment order. montoCarga comes before abonosAnteriores, and
	 * tieneSiguienteNivel before params, so callers must follow the parameter list.
	 */
	public DesarrolloAbonoTO(PeriodoTO periodoRemuneracion
						  , long montoCarga
					      , long abonosAnteriores
					      , long saldoAnterior
					      , long abono
						  , long saldo
						  , boolean tieneSiguienteNivel
						  , Map params) {
		this.periodoRemuneracion = periodoRemuneracion;
		this.abonosAnteriores = abonosAnteriores;
		this.montoCarga = montoCarga;
		this.saldoAnterior = saldoAnterior;
		this.abono = abono;
		// saldo is stored as passed. This class never works it out from saldoAnterior and abono,
		// so the caller must keep them consistent.
		this.saldo = saldo;
		// Stored only; nothing in this class sets it from the amounts.
		this.tieneSiguienteNivel = tieneSiguienteNivel;
		this.params = params;
	}

	/**
	 * @return Returns the abono.
	 */
	public long getAbono() {
		return abono;
	}
	/**
	 * @return Returns the abonosAnteriores.
	 */
	public long getAbonosAnteriores() {
		return abonosAnteriores;
	}
	/**
	 * @return Returns the montoCarga.
	 */
	public long getMontoCarga() {
		return montoCarga;
	}
	/**
	 * @return Returns the params.
	 */
	public Map getParams() {
		return params;
	}
	/**
	 * @return Returns the periodoRemuneracion.
	 */
	public PeriodoTO getPeriodoRemuneracion() {
		return periodoRemuneracion;
	}
	/**
	 * @return Returns the saldo.
	 */
	public long getSaldo() {
		return saldo;
	}
	/**
	 * @return Returns the saldoAnterior.
	 */
	public long getSaldoAnterior() {
		return saldoAnterior;
	}
	/**
	 * @return Returns the tieneSiguienteNivel.
	 */
	public boolean isTieneSiguienteNivel() {
		return tieneSiguienteNivel;
	}
	/**
	 * @param abono The abono to set.
	 */
	public void setAbono(long abono) {
		this.abono = abono;
	}
	/**
	 * @param abonosAnteriores The abonosAnteriores to set.
	 */
	public void setAbonosAnteriores(long abonosAnteriores) {
		this.abonosAnteriores = abonosAnteriores;
	}
	/**
	 * @param montoCarga The montoCarga to set.
	 */
	public void setMontoCarga(long montoCarga) {
		this.montoCarga = montoCarga;
	}
	/**
	 * @param params The params to set.
	 */
	public void setParams(Map params) {
		this.params = params;
	}
	/**
	 * @param periodo The periodoRemuneracion to set.
	 */
	public void setPeriodoRemuneracion(PeriodoTO periodo) {
		this.periodoRemuneracion = periodo;
	}
	/**
	 * @param saldo The saldo to set.
	 */
	public void setSaldo(long saldo) {
		this.saldo = saldo;
	}
	/**
	 * @param saldoAnterior The saldoAnterior to set.
	 */
	public void setSaldoAnterior(long saldoAnterior) {
		this.saldoAnterior = saldoAnterior;
	}
	/**
	 * @param tieneSiguienteNivel The tieneSiguienteNivel to set.
	 */
	public void setTieneSiguienteNivel(boolean tieneSiguienteNivel) {
		this.tieneSiguienteNivel = tieneSiguienteNivel;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Abono a saldo adeudado en cuenta corriente").append("\n");
		sb.append("\t").append("periodo remuneracion: ").append(periodoRemuneracion).append("\n");
		sb.append("\t").append("monot carga: ").append(montoCarga).append("\n");
		sb.append("\t").append("abonos anteriores: ").append(abonosAnteriores).append("\n");
		sb.append("\t").append("saldo anterior: ").append(saldoAnterior).append("\n");
		sb.append("\t").append("abono: ").append(abono).append("\n");
		sb.append("\t").append("saldo: ").append(saldo).append("\n");
		sb.append("\t").append("tiene siguiente nivel: ").append(tieneSiguienteNivel).append("\n");
		sb.append("\t").append("parametros: ").append(params).append("\n");
		sb.append("\n");
		return sb.toString();
	}
	
}
