/*
 * Mutable holder for a RUT, three name fields and a free-form params map. CreditoTO keeps up to
 * two of these and prints only their RUT. toString copies AfiliadoTO's layout, header text
 * included, and leaves params out.
 */
package cl.solnoria.ea.credito.dto;

import java.util.Map;

public class AvalTO
{
	RutTO rut;
	String apellidoPaterno;
	String apellidoMaterno;
	String nombre;
	/**
	 * The map is stored and returned by reference, not copied. Changes made through getParams, or
	 * to the map passed to the constructor, therefore show up in this object.
	 */
	Map params;

	public AvalTO()
	{
	}

	public AvalTO(RutTO rut, String apellidoPaterno, String apellidoMaterno, String nombre, Map params)
	{
		this.rut = rut;
		this.apellidoPaterno = apellidoPaterno;
		this.apellidoMaterno = apellidoMaterno;
		this.nombre = nombre;
		this.params = params;
	}

	public String getApellidoMaterno()
	{
		return this.apellidoMaterno;
	}

	public String getApellidoPaterno()
	{
		return this.apellidoPaterno;
	}

	public String getNombre()
	{
		return this.nombre;
	}

	public Map getParams()
	{
		return this.params;
	}

	public RutTO getRut()
	{
		return this.rut;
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

	public void setParams(Map params)
	{
		this.params = params;
	}

	public void setRut(RutTO dtorut)
	{
		this.rut = dtorut;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("Afiliado: ").append("\n");
		// Same precondition as AfiliadoTO: rut must be non-null, or toString throws
		// NullPointerException.
		sb.append("\t").append("rut: ").append(this.rut.getRut()).append("-").append(this.rut.getDv()).append("\n");
		sb.append("\t").append("apellido paterno: ").append(this.apellidoPaterno).append("\n");
		sb.append("\t").append("apellido materno: ").append(this.apellidoMaterno).append("\n");
		sb.append("\t").append("nombre: ").append(this.nombre).append("\n");

		sb.append("\n");

		return sb.toString();
	}
}
