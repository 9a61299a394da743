/*
 * Describes a company by its numeric RUT, its check-digit string and its name, as a plain mutable
 * holder with no validation of any field.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOEmpresa {

	/**
	 * The RUT and its check digit are stored apart; only toString joins them with a hyphen, so rut
	 * 76123456 with dv "K" prints as 76123456-K, and a null dv prints as 76123456-null.
	 */
	long rut;
	String dv;
	String nombre;
	
	public VOEmpresa() {
		super();
	}

	public VOEmpresa(long   rut,
				String dv,
				String nombre) {
		super();
		this.rut = rut;
		this.dv = dv;
		this.nombre = nombre;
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

	public void setDv(String dv) {
		this.dv = dv;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setRut(long rut) {
		this.rut = rut;
	}

	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("Empresa: ").append("\n");
		sb.append("\t").append("RUT: ").append(rut).append("-").append(dv).append("\n");
		sb.append("\t").append("nombre: ").append(nombre).append("\n");
		sb.append("\n");
		
		return sb.toString();
		
	}

}
