package cl.solnoria.stubs.host;

import java.math.BigDecimal;

import com.ibm.as400.access.AS400ZonedDecimal;
import com.ibm.as400.access.ProgramParameter;

/**
 * Stand-in for the host program of service 4: gravámenes of an overdue cuota. Parameters: office
 * (3), folio (8), cuota (2), due date (8), payment date (8), amount (9), then it writes interest
 * (9) and readjustment (9), all zoned decimal; message (7) and flag (1) are left as sent.
 */
public class GravamenesCuota implements ProgramaHost {

	public void ejecutar(ProgramParameter[] parametros) throws Exception {
		AS400ZonedDecimal zdLong8 = new AS400ZonedDecimal(8, 0);
		AS400ZonedDecimal zdMonto = new AS400ZonedDecimal(9, 0);
		long vencimiento = ((BigDecimal) zdLong8.toObject(parametros[3].getInputData())).longValue();
		long pago = ((BigDecimal) zdLong8.toObject(parametros[4].getInputData())).longValue();
		double monto = ((BigDecimal) zdMonto.toObject(parametros[5].getInputData())).doubleValue();
		parametros[6].setOutputData(zdMonto.toBytes(Tasas.interes(monto, vencimiento, pago)));
		parametros[7].setOutputData(zdMonto.toBytes(Tasas.reajuste(monto, vencimiento, pago)));
	}
}
