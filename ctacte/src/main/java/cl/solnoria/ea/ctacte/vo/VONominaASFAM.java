/*
 * Holds one row of an ASFAM roster: the affiliate's identity (numeric RUT, check-digit string,
 * paternal and maternal surnames, given name) and three amounts, namely compensated, authorized
 * and difference. All three amounts are set independently, and montoDiferencia is never derived
 * from the other two here. A caller that changes montoCompensado or montoAutorizado must set
 * montoDiferencia as well if the three are to stay consistent. toString lists every field on its
 * own line.
 */
package cl.solnoria.ea.ctacte.vo;

public class VONominaASFAM {

	/**
	 * The RUT is numeric and its check digit a String; unlike VOEmpresa, toString prints them on
	 * separate lines rather than joined with a hyphen.
	 */
	long rutAfiliado;
	String dvAfiliado;
	String apellidoPaternoAfiliado;
	String apellidoMaternoAfiliado;
	String nombreAfiliado;
	/**
	 * Stored exactly as supplied, like the two fields after it. For example, compensated 12000 and
	 * authorized 10000 keep whatever difference the caller passes, with no subtraction performed
	 * here.
	 */
	long montoCompensado;
	long montoAutorizado;
	long montoDiferencia;
	
	public VONominaASFAM() {
		super();
	}
	
	/**
	 * Eight positional arguments: three adjacent Strings for the two surnames and the name, and
	 * three adjacent longs for the amounts, so a swapped pair compiles without complaint.
	 */
	public VONominaASFAM(long   rutAfiliado,
				  String dvAfiliado,
				  String apellidoPaternoAfiliado,
				  String apellidoMaternoAfiliado,
				  String nombreAfiliado,
				  long   montoCompensado,
				  long   montoAutorizado,
				  long   montoDiferencia) {
		super();
		this.rutAfiliado = rutAfiliado;
		this.dvAfiliado = dvAfiliado;
		this.apellidoPaternoAfiliado = apellidoPaternoAfiliado;
		this.apellidoMaternoAfiliado = apellidoMaternoAfiliado;
		this.nombreAfiliado = nombreAfiliado;
		this.montoCompensado = montoCompensado;
		this.montoAutorizado = montoAutorizado;
		this.montoDiferencia = montoDiferencia;
	}

	public String getApellidoMaternoAfiliado() {
		return apellidoMaternoAfiliado;
	}

	public String getApellidoPaternoAfiliado() {
		return apellidoPaternoAfiliado;
	}

	public String getDvAfiliado() {
		return dvAfiliado;
	}

	public long getMontoAutorizado() {
		return montoAutorizado;
	}

	public long getMontoCompensado() {
		return montoCompensado;
	}

	public long getMontoDiferencia() {
		return montoDiferencia;
	}

	public String getNombreAfiliado() {
		return nombreAfiliado;
	}

	public long getRutAfiliado() {
		return rutAfiliado;
	}

	public void setApellidoMaternoAfiliado(String apellidoMaternoAfiliado) {
		this.apellidoMaternoAfiliado = apellidoMaternoAfiliado;
	}

	public void setApellidoPaternoAfiliado(String apellidoPaternoAfiliado) {
		this.apellidoPaternoAfiliado = apellidoPaternoAfiliado;
	}

	public void setDvAfiliado(String dvAfiliado) {
		this.dvAfiliado = dvAfiliado;
	}

	public void setMontoAutorizado(long montoAutorizado) {
		this.montoAutorizado = montoAutorizado;
	}

	public void setMontoCompensado(long montoCompensado) {
		this.montoCompensado = montoCompensado;
	}

	public void setMontoDiferencia(long montoDiferencia) {
		this.montoDiferencia = montoDiferencia;
	}

	public void setNombreAfiliado(String nombreAfiliado) {
		this.nombreAfiliado = nombreAfiliado;
	}

	public void setRutAfiliado(long rutAfiliado) {
		this.rutAfiliado = rutAfiliado;
	}

	/**
	 * Null name parts print as the text null; the final empty line separates roster rows.
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("Nomina ASFAM").append("\n");
		sb.append("\t").append("rut afiliado: ").append(rutAfiliado).append("\n");
		sb.append("\t").append("dv afiliado: ").append(dvAfiliado).append("\n");
		sb.append("\t").append("apellido paterno afiliado: ").append(apellidoPaternoAfiliado).append("\n");
		sb.append("\t").append("apellido materno afiliado: ").append(apellidoMaternoAfiliado).append("\n");
		sb.append("\t").append("nombre afiliado: ").append(nombreAfiliado).append("\n");
		sb.append("\t").append("monto compensado: ").append(montoCompensado).append("\n");
		sb.append("\t").append("monto autirizado: ").append(montoAutorizado).append("\n");
		sb.append("\t").append("monto diferencia: ").append(montoDiferencia).append("\n");
		sb.append("\n");
		
		return sb.toString();
		
	}

}
