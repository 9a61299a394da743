/*
 * Holds one current-account entry as plain mutable data: a concept code, a period number, a date,
 * separate charge and credit amounts as whole numbers, and a free-text description. An instance is
 * either built empty and filled through the setters, or built in one step through the six-argument
 * constructor. No field is validated, so callers decide the meaning and range of every value.
 * toString renders each field on its own labelled, tab-indented line.
 */
package cl.solnoria.ea.ctacte.vo;

import java.util.Date;

public class VOCuentaCorriente {

	int codigoConcepto;
	long periodo;
	Date fecha;
	/**
	 * Charge and credit sit in two separate fields rather than one signed amount, so no balance is
	 * kept here; a net figure is the caller's difference of the two.
	 */
	long montoCarga;
	long montoAbono;
	String descripcionAuxiliar;
	
	/**
	 * Leaves every number at 0 and both fecha and descripcionAuxiliar at null until the setters
	 * run.
	 */
	public VOCuentaCorriente() {
		super();
	}
	
	/**
	 * Stores each argument as given; the Date is kept by reference, so later changes to that same
	 * Date object show through getFecha.
	 */
	public VOCuentaCorriente(int codigoConcepto,
				             long         periodo,
				             Date         fecha,
				             long         montoCarga,
				             long         montoAbono,
	                         String       descripcionAuxiliar) {
		super();
		this.codigoConcepto = codigoConcepto;
		this.periodo = periodo;
		this.fecha = fecha;
		this.montoCarga = montoCarga;
		this.montoAbono = montoAbono;
		this.descripcionAuxiliar = descripcionAuxiliar;
	}

	public int getCodigoConcepto() {
		return codigoConcepto;
	}

	public String getDescripcionAuxiliar() {
		return descripcionAuxiliar;
	}

	public Date getFecha() {
		return fecha;
	}

	public long getMontoAbono() {
		return montoAbono;
	}

	public long getMontoCarga() {
		return montoCarga;
	}

	public long getPeriodo() {
		return periodo;
	}

	public void setCodigoConcepto(int codigoConcepto) {
		this.codigoConcepto = codigoConcepto;
	}

	public void setDescripcionAuxiliar(String descripcionAuxiliar) {
		this.descripcionAuxiliar = descripcionAuxiliar;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public void setMontoAbono(long montoAbono) {
		this.montoAbono = montoAbono;
	}

	public void setMontoCarga(long montoCarga) {
		this.montoCarga = montoCarga;
	}

	public void setPeriodo(long periodo) {
		this.periodo = periodo;
	}
	
	/**
	 * A null fecha or description is printed as the text null, and the Date uses its own toString;
	 * the final empty line separates consecutive records.
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("Cuenta Corriente: ").append("\n");
		sb.append("\t").append("concepto: ").append(codigoConcepto).append("\n");
		sb.append("\t").append("periodo remuneracion: ").append(periodo).append("\n");
		sb.append("\t").append("fecha movimiento: ").append(fecha).append("\n");
		sb.append("\t").append("monto carga: ").append(montoCarga).append("\n");
		sb.append("\t").append("monto abono: ").append(montoAbono).append("\n");
		sb.append("\t").append("descripcion auxiliar: ").append(descripcionAuxiliar).append("\n");
		sb.append("\n");
		
		return sb.toString();
		
	}

}
