/*
 * Holds the figures of one planilla de cotizacion as plain values: a barcode, a pay period, and
 * male and female worker counts with taxable pay for a Fonasa group, an Isapre group and a total.
 * It also holds a Fonasa amount labelled 0.6%, a compensated family-allowance amount and a
 * balance. The constructor fills every field at once, the getters and setters read or replace
 * single values, and toString renders them all as a tab-indented multi-line report. No value is
 * computed or checked here, so keeping the figures consistent is up to whoever builds or edits the
 * object.
 */
package cl.solnoria.ea.ctacte.vo;

public class VOPlanillaCotizacion {

	/**
	 * Fields have no access modifier, so other classes in this package can read or write them
	 * directly, bypassing the setters. The barcode is stored as a long, so a code with leading
	 * zeros loses them when toString prints it.
	 */
	long codigoBarra;
	/**
	 * No format or range is enforced; whatever long the caller passes is stored and printed
	 * unchanged.
	 */
	long periodoRemuneracion;
	/**
	 * Worker counts are int while every amount is long, so no count can go above
	 * Integer.MAX_VALUE, while pay sums can go far past that range.
	 */
	int numeroTrabajadorHombreFonasa;
	int numeroTrabajadorMujerFonasa;
	long remuneracionImponibleFonasa;
	long monto06Fonasa;
	int numeroTrabajadorHombreIsapre;
	int numeroTrabajadorMujerIsapre;
	long remuneracionImponibleIsapre;
	/**
	 * The Total figures are stored on their own and never derived from the Fonasa and Isapre ones;
	 * if a setter changes numeroTrabajadorHombreFonasa from 3 to 4, numeroTrabajadorHombreTotal
	 * keeps its old value until it is set too.
	 */
	int numeroTrabajadorHombreTotal;
	int numeroTrabajadorMujerTotal;
	long remuneracionImponibleTotal;
	long montoAsignacionFamiliarCompensada;
	/**
	 * No sign rule is enforced, so saldo, like every amount here, may be zero or negative.
	 */
	long saldo;

	/**
	 * constructor.
	 */
	public VOPlanillaCotizacion(long codigoBarra, long periodoRemuneracion, int numeroTrabajadorHombreFonasa, int numeroTrabajadorMujerFonasa, long remuneracionImponibleFonasa, long monto06Fonasa, int numeroTrabajadorHombreIsapre, int numeroTrabajadorMujerIsapre, long remuneracionImponibleIsapre, int numeroTrabajadorHombreTotal, int numeroTrabajadorMujerTotal, long remuneracionImponibleTotal, long montoAsignacionFamiliarCompensada, long saldo) {
		// Arguments are copied in declaration order; many neighbouring parameters share the type
		// long or int, so swapping two of them still compiles, and callers must follow the
		// signature exactly.
		this.codigoBarra				 	   = codigoBarra;
		this.periodoRemuneracion          	   = periodoRemuneracion;
		this.numeroTrabajadorHombreFonasa 	   = numeroTrabajadorHombreFonasa;
		this.numeroTrabajadorMujerFonasa  	   = numeroTrabajadorMujerFonasa;
		this.remuneracionImponibleFonasa  	   = remuneracionImponibleFonasa;
		this.monto06Fonasa                     = monto06Fonasa;
		this.numeroTrabajadorHombreIsapre 	   = numeroTrabajadorHombreIsapre;
		this.numeroTrabajadorMujerIsapre  	   = numeroTrabajadorMujerIsapre;
		this.remuneracionImponibleIsapre  	   = remuneracionImponibleIsapre;
		this.numeroTrabajadorHombreTotal  	   = numeroTrabajadorHombreTotal;
		this.numeroTrabajadorMujerTotal   	   = numeroTrabajadorMujerTotal;
		this.remuneracionImponibleTotal   	   = remuneracionImponibleTotal;
		this.montoAsignacionFamiliarCompensada = montoAsignacionFamiliarCompensada;
		this.saldo = saldo;
	}

	/**
	 * Getters return the stored primitive directly; nothing is computed on read.
	 */
	public long getCodigoBarra(){
		return this.codigoBarra;
	}

	public long getMonto06Fonasa(){
		return this.monto06Fonasa;
	}

	public long getMontoAsignacionFamiliarCompensada(){
		return this.montoAsignacionFamiliarCompensada;
	}

	public int getNumeroTrabajadorHombreFonasa(){
		return this.numeroTrabajadorHombreFonasa;
	}

	public int getNumeroTrabajadorHombreIsapre(){
		return this.numeroTrabajadorHombreIsapre;
	}

	public int getNumeroTrabajadorHombreTotal(){
		return this.numeroTrabajadorHombreTotal;
	}

	public int getNumeroTrabajadorMujerFonasa(){
		return this.numeroTrabajadorMujerFonasa;
	}

	public int getNumeroTrabajadorMujerIsapre(){
		return this.numeroTrabajadorMujerIsapre;
	}

	public int getNumeroTrabajadorMujerTotal(){
		return this.numeroTrabajadorMujerTotal;
	}

	public long getPeriodoRemuneracion(){
		return this.periodoRemuneracion;
	}

	public long getRemuneracionImponibleFonasa(){
		return this.remuneracionImponibleFonasa;
	}

	public long getRemuneracionImponibleIsapre(){
		return this.remuneracionImponibleIsapre;
	}

	public long getRemuneracionImponibleTotal(){
		return this.remuneracionImponibleTotal;
	}

	public long getSaldo(){
		return this.saldo;
	}

	/**
	 * Setters overwrite without validation and without synchronization, so an instance shared
	 * between threads needs outside locking.
	 */
	public void setCodigoBarra(long valor){
		this.codigoBarra = valor;
	}

	public void setMonto06Fonasa(long valor){
		this.monto06Fonasa = valor;
	}

	public void setMontoAsignacionFamiliarCompensada(long valor){
		this.montoAsignacionFamiliarCompensada = valor;
	}

	public void setNumeroTrabajadorHombreFonasa(int valor){
		this.numeroTrabajadorHombreFonasa = valor;
	}

	public void setNumeroTrabajadorHombreIsapre(int valor){
		this.numeroTrabajadorHombreIsapre = valor;
	}

	public void setNumeroTrabajadorHombreTotal(int valor){
		this.numeroTrabajadorHombreTotal = valor;
	}

	public void setNumeroTrabajadorMujerFonasa(int valor){
		this.numeroTrabajadorMujerFonasa = valor;
	}

	public void setNumeroTrabajadorMujerIsapre(int valor){
		this.numeroTrabajadorMujerIsapre = valor;
	}

	public void setNumeroTrabajadorMujerTotal(int valor){
		this.numeroTrabajadorMujerTotal = valor;
	}

	public void setPeriodoRemuneracion(long valor){
		this.periodoRemuneracion = valor;
	}

	public void setRemuneracionImponibleFonasa(long valor){
		this.remuneracionImponibleFonasa = valor;
	}

	public void setRemuneracionImponibleIsapre(long valor){
		this.remuneracionImponibleIsapre = valor;
	}

	public void setRemuneracionImponibleTotal(long valor){
		this.remuneracionImponibleTotal = valor;
	}

	public void setSaldo(long valor){
		this.saldo = valor;
	}

	/**
	 * retorna informacion del vo
	 */
	public String toString(){

		// Builds the report line by line; for example, with numeroTrabajadorHombreFonasa 3 the
		// Fonasa block gets a tab, then "número trabajadores Hombre: 3", then a newline. Numbers
		// are appended in plain decimal with no thousands separator.
		StringBuffer sb = new StringBuffer();
		sb.append("Planilla de Cotizacion: ").append("\n");
		sb.append("\n");
		sb.append("\t").append("codigo barra : ").append(codigoBarra).append("\n");
		sb.append("\t").append("periodo remuneracion : ").append(periodoRemuneracion).append("\n");
		sb.append("\n");

		// Only the Fonasa block has a fourth line, monto06Fonasa under the label monto 0.6%; the
		// Isapre and total blocks show counts and pay only.
		sb.append("\t").append("fonasa : ").append("\n");
		sb.append("\t").append("n\u00famero trabajadores Hombre: ").append(numeroTrabajadorHombreFonasa).append("\n");
		sb.append("\t").append("n\u00famero trabajadores Mujer: ").append(numeroTrabajadorMujerFonasa).append("\n");
		sb.append("\t").append("remuneraci\u00f3n imponible: ").append(remuneracionImponibleFonasa).append("\n");
		sb.append("\t").append("monto 0.6%: ").append(monto06Fonasa).append("\n");
		sb.append("\n");

		sb.append("\t").append("isapre: ").append("\n");
		sb.append("\t").append("ni\u00famero trabajadores hombre: ").append(numeroTrabajadorHombreIsapre).append("\n");
		sb.append("\t").append("n\u00famero trabajadores mujer: ").append(numeroTrabajadorMujerIsapre).append("\n");
		sb.append("\t").append("remuneraci\u00f3n imponible: ").append(remuneracionImponibleIsapre).append("\n");
		sb.append("\n");

		sb.append("\t").append("total: ").append("\n");
		sb.append("\t").append("n\u00famero trabajadores hombre: ").append(numeroTrabajadorHombreTotal).append("\n");
		sb.append("\t").append("n\u00famero trabajadores mujer: ").append(numeroTrabajadorMujerTotal).append("\n");
		sb.append("\t").append("remuneraci\u00f3n imponible: ").append(remuneracionImponibleTotal).append("\n");
		sb.append("\n");

		// These two values sit outside the three blocks, and the final blank line keeps reports
		// apart when several are concatenated.
		sb.append("\t").append("asignaci\u00f3n familiar compensada: ").append(montoAsignacionFamiliarCompensada).append("\n");
		sb.append("\t").append("saldo: ").append(saldo).append("\n");
		sb.append("\n");
		return (sb.toString());
	}

}
