/*
 * A mutable holder of five long values for one planilla summary row, filled by the constructor and
 * changeable one at a time through setters; toString renders them as a labelled, tab-indented text
 * block.
 */
package cl.solnoria.ea.ctacte.vo;

/**
 * Per-period summary with one amount each for cotizacion and asignacion familiar, plus a saldo.
 * The saldo is stored as given; nothing here computes it from the other two amounts.
 */
public class VOResumenPlanillaCotizacionCuentaCorriente {

	long periodo;
	long codigoBarra;
	long montoCotizacion;
	long montoAsignacionFamiliar;
	long saldo;

	/**
	 * constructor.
	 */
	public VOResumenPlanillaCotizacionCuentaCorriente(long periodo, long codigoBarra, long montoCotizacion, long montoAsignacionFamiliar, long saldo) {
		// Arguments map by position and all five are long, so swapping two of them, such as
		// montoCotizacion and montoAsignacionFamiliar, still compiles and puts each amount in the
		// other's field.
		this.periodo					= periodo;
		this.codigoBarra				= codigoBarra;
		this.montoCotizacion			= montoCotizacion;
		this.montoAsignacionFamiliar	= montoAsignacionFamiliar;
		this.saldo						= saldo;
	}

	public long getCodigoBarra(){
		return this.codigoBarra;
	}

	public long getMontoAsignacionFamiliar(){
		return this.montoAsignacionFamiliar;
	}

	public long getMontoCotizacion(){
		return this.montoCotizacion;
	}

	public long getPeriodo(){
		return this.periodo;
	}

	public long getSaldo(){
		return this.saldo;
	}

	public void setCodigoBarra(long valor){
		this.codigoBarra = valor;
	}

	public void setMontoAsignacionFamiliar(long valor){
		this.montoAsignacionFamiliar = valor;
	}

	public void setMontoCotizacion(long valor){
		this.montoCotizacion = valor;
	}

	public void setPeriodo(long valor){
		this.periodo = valor;
	}

	public void setSaldo(long valor){
		this.saldo = valor;
	}

	/**
	 * retorna informacion del vo.
	 */
	public String toString(){
		// Builds a heading line, then one tab-indented "label: value" line per field in
		// declaration order, with accented labels.
		StringBuffer sb = new StringBuffer();
		sb.append("Resumen planilla cotizacion por periodo en cuenta corriente:").append("\n");
		sb.append("\t").append("periodo: ").append(periodo).append("\n");
		sb.append("\t").append("código barra: ").append(codigoBarra).append("\n");
		sb.append("\t").append("cotización: ").append(montoCotizacion).append("\n");
		sb.append("\t").append("asignación Familiar: ").append(montoAsignacionFamiliar).append("\n");
		sb.append("\t").append("saldo: ").append(saldo).append("\n");
		// A line holding only a tab, then an empty line, close the block so consecutive summaries
		// print apart.
		sb.append("\t").append("\n");
		sb.append("\n");
		return(sb.toString());
	}

}
