/*
 * Identifies a member by a RutTO plus paternal surname, maternal surname and given name. It
 * renders them as an indented block that other transfer objects here, such as
 * AbonoAMorosidadCreditoTO, embed in their own toString output.
 */
package cl.solnoria.ea.ctacte.dto;

public class AfiliadoTO {
  RutTO rut;
  String apellidoPaterno;
  String apellidoMaterno;
  String nombre;

  public AfiliadoTO() {}

  public AfiliadoTO(RutTO rut, String apellidoPaterno, String apellidoMaterno, String nombre) {
    this.rut = rut;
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

  public String getNombre() {
    return nombre;
  }

  public RutTO getRut() {
    return rut;
  }

  public void setApellidoMaterno(String apellidoMaterno) {
    this.apellidoMaterno = apellidoMaterno;
  }

  public void setApellidoPaterno(String apellidoPaterno) {
    this.apellidoPaterno = apellidoPaterno;
  }

  public void setNombre(String nombre) {
    this.nombre = nombre;
  }

  public void setRut(RutTO dtorut) {
    this.rut = dtorut;
  }

  /**
   * Output ends with two line breaks, so an enclosing toString that appends this gets a blank line
   * after the member block; null fields print as "null".
   */
  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("Afiliado: ").append("\n");
    // The rut text comes from RutTO's own toString, and only its first line gets the tab.
    sb.append("\t").append(rut).append("\n");
    sb.append("\t").append("apellido paterno: ").append(apellidoPaterno).append("\n");
    sb.append("\t").append("apellido materno: ").append(apellidoMaterno).append("\n");
    sb.append("\t").append("nombre: ").append(nombre).append("\n");
    sb.append("\n");
    return sb.toString();
  }
}
