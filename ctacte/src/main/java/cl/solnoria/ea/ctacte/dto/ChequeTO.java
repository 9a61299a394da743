/*
 * Describes an endorsed cheque with the same eight fields as ChequePagoTO. It declares
 * Serializable and Cloneable and offers a no-arg constructor so it can be filled through setters.
 * Its constructor and toString put the cheque number first, before bank and account.
 */
package cl.solnoria.ea.ctacte.dto;

import java.io.Serializable;

/**
 * Default serialization writes every non-transient field, including both FechaTO references, so
 * FechaTO must itself be serializable for serializing an instance with non-null dates to succeed.
 */
public class ChequeTO implements Cloneable, Serializable {

  String numeroCheque;
  String banco;
  String numeroCuentaCorriente;
  long montoEndosado;
  FechaTO fechaEmision;
  long folioComprobante;
  String estadoCheque;
  FechaTO fechaCobro;

  public ChequeTO() {
  }

  /**
   * Parameter order starts with numeroCheque, whereas ChequePagoTO's constructor starts with
   * banco. Because all three are String, moving a call between the two classes without reordering
   * compiles and silently swaps the values.
   */
  public ChequeTO(String numeroCheque, String banco, String numeroCuentaCorriente, long montoEndosado, FechaTO fechaEmision, long folioComprobante, String estadoCheque, FechaTO fechaCobro) {
    this.banco = banco;
    this.numeroCuentaCorriente = numeroCuentaCorriente;
    this.numeroCheque = numeroCheque;
    this.montoEndosado = montoEndosado;
    this.fechaEmision = fechaEmision;
    this.folioComprobante = folioComprobante;
    this.estadoCheque = estadoCheque;
    this.fechaCobro = fechaCobro;
  }

  public String getBanco() {
    return banco;
  }

  public String getEstadoCheque() {
    return estadoCheque;
  }

  public FechaTO getFechaCobro() {
    return fechaCobro;
  }

  public FechaTO getFechaEmision() {
    return fechaEmision;
  }

  public long getFolioComprobante() {
    return folioComprobante;
  }

  public long getMontoEndosado() {
    return montoEndosado;
  }

  public String getNumeroCheque() {
    return numeroCheque;
  }

  public String getNumeroCuentaCorriente() {
    return numeroCuentaCorriente;
  }

  public void setBanco(String banco) {
    this.banco = banco;
  }

  public void setEstadoCheque(String estadoCheque) {
    this.estadoCheque = estadoCheque;
  }

  public void setFechaCobro(FechaTO fecha) {
    this.fechaCobro = fecha;
  }

  public void setFechaEmision(FechaTO fecha) {
    this.fechaEmision = fecha;
  }

  public void setFolioComprobante(long folioComprobante) {
    this.folioComprobante = folioComprobante;
  }

  public void setMontoEndosado(long montoEndosado) {
    this.montoEndosado = montoEndosado;
  }

  public void setNumeroCheque(String numeroCheque) {
    this.numeroCheque = numeroCheque;
  }

  public void setNumeroCuentaCorriente(String numeroCuentaCorriente) {
    this.numeroCuentaCorriente = numeroCuentaCorriente;
  }

  /**
   * The header text is the same as ChequePagoTO's, so a log line alone does not tell which class
   * produced it; the fields then follow in constructor order.
   */
  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("Cheque endosado por pago: ").append("\n");
    sb.append("\t").append("número de cheque: ").append(numeroCheque).append("\n");
    sb.append("\t").append("banco: ").append(banco).append("\n");
    sb.append("\t").append("numero cuenta corriente: ").append(numeroCuentaCorriente).append("\n");
    sb.append("\t").append("monto endosado: ").append(montoEndosado).append("\n");
    sb.append("\t").append("fecha emisión: ").append(fechaEmision).append("\n");
    sb.append("\t").append("folio comprobante: ").append(folioComprobante).append("\n");
    sb.append("\t").append("estado de cheque: ").append(estadoCheque).append("\n");
    sb.append("\t").append("fecha de cobro: ").append(fechaCobro).append("\n");
    sb.append("\n");
    return sb.toString();
  }


}
