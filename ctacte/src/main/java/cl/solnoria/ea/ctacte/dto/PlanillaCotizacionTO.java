/*
 * Holds the figures of one contribution sheet for a current account, grouped as FONASA, ISAPRE and
 * total. Each group has a male and a female worker count and a taxable pay amount, and only the
 * FONASA group adds a 0.6 amount. A compensated family-allowance amount and a balance close the
 * set. All twelve values come in through the constructor and can be replaced one at a time through
 * setters, with no checks. toString renders them in that group order.
 */
package cl.solnoria.ea.ctacte.dto;

/**
 * Transfer object con los datos de la planilla de cotización de cuenta corriente.
 */
public class PlanillaCotizacionTO {

    /**
     * Worker counts are int while every money figure below is long, so counts and amounts cannot
     * be passed in each other's slots without a type change.
     */
    int numeroTrabajadorHombreFonasa;

    int numeroTrabajadorMujerFonasa;

    /**
     * Amounts are whole numbers with no decimal part, so any fractional value must be rounded
     * before it reaches this object.
     */
    long remuneracionImponibleFonasa;

    /**
     * Only the FONASA group carries this figure; the ISAPRE and total groups have no counterpart
     * field.
     */
    long monto06Fonasa;

    int numeroTrabajadorHombreIsapre;

    int numeroTrabajadorMujerIsapre;

    long remuneracionImponibleIsapre;

    /**
     * The total group is stored as given and is never derived from the FONASA and ISAPRE fields,
     * so a caller must keep the three groups consistent itself.
     */
    int numeroTrabajadorHombreTotal;

    int numeroTrabajadorMujerTotal;

    long remuneracionImponibleTotal;

    long montoAsignacionFamiliarCompensada;

    /**
     * The balance is a signed long and is stored without a range check, so negative values pass
     * through unchanged.
     */
    long saldo;

    /**
     * Construye el objeto.
     */
    public PlanillaCotizacionTO(int numeroTrabajadorHombreFonasa, int numeroTrabajadorMujerFonasa,
            long remuneracionImponibleFonasa, long monto06Fonasa, int numeroTrabajadorHombreIsapre,
            int numeroTrabajadorMujerIsapre, long remuneracionImponibleIsapre, int numeroTrabajadorHombreTotal,
            int numeroTrabajadorMujerTotal, long remuneracionImponibleTotal, long montoAsignacionFamiliarCompensada,
            long saldo) {
        // The parameters mix int and long in a fixed order, and adjacent ones share a type. If the
        // caller swaps remuneracionImponibleFonasa and monto06Fonasa, both long, the code still
        // compiles and the values land in the wrong fields.
        this.numeroTrabajadorHombreFonasa = numeroTrabajadorHombreFonasa;
        this.numeroTrabajadorMujerFonasa = numeroTrabajadorMujerFonasa;
        this.remuneracionImponibleFonasa = remuneracionImponibleFonasa;
        this.monto06Fonasa = monto06Fonasa;

        this.numeroTrabajadorHombreIsapre = numeroTrabajadorHombreIsapre;
        this.numeroTrabajadorMujerIsapre = numeroTrabajadorMujerIsapre;
        this.remuneracionImponibleIsapre = remuneracionImponibleIsapre;

        // Totals are copied straight from the arguments. With 3 FONASA men and 2 ISAPRE men, the
        // object still holds whatever numeroTrabajadorHombreTotal was passed, even if that is not
        // 5.
        this.numeroTrabajadorHombreTotal = numeroTrabajadorHombreTotal;
        this.numeroTrabajadorMujerTotal = numeroTrabajadorMujerTotal;
        this.remuneracionImponibleTotal = remuneracionImponibleTotal;

        this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
        this.saldo = saldo;
    }

    /**
     * @return monto 0.6 fonasa
     */
    public long getMonto06Fonasa() {
        return monto06Fonasa;
    }

    /**
     * @return monto asignación familiar compensada
     */
    public long getMontoAsignacionFamiliarCompensada() {
        return montoAsignacionFamiliarCompensada;
    }

    /**
     * @return número trabajador hombre fonasa
     */
    public int getNumeroTrabajadorHombreFonasa() {
        return numeroTrabajadorHombreFonasa;
    }

    /**
     * @return número trabajador hombre isapre
     */
    public int getNumeroTrabajadorHombreIsapre() {
        return numeroTrabajadorHombreIsapre;
    }

    /**
     * @return número trabajador hombre total
     */
    public int getNumeroTrabajadorHombreTotal() {
        return numeroTrabajadorHombreTotal;
    }

    /**
     * @return número trabajador mujer fonasa
     */
    public int getNumeroTrabajadorMujerFonasa() {
        return numeroTrabajadorMujerFonasa;
    }

    /**
     * @return número trabajador mujer isapre
     */
    public int getNumeroTrabajadorMujerIsapre() {
        return numeroTrabajadorMujerIsapre;
    }

    /**
     * @return número trabajador mujer total
     */
    public int getNumeroTrabajadorMujerTotal() {
        return numeroTrabajadorMujerTotal;
    }

    /**
     * @return remuneración imponible fonasa
     */
    public long getRemuneracionImponibleFonasa() {
        return remuneracionImponibleFonasa;
    }

    /**
     * @return remuneración imponible isapre
     */
    public long getRemuneracionImponibleIsapre() {
        return remuneracionImponibleIsapre;
    }

    /**
     * @return remuneración imponible total
     */
    public long getRemuneracionImponibleTotal() {
        return remuneracionImponibleTotal;
    }

    /**
     * @return saldo
     */
    public long getSaldo() {
        return saldo;
    }

    /**
     * @param monto06Fonasa
     *            monto 0.6 fonasa
     */
    public void setMonto06Fonasa(long monto06Fonasa) {
        // Changing this amount leaves remuneracionImponibleFonasa and the total group untouched,
        // since no setter recomputes any other field.
        this.monto06Fonasa = monto06Fonasa;
    }

    /**
     * @param montoAsignacionFamiliarCompensada
     *            monto asignación familiar compensada
     */
    public void setMontoAsignacionFamiliarCompensada(long montoAsignacionFamiliarCompensada) {
        this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
    }

    /**
     * @param numeroTrabajadorHombreFonasa
     *            número trabajador hombre fonasa
     */
    public void setNumeroTrabajadorHombreFonasa(int numeroTrabajadorHombreFonasa) {
        this.numeroTrabajadorHombreFonasa = numeroTrabajadorHombreFonasa;
    }

    /**
     * @param numeroTrabajadorHombreIsapre
     *            número trabajador hombre isapre
     */
    public void setNumeroTrabajadorHombreIsapre(int numeroTrabajadorHombreIsapre) {
        this.numeroTrabajadorHombreIsapre = numeroTrabajadorHombreIsapre;
    }

    /**
     * @param numeroTrabajadorHombreTotal
     *            número trabajador hombre total
     */
    public void setNumeroTrabajadorHombreTotal(int numeroTrabajadorHombreTotal) {
        this.numeroTrabajadorHombreTotal = numeroTrabajadorHombreTotal;
    }

    /**
     * @param numeroTrabajadorMujerFonasa
     *            número trabajador mujer fonasa
     */
    public void setNumeroTrabajadorMujerFonasa(int numeroTrabajadorMujerFonasa) {
        this.numeroTrabajadorMujerFonasa = numeroTrabajadorMujerFonasa;
    }

    /**
     * @param numeroTrabajadorMujerIsapre
     *            número trabajador mujer isapre
     */
    public void setNumeroTrabajadorMujerIsapre(int numeroTrabajadorMujerIsapre) {
        this.numeroTrabajadorMujerIsapre = numeroTrabajadorMujerIsapre;
    }

    /**
     * @param numeroTrabajadorMujerTotal
     *            número trabajador mujer total
     */
    public void setNumeroTrabajadorMujerTotal(int numeroTrabajadorMujerTotal) {
        this.numeroTrabajadorMujerTotal = numeroTrabajadorMujerTotal;
    }

    /**
     * @param remuneracionImponibleFonasa
     *            remuneración imponible fonasa
     */
    public void setRemuneracionImponibleFonasa(long remuneracionImponibleFonasa) {
        // Updating the FONASA taxable pay does not adjust remuneracionImponibleTotal; callers that
        // change a group must also call setRemuneracionImponibleTotal if the totals are to stay in
        // step.
        this.remuneracionImponibleFonasa = remuneracionImponibleFonasa;
    }

    /**
     * @param remuneracionImponibleIsapre
     *            remuneración imponible isapre
     */
    public void setRemuneracionImponibleIsapre(long remuneracionImponibleIsapre) {
        this.remuneracionImponibleIsapre = remuneracionImponibleIsapre;
    }

    /**
     * @param remuneracionImponibleTotal
     *            remuneración imponible total
     */
    public void setRemuneracionImponibleTotal(long remuneracionImponibleTotal) {
        this.remuneracionImponibleTotal = remuneracionImponibleTotal;
    }

    /**
     * @param saldo
     *            saldo
     */
    public void setSaldo(long saldo) {
        this.saldo = saldo;
    }

    /**
     * Genera desplegable del objeto.
     * 
     * @return objeto en string
     */
    public String toString() {
        // The text is built in one local buffer and returned once, so each call produces a fresh
        // string from the fields' current values.
        StringBuffer sb = new StringBuffer();

        sb.append("Planilla cotizacion en cuenta corriente : ");
        sb.append("\n");

        // Group headers use the same single tab as the value lines under them, so a group is told
        // apart only by its header line.
        sb.append("\t").append("fonasa : ").append("\n");
        sb.append("\t").append("número trabajadores hombre: ").append(this.numeroTrabajadorHombreFonasa).append(
                "\n");
        sb.append("\t").append("número trabajadores mujer: ").append(this.numeroTrabajadorMujerFonasa).append("\n");
        sb.append("\t").append("remuneración imponible: ").append(this.remuneracionImponibleFonasa).append("\n");
        // The raw long is printed after a label ending in "%". A stored 1500 shows as "monto 0.6%:
        // 1500", with no scaling or formatting applied.
        sb.append("\t").append("monto 0.6%: ").append(this.monto06Fonasa).append("\n");

        sb.append("\t").append("isapre: ").append("\n");
        sb.append("\t").append("número trabajadores hombre: ").append(this.numeroTrabajadorHombreIsapre).append(
                "\n");
        sb.append("\t").append("número trabajadores mujer: ").append(this.numeroTrabajadorMujerIsapre).append("\n");
        sb.append("\t").append("remuneración imponible: ").append(this.remuneracionImponibleIsapre).append("\n");

        // The total section prints the stored totals in the same three-line layout as the FONASA
        // and ISAPRE sections, so the three blocks can be compared line by line.
        sb.append("\t").append("total: ").append("\n");
        sb.append("\t").append("número trabajadores hombre: ").append(this.numeroTrabajadorHombreTotal).append("\n");
        sb.append("\t").append("número trabajadores mujer: ").append(this.numeroTrabajadorMujerTotal).append("\n");
        sb.append("\t").append("remuneración imponible: ").append(this.remuneracionImponibleTotal).append("\n");

        // The family allowance and the balance are printed outside any group header, after the
        // totals.
        sb.append("\t").append("asignación familiar compensada: ").append(this.montoAsignacionFamiliarCompensada)
                .append("\n");
        sb.append("\t").append("saldo: ").append(this.saldo).append("\n");
        // The extra empty line at the end separates this block from the next when several dumps
        // are concatenated.
        sb.append("\n");

        return sb.toString();
    }
}
