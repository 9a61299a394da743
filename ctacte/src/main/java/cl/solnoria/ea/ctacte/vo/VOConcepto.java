/*
 * Describes a concept by an integer code and several text fields, including two flag-like strings
 * for gravámenes and subsistema, and formats it as text.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOConcepto {

	int codigo;
	String glosa;
	String descripcion;
	String mensaje;
	String tipo;
	String tieneGravamenes;
	/**
	 * Only this field gets a default. The six-argument constructor sets it to "N", while the
	 * no-arg constructor leaves it null.
	 */
	String tieneSubsistema;

	/**
	 * Leaves codigo at 0 and every String, including tieneSubsistema, null.
	 */
	public VOConcepto() {
		super();
	}

	/**
	 * Behaves like the seven-argument form with tieneSubsistema fixed to "N".
	 */
	public VOConcepto(int codigo, String glosa, String descripcion,
			String mensaje, String tipo, String tieneGravamenes) {
		super();
		this.codigo = codigo;
		this.glosa = glosa;
		this.descripcion = descripcion;
		this.mensaje = mensaje;
		this.tipo = tipo;
		this.tieneGravamenes = tieneGravamenes;
		this.tieneSubsistema = "N";
	}
	
	/**
	 * Stores tieneSubsistema exactly as passed, including null or any value other than "N".
	 */
	public VOConcepto(int codigo, String glosa, String descripcion,
			String mensaje, String tipo, String tieneGravamenes, 
			String tieneSubsistema) {
		super();
		this.codigo = codigo;
		this.glosa = glosa;
		this.descripcion = descripcion;
		this.mensaje = mensaje;
		this.tipo = tipo;
		this.tieneGravamenes = tieneGravamenes;
		this.tieneSubsistema = tieneSubsistema;
	}

	public int getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public String getGlosa() {
		return glosa;
	}

	public String getMensaje() {
		return mensaje;
	}

	public String getTieneGravamenes() {
		return tieneGravamenes;
	}
	
	public String getTieneSubsistema() {
		return tieneSubsistema;
	}

	public String getTipo() {
		return tipo;
	}

	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setGlosa(String glosa) {
		this.glosa = glosa;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	public void setTieneGravamenes(String tieneGravamenes) {
		this.tieneGravamenes = tieneGravamenes;
	}

	public void setTieneSubsistema(String tieneSubsistema) {
		this.tieneSubsistema = tieneSubsistema;
	}
	
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	/**
	 * Prints every field on its own tab-indented line. Unlike the neighbouring value classes, it
	 * appends no trailing blank line, so consecutive concepts run together.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Concepto: ").append("\n");
		sb.append("\t").append("código: ").append(
				codigo).append("\n");
		sb.append("\t").append("glosa: ").append(glosa)
				.append("\n");
		sb.append("\t")
				.append("descripcion: ").append(descripcion).append(
						"\n");
		sb.append("\t").append("mensaje: ").append(
				mensaje).append("\n");
		sb.append("\t").append("tipo: ").append(tipo)
				.append("\n");
		sb.append("\t").append("tiene gravamenes: ")
				.append(tieneGravamenes).append("\n");
		sb.append("\t").append("tiene detalle de susbsistema: ")
		.append(tieneSubsistema).append("\n");
		return sb.toString();
	}
}
