/*
 * Describes one current-account movement: a date, a description, an amount, a base URL string and
 * a raw parameter map. Fields are set through the five-argument constructor or through the setters
 * after the no-argument one, and toString lists all five.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

/**
 * Dto con información de los movimientos de la cuenta corriente
 */
public class MovimientoCuentaCorrienteTO {

	FechaTO fecha;
	String descripcion;
	/**
	 * monto is a double, so toString prints it with a decimal part: an amount of 1500 prints as
	 * 1500.0.
	 */
	double monto;
	String baseURL;
	Map params;

	/**
	 * Constructor
	 */
	public MovimientoCuentaCorrienteTO() {
		// constructor de inicialización
	}

	/**
	 * @param fecha
	 * @param descripcion
	 * @param monto
	 * @param baseURL
	 * @param params
	 */
	public MovimientoCuentaCorrienteTO(FechaTO fecha,
			String descripcion, double monto, String baseURL, Map params) {
		this.fecha = fecha;
		this.descripcion = descripcion;
		this.monto = monto;
		this.baseURL = baseURL;
		// The map reference is stored as given, so the caller's later changes to it are visible
		// through getParams and in toString.
		this.params = params;
	}

	public String getBaseURL() {
		return baseURL;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public FechaTO getFecha() {
		return fecha;
	}

	public double getMonto() {
		return monto;
	}

	public Map getParams() {
		return params;
	}

	public void setBaseURL(String valor) {
		this.baseURL = valor;
	}

	public void setDescripcion(String valor) {
		this.descripcion = valor;
	}

	public void setFecha(FechaTO fecha) {
		this.fecha = fecha;
	}

	public void setMonto(double valor) {
		this.monto = valor;
	}

	public void setParams(Map valor) {
		this.params = valor;
	}

	/**
	 * Representación del objeto para despliegue por consola
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("Cuenta Corriente: ").append("\n");
		// Each value goes through StringBuffer.append, so a null date, description, URL or map
		// prints as null instead of throwing.
		sb.append("\t").append("fecha: ").append(fecha).append("\n");
		sb.append("\t").append("descripcion: ").append(descripcion)
				.append("\n");
		sb.append("\t").append("monto: ").append(monto).append("\n");
		sb.append("\t").append("baseURL: ").append(baseURL).append("\n");
		sb.append("\t").append("parametros: ").append(params).append("\n");
		sb.append("\n");

		return sb.toString();
	}

}
