/*
 * Identifies an office by an integer code and a name, as a plain mutable holder with no validation
 * of either value.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOOficina {

	int codigo;
	String nombre;

	public VOOficina() {
		super();
	}

	public VOOficina(int    codigo,
					 String nombre) {
		super();
		this.codigo = codigo;
		this.nombre = nombre;
	}

	public int getCodigo() {
		return codigo;
	}

	public String getNombre() {
		return nombre;
	}

	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * Builds its text from a heading, then the code and name on tab-indented lines, then a blank
	 * line.
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("Oficina:");
		sb.append("\t").append("código: ").append(codigo).append("\n");
		sb.append("\t").append("nombre: ").append(nombre).append("\n");
		sb.append("\n");
		
		return sb.toString();
		
	}

}
