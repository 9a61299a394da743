/*
 * Holds one cuota: its number, due date, four amounts (saldo, gravamenes, subtotal, acumulado) and
 * an estado string. Values are stored exactly as given. Nothing here derives subtotal or acumulado
 * from the other amounts, so whoever builds the object must keep them consistent.
 */
package cl.solnoria.ea.credito.dto;

public class CuotaTO
{
	int numero;
	/**
	 * Besides estado, this is the only reference field; the no-argument constructor leaves it
	 * null.
	 */
	FechaTO fechaVencimiento;
	long saldo;
	long gravamenes;
	long subtotal;
	long acumulado;
	String estado;

	public CuotaTO()
	{
	}

	/**
	 * Every field is supplied at once here. The no-argument constructor instead leaves the amounts
	 * at 0 and the references null.
	 */
	public CuotaTO(int numero, FechaTO fechaVencimeinto, long saldo, long gravamenes, long subtotal, long acumulado, String estado)
	{
		this.numero = numero;
		this.fechaVencimiento = fechaVencimeinto;
		this.saldo = saldo;
		this.gravamenes = gravamenes;
		this.subtotal = subtotal;
		this.acumulado = acumulado;
		this.estado = estado;
	}

	public long getAcumulado()
	{
		return this.acumulado;
	}

	public String getEstado()
	{
		return this.estado;
	}

	public FechaTO getFechaVencimiento()
	{
		return this.fechaVencimiento;
	}

	public long getGravamenes()
	{
		return this.gravamenes;
	}

	public int getNumero()
	{
		return this.numero;
	}

	public long getSaldo()
	{
		return this.saldo;
	}

	public long getSubtotal()
	{
		return this.subtotal;
	}

	public void setAcumulado(long acumulado)
	{
		this.acumulado = acumulado;
	}

	public void setEstado(String estado)
	{
		this.estado = estado;
	}

	public void setFechaVencimiento(FechaTO fecha)
	{
		this.fechaVencimiento = fecha;
	}

	public void setGravamenes(long gravamenes)
	{
		this.gravamenes = gravamenes;
	}

	public void setNumero(int numero)
	{
		this.numero = numero;
	}

	public void setSaldo(long saldo)
	{
		this.saldo = saldo;
	}

	public void setSubtotal(long subtotal)
	{
		this.subtotal = subtotal;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("Cuotas: ").append("\n");
		sb.append("\t").append("número: ").append(this.numero).append("\n");
		// Renders the date through FechaTO's toString8, so fechaVencimiento must be set first. A
		// null date throws NullPointerException here, while a null estado just prints "null".
		sb.append("\t").append("fecha vencimiento: ").append(this.fechaVencimiento.toString8()).append("\n");
		sb.append("\t").append("saldo: ").append(this.saldo).append("\n");
		sb.append("\t").append("gravámenes: ").append(this.gravamenes).append("\n");
		sb.append("\t").append("subtotal: ").append(this.subtotal).append("\n");
		sb.append("\t").append("acumulado: ").append(this.acumulado).append("\n");
		sb.append("\t").append("estado: ").append(this.estado).append("\n");

		sb.append("\n");

		return sb.toString();
	}
}
