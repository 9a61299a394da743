/*
 * Pairs an int codigo with a String nombre, set through either constructor or the setters, and
 * prints both through toString.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOSucursal {

	int codigo;
	String nombre;

	/**
	 * constructor.
	 */
	public VOSucursal() {

	}

	/**
	 * constructor.
	 */
	public VOSucursal(int codigo, String nombre) {
		this.codigo = codigo;
		this.nombre = nombre;
	}

	public int getCodigo(){
		return this.codigo;
	}

	public String getNombre(){
		return this.nombre;
	}

	public void setCodigo(int valor){
		this.codigo = valor;
	}

	public void setNombre(String nombre){
		this.nombre = nombre;
	}

	/**
	 * retorna informacion del vo.
	 */
	public String toString(){
		// The header has no newline, so codigo 7 and nombre Norte give "Sucursal:", a tab and
		// "código: 7" on one line, with nombre on the next. A nombre never set, as after the
		// no-argument constructor, prints as null.
		StringBuffer sb = new StringBuffer();
		sb.append("Sucursal:");
		sb.append("\t").append("código: ").append(codigo).append("\n");
		sb.append("\t").append("nombre: ").append(nombre).append("\n");
		sb.append("\n");
		return(sb.toString());
	}

}
