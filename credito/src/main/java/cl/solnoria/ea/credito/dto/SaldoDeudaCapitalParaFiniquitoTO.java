/*
 * Carries the data needed to settle a credit's capital debt: a processing office code, a folio
 * with its verifier character, the installments from cuotaInicial to cuotaFinal, the remaining
 * capital and the charges. It only stores what the constructor or setters give it and computes
 * nothing. Because the fields are package-private, classes in the same package may also set them
 * directly.
 */
package cl.solnoria.ea.credito.dto;

public class SaldoDeudaCapitalParaFiniquitoTO {

    // variables miembro ...

    int codigoOficinaProceso;
    long folio;
    /**
     * Because this is a char, the no-argument constructor leaves it as the char value zero, which
     * toString then prints after the folio's hyphen.
     */
    char digitoVerificador;
    int cuotaInicial;
    int cuotaFinal;
    long saldoCapital;
    long gravamenes;

    // constructores ...

    public SaldoDeudaCapitalParaFiniquitoTO() {
    }

    /**
     * Arguments map by position onto the fields in declaration order: office code, folio,
     * verifier, first and last installment, capital balance, charges.
     */
    public SaldoDeudaCapitalParaFiniquitoTO(int codigoOficinaProceso,
            long folio,
            char digitoVerificador,
            int cuotaInicial,
            int couotaFinal,
            long saldoCaptial,
            long gravamenes) {
        this.codigoOficinaProceso = codigoOficinaProceso;
        this.folio = folio;
        this.digitoVerificador = digitoVerificador;
        this.cuotaInicial = cuotaInicial;
        this.cuotaFinal = couotaFinal;
        this.saldoCapital = saldoCaptial;
        this.gravamenes = gravamenes;
    }

    // Métodos de consulta ...

    public int getCodigoOficinaProceso() {
        return this.codigoOficinaProceso;
    }

    public int getCuotaFinal() {
        return this.cuotaFinal;
    }

    public int getCuotaInicial() {
        return this.cuotaInicial;
    }

    public char getDigitoVerificador() {
        return this.digitoVerificador;
    }

    public long getFolio() {
        return this.folio;
    }

    public long getGravamenes() {
        return this.gravamenes;
    }

    public long getSaldoCapital() {
        return this.saldoCapital;
    }

    // Métodos de modificación ...

    public void setCodigoOficinaProceso(int valor) {
        this.codigoOficinaProceso = valor;
    }

    public void setCuotaFinal(int valor) {
        this.cuotaFinal = valor;
    }

    public void setCuotaInicial(int valor) {
        this.cuotaInicial = valor;
    }

    public void setDigitoVerificador(char valor) {
        this.digitoVerificador = valor;
    }

    public void setFolio(long valor) {
        this.folio = valor;
    }

    public void setGravamenes(long valor) {
        this.gravamenes = valor;
    }

    public void setSaldoCapital(long valor) {
        this.saldoCapital = valor;
    }

    // toString ...

    public String toString() {
        // Prints the folio and digitoVerificador joined by a hyphen on one line; every other field
        // goes on its own tab-indented line.
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        sb.append("Saldo dueda capital para finiquitos: ").append("\n");
        sb.append("\t").append("código oficina proceso: ").append(codigoOficinaProceso).append("\n");
        sb.append("\t").append("folio: ").append(folio).append("-").append(digitoVerificador).append("\n");
        sb.append("\t").append("cuota inicial: ").append(cuotaInicial).append("\n");
        sb.append("\t").append("cuota final: ").append(cuotaFinal).append("\n");
        sb.append("\t").append("saldo capital: ").append(saldoCapital).append("\n");
        sb.append("\t").append("gravamenes: ").append(gravamenes).append("\n");
        sb.append("\n");
        return sb.toString();
    }
}
