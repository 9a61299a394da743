/*
 * Holds one settlement line of a current account: the settlement year and month, a settlement
 * date, a concept code with its gloss and type, an amount and its gravamenes. The year and month
 * are separate ints beside a full Date, and nothing here keeps them consistent with each other, so
 * whoever fills the object must set all three together. Every field is mutable through a setter,
 * and toString lists them all under one heading.
 */
package cl.solnoria.ea.ctacte.vo;

import java.util.Date;

public class VOLiquidacionCuentaCorriente {

	/**
	 * Neither field is range-checked; whether months run from 0 or from 1 is left to the code that
	 * fills them.
	 */
	int anoLiquidacion;
	int mesLiquidacion;
	/**
	 * Kept by reference, so a caller that later changes the Date it passed in also changes this
	 * settlement's date.
	 */
	Date fechaLiquidacion;
	int codigoConcepto;
	String glosaConcepto;
	/**
	 * Free text with no check against a set of allowed values.
	 */
	String tipoConcepto;
	/**
	 * The amount and its gravamenes are kept apart, so any total of the two has to be computed by
	 * the caller.
	 */
	long monto;
	long gravamenes;
	
	public VOLiquidacionCuentaCorriente() {
		super();
	}
	
	/**
	 * The parameter codigoConcpeto fills the codigoConcepto field. Arguments are positional: year,
	 * month and concept code are all ints, and amount and gravamenes are both longs, so swapping
	 * any of them still compiles.
	 */
	public VOLiquidacionCuentaCorriente(int         anoLiquidacion,
								        int         mesLiquidacion,
								        Date        fechaLiquidacion,
								        int         codigoConcpeto,
								        String      glosaConcepto,
								        String      tipoConcepto,
								        long        monto,
								        long        gravamenes) {
		super();
		this.anoLiquidacion = anoLiquidacion;
		this.mesLiquidacion = mesLiquidacion;
		this.fechaLiquidacion = fechaLiquidacion;
		this.codigoConcepto = codigoConcpeto;
		this.glosaConcepto = glosaConcepto;
		this.tipoConcepto = tipoConcepto;
		this.monto = monto;
		this.gravamenes = gravamenes;
	}

	public int getAnoLiquidacion() {
		return anoLiquidacion;
	}

	public int getCodigoConcepto() {
		return codigoConcepto;
	}

	public Date getFechaLiquidacion() {
		return fechaLiquidacion;
	}

	public String getGlosaConcepto() {
		return glosaConcepto;
	}

	public long getGravamenes() {
		return gravamenes;
	}

	public int getMesLiquidacion() {
		return mesLiquidacion;
	}

	public long getMonto() {
		return monto;
	}

	public String getTipoConcepto() {
		return tipoConcepto;
	}

	public void setAnoLiquidacion(int anoLiquidacion) {
		this.anoLiquidacion = anoLiquidacion;
	}

	public void setCodigoConcepto(int codigoConcepto) {
		this.codigoConcepto = codigoConcepto;
	}

	public void setFechaLiquidacion(Date fechaLiquidacion) {
		this.fechaLiquidacion = fechaLiquidacion;
	}

	public void setGlosaConcepto(String glosaConcepto) {
		this.glosaConcepto = glosaConcepto;
	}

	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}

	public void setMesLiquidacion(int mesLiquidacion) {
		this.mesLiquidacion = mesLiquidacion;
	}

	public void setMonto(long monto) {
		this.monto = monto;
	}

	public void setTipoConcepto(String tipoConcepto) {
		this.tipoConcepto = tipoConcepto;
	}

	/**
	 * Null strings or a null date print as the text null; the blank line at the end separates
	 * records.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Liquidacion cuenta corriente: ").append("\n");
		sb.append("\t").append("ano liquidación: ").append(anoLiquidacion).append("\n");
		sb.append("\t").append("mes liquidación: ").append(mesLiquidacion).append("\n");
		sb.append("\t").append("fecha liquidación: ").append(fechaLiquidacion).append("\n");
		sb.append("\t").append("código concepto: ").append(codigoConcepto).append("\n");
		sb.append("\t").append("glosa concepto: ").append(glosaConcepto).append("\n");
		sb.append("\t").append("tipo concepto: ").append(tipoConcepto).append("\n");
		sb.append("\t").append("monto: ").append(monto).append("\n");
		sb.append("\t").append("gravamenes: ").append(gravamenes).append("\n");
		sb.append("\n");
		return sb.toString();
	}

}
