/*
 * Seeds three concepts and eight ledger lines for two employers, all in office 101 and branch 1,
 * once per class. It then checks the delegate's three levels of current account (concepts, one
 * concept's periods, one period's lines) and their summaries against hand sums. Gravámenes run
 * from a period's last day to the day the test runs, so those expected values come from Esperado
 * at run time and are not fixed numbers.
 */
package cl.solnoria.ea.ctacte;

import static cl.solnoria.ea.ctacte.BaseDePrueba.insertar;
import static org.junit.Assert.assertEquals;

import cl.solnoria.ea.ctacte.delegate.BusinessDelegate;
import cl.solnoria.ea.ctacte.delegate.BusinessDelegateFactory;
import cl.solnoria.ea.ctacte.dto.CuentaCorrienteDeConceptoTO;
import cl.solnoria.ea.ctacte.dto.CuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.MovimientoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.PeriodoTO;
import cl.solnoria.ea.ctacte.dto.ResumenCuentaCorrienteDeConceptoTO;
import cl.solnoria.ea.ctacte.dto.ResumenCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenMovimientoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.RutTO;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The current account by concept, by period and by ledger line, and the rules they rest
 * on. Concept 501 is "I" with gravámenes, 502 "E" and 503 "I", both without.
 */
public class CuentaCorrienteTest {

	static final RutTO A = new RutTO(81000001L);
	static final RutTO B = new RutTO(81000002L);
	/**
	 * SIN_MOVIMIENTOS has no CCMOV line, so its account holds only the fixed rows.
	 */
	static final RutTO SIN_MOVIMIENTOS = new RutTO(81000003L);
	static BusinessDelegate delegate;
	/**
	 * Starts at one million, so this class's folios, from 1000001 upward, stay apart from the
	 * 2000000 range that LiquidacionesTest inserts.
	 */
	static long folio = 1000000;

	@BeforeClass
	public static void datos() throws Exception {
		String con = "CODCON, GLOSA, DESCRI, MENSAJ, TIPCON, GRAVAM, SUBSIS";
		insertar("CCDTA.CCCON", con, 501, "Prestamo", "Prestamo a la empresa", "", "I", "Y", "N");
		insertar("CCDTA.CCCON", con, 502, "Devolucion", "Devolucion a la empresa", "", "E", "N", "N");
		insertar("CCDTA.CCCON", con, 503, "Cuota", "Cuota de la empresa", "", "I", "N", "N");
		// For A and 501, January's carga of 10000 minus the abono of 4000 leaves 6000 owed, and
		// February's carga and payment of 5000 cancel to 0; tipos 1 and 2 charge, 3 and 4 credit.
		linea(A, 501, 202301, "2023-01-10", 1, 10000, "Cargo enero");
		linea(A, 501, 202301, "2023-02-05", 3, 4000, "Abono enero");
		linea(A, 501, 202302, "2023-02-10", 2, 5000, "Cargo febrero");
		linea(A, 501, 202302, "2023-03-05", 4, 5000, "Pago febrero");
		// B and 503 owe 1000 for January and are 300 in credit for February, 700 net to collect.
		linea(B, 503, 202301, "2023-01-10", 1, 1000, "Cuota enero");
		linea(B, 503, 202302, "2023-03-10", 3, 300, "Abono febrero");
		// B and 502 are "E": 1000 taken and 3000 returned leave 2000 to pay.
		linea(B, 502, 202301, "2023-01-12", 1, 1000, "Cargo");
		linea(B, 502, 202301, "2023-01-20", 3, 3000, "Devolucion");
		delegate = BusinessDelegateFactory.singlton().newInstance();
	}

	/**
	 * Each call takes the next folio and fixes office 101 and branch 1; fecha must be yyyy-mm-dd
	 * for Date.valueOf.
	 */
	static void linea(RutTO rut, int concepto, int periodo, String fecha, int tipo, long monto, String descripcion) throws Exception {
		insertar("CCDTA.CCMOV", "MOVFOL, EMPRUT, CODOFI, CODSUC, CODCON, PERREM, MOVFEC, MOVTIP, MOVMON, MOVDES",
				++folio, rut.getRut(), 101, 1, concepto, periodo, Date.valueOf(fecha), tipo, monto, descripcion);
	}

	@Test
	public void cuentaCorrientePorConcepto() throws Exception {
		List filas = new ArrayList(delegate.getCuentaCorriente(A, 101, 1));
		// January's open balance 6000 carries gravámenes to today; February's is 0.
		double cobrar = 6000 + Esperado.gravamenes(6000, 202301);
		// Run on 2023-03-02, 30 days after 2023-01-31, interest is 6000 * 0.015 = 90 and
		// readjustment 18, so cobrar would be 6108.
		assertEquals(cobrar, ((CuentaCorrienteTO) filas.get(0)).getMontoCobrar(), 0);
		assertEquals(0, ((CuentaCorrienteTO) filas.get(0)).getMontoPagar(), 0);
		ResumenCuentaCorrienteTO resumen = delegate.getResumenCuentaCorriente(filas);
		// With nothing to pay, saldoCobrar equals totalCobrar.
		assertEquals(Arrays.asList(cobrar, 0.0, cobrar, 0.0), Arrays.asList(resumen.getTotalCobrar(),
				resumen.getTotalPagar(), resumen.getSaldoCobrar(), resumen.getSaldoPagar()));
	}

	@Test
	public void cuentaCorrienteDeUnConceptoPorPeriodo() throws Exception {
		List filas = new ArrayList(delegate.getCuentaCorriente(A, 101, 1, 501));
		long gravamenes = Esperado.gravamenes(6000, 202301);
		CuentaCorrienteDeConceptoTO enero = (CuentaCorrienteDeConceptoTO) filas.get(0);
		CuentaCorrienteDeConceptoTO febrero = (CuentaCorrienteDeConceptoTO) filas.get(1);
		assertEquals(2, filas.size());
		assertEquals(202301, enero.getPeriodo().getPeriodoLong());
		// January's subtotal is its balance plus gravámenes, and the running total starts there.
		assertEquals(Arrays.asList(6000.0, (double) gravamenes, 6000.0 + gravamenes, 6000.0 + gravamenes),
				Arrays.asList(enero.getMonto(), enero.getGravamenes(), enero.getSubtotal(), enero.getAcumulado()));
		// February's 0 balance draws no gravámenes, since Esperado returns 0 for a non-positive
		// amount, and the running total keeps January's value.
		assertEquals(Arrays.asList(0.0, 0.0, 6000.0 + gravamenes), Arrays.asList(febrero.getMonto(),
				febrero.getGravamenes(), febrero.getAcumulado()));
		ResumenCuentaCorrienteDeConceptoTO resumen = delegate.getResumenCuentaCorrienteDeConcepto(filas);
		assertEquals(Arrays.asList(6000.0, (double) gravamenes, 6000.0 + gravamenes),
				Arrays.asList(resumen.getMonto(), resumen.getGravamenes(), resumen.getTotal()));
	}

	@Test
	public void movimientosDeUnConceptoEnUnPeriodo() throws Exception {
		PeriodoTO enero = new PeriodoTO(202301L);
		List filas = new ArrayList(delegate.getMovimientosCuentaCorriente(A, 101, 1, 501, enero));
		MovimientoCuentaCorrienteTO cargo = (MovimientoCuentaCorrienteTO) filas.get(0);
		MovimientoCuentaCorrienteTO abono = (MovimientoCuentaCorrienteTO) filas.get(1);
		assertEquals(2, filas.size());
		// The 2023-01-10 carga comes before the 2023-02-05 abono, and it links to base URL
		// "/ctaCte/N4".
		assertEquals(Arrays.asList("20230110", "Cargo enero", 10000.0, "/ctaCte/N4"), Arrays.asList(
				cargo.getFecha().toString8(), cargo.getDescripcion(), cargo.getMonto(), cargo.getBaseURL()));
		assertEquals(Arrays.asList("20230205", "Abono enero", 4000.0), Arrays.asList(
				abono.getFecha().toString8(), abono.getDescripcion(), abono.getMonto()));
		ResumenMovimientoCuentaCorrienteTO resumen = delegate.getResumenMovimientoCuentaCorriente(filas, true, enero);
		double gravamenes = Esperado.gravamenes(10000, 202301) + Esperado.gravamenes(4000, 202301);
		// The summary adds both amounts, 10000 + 4000 = 14000, instead of netting them, and adds
		// gravámenes rounded separately for each amount from 2023-01-31.
		assertEquals(Arrays.asList(14000.0, gravamenes, 14000.0 + gravamenes),
				Arrays.asList(resumen.getMonto(), resumen.getGravamenes(), resumen.getTotal()));
	}

	/** "I" collects carga minus abono, "E" pays abono minus carga. */
	@Test
	public void conceptosIngresoYEgreso() throws Exception {
		List filas = new ArrayList(delegate.getCuentaCorriente(B, 101, 1));
		CuentaCorrienteTO egreso = (CuentaCorrienteTO) filas.get(0);
		CuentaCorrienteTO ingreso = (CuentaCorrienteTO) filas.get(1);
		// 502 pays 3000 - 1000 = 2000.
		assertEquals(Arrays.asList(502, 0.0, 2000.0), Arrays.asList(egreso.getConcepto().getCodigo(),
				egreso.getMontoCobrar(), egreso.getMontoPagar()));
		// 503 nets 1000 - 300 = 700.
		assertEquals(Arrays.asList(503, 700.0, 0.0), Arrays.asList(ingreso.getConcepto().getCodigo(),
				ingreso.getMontoCobrar(), ingreso.getMontoPagar()));
		ResumenCuentaCorrienteTO resumen = delegate.getResumenCuentaCorriente(filas);
		// Paying 2000 exceeds collecting 700, so saldoPagar is 1300 and saldoCobrar is 0.
		assertEquals(Arrays.asList(700.0, 2000.0, 0.0, 1300.0), Arrays.asList(resumen.getTotalCobrar(),
				resumen.getTotalPagar(), resumen.getSaldoCobrar(), resumen.getSaldoPagar()));
	}

	/** Rows 1, 2 and 3 follow the concepts' rows, each with its own code in its params. */
	@Test
	public void filasFijasAlFinalConSuCodigo() throws Exception {
		assertEquals(Arrays.asList(501, 1, 2, 3), codigos(delegate.getCuentaCorriente(A, 101, 1), false));
		assertEquals(Arrays.asList(501, 1, 2, 3), codigos(delegate.getCuentaCorriente(A, 101, 1), true));
		// An employer with no lines still gets the three fixed rows, and they add nothing to the
		// totals.
		Collection filas = delegate.getCuentaCorriente(SIN_MOVIMIENTOS, 101, 1);
		assertEquals(Arrays.asList(1, 2, 3), codigos(filas, true));
		ResumenCuentaCorrienteTO resumen = delegate.getResumenCuentaCorriente(filas);
		assertEquals(0, resumen.getTotalCobrar() + resumen.getTotalPagar(), 0);
	}

	/** The running total adds each period's absolute balance: 1000 owed, then 300 overpaid. */
	@Test
	public void acumuladoSumaElValorAbsolutoDeCadaPeriodo() throws Exception {
		List filas = new ArrayList(delegate.getCuentaCorriente(B, 101, 1, 503));
		assertEquals(1000, ((CuentaCorrienteDeConceptoTO) filas.get(0)).getAcumulado(), 0);
		// The subtotal is a positive 300 even though the period is in credit.
		assertEquals(300, ((CuentaCorrienteDeConceptoTO) filas.get(1)).getSubtotal(), 0);
		assertEquals(1300, ((CuentaCorrienteDeConceptoTO) filas.get(1)).getAcumulado(), 0);
	}

	/** 503 owes 1000 since January 2023 but carries no gravámenes. */
	@Test
	public void gravamenesSoloEnConceptosQueLosTienen() throws Exception {
		List filas = new ArrayList(delegate.getCuentaCorriente(B, 101, 1, 503));
		assertEquals(0, delegate.getResumenCuentaCorrienteDeConcepto(filas).getGravamenes(), 0);
		Collection movimientos = delegate.getMovimientosCuentaCorriente(B, 101, 1, 503, new PeriodoTO(202301L));
		// The flag passed is the concept's own, false for 503, so the movement summary adds no
		// gravámenes.
		assertEquals(0, delegate.getResumenMovimientoCuentaCorriente(movimientos,
				delegate.getConcepto(503).isTieneGravamenes(), new PeriodoTO(202301L)).getGravamenes(), 0);
	}

	static List codigos(Collection filas, boolean deParams) {
		List l = new ArrayList();
		for (Iterator it = filas.iterator(); it.hasNext();) {
			CuentaCorrienteTO fila = (CuentaCorrienteTO) it.next();
			// Boxes the code as Integer so both branches compare with Arrays.asList of ints; a
			// params value of another type would fail the equality.
			l.add(deParams ? fila.getParams().get("codigoConcepto") : new Integer(fila.getConcepto().getCodigo()));
		}
		return l;
	}
}
