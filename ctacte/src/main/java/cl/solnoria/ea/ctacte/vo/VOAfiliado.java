/*
 * Holds an affiliate's identity as a numeric rut with a separate dv string and three name parts,
 * and renders them as text.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOAfiliado {

	long rut;
	String dv;
	String apellidoPaterno;
	String apellidoMaterno;
	String nombre;

	public VOAfiliado() {
		super();
	}

	/**
	 * Name arguments come in the order paternal surname, maternal surname, given name. All are
	 * Strings, so callers must match that order exactly.
	 */
	public VOAfiliado(long rut, String dv, String apellidoPaterno,
			String apellidoMaterno, String nombre) {
		super();
		this.rut = rut;
		this.dv = dv;
		this.apellidoPaterno = apellidoPaterno;
		this.apellidoMaterno = apellidoMaterno;
		this.nombre = nombre;
	}

	public String getApellidoMaterno() {
		return apellidoMaterno;
	}

	public String getApellidoPaterno() {
		return apellidoPaterno;
	}

	public String getDv() {
		return dv;
	}

	public String getNombre() {
		return nombre;
	}

	public long getRut() {
		return rut;
	}

	public void setApellidoMaterno(String apellidoMaterno) {
		this.apellidoMaterno = apellidoMaterno;
	}

	public void setApellidoPaterno(String apellidoPaterno) {
		this.apellidoPaterno = apellidoPaterno;
	}

	public void setDv(String dv) {
		this.dv = dv;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setRut(long rut) {
		this.rut = rut;
	}

	/**
	 * Joins rut and dv with a hyphen. For example, rut 12345678 and dv "5" print as 12345678-5,
	 * and a null dv prints as 12345678-null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Afiliado: ").append("\n");
		sb.append("\t").append("RUT: ")
				.append(rut).append("-").append(dv).append(
						"\n");
		sb.append("\t").append("apellido Paterno: ")
				.append(apellidoPaterno).append("\n");
		sb.append("\t").append("apellido Materno: ")
				.append(apellidoMaterno).append("\n");
		sb.append("\t").append("nombre: ")
				.append(nombre).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
