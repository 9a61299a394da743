/*
 * Holds one step of a running balance owed on a current account for a pay period: the amount
 * charged, the balance before, the amount paid and the balance after, plus a parameter map. It is
 * filled by the constructor or the setters and rendered as indented text by toString.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Map;

public class AbonosASaldoAdeudadoTO {
  PeriodoTO periodoRemuneracion;
  long montoCarga;
  long saldoAnterior;
  long abono;
  long saldo;
  /**
   * Kept by reference, here and in setParams, so it shares state with the caller's map.
   */
  Map params;

  public AbonosASaldoAdeudadoTO() {
  }

  /**
   * Stores saldo exactly as passed; nothing here computes it from saldoAnterior and abono. A
   * caller passing 10000 and 4000 gets whatever saldo it supplies, not 6000 by default.
   */
  public AbonosASaldoAdeudadoTO(PeriodoTO periodoRemuneracion, long montoCarga, long saldoAnterior, long abono, long saldo, Map params) {
    this.params = params;
    this.periodoRemuneracion = periodoRemuneracion;
    this.montoCarga = montoCarga;
    this.saldoAnterior = saldoAnterior;
    this.abono = abono;
    this.saldo = saldo;
  }

  public long getAbono() {
    return abono;
  }

  public long getMontoCarga() {
    return montoCarga;
  }

  public Map getParams() {
    return params;
  }

  public PeriodoTO getPeriodoRemuneracion() {
    return periodoRemuneracion;
  }

  public long getSaldo() {
    return saldo;
  }

  public long getSaldoAnterior() {
    return saldoAnterior;
  }

  public void setAbono(long abono) {
    this.abono = abono;
  }

  public void setMontoCarga(long montoCarga) {
    this.montoCarga = montoCarga;
  }

  public void setParams(Map params) {
    this.params = params;
  }

  public void setPeriodoRemuneracion(PeriodoTO periodo) {
    this.periodoRemuneracion = periodo;
  }

  public void setSaldo(long saldo) {
    this.saldo = saldo;
  }

  public void setSaldoAnterior(long saldoAnterior) {
    this.saldoAnterior = saldoAnterior;
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("Abono a saldo adeudado en cuenta corriente").append("\n");
    sb.append("\t").append("periodo remuneracion: ").append(periodoRemuneracion).append("\n");
    sb.append("\t").append("monot carga: ").append(montoCarga).append("\n");
    sb.append("\t").append("saldo anterior: ").append(saldoAnterior).append("\n");
    sb.append("\t").append("abono: ").append(abono).append("\n");
    sb.append("\t").append("saldo: ").append(saldo).append("\n");
    sb.append("\t").append("parametros: ").append(params).append("\n");
    sb.append("\n");
    return sb.toString();
  }


}
