/*
 * Describes a concept by numeric codigo, glosa, descripcion, mensaje and tipo, with the flags
 * tieneGravamenes and tieneSubsistema. The three constructors default the subsystem flag
 * differently, and toString renders every field for logging.
 */
package cl.solnoria.ea.ctacte.dto;

public class ConceptoTO {
  int codigo;
  String glosa;
  String descripcion;
  String mensaje;
  /**
   * tipo is free text; no set of allowed values is checked here.
   */
  String tipo;
  boolean tieneGravamenes;
  boolean tieneSubsistema;

  /**
   * Leaves codigo at 0, the strings null and both flags false. So tieneSubsistema here differs
   * from the six-argument constructor, which sets it to true.
   */
  public ConceptoTO() {}


  /**
   * Sets tieneSubsistema to true unconditionally. Callers that need false must use the
   * seven-argument constructor or call setTieneSubsistema afterwards.
   */
  public ConceptoTO(int codigo, String glosa, String descripcion, String mensaje, String tipo, boolean tieneGravamenes) {
    this.codigo = codigo;
    this.glosa = glosa;
    this.descripcion = descripcion;
    this.mensaje = mensaje;
    this.tipo = tipo;
    this.tieneGravamenes = tieneGravamenes;
    this.tieneSubsistema = true;
  }

  public ConceptoTO(int codigo, String glosa, String descripcion, String mensaje, String tipo, boolean tieneGravamenes, boolean tieneSubsistema) {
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

  public boolean isTieneGravamenes() {
    return tieneGravamenes;
  }

  public boolean isTieneSubsistema() {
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

  public void setTieneGravamenes(boolean tieneGravamenes) {
    this.tieneGravamenes = tieneGravamenes;
  }

  public void setTieneSubsistema(boolean tieneSubsistema) {
    this.tieneSubsistema = tieneSubsistema;
  }

  public void setTipo(String tipo) {
    this.tipo = tipo;
  }

  /**
   * Both flags print as "true" or "false"; tieneSubsistema appears under the label about details
   * in a subsystem.
   */
  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("Concepto").append("\n");
    sb.append("\t").append("código: ").append(codigo).append("\n");
    sb.append("\t").append("glosa: ").append(glosa).append("\n");
    sb.append("\t").append("descripcion: ").append(descripcion).append("\n");
    sb.append("\t").append("mensaje: ").append(mensaje).append("\n");
    sb.append("\t").append("tipo: ").append(tipo).append("\n");
    sb.append("\t").append("tiene gravamenes: ").append(tieneGravamenes).append("\n");
    sb.append("\t").append("tiene detalles en subsistema: ").append(tieneSubsistema).append("\n");
    sb.append("\n");
    return sb.toString();
  }


}
