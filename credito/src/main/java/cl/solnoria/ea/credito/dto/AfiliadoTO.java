/*
 * Mutable holder for a RUT and three name fields. One constructor fills every field, and toString
 * prints them as a tab-indented block.
 */
package cl.solnoria.ea.credito.dto;

public class AfiliadoTO
{
	/**
	 * The fields are package-private, so any class in this package can read and write them without
	 * going through the accessors.
	 */
	RutTO rut;
	String apellidoPaterno;
	String apellidoMaterno;
	String nombre;

	public AfiliadoTO()
	{
	}

	public AfiliadoTO(RutTO rut, String apellidoPaterno, String apellidoMaterno, String nombre)
	{
		this.rut = rut;
		this.apellidoPaterno = apellidoPaterno;
		this.apellidoMaterno = apellidoMaterno;
		this.nombre = nombre;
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

	public void setRut(RutTO dtorut)
	{
		this.rut = dtorut;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("Afiliado: ").append("\n");
		// The rut must be set first. After the no-argument constructor it is null, and this line
		// throws NullPointerException. The RUT prints as getRut(), a hyphen, then getDv().
		sb.append("\t").append("rut: ").append(this.rut.getRut()).append("-").append(this.rut.getDv()).append("\n");
		sb.append("\t").append("apellido paterno: ").append(this.apellidoPaterno).append("\n");
		sb.append("\t").append("apellido materno: ").append(this.apellidoMaterno).append("\n");
		sb.append("\t").append("nombre: ").append(this.nombre).append("\n");

		sb.append("\n");

		return sb.toString();
	}
}
