/*
 * Represents one row of a credit's development table: the installment number, its due date, the
 * capital and interest parts, the remaining balance and a state string. Rows are filled through
 * the six-argument constructor or through setters. No amount is derived from the others here.
 * toString prints the row and needs the due date to be set.
 */
package cl.solnoria.ea.credito.dto;

public class TablaDesarrolloTO {

    // Variables miembro ...

    int numeroCuota;
    FechaTO fechaVencimiento;
    long capital;
    long interes;
    long saldo;
    String estado;

    // Constructores ...

    public TablaDesarrolloTO() {
    }

    /**
     * Keeps the given FechaTO reference without copying it, unlike the summary objects, which
     * build a new FechaTO from the date.
     */
    public TablaDesarrolloTO(int numeroCuota,
            FechaTO fechaVencimiento,
            long capital,
            long interes,
            long saldo,
            String estado) {
        this.numeroCuota = numeroCuota;
        this.fechaVencimiento = fechaVencimiento;
        this.capital = capital;
        this.interes = interes;
        this.saldo = saldo;
        this.estado = estado;
    }

    // Métodos de consulta ...

    public long getCapital() {
        return this.capital;
    }

    public String getEstado() {
        return this.estado;
    }

    public FechaTO getFechaVencimiento() {
        return this.fechaVencimiento;
    }

    public long getInteres() {
        return this.interes;
    }

    public int getNumeroCuota() {
        return this.numeroCuota;
    }

    public long getSaldo() {
        return this.saldo;
    }

    // Métodos de modificación ...

    public void setCapital(long valor) {
        this.capital = valor;
    }

    public void setEstado(String valor) {
        this.estado = valor;
    }

    public void setFechaVencimiento(FechaTO fecha) {
        this.fechaVencimiento = fecha;
    }

    public void setInteres(long valor) {
        this.interes = valor;
    }

    public void setNumeroCuota(int valor) {
        this.numeroCuota = valor;
    }

    public void setSaldo(long valor) {
        this.saldo = valor;
    }

    // toString()

    public String toString() {
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        sb.append("Dettale de tabla de desarrollo: ").append("\n");
        sb.append("\t").append("número: ").append(numeroCuota).append("\n");
        // Calls toString8() on fechaVencimiento directly, so the row needs a non-null due date
        // before it is printed. An object built with the no-argument constructor throws
        // NullPointerException here until setFechaVencimiento is called.
        sb.append("\t").append("fecha vencimiento: ").append(this.fechaVencimiento.toString8()).append("\n");
        sb.append("\t").append("capital: ").append(capital).append("\n");
        sb.append("\t").append("interés: ").append(interes).append("\n");
        sb.append("\t").append("saldo: ").append(saldo).append("\n");
        sb.append("\t").append("estado: ").append(estado).append("\n");
        sb.append("\n");
        return sb.toString();
    }
}
