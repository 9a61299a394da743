/*
 * Groups the amounts in a compensation of debt against an electronic contribution: the
 * contribution amount, compensated family allowance, company credit balance, credit and leasing
 * payroll amounts, others, and two totals. All values are plain long fields set by the constructor
 * or the setters. The class does no arithmetic, so the totals are whatever the caller stores.
 */
package cl.solnoria.ea.ctacte.dto;

public class CompensacionDeudaPorCotizacionElectronicaTO {
  /**
   * toString labels this value "monto cotizacion 0.6%", but nothing here applies a rate. The
   * caller stores an amount it has already computed, for example 3000 for a base of 500000.
   */
  long montoAproteCotizacion;
  long montoAsignacionFamiliarCompensada;
  long saldoFavorEmpresa;
  long montoNominaCredito;
  long montoNominaLeasing;
  long montoOtros;
  /**
   * Stored apart from totalCompensado and from the individual amounts, and no relation between
   * them is checked. For example, credit 2000, leasing 1000 and others 500 can sit next to any
   * totalDescuento.
   */
  long totalDescuento;
  long totalCompensado;

  public CompensacionDeudaPorCotizacionElectronicaTO() {
  }

  /**
   * Eight long parameters with no names at call sites, so a swapped pair compiles and goes
   * unnoticed; argument order must match the field list above.
   */
  public CompensacionDeudaPorCotizacionElectronicaTO(long montoAproteCotizacion, long montoAsignacionFamiliarCompensada, long saldoFavorEmpresa, long montoNominaCredito, long montoNominaLeasing, long montoOtros, long totalDescuento, long totalCompensado) {
    this.montoAproteCotizacion = montoAproteCotizacion;
    this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
    this.saldoFavorEmpresa = saldoFavorEmpresa;
    this.montoNominaCredito = montoNominaCredito;
    this.montoNominaLeasing = montoNominaLeasing;
    this.montoOtros = montoOtros;
    this.totalDescuento = totalDescuento;
    this.totalCompensado = totalCompensado;
  }

  public long getMontoAproteCotizacion() {
    return montoAproteCotizacion;
  }

  public long getMontoAsignacionFamiliarCompensada() {
    return montoAsignacionFamiliarCompensada;
  }

  public long getMontoNominaCredito() {
    return montoNominaCredito;
  }

  public long getMontoNominaLeasing() {
    return montoNominaLeasing;
  }

  public long getMontoOtros() {
    return montoOtros;
  }

  public long getSaldoFavorEmpresa() {
    return saldoFavorEmpresa;
  }

  public long getTotalCompensado() {
    return totalCompensado;
  }

  public long getTotalDescuento() {
    return totalDescuento;
  }

  public void setMontoAproteCotizacion(long montoAproteCotizacion) {
    this.montoAproteCotizacion = montoAproteCotizacion;
  }

  public void setMontoAsignacionFamiliarCompensada(long montoAsignacionFamiliarCompensada) {
    this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
  }

  public void setMontoNominaCredito(long montoNominaCredito) {
    this.montoNominaCredito = montoNominaCredito;
  }

  public void setMontoNominaLeasing(long montoNominaLeasing) {
    this.montoNominaLeasing = montoNominaLeasing;
  }

  public void setMontoOtros(long montoOtros) {
    this.montoOtros = montoOtros;
  }

  public void setSaldoFavorEmpresa(long saldoFavorEmpresa) {
    this.saldoFavorEmpresa = saldoFavorEmpresa;
  }

  public void setTotalCompensado(long totalCompensado) {
    this.totalCompensado = totalCompensado;
  }

  public void setTotalDescuento(long totalDescuento) {
    this.totalDescuento = totalDescuento;
  }

  /**
   * Each amount prints as a raw long, without grouping or currency formatting.
   */
  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("Compensacion de deuda por cotizacion electronica").append("\n");
    sb.append("\t").append("monto cotizacion 0.6%: ").append(montoAproteCotizacion).append("\n");
    sb.append("\t").append("monto asignación familiar compensada: ").append(montoAsignacionFamiliarCompensada).append("\n");
    sb.append("\t").append("saldo favor empresa: ").append(saldoFavorEmpresa).append("\n");
    sb.append("\t").append("monto nómina crédito: ").append(montoNominaCredito).append("\n");
    sb.append("\t").append("monto nómina leasing: ").append(montoNominaLeasing).append("\n");
    sb.append("\t").append("otros : ").append(montoOtros).append("\n");
    sb.append("\t").append("total descuento: ").append(totalDescuento).append("\n");
    sb.append("\t").append("total compensado: ").append(totalCompensado).append("\n");
    sb.append("\n");
    return sb.toString();
  }



}
