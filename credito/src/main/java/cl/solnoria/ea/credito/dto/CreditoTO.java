/*
 * Holds a process office code and folio, the saldoVigente and saldoMoroso balances, up to two
 * AvalTO references and a params map. Every value is stored as given, with no checks or copies.
 * toString prints each aval only as its RUT number and getDv.
 */
package cl.solnoria.ea.credito.dto;

import java.util.Map;

public class CreditoTO
{
	/**
	 * This is the same int and long pair that BusinessDelegate's getCuotasValidas and
	 * getTablaDesarrollo take as parameters.
	 */
	int codigoOficinaProceso;
	long folio;
	long saldoVigente;
	long saldoMoroso;
	/**
	 * Either aval may be null; toString then prints an empty value after its label.
	 */
	AvalTO aval1;
	AvalTO aval2;
	/**
	 * The caller's map is shared by reference, unlike CreditoPrepagoFiniquitoTO, whose filling
	 * constructors build their own map.
	 */
	Map params;

	public CreditoTO()
	{
	}

	public CreditoTO(int codigoOficinaProceso, long folio, long saldoVigente, long saldoMoroso, AvalTO aval1, AvalTO aval2, Map params)
	{
		this.codigoOficinaProceso = codigoOficinaProceso;
		this.folio = folio;
		this.saldoVigente = saldoVigente;
		this.saldoMoroso = saldoMoroso;
		this.aval1 = aval1;
		this.aval2 = aval2;
		this.params = params;
	}

	public AvalTO getAval1()
	{
		return this.aval1;
	}

	public AvalTO getAval2()
	{
		return this.aval2;
	}

	public int getCodigoOficinaProceso()
	{
		return this.codigoOficinaProceso;
	}

	public long getFolio()
	{
		return this.folio;
	}

	public Map getParams()
	{
		return this.params;
	}

	public long getSaldoMoroso()
	{
		return this.saldoMoroso;
	}

	public long getSaldoVigente()
	{
		return this.saldoVigente;
	}

	public void setAval1(AvalTO aval)
	{
		this.aval1 = aval;
	}

	public void setAval2(AvalTO aval)
	{
		this.aval2 = aval;
	}

	public void setCodigoOficinaProceso(int codigoOficinaProceso)
	{
		this.codigoOficinaProceso = codigoOficinaProceso;
	}

	public void setFolio(long folio)
	{
		this.folio = folio;
	}

	public void setParams(Map params)
	{
		this.params = params;
	}

	public void setSaldoMoroso(long saldoMoroso)
	{
		this.saldoMoroso = saldoMoroso;
	}

	public void setSaldoVigente(long saldoVigente)
	{
		this.saldoVigente = saldoVigente;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("Crédito de un afiliado: ").append("\n");
		sb.append("\t").append("código oficina proceso: ").append(this.codigoOficinaProceso).append("\n");
		sb.append("\t").append("folio: ").append(this.folio).append("\n");
		sb.append("\t").append("saldo vigente: ").append(this.saldoVigente).append("\n");
		sb.append("\t").append("saldo moroso: ").append(this.saldoMoroso).append("\n");
		sb.append("\t").append("aval1: ");
		// The null check covers only the AvalTO itself. An aval whose rut is null still throws
		// NullPointerException here.
		if ( this.aval1 != null )
			sb.append(this.aval1.getRut().getRut()).append("-").append(this.aval1.getRut().getDv());
		sb.append("\n");
		sb.append("\t").append("aval2: ");
		if ( this.aval2 != null )
			sb.append(this.aval2.getRut().getRut()).append("-").append(this.aval2.getRut().getDv());
		sb.append("\n");
		// A null params prints as "null".
		sb.append("\t").append("parámetros: ").append(this.params).append("\n");

		sb.append("\n");

		return sb.toString();
	}
}
