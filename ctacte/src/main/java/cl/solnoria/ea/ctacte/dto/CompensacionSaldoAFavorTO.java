/*
 * Records how a balance in favour was settled against one receipt folio: contribution amount,
 * compensated family allowance, balance from the contribution, credit and leasing amounts
 * deducted, others, the amount compensated and the total balance in favour. It is a plain holder
 * filled by the constructor or the setters. No amount is derived from another here.
 */
package cl.solnoria.ea.ctacte.dto;

public class CompensacionSaldoAFavorTO {
  long folioComprobante;
  /**
   * Stored as computed elsewhere; toString labels it the 0.6% contribution amount.
   */
  long montoCotizacion06;
  long montoAsignacionFamiliarCompensada;
  long saldoFavorPorCotizacion;
  long montoCreditosDescontados;
  long montoLeasingDescontadas;
  long montoOtros;
  /**
   * montoCompensado and totalSaldoAFavor are independent fields. With credits 3000, leasing 1000
   * and others 500, nothing here makes montoCompensado 4500 unless the caller sets it.
   */
  long montoCompensado;
  /**
   * Filled from the constructor argument totalSaldoFavor, whose name differs from the field's; the
   * matching setter is setTotalSaldoAFavor.
   */
  long totalSaldoAFavor;

  public CompensacionSaldoAFavorTO() {
  }

  /**
   * Nine long arguments, folio first, and positional order is the only guard. Passing
   * montoCompensado and totalSaldoFavor in swapped order compiles and stores each value in the
   * other's field.
   */
  public CompensacionSaldoAFavorTO(long folioComprobante, long montoCotizacion06, long montoAsignacionFamiliarCompensada, long saldoFavorPorCotizacion, long montoCreditosDescontados, long montoLeasingDescontadas, long montoOtros, long montoCompensado, long totalSaldoFavor) {
    this.folioComprobante = folioComprobante;
    this.montoCotizacion06 = montoCotizacion06;
    this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
    this.saldoFavorPorCotizacion = saldoFavorPorCotizacion;
    this.montoCreditosDescontados = montoCreditosDescontados;
    this.montoLeasingDescontadas = montoLeasingDescontadas;
    this.montoOtros = montoOtros;
    this.montoCompensado = montoCompensado;
    this.totalSaldoAFavor = totalSaldoFavor;
  }


  public long getFolioComprobante() {
    return folioComprobante;
  }

  public long getMontoAsignacionFamiliarCompensada() {
    return montoAsignacionFamiliarCompensada;
  }

  public long getMontoCompensado() {
    return montoCompensado;
  }

  public long getMontoCotizacion06() {
    return montoCotizacion06;
  }

  public long getMontoCreditosDescontados() {
    return montoCreditosDescontados;
  }

  public long getMontoLeasingDescontadas() {
    return montoLeasingDescontadas;
  }

  public long getMontoOtros() {
    return montoOtros;
  }

  public long getSaldoFavorPorCotizacion() {
    return saldoFavorPorCotizacion;
  }

  public long getTotalSaldoAFavor() {
    return totalSaldoAFavor;
  }

  public void setFolioComprobante(long folioComprobante) {
    this.folioComprobante = folioComprobante;
  }

  public void setMontoAsignacionFamiliarCompensada(long montoAsignacionFamiliarCompensada) {
    this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
  }

  public void setMontoCompensado(long montoCompensado) {
    this.montoCompensado = montoCompensado;
  }

  public void setMontoCotizacion06(long montoCotizacion06) {
    this.montoCotizacion06 = montoCotizacion06;
  }

  public void setMontoCreditosDescontados(long montoCreditosDescontados) {
    this.montoCreditosDescontados = montoCreditosDescontados;
  }

  public void setMontoLeasingDescontadas(long montoLeasingDescontadas) {
    this.montoLeasingDescontadas = montoLeasingDescontadas;
  }

  public void setMontoOtros(long montoOtros) {
    this.montoOtros = montoOtros;
  }

  public void setSaldoFavorPorCotizacion(long saldoFavorPorCotizacion) {
    this.saldoFavorPorCotizacion = saldoFavorPorCotizacion;
  }

  public void setTotalSaldoAFavor(long totalSaldoAFavor) {
    this.totalSaldoAFavor = totalSaldoAFavor;
  }

  /**
   * The header is the same text that CompensacionDeudaPorCotizacionElectronicaTO prints, so the
   * folio line that follows is what tells the two apart in a log.
   */
  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("Compensacion de deuda por cotizacion electronica").append("\n");
    sb.append("\t").append("folio comprobante: ").append(folioComprobante).append("\n");
    sb.append("\t").append("monto cotizacion 0.6%: ").append(montoCotizacion06).append("\n");
    sb.append("\t").append("monto asignación familiar compensada: ").append(montoAsignacionFamiliarCompensada).append("\n");
    sb.append("\t").append("saldo favor por cotización: ").append(saldoFavorPorCotizacion).append("\n");
    sb.append("\t").append("monto descontados de crédito: ").append(montoCreditosDescontados).append("\n");
    sb.append("\t").append("monto descontadoas de leasing: ").append(montoLeasingDescontadas).append("\n");
    sb.append("\t").append("otros : ").append(montoOtros).append("\n");
    sb.append("\t").append("monto compensado: ").append(montoCompensado).append("\n");
    sb.append("\t").append("total saldo a favor: ").append(totalSaldoAFavor).append("\n");
    sb.append("\n");
    return sb.toString();
  }

}
