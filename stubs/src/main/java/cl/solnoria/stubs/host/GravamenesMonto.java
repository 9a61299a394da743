package cl.solnoria.stubs.host;

import java.math.BigDecimal;

import com.ibm.as400.access.AS400ZonedDecimal;
import com.ibm.as400.access.ProgramParameter;

/**
 * Stand-in for the host program that 002_cl calls for the gravámenes of an amount between two
 * dates. Parameters: from date (8), to date (8), amount (9), then it writes interest (9) and
 * readjustment (9), all zoned decimal.
 */
public class GravamenesMonto implements ProgramaHost {

	public void ejecutar(ProgramParameter[] parametros) throws Exception {
		AS400ZonedDecimal zdLong8 = new AS400ZonedDecimal(8, 0);
		AS400ZonedDecimal zdMonto = new AS400ZonedDecimal(9, 0);
		long desde = ((BigDecimal) zdLong8.toObject(parametros[0].getInputData())).longValue();
		long hasta = ((BigDecimal) zdLong8.toObject(parametros[1].getInputData())).longValue();
		double monto = ((BigDecimal) zdMonto.toObject(parametros[2].getInputData())).doubleValue();
		parametros[3].setOutputData(zdMonto.toBytes(Tasas.interes(monto, desde, hasta)));
		parametros[4].setOutputData(zdMonto.toBytes(Tasas.reajuste(monto, desde, hasta)));
	}
}
