/*
 * Carries one contribution sheet summary for a current account: worker counts by sex and taxable
 * pay, split into a Fonasa group, an Isapre group and a total, plus a compensated family allowance
 * amount and a balance. All twelve values are set at once by the constructor, then read or
 * replaced through getters and setters, and toString renders them as multi-line text. The class
 * computes nothing from its own fields, so totals and saldo hold whatever the caller passed.
 */
package cl.solnoria.ea.ctacte.dto;

public class PlanillaCotizacionCuentaCorrienteTO {

	/**
	 * Counts are int and money amounts are long; no field is validated, so negative or zero values
	 * pass through unchanged.
	 */
	int numeroTrabajadorHombreFonasa;
	int numeroTrabajadorMujerFonasa;
	long remuneracionImponibleFonasa;	
	/**
	 * Only the Fonasa group has this amount; neither the Isapre group nor the total has a matching
	 * field. toString labels it 0.6%, but the class never derives it from
	 * remuneracionImponibleFonasa.
	 */
	long monto06Fonasa;
	int numeroTrabajadorHombreIsapre;
	int numeroTrabajadorMujerIsapre;
	long remuneracionImponibleIsapre;	
	/**
	 * The total fields are not computed from the Fonasa and Isapre fields: with 3 Fonasa men, 2
	 * Isapre men and a total of 4 passed in, 4 is kept and printed. A caller that changes one
	 * group through a setter must update the matching total itself.
	 */
	int numeroTrabajadorHombreTotal;
	int numeroTrabajadorMujerTotal;
	long remuneracionImponibleTotal;
	long montoAsignacionFamiliarCompensada;	
	/**
	 * Stored as given; it is not derived from montoAsignacionFamiliarCompensada or from any
	 * remuneration field.
	 */
	long saldo;	
	
	/**
	 * This is the only constructor, so every instance needs all twelve values in this order.
	 * Neighbouring parameters share types (int counts, long amounts), so two swapped arguments
	 * still compile and silently land in the wrong fields.
	 */
	public PlanillaCotizacionCuentaCorrienteTO(int numeroTrabajadorHombreFonasa,
			int numeroTrabajadorMujerFonasa,
			long remuneracionImponibleFonasa, 
			long monto06Fonasa,
			int numeroTrabajadorHombreIsapre,
			int numeroTrabajadorMujerIsapre,
			long remuneracionImponibleIsapre,
			int numeroTrabajadorHombreTotal,
			int numeroTrabajadorMujerTotal,
			long remuneracionImponibleTotal,
			long montoAsignacionFamiliarCompensada,
			long saldo) {
		
		super();
		
		this.numeroTrabajadorHombreFonasa = numeroTrabajadorHombreFonasa;
		this.numeroTrabajadorMujerFonasa = numeroTrabajadorMujerFonasa;
		this.remuneracionImponibleFonasa = remuneracionImponibleFonasa;
		this.monto06Fonasa = monto06Fonasa;
		this.numeroTrabajadorHombreIsapre = numeroTrabajadorHombreIsapre;
		this.numeroTrabajadorMujerIsapre = numeroTrabajadorMujerIsapre;
		this.remuneracionImponibleIsapre = remuneracionImponibleIsapre;
		this.numeroTrabajadorHombreTotal = numeroTrabajadorHombreTotal;
		this.numeroTrabajadorMujerTotal = numeroTrabajadorMujerTotal;
		this.remuneracionImponibleTotal = remuneracionImponibleTotal;
		this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
		this.saldo = saldo;
	}

	/**
	 * @return the monto06Fonasa
	 */
	public long getMonto06Fonasa() {
		// Getters return the stored primitive values as they are, with no rounding or derived
		// result.
		return monto06Fonasa;
	}

	/**
	 * @return the montoAsignacionFamiliarCompensada
	 */
	public long getMontoAsignacionFamiliarCompensada() {
		return montoAsignacionFamiliarCompensada;
	}

	/**
	 * @return the numeroTrabajadorHombreFonasa
	 */
	public int getNumeroTrabajadorHombreFonasa() {
		return numeroTrabajadorHombreFonasa;
	}

	/**
	 * @return the numeroTrabajadorHombreIsapre
	 */
	public int getNumeroTrabajadorHombreIsapre() {
		return numeroTrabajadorHombreIsapre;
	}

	/**
	 * @return the numeroTrabajadorHombreTotal
	 */
	public int getNumeroTrabajadorHombreTotal() {
		return numeroTrabajadorHombreTotal;
	}

	/**
	 * @return the numeroTrabajadorMujerFonasa
	 */
	public int getNumeroTrabajadorMujerFonasa() {
		return numeroTrabajadorMujerFonasa;
	}

	/**
	 * @return the numeroTrabajadorMujerIsapre
	 */
	public int getNumeroTrabajadorMujerIsapre() {
		return numeroTrabajadorMujerIsapre;
	}

	/**
	 * @return the numeroTrabajadorMujerTotal
	 */
	public int getNumeroTrabajadorMujerTotal() {
		return numeroTrabajadorMujerTotal;
	}

	/**
	 * @return the remuneracionImponibleFonasa
	 */
	public long getRemuneracionImponibleFonasa() {
		return remuneracionImponibleFonasa;
	}

	/**
	 * @return the remuneracionImponibleIsapre
	 */
	public long getRemuneracionImponibleIsapre() {
		return remuneracionImponibleIsapre;
	}

	/**
	 * @return the remuneracionImponibleTotal
	 */
	public long getRemuneracionImponibleTotal() {
		return remuneracionImponibleTotal;
	}
	
	/**
	 * @return the saldo
	 */
	public long getSaldo() {
		return saldo;
	}
	
	/**
	 * @param monto06Fonasa the monto06Fonasa to set
	 */
	public void setMonto06Fonasa(long monto06Fonasa) {
		// Each setter replaces a single field and leaves every related total or balance as it was.
		this.monto06Fonasa = monto06Fonasa;
	}

	/**
	 * @param montoAsignacionFamiliarCompensada the montoAsignacionFamiliarCompensada to set
	 */
	public void setMontoAsignacionFamiliarCompensada(
			long montoAsignacionFamiliarCompensada) {
		this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
	}

	/**
	 * @param numeroTrabajadorHombreFonasa the numeroTrabajadorHombreFonasa to set
	 */
	public void setNumeroTrabajadorHombreFonasa(int numeroTrabajadorHombreFonasa) {
		this.numeroTrabajadorHombreFonasa = numeroTrabajadorHombreFonasa;
	}

	/**
	 * @param numeroTrabajadorHombreIsapre the numeroTrabajadorHombreIsapre to set
	 */
	public void setNumeroTrabajadorHombreIsapre(int numeroTrabajadorHombreIsapre) {
		this.numeroTrabajadorHombreIsapre = numeroTrabajadorHombreIsapre;
	}

	/**
	 * @param numeroTrabajadorHombreTotal the numeroTrabajadorHombreTotal to set
	 */
	public void setNumeroTrabajadorHombreTotal(int numeroTrabajadorHombreTotal) {
		this.numeroTrabajadorHombreTotal = numeroTrabajadorHombreTotal;
	}

	/**
	 * @param numeroTrabajadorMujerFonasa the numeroTrabajadorMujerFonasa to set
	 */
	public void setNumeroTrabajadorMujerFonasa(int numeroTrabajadorMujerFonasa) {
		this.numeroTrabajadorMujerFonasa = numeroTrabajadorMujerFonasa;
	}

	/**
	 * @param numeroTrabajadorMujerIsapre the numeroTrabajadorMujerIsapre to set
	 */
	public void setNumeroTrabajadorMujerIsapre(int numeroTrabajadorMujerIsapre) {
		this.numeroTrabajadorMujerIsapre = numeroTrabajadorMujerIsapre;
	}

	/**
	 * @param numeroTrabajadorMujerTotal the numeroTrabajadorMujerTotal to set
	 */
	public void setNumeroTrabajadorMujerTotal(int numeroTrabajadorMujerTotal) {
		this.numeroTrabajadorMujerTotal = numeroTrabajadorMujerTotal;
	}

	/**
	 * @param remuneracionImponibleFonasa the remuneracionImponibleFonasa to set
	 */
	public void setRemuneracionImponibleFonasa(long remuneracionImponibleFonasa) {
		this.remuneracionImponibleFonasa = remuneracionImponibleFonasa;
	}

	/**
	 * @param remuneracionImponibleIsapre the remuneracionImponibleIsapre to set
	 */
	public void setRemuneracionImponibleIsapre(long remuneracionImponibleIsapre) {
		this.remuneracionImponibleIsapre = remuneracionImponibleIsapre;
	}

	/**
	 * @param remuneracionImponibleTotal the remuneracionImponibleTotal to set
	 */
	public void setRemuneracionImponibleTotal(long remuneracionImponibleTotal) {
		this.remuneracionImponibleTotal = remuneracionImponibleTotal;
	}
	
	/**
	 * @param saldo the saldo to set
	 */
	public void setSaldo(long saldo) {
		this.saldo = saldo;
	}
	
	/**
	 * Prints a title, then Fonasa, Isapre and total blocks of men, women and taxable pay. Group
	 * headers carry the same single tab as their entries, so the nesting shows only through order.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		
		sb.append("Planilla cotizacion en cuenta corriente : ");
		sb.append("\n");
		sb.append("\t").append("fonasa : ").append("\n");
		sb.append("\t").append("número trabajadores hombre: ").append(this.numeroTrabajadorHombreFonasa).append("\n");
		sb.append("\t").append("número trabajadores mujer: ").append(this.numeroTrabajadorMujerFonasa).append("\n");
		sb.append("\t").append("remuneración imponible: ").append(this.remuneracionImponibleFonasa).append("\n");
		// The value is printed as stored; the 0.6% in the label is not applied here.
		sb.append("\t").append("monto 0.6%: ").append(this.monto06Fonasa).append("\n");
		sb.append("\t").append("isapre: ").append("\n");
		sb.append("\t").append("número trabajadores hombre: ").append(this.numeroTrabajadorHombreIsapre).append("\n");
		sb.append("\t").append("número trabajadores mujer: ").append(this.numeroTrabajadorMujerIsapre).append("\n");
		sb.append("\t").append("remuneración imponible: ").append(this.remuneracionImponibleIsapre).append("\n");
		sb.append("\t").append("total: ").append("\n");
		sb.append("\t").append("número trabajadores hombre: ").append(this.numeroTrabajadorHombreTotal).append("\n");
		sb.append("\t").append("número trabajadores mujer: ").append(this.numeroTrabajadorMujerTotal).append("\n");
		sb.append("\t").append("remuneración imponible: ").append(this.remuneracionImponibleTotal).append("\n");
		// These last two amounts follow the total block and belong to none of the three groups.
		sb.append("\t").append("asignación familiar compensada: ").append(this.montoAsignacionFamiliarCompensada).append("\n");
		sb.append("\t").append("saldo: ").append(this.saldo).append("\n");
		// The trailing blank line keeps consecutive objects apart when several are printed in a
		// row.
		sb.append("\n");
		
		return sb.toString();
	} 
	
}
