/*
 * Holds the identifying data of a member, a RutTO and three name strings, and renders them as a
 * labelled multi-line text block. Fields are filled either by the full constructor or by setters
 * after the empty one, and no value is validated.
 */
package cl.solnoria.ea.ctacte.businesslogic;

import cl.solnoria.ea.ctacte.dto.RutTO;

/**
 *	Clase que contiene los atributos y relaciones con el Rol Afiliado
 */
public class Afiliado
{
	/**
	 *	Rut del Afiliado
	 */
	RutTO rut;
	/**
	 * Apellido paterno del Afiliado
	 */
	String apellidoPaterno;
	/**
	 * Apellido materno del Afiliado
	 */
	String apellidoMaterno;
	/**
	 * Nombre del Afiliado
	 */
	String nombre;

	/**
	 * All four fields stay null, and toString then prints "null" in each place.
	 */
	public Afiliado()
	{
	}

	public Afiliado(RutTO rut, String apellidoPaterno, String apellidoMaterno, String nombre)
	{
		this.rut = rut;
		this.apellidoPaterno = apellidoPaterno;
		this.apellidoMaterno = apellidoMaterno;
		this.nombre = nombre;
	}

	public String getApellidoMaterno()
	{
		return apellidoMaterno;
	}

	public String getApellidoPaterno()
	{
		return apellidoPaterno;
	}

	public String getNombre()
	{
		return nombre;
	}

	public RutTO getRut()
	{
		return rut;
	}

	public void setApellidoMaterno(String apellidoMaterno)
	{
		this.apellidoMaterno = apellidoMaterno;
	}

	public void setApellidoPaterno(String apellidoPaterno)
	{
		this.apellidoPaterno = apellidoPaterno;
	}

	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}

	public void setRut(RutTO dtorut)
	{
		this.rut = dtorut;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Afiliado: ").append("\n");
		// This line has no label: its whole text comes from the RutTO's own toString, or "null"
		// when no rut is set.
		sb.append("\t").append(rut).append("\n");
		sb.append("\t").append("apellido paterno: ").append(apellidoPaterno).append("\n");
		sb.append("\t").append("apellido materno: ").append(apellidoMaterno).append("\n");
		sb.append("\t").append("nombre: ").append(nombre).append("\n");
		// The trailing blank line separates consecutive member blocks when several are printed
		// together.
		sb.append("\n");

		return sb.toString();
	}
}
