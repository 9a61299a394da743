/*
 * Carries one payment applied to an overdue credit instalment: the member, the processing office
 * code, a folio, the instalment number, three amounts and a parameter map. Values go in through
 * the full constructor, or through the no-arg constructor and then the setters. They come out
 * through the getters or as the multi-line text that toString builds.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

public class AbonoAMorosidadCreditoTO {
  AfiliadoTO afiliado;
  int codigoOficinaProceso;
  long folio;
  int numeroCuota;
  long monto;
  long gravamenes;
  long total;
  /**
   * Raw map held by reference: the constructor and setParams keep the caller's map itself, so
   * later changes the caller makes to it also show up here and in toString.
   */
  Map params;

  public AbonoAMorosidadCreditoTO() {
  }

  /**
   * Stores each argument exactly as given, with no checks. total is not derived from monto and
   * gravamenes, so changing either of them later leaves total unchanged.
   */
  public AbonoAMorosidadCreditoTO(AfiliadoTO afiliado, int codigoOficinaProceso, long folio, int numeroCuota, long monto, long gravamenes, long total, Map params) {
    this.afiliado = afiliado;
    this.codigoOficinaProceso = codigoOficinaProceso;
    this.folio = folio;
    this.numeroCuota = numeroCuota;
    this.monto = monto;
    this.gravamenes = gravamenes;
    this.total = total;
    this.params = params;
  }

  public AfiliadoTO getAfiliado() {
    return afiliado;
  }

  public int getCodigoOficinaProceso() {
    return codigoOficinaProceso;
  }

  public long getFolio() {
    return folio;
  }

  public long getGravamenes() {
    return gravamenes;
  }

  public long getMonto() {
    return monto;
  }

  public int getNumeroCuota() {
    return numeroCuota;
  }

  public Map getParams() {
    return params;
  }

  public long getTotal() {
    return total;
  }

  public void setAfiliado(AfiliadoTO afiliado) {
    this.afiliado = afiliado;
  }

  public void setCodigoOficinaProceso(int codigoOficinaProceso) {
    this.codigoOficinaProceso = codigoOficinaProceso;
  }

  public void setFolio(long folio) {
    this.folio = folio;
  }

  public void setGravamenes(long gravamenes) {
    this.gravamenes = gravamenes;
  }

  public void setMonto(long monto) {
    this.monto = monto;
  }

  public void setNumeroCuota(int numeroCuota) {
    this.numeroCuota = numeroCuota;
  }

  public void setParams(Map params) {
    this.params = params;
  }

  public void setTotal(long total) {
    this.total = total;
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("Abonos a la morosidad de credito").append("\n");
    // AfiliadoTO.toString already spans several lines and ends with two line breaks, so this tab
    // indents only its first line and blank lines follow the member block; a null afiliado prints
    // as "null".
    sb.append("\t").append(afiliado).append("\n");
    sb.append("\t").append("codigo oficina proceso: ").append(codigoOficinaProceso).append("\n");
    sb.append("\t").append("folio: ").append(folio).append("\n");
    sb.append("\t").append("cuota N°: ").append(numeroCuota).append("\n");
    sb.append("\t").append("monto: ").append(monto).append("\n");
    sb.append("\t").append("gravamenes: ").append(gravamenes).append("\n");
    sb.append("\t").append("total: ").append(total).append("\n");
    sb.append("\t").append("parametros: ").append(params).append("\n");
    sb.append("\n");
    return sb.toString();
  }


}
