/*
 * Describes a cheque endorsed as a payment: bank, account and cheque numbers, endorsed amount,
 * issue and collection dates, receipt folio and cheque state. It carries the same eight fields as
 * ChequeTO, but with banco before numeroCheque in both the constructor and the output. Unlike
 * ChequeTO, it has no no-arg constructor and implements no interfaces.
 */
package cl.solnoria.ea.ctacte.dto;

public class ChequePagoTO {

  String banco;
  String numeroCuentaCorriente;
  String numeroCheque;
  long montoEndosado;
  FechaTO fechaEmision;
  long folioComprobante;
  /**
   * State is a free string; no set of allowed values is enforced here.
   */
  String estadoCheque;
  FechaTO fechaCobro;


  /**
   * This is the only constructor, so Java supplies no default one. Every instance must be built
   * with all eight values, in the order banco, account, cheque number, and anything that needs a
   * no-arg constructor cannot create this class.
   */
  public ChequePagoTO(String banco, String numeroCuentaCorriente, String numeroCheque, long montoEndosado, FechaTO fechaEmision, long folioComprobante, String estadoCheque, FechaTO fechaCobro) {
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
   * Dates print through FechaTO's own toString and amounts as plain long values, so 150000 prints
   * as "150000" with no separators; null references print as "null".
   */
  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("Cheque endosado por pago: ").append("\n");
    sb.append("\t").append("banco: ").append(banco).append("\n");
    sb.append("\t").append("numero cuenta corriente: ").append(numeroCuentaCorriente).append("\n");
    sb.append("\t").append("número de cheque: ").append(numeroCheque).append("\n");
    sb.append("\t").append("monto endosado: ").append(montoEndosado).append("\n");
    sb.append("\t").append("fecha emisión: ").append(fechaEmision).append("\n");
    sb.append("\t").append("folio comprobante: ").append(folioComprobante).append("\n");
    sb.append("\t").append("estado de cheque: ").append(estadoCheque).append("\n");
    sb.append("\t").append("fecha de cobro: ").append(fechaCobro).append("\n");
    sb.append("\n");
    return sb.toString();
  }


}
