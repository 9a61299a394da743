/*
 * Holds the nine amount totals of one monthly ASFAM payroll as plain long fields, plus a map of
 * extra parameters, and renders them as a readable multi-line summary. Values arrive either all at
 * once through the full constructor, or one by one through the setters after the empty
 * constructor. No method checks the amounts or relates them to one another, so any figure derived
 * from them must be computed by the caller.
 */
package cl.solnoria.ea.ctacte.businesslogic;

import java.util.Map;

/**
 *	Clase que agrupa los montos de una nómina mensual
 */
public class ASFAMMensual
{
	/**
	 * Monto emitido
	 */
	long montoEmitido;
	/**
	 * Monto compensado
	 */
	long montoCompensado;
	/**
	 * Monto aceptado
	 */
	long montoAceptado;
	/**
	 * Monto informado
	 */
	long montoInformado;
	/**
	 * Monto no pagado
	 */
	long montoNoPagado;
	/**
	 * Monto de la diferencia por inconsistencia
	 */
	long montoDiferenciaInconsistencia;
	/**
	 * Monto autorizado
	 */
	long montoAutorizado;
	/**
	 * Monto de mayor valor
	 */
	long montoMayorValor;
	/**
	 * Monto de la diferencia a cobrar
	 */
	long montoDiferenciaCobrar;
	
	/**
	 * Mapa con parametros adicionales.
	 */
	Map params;

	/**
	 * Leaves every amount at 0 and params at null until the setters are called.
	 */
	public ASFAMMensual()
	{
	}

	/**
	 * Argument order must match the field order exactly, because all nine amounts are longs and a
	 * swapped pair still compiles. The map reference is stored as given, so later changes the
	 * caller makes to it show up in this object.
	 */
	public ASFAMMensual(long montoEmitido, long montoCompensado, long montoAceptado, long montoInformado, long montoNoPagado, long montoDiferenciaInconsistencia, long montoAutorizado, long montoMayorValor, long montoDiferenciaCobrar, Map params)
	{
		this.montoEmitido = montoEmitido;
		this.montoCompensado = montoCompensado;
		this.montoAceptado = montoAceptado;
		this.montoInformado = montoInformado;
		this.montoNoPagado = montoNoPagado;
		this.montoDiferenciaInconsistencia = montoDiferenciaInconsistencia;
		this.montoAutorizado = montoAutorizado;
		this.montoMayorValor = montoMayorValor;
		this.montoDiferenciaCobrar = montoDiferenciaCobrar;
		this.params = params;
	}

	public long getMontoAceptado()
	{
		return montoAceptado;
	}

	public long getMontoAutorizado()
	{
		return montoAutorizado;
	}

	public long getMontoCompensado()
	{
		return montoCompensado;
	}

	public long getMontoDiferenciaCobrar()
	{
		return montoDiferenciaCobrar;
	}

	public long getMontoDiferenciaInconsistencia()
	{
		return montoDiferenciaInconsistencia;
	}

	public long getMontoEmitido()
	{
		return montoEmitido;
	}

	public long getMontoInformado()
	{
		return montoInformado;
	}

	public long getMontoMayorValor()
	{
		return montoMayorValor;
	}

	public long getMontoNoPagado()
	{
		return montoNoPagado;
	}

	/**
	 * Returns the held map itself, not a copy, so entries added through it also appear in
	 * toString.
	 */
	public Map getParams()
	{
		return params;
	}

	public void setMontoAceptado(long montoAceptado)
	{
		this.montoAceptado = montoAceptado;
	}

	public void setMontoAutorizado(long montoAutorizado)
	{
		this.montoAutorizado = montoAutorizado;
	}

	public void setMontoCompensado(long montoCompensado)
	{
		this.montoCompensado = montoCompensado;
	}

	public void setMontoDiferenciaCobrar(long montoDiferenciaCobrar)
	{
		this.montoDiferenciaCobrar = montoDiferenciaCobrar;
	}

	public void setMontoDiferenciaInconsistencia(long montoDiferenciaInconsistencia)
	{
		this.montoDiferenciaInconsistencia = montoDiferenciaInconsistencia;
	}

	public void setMontoEmitido(long montoEmitido)
	{
		this.montoEmitido = montoEmitido;
	}

	public void setMontoInformado(long montoInformado)
	{
		this.montoInformado = montoInformado;
	}

	public void setMontoMayorValor(long montoMayorValor)
	{
		this.montoMayorValor = montoMayorValor;
	}

	public void setMontoNoPagado(long montoNoPagado)
	{
		this.montoNoPagado = montoNoPagado;
	}

	/**
	 * Replaces the whole map reference; a null here later prints as "null" in the summary.
	 */
	public void setParams(Map params)
	{
		this.params = params;
	}

	/**
	 * Builds a header line, a "montos" line, then one tab-indented "label: value" line per amount
	 * in a fixed order, then the parameters line. For example, montoEmitido = 1500 yields the line
	 * "\temitido: 1500".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Resumen nomina ASFAM").append("\n");
		sb.append("\t").append("montos ").append("\n");
		sb.append("\t").append("emitido: ").append(montoEmitido).append("\n");
		sb.append("\t").append("compensado: ").append(montoCompensado).append("\n");
		sb.append("\t").append("aceptado: ").append(montoAceptado).append("\n");
		sb.append("\t").append("informado: ").append(montoInformado).append("\n");
		sb.append("\t").append("no pagado: ").append(montoNoPagado).append("\n");
		sb.append("\t").append("diferencia por inconsistencia: ").append(montoDiferenciaInconsistencia).append("\n");
		sb.append("\t").append("autorizado: ").append(montoAutorizado).append("\n");
		sb.append("\t").append("mayor valor: ").append(montoMayorValor).append("\n");
		sb.append("\t").append("diferencia cobrar: ").append(montoDiferenciaCobrar).append("\n");
		// A null map, as the empty constructor leaves it, prints as "null".
		sb.append("\t").append("parametros: ").append(params).append("\n");
		// The extra newline leaves a blank line, so several summaries printed one after another
		// stay visually separate.
		sb.append("\n");

		return sb.toString();
	}
}
