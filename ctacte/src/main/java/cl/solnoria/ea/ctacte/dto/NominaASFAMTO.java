package cl.solnoria.ea.ctacte.dto;

/**
 * Detail line of a family-allowance (ASFAM) nomina for one afiliado. The three amounts are
 * independent values, and nothing here keeps them consistent with each other.
 */
public class NominaASFAMTO {
    
    AfiliadoTO afiliado;
    long montoCompensado;
    long montoAutorizado;
    /**
     * Stored exactly as given. Neither the constructor nor the setters derive it from
     * montoCompensado and montoAutorizado.
     */
    long montoDiferencia;
    
    public NominaASFAMTO() {
        super();
    }
    
    /**
     * @param afiliado
     * @param montoCompensado
     * @param montoAutorizado
     * @param montoDiferencia
     */
    public NominaASFAMTO(AfiliadoTO afiliado, long montoCompensado, long montoAutorizado, long montoDiferencia) {
        super();
        this.afiliado = afiliado;
        this.montoCompensado = montoCompensado;
        this.montoAutorizado = montoAutorizado;
        this.montoDiferencia = montoDiferencia;
    }

    /**
     * @return the afiliado
     */
    public AfiliadoTO getAfiliado() {
        return afiliado;
    }

    /**
     * @return the montoDiferencia
     */
    public long getMontoDiferencia() {
        return montoDiferencia;
    }

    /**
     * @return the montoAutorizado
     */
    public long getMontoAutorizado() {
        return montoAutorizado;
    }

    /**
     * @return the montoCompensado
     */
    public long getMontoCompensado() {
        return montoCompensado;
    }

    /**
     * @param afiliado the afiliado to set
     */
    public void setAfiliado(AfiliadoTO afiliado) {
        this.afiliado = afiliado;
    }

    /**
     * @param montoDiferencia the montoDiferencia to set
     */
    public void setMontoDiferencia(long montoDiferencia) {
        this.montoDiferencia = montoDiferencia;
    }

    /**
     * @param montoAutorizado the montoAutorizado to set
     */
    public void setMontoAutorizado(long montoAutorizado) {
        this.montoAutorizado = montoAutorizado;
    }

    /**
     * @param montoCompensado the montoCompensado to set
     */
    public void setMontoCompensado(long montoCompensado) {
        this.montoCompensado = montoCompensado;
    }
    
    /**
     * Multi-line text ending in a blank line. A null afiliado prints as "null" rather than
     * failing.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("Nomina ASFAM").append("\n");
        sb.append("\t").append(this.afiliado).append("\n");
        sb.append("\t").append("monto compensado: ").append(this.montoCompensado).append("\n");
        sb.append("\t").append("monto autirizado: ").append(this.montoAutorizado).append("\n");
        sb.append("\t").append("monto diferencia: ").append(this.montoDiferencia).append("\n");
        sb.append("\n");
        return sb.toString();
    }

}
