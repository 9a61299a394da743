package cl.solnoria.ea.credito.dto;

public class EmpresaTO {
	
    RutTO rut;
	String nombre;	

	/**
	 * Leaves rut null. Set it before calling toString, which calls rut.getRut() and rut.getDv().
	 */
	public EmpresaTO(){
		
	}
	
	public EmpresaTO(RutTO rut, String nombre) {
		super();
		this.rut = rut;
		this.nombre = nombre;
	}
	/**
	 * Builds a new RutTO from rut and dv instead of taking an existing one.
	 */
	public EmpresaTO(long rut, String dv, String nombre) {
		super();
		this.rut = new RutTO(rut,dv);		
		this.nombre = nombre;		
	}

	/**
	 * @return Returns the nombre.
	 */
	public String getNombre() {
		return nombre;
	}

	/**
	 * @return Returns the rut.
	 */
	public RutTO getRut() {
		return rut;
	}

	/**
	 * @param nombre The nombre to set.
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * @param rut The rut to set.
	 */
	public void setRut(RutTO rut) {
		this.rut = rut;
	}
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Empresa: ").append("\n");
		sb.append("\t").append("rut: ").append(rut.getRut()).append("-").append(rut.getDv()).append("\n");
		sb.append("\t").append("nombre: ").append(nombre).append("\n");
		sb.append("\n");
		return sb.toString();	
	}
}
