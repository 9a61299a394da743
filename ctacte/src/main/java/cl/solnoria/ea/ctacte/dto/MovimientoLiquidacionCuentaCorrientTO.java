package cl.solnoria.ea.ctacte.dto;

/**
 * Dto con movimientos asociados a la cuenta corriente
 */
public class MovimientoLiquidacionCuentaCorrientTO {

	FechaTO fechaMovimiento;
	/**
	 * tipo is a plain int with no range check. The no-argument constructor leaves it at 0, monto
	 * and gravamenes at 0, and fechaMovimiento null.
	 */
	int tipo;
	long monto;
	long gravamenes;

	/**
	 * Constructor
	 */
	public MovimientoLiquidacionCuentaCorrientTO() {
		// Constructor por defecto para inicializar
	}

	/**
	 * 
	 * @param fechaMovimiento
	 * @param tipo
	 * @param monto
	 * @param gravamenes
	 */
	public MovimientoLiquidacionCuentaCorrientTO(FechaTO fechaMovimiento, int tipo,
			long monto, long gravamenes) {
		this.fechaMovimiento = fechaMovimiento;
		this.tipo = tipo;
		this.monto = monto;
		this.gravamenes = gravamenes;
	}

	public FechaTO getFechaMovimiento() {
		return fechaMovimiento;
	}

	public long getGravamenes() {
		return gravamenes;
	}

	public long getMonto() {
		return monto;
	}

	public int getTipo() {
		return tipo;
	}

	public void setFechaMovimiento(FechaTO fecha) {
		this.fechaMovimiento = fecha;
	}

	public void setGravamenes(long valor) {
		this.gravamenes = valor;
	}

	public void setMonto(long valor) {
		this.monto = valor;
	}

	public void setTipo(int valor) {
		this.tipo = valor;
	}

	/**
	 * Representación del objeto para despliegue por consola
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("Movimiento liquidacion cuenta corriente").append("\n");
		// A date not yet set prints as "null".
		sb.append("\t").append("fecha: ").append(fechaMovimiento == null ? null
				: fechaMovimiento.toString8()).append("\n");
		sb.append("\t").append("tipo: ").append(tipo).append("\n");
		sb.append("\t").append("monto: ").append(monto).append("\n");
		sb.append("\t").append("grávamenes: ").append(gravamenes).append("\n");
		sb.append("\n");

		return sb.toString();
	}

}
