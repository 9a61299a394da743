/*
 * Pairs an int sucursal code with a name, set through the constructor or the setters, and formats
 * both as a short tab-indented text block.
 */
package cl.solnoria.ea.ctacte.dto;

public class SucursalTO {
	
	int codigo;
	String nombre;
	
	
	/**
	 * Leaves codigo at 0 and nombre null; toString then prints the text null for the name.
	 */
	public SucursalTO(){}
	
	
	public SucursalTO(int codigo, String nombre){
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
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Sucursal: ").append("\n");
		sb.append("\t").append("código: ").append(codigo).append("\n");
		sb.append("\t").append("nombre: ").append(nombre).append("\n");
		sb.append("\n");		
		return sb.toString();
	}
}
