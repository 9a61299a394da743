package cl.solnoria.ea.ctacte.businesslogic;

import cl.solnoria.ea.ctacte.dto.RutTO;

/**
 *	Clase que contiene los atributos y relaciones con el Rol Empresa
 */
public class Empresa
{
	/**
	 *	Rut de la Empresa
	 */
	RutTO rut;
	/**
	 * Razón social de la Empresa
	 */
	String nombre;

	public Empresa()
	{
	}
	
	public Empresa(RutTO rut, String nombre)
	{
		this.rut = rut;
		this.nombre = nombre;
	}
	
	/**
	 * Builds the Rut directly from numero and dv.
	 */
	public Empresa(long numero, String dv, String nombre)
	{
		this.rut = new RutTO(numero, dv);
		this.nombre = nombre;
	}

	public String getNombre()
	{
		return nombre;
	}
	
	public RutTO getRut()
	{
		return rut;
	}
	
	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}
	
	public void setRut(RutTO dtorut)
	{
		this.rut = dtorut;
	}
	
	/**
	 * Requires rut to be set. This method calls rut.getRut() and rut.getDv(), so an object made
	 * with the empty constructor throws NullPointerException here.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Empresa: ").append("\n");
		sb.append("\t").append("rut: ").append(rut.getRut()).append("-").append(rut.getDv()).append("\n");
		sb.append("\t").append("nombre: ").append(nombre).append("\n");
		sb.append("\n");
		
		return sb.toString();
	}
}
