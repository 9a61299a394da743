package cl.solnoria.stubs.host;

import java.math.BigDecimal;

import com.ibm.as400.access.AS400ZonedDecimal;
import com.ibm.as400.access.ProgramParameter;

/**
 * Stand-in for the host programs of gravámenes: of an overdue cuota (service 4; office (3), folio
 * (8) and cuota (2) first, message (7) and flag (1) last, left as sent) and of an amount between
 * two dates (service 6). From position primero on: from date (8), to date (8), amount (9), then it
 * writes interest (9) and readjustment (9), all zoned decimal.
 */
public class Gravamenes implements ProgramaHost {

	private int primero;

	public Gravamenes(int primero) {
		this.primero = primero;
	}

	public void ejecutar(ProgramParameter[] parametros) throws Exception {
		AS400ZonedDecimal zdLong8 = new AS400ZonedDecimal(8, 0);
		AS400ZonedDecimal zdMonto = new AS400ZonedDecimal(9, 0);
		long desde = ((BigDecimal) zdLong8.toObject(parametros[primero].getInputData())).longValue();
		long hasta = ((BigDecimal) zdLong8.toObject(parametros[primero + 1].getInputData())).longValue();
		double monto = ((BigDecimal) zdMonto.toObject(parametros[primero + 2].getInputData())).doubleValue();
		parametros[primero + 3].setOutputData(zdMonto.toBytes(Tasas.interes(monto, desde, hasta)));
		parametros[primero + 4].setOutputData(zdMonto.toBytes(Tasas.reajuste(monto, desde, hasta)));
	}
}
