/*
 * Holds a company's RUT, name and an integer flag, with a multi-line toString for logging.
 */
package cl.solnoria.ea.ctacte.dto;

public class EmpresaTO {
	
	RutTO rut;
	String nombre;
	int flag;
	
	public EmpresaTO() {
		
	}
	
	public EmpresaTO(RutTO rut
				  , String nombre) {
		this.rut = rut;
		this.nombre = nombre;
		this.flag = 0;
	}
	
	/**
	 * Builds the RutTO from the numeric body and the check digit, so callers that only have raw
	 * values need not create one.
	 */
	public EmpresaTO(long rut
				  , String dv
				  , String nombre) {
		this.rut = new RutTO(rut, dv);
		this.nombre = nombre;
		this.flag = 0;
	}	
	
	/**
	 * @return Retorna nombre.
	 */
	public String getNombre() {
		return nombre;
	}
	/**
	 * @return Retorna rut.
	 */
	public RutTO getRut() {
		return rut;
	}
	/**
	 * @param nombre El nombre a establecer.
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	/**
	 * @param dtorut El rut a establecer.
	 */
	public void setRut(RutTO dtorut) {
		this.rut = dtorut;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Empresa: ").append("\n");
		// rut is dereferenced directly, so toString throws NullPointerException on an instance
		// built with the no-argument constructor and never given a rut.
		sb.append("\t").append("rut: ").append(rut.getRut()).append("-").append(rut.getDv()).append("\n");
		sb.append("\t").append("nombre: ").append(nombre).append("\n");
		sb.append("\n");
		return sb.toString();
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}
	
	
	
}
