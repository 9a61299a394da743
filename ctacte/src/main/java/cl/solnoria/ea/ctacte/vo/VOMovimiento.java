/*
 * Represents one movement on a current account: a period, a date, an integer type code, an amount
 * and its gravamenes. It is a plain mutable holder that can be built empty or in one step, and
 * toString renders every field under a heading.
 */
package cl.solnoria.ea.ctacte.vo;

import java.util.Date;

public class VOMovimiento  {

	long periodo;
	Date fecha;
	/**
	 * The meaning of each tipo value is defined by the callers; nothing here checks it.
	 */
	int tipo;
	long monto;
	long gravamenes;
	
	public VOMovimiento() {
		super();
	}

	/**
	 * Arguments are positional and the Date is stored by reference. Periodo, monto and gravamenes
	 * are all longs, so passing them in the wrong order still compiles.
	 */
	public VOMovimiento(long periodo,
						Date fecha,
						int tipo,
						long monto,
						long gravamenes) {
		super();
		this.periodo = periodo;
		this.fecha = fecha;
		this.tipo = tipo;
		this.monto = monto;
		this.gravamenes = gravamenes;
	}

	public Date getFecha() {
		return fecha;
	}

	public long getGravamenes() {
		return gravamenes;
	}

	public long getMonto() {
		return monto;
	}

	public long getPeriodo() {
		return periodo;
	}

	public int getTipo() {
		return tipo;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public void setGravamenes(long gravamenes) {
		this.gravamenes = gravamenes;
	}

	public void setMonto(long monto) {
		this.monto = monto;
	}

	public void setPeriodo(long periodo) {
		this.periodo = periodo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	/**
	 * A null fecha prints as the text null; the trailing blank line separates one movement from
	 * the next.
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("Movimiento en cuenta corriente").append("\n");
		sb.append("\t").append("periodo: ").append(periodo).append("\n");
		sb.append("\t").append("fecha: ").append(fecha).append("\n");
		sb.append("\t").append("tipo: ").append(tipo).append("\n");
		sb.append("\t").append("monto: ").append(monto).append("\n");
		sb.append("\t").append("gravámenes: ").append(gravamenes).append("\n");
		sb.append("\n");
		
		return sb.toString();
		
	}

}
