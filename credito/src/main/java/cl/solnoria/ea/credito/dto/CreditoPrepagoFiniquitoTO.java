/*
 * Carries a process office code, a folio, saldoVigente and saldoMoroso, plus a parametros map. The
 * two filling constructors differ in what that map ends up holding.
 */
package cl.solnoria.ea.credito.dto;

import java.util.HashMap;
import java.util.Map;

public class CreditoPrepagoFiniquitoTO
{
	Map parametros;
	int codigoOficinaProceso;
	long folio;
	long saldoVigente;
	long saldoMoroso;

	public CreditoPrepagoFiniquitoTO()
	{
	}

	public CreditoPrepagoFiniquitoTO(int codigoOficinaProceso, long folio, long saldoVigente, long saldoMoroso)
	{
		// Seeds the map with the key fields themselves: "codigoOficinaProceso" maps to an Integer
		// and "folio" to a Long. Later setters change the fields but not these entries, so the two
		// can drift apart.
		this.parametros = new HashMap();
		this.parametros.put("codigoOficinaProceso", new Integer(codigoOficinaProceso));
		this.parametros.put("folio", new Long(folio));

		this.codigoOficinaProceso = codigoOficinaProceso;
		this.folio = folio;
		this.saldoVigente = saldoVigente;
		this.saldoMoroso = saldoMoroso;
	}

	public CreditoPrepagoFiniquitoTO(Map parametros, int codigoOficinaProceso, long folio, long saldoVigente, long saldoMoroso)
	{
		// Copies the caller's entries into a fresh HashMap, so later changes to the caller's map
		// do not show here. Unlike the other constructor, it adds no codigoOficinaProceso or folio
		// keys. A null map throws NullPointerException in putAll.
		this.parametros = new HashMap();
		this.parametros.putAll(parametros);
		this.codigoOficinaProceso = codigoOficinaProceso;
		this.folio = folio;
		this.saldoVigente = saldoVigente;
		this.saldoMoroso = saldoMoroso;
	}

	public int getCodigoOficinaProceso()
	{
		return this.codigoOficinaProceso;
	}

	public long getFolio()
	{
		return this.folio;
	}

	public Map getParametros()
	{
		return this.parametros;
	}

	public long getSaldoMoroso()
	{
		return this.saldoMoroso;
	}

	public long getSaldoVigente()
	{
		return this.saldoVigente;
	}

	public void setCodigoOficinaProceso(int codigoOficinaProceso)
	{
		this.codigoOficinaProceso = codigoOficinaProceso;
	}

	public void setFolio(long folio)
	{
		this.folio = folio;
	}

	public void setParametros(Map parametros)
	{
		// Unlike the constructors, this keeps the caller's map itself rather than a copy.
		this.parametros = parametros;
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

		sb.append("Oficina: ").append("\n");
		sb.append("\t").append("Código Oficina Proceso: ").append(this.codigoOficinaProceso).append("\n");
		sb.append("\t").append("Folio: ").append(this.folio).append("\n");
		sb.append("\t").append("Saldo Vigente: ").append(this.saldoVigente).append("\n");
		sb.append("\t").append("Saldo Moroso: ").append(this.saldoMoroso).append("\n");
		// Prints the map through its own toString, or "null" after the no-argument constructor.
		sb.append("\t").append("Parametros: ").append(this.parametros).append("\n");

		sb.append("\n");

		return sb.toString();
	}
}
