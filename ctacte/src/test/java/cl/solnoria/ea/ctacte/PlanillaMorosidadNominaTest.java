/*
 * Seeds three employers' rows once, contribution planillas, overdue credit cuotas and a
 * family-allowance payroll, and then checks the business delegate's views against figures worked
 * out by hand from those rows. Gravámenes are not written as constants; each comes from
 * Esperado.gravamenes for one amount and one period, and the expected values add them up. Each
 * money summary is also checked against the matching concept row of the current account, found
 * with fila. The tests share only the static delegate and the seeded rows.
 */
package cl.solnoria.ea.ctacte;

import static cl.solnoria.ea.ctacte.BaseDePrueba.insertar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import cl.solnoria.ea.ctacte.delegate.BusinessDelegate;
import cl.solnoria.ea.ctacte.delegate.BusinessDelegateFactory;
import cl.solnoria.ea.ctacte.dto.CreditoMorosoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.CuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.MontoTotalNominaASFAMTO;
import cl.solnoria.ea.ctacte.dto.MorosidadCreditoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.NominaASFAMTO;
import cl.solnoria.ea.ctacte.dto.NominaAsignacionFamiliarTO;
import cl.solnoria.ea.ctacte.dto.PeriodoTO;
import cl.solnoria.ea.ctacte.dto.PlanillaCotizacionCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.PlanillaCotizacionPeriodoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenMorosidadCreditoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenNominaASFAMTO;
import cl.solnoria.ea.ctacte.dto.ResumenPlanillaCotizacionCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.RutTO;
import cl.solnoria.ea.ctacte.dto.SumaNominaAsignacionFamiliarTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Planillas, credit morosity and family-allowance payroll, and the rules they rest on.
 */
public class PlanillaMorosidadNominaTest {

	/**
	 * Each rut keys the rows of one test only, so the sums that one test checks take in no rows
	 * seeded for another.
	 */
	static final RutTO PLANILLAS = new RutTO(81000004L);
	static final RutTO CREDITOS = new RutTO(81000005L);
	static final RutTO NOMINA = new RutTO(81000006L);
	static final PeriodoTO MAYO = new PeriodoTO(202305L);
	static BusinessDelegate delegate;

	@BeforeClass
	public static void datos() throws Exception {
		// The three CCPLA rows list their values in this column order. The last value, SALDO,
		// decides which planillas count as unpaid: January and March have a balance (50000 and
		// 20000), and February has 0.
		String planilla = "CODBAR, EMPRUT, CODOFI, CODSUC, PERREM, HOMFON, MUJFON, REMFON, MON06F, HOMISA, MUJISA, REMISA, HOMTOT, MUJTOT, REMTOT, ASFCOM, SALDO";
		insertar("CCDTA.CCPLA", planilla, 1000000001L, 81000004L, 101, 1, 202301, 3, 2, 2500000, 15000, 1, 1, 900000, 4, 3, 3400000, 12000, 50000);
		insertar("CCDTA.CCPLA", planilla, 1000000002L, 81000004L, 101, 1, 202302, 5, 4, 4000000, 24000, 2, 0, 1200000, 7, 4, 5200000, 9000, 0);
		insertar("CCDTA.CCPLA", planilla, 1000000003L, 81000004L, 101, 1, 202303, 3, 2, 2600000, 15600, 1, 1, 900000, 4, 3, 3500000, 12000, 20000);
		// Both credits are in state 2 with the same employer, so their overdue cuotas add up under
		// CREDITOS.
		String credito = "OFIPRO, CREFOL, AFIRUT, AFIRUTDV, AFINOM, EMPRUT, CREESTPTM";
		insertar("CRDTA.CSF1000", credito, 101, 1000001, 11000001, "K", "Ana Rojas", 81000005L, 2);
		insertar("CRDTA.CSF1000", credito, 102, 1000002, 11000002, "7", "Luis Mora", 81000005L, 2);
		// The debt of a cuota is capital plus interest minus abono. Cuota 1 of credit 1000001 is
		// 10500 in January, and cuota 2 is 10000+400-3000 = 7400 in February. Cuota 1 of credit
		// 1000002 is 8000+200 = 8200 in January. The expectations below leave out the state 1 and
		// state 9 cuotas.
		String cuota = "XOFIPRO, XCREFOL, CUONUM, CUOVENFEC, CUOMONCAP, CUOMONINT, CUOMONABO, CUOEST";
		insertar("RCDTA.CSF200", cuota, 101, 1000001, 1, 20230115, 10000, 500, 0, 2);
		insertar("RCDTA.CSF200", cuota, 101, 1000001, 2, 20230215, 10000, 400, 3000, 3);
		insertar("RCDTA.CSF200", cuota, 101, 1000001, 3, 20230315, 10000, 300, 0, 1);
		insertar("RCDTA.CSF200", cuota, 102, 1000002, 1, 20230120, 8000, 200, 0, 6);
		insertar("RCDTA.CSF200", cuota, 102, 1000002, 2, 20230220, 8000, 100, 0, 9);
		// Gives the emitted, accepted and informed amounts of the May summary. The other summary
		// figures come from the per-worker rows below.
		insertar("CCDTA.CCRNA", "EMPRUT, CODOFI, CODSUC, PERREM, ASFEMI, ASFACE, ASFINF", 81000006L, 101, 1, 202305, 30000, 25000, 28000);
		String trabajador = "SE5FAJC, SE5FBH3, SE5FBIM, SE5FBIK, SE5FBIO";
		String nomina = "EMPRUT, CODOFI, CODSUC, PERREM, AFIRUT, ASFCOM, ASFAUT";
		insertar("AFDTA.AF02F1", trabajador, 11000011, "1", "Rojas", "Diaz", "Ana");
		insertar("AFDTA.AF02F1", trabajador, 11000012, "2", "Mora", "Vera", "Luis");
		insertar("AFDTA.AF02F1", trabajador, 11000013, "3", "Soto", "Paz", "Eva");
		// Compensated 10000, 9000 and 8000 make 27000, and authorized 10000, 12000 and 6000 make
		// 28000. The differences, compensated minus authorized, are 0, -3000 and 2000.
		insertar("CCDTA.CCNAF", nomina, 81000006L, 101, 1, 202305, 11000011, 10000, 10000);
		insertar("CCDTA.CCNAF", nomina, 81000006L, 101, 1, 202305, 11000012, 9000, 12000);
		insertar("CCDTA.CCNAF", nomina, 81000006L, 101, 1, 202305, 11000013, 8000, 6000);
		delegate = BusinessDelegateFactory.singlton().newInstance();
	}

	@Test
	public void planillas() throws Exception {
		// Only January and March come back, in period order, because February's saldo is 0.
		List sinPago = new ArrayList(delegate.getPlanillaCotizacionPeriodoCuentaCorriente(PLANILLAS, 101, 1, 1));
		assertEquals(2, sinPago.size());
		PlanillaCotizacionPeriodoCuentaCorrienteTO enero = (PlanillaCotizacionPeriodoCuentaCorrienteTO) sinPago.get(0);
		// The bar code comes back as the text of the numeric CODBAR, and the contribution amount
		// is the MON06F column.
		assertEquals(Arrays.asList(202301L, "1000000001", 15000L, 12000L, 50000L), Arrays.asList(enero.getPeriodo()
				.getPeriodoLong(), enero.getCodigoBarra(), enero.getMontoCotizacion(), enero.getMontoAsignacionFamiliar(),
				enero.getSaldo()));
		assertEquals(202303, ((PlanillaCotizacionPeriodoCuentaCorrienteTO) sinPago.get(1)).getPeriodo().getPeriodoLong());
		// Fetches the paid February planilla by its bar code alone and checks that each column
		// maps to its getter.
		PlanillaCotizacionCuentaCorrienteTO pagada = delegate.getPlanillaCotizacionCuentaCorriente(1000000002L);
		assertEquals(Arrays.asList(5L, 4L, 4000000L, 24000L, 2L, 0L, 1200000L, 7L, 4L, 5200000L, 9000L, 0L), Arrays.asList(
				(long) pagada.getNumeroTrabajadorHombreFonasa(), (long) pagada.getNumeroTrabajadorMujerFonasa(),
				pagada.getRemuneracionImponibleFonasa(), pagada.getMonto06Fonasa(),
				(long) pagada.getNumeroTrabajadorHombreIsapre(), (long) pagada.getNumeroTrabajadorMujerIsapre(),
				pagada.getRemuneracionImponibleIsapre(), (long) pagada.getNumeroTrabajadorHombreTotal(),
				(long) pagada.getNumeroTrabajadorMujerTotal(), pagada.getRemuneracionImponibleTotal(),
				pagada.getMontoAsignacionFamiliarCompensada(), pagada.getSaldo()));
		ResumenPlanillaCotizacionCuentaCorrienteTO resumen = delegate.getResumenPlanillaCotizacionCuentaCorriente(PLANILLAS, 101, 1);
		// The base amount is 50000 + 20000 = 70000. Gravámenes are worked out for each planilla
		// from its own period and then added.
		long gravamenes = Esperado.gravamenes(50000, 202301) + Esperado.gravamenes(20000, 202303);
		assertEquals(Arrays.asList(70000L, gravamenes, 70000L + gravamenes),
				Arrays.asList(resumen.getMonto(), resumen.getGravamenes(), resumen.getTotal()));
		// The current account collects the same total as its concept 1 row.
		assertEquals(70000.0 + gravamenes, fila(delegate.getCuentaCorriente(PLANILLAS, 101, 1), 1).getMontoCobrar(), 0);
	}

	@Test
	public void morosidadDeCreditos() throws Exception {
		// January holds 10500 + 8200 = 18700 from the two credits, and February holds 7400, for
		// 26100 in all.
		List periodos = new ArrayList(delegate.getMorosidadCreditoCuentaCorrientePeriodo(CREDITOS, 101, 1, 3));
		assertEquals(2, periodos.size());
		long gEnero = Esperado.gravamenes(10500, 202301) + Esperado.gravamenes(8200, 202301);
		long gFebrero = Esperado.gravamenes(7400, 202302);
		assertMorosidad(periodos.get(0), 202301, 18700, gEnero);
		assertMorosidad(periodos.get(1), 202302, 7400, gFebrero);
		// The summary is computed from the list already returned, so it has to agree with the
		// per-period rows checked above.
		ResumenMorosidadCreditoCuentaCorrienteTO resumen = delegate.getResumenMorosadadCreditoPeriodo(periodos);
		assertEquals(Arrays.asList(26100L, gEnero + gFebrero, 26100L + gEnero + gFebrero),
				Arrays.asList(resumen.getTotalMonto(), resumen.getTotalGravamenes(), resumen.getTotal()));
		// The current account collects the same total as its concept 3 row.
		assertEquals(26100.0 + gEnero + gFebrero, fila(delegate.getCuentaCorriente(CREDITOS, 101, 1), 3).getMontoCobrar(), 0);

		// Restricted to January 2023, one cuota of each credit is returned, ordered here with
		// office 101 before 102.
		List creditos = new ArrayList(delegate.getCreditosMorososCuentaCorriente(CREDITOS, 101, 1, 3, new PeriodoTO(2023, 1)));
		assertEquals(2, creditos.size());
		CreditoMorosoCuentaCorrienteTO primero = (CreditoMorosoCuentaCorrienteTO) creditos.get(0);
		CreditoMorosoCuentaCorrienteTO segundo = (CreditoMorosoCuentaCorrienteTO) creditos.get(1);
		long g1 = Esperado.gravamenes(10500, 202301);
		// The rut and check digit come from AFIRUT and AFIRUTDV of the credit row. Total is debt
		// plus gravámenes.
		assertEquals(Arrays.asList(101, 1000001L, 1, 10500L, g1, 10500L + g1, 11000001L, "K"), Arrays.asList(
				primero.getCodigoOficinaProceso(), primero.getFolio(), primero.getCuota(), primero.getDeuda(),
				primero.getGravamenes(), primero.getTotal(), primero.getRut().getRut(), primero.getRut().getDv()));
		assertEquals(Arrays.asList(102, 1000002L, 8200L), Arrays.asList(segundo.getCodigoOficinaProceso(),
				segundo.getFolio(), segundo.getDeuda()));
		// Adding up only the January credits gives the same figures as the January period row.
		ResumenMorosidadCreditoCuentaCorrienteTO resumenEnero = delegate.getResumenCreditosMorososCuentaCorriente(creditos);
		assertEquals(Arrays.asList(18700L, gEnero, 18700L + gEnero), Arrays.asList(resumenEnero.getTotalMonto(),
				resumenEnero.getTotalGravamenes(), resumenEnero.getTotal()));
	}

	@Test
	public void nominaAsignacionFamiliar() throws Exception {
		ResumenNominaASFAMTO resumen = delegate.getResumenNominaASFAM(NOMINA, 101, 1, MAYO);
		// Compensated and authorized are the 27000 and 28000 added up from the workers' rows.
		// Emitted, accepted and informed come from the CCRNA row. The summary and the payroll DTO
		// must agree on all nine values.
		List esperado = Arrays.asList(30000L, 27000L, 25000L, 28000L, 2000L, 1000L, 28000L, 1000L, 3000L);
		assertEquals(esperado, Arrays.asList(resumen.getMontoEmitido(), resumen.getMontoCompensado(),
				resumen.getMontoAceptado(), resumen.getMontoInformado(), resumen.getMontoNoPagado(),
				resumen.getMontoDiferenciaInconsistencia(), resumen.getMontoAutorizado(), resumen.getMontoMayorValor(),
				resumen.getMontoDiferenciaCobrar()));
		NominaAsignacionFamiliarTO nomina = delegate.getNominaAsignacionFamiliar(NOMINA, 101, 1, MAYO);
		assertEquals(esperado, Arrays.asList(nomina.getMontoEmitido(), nomina.getMontoCompensado(),
				nomina.getMontoAceptado(), nomina.getMontoInformado(), nomina.getMontoNoPagado(),
				nomina.getMontoDiferenciaPorInconsistencia(), nomina.getMontoAutorizado(), nomina.getMontoMayorValor(),
				nomina.getMontoDiferencia()));

		// Ana, without a difference, is in neither list: Luis and Eva only.
		List lista = new ArrayList(delegate.getNominaASFAM(NOMINA, 101, 1, MAYO));
		// Ana's compensated and authorized amounts are both 10000, so her difference is 0.
		assertEquals(2, lista.size());
		NominaASFAMTO luis = (NominaASFAMTO) lista.get(0);
		// Luis's difference is compensated minus authorized: 9000 - 12000 = -3000.
		assertEquals(Arrays.asList(11000012L, "2", "Mora", "Vera", "Luis", 9000L, 12000L, -3000L), Arrays.asList(
				luis.getAfiliado().getRut().getRut(), luis.getAfiliado().getRut().getDv(),
				luis.getAfiliado().getApellidoPaterno(), luis.getAfiliado().getApellidoMaterno(),
				luis.getAfiliado().getNombre(), luis.getMontoCompensado(), luis.getMontoAutorizado(),
				luis.getMontoDiferencia()));
		// Totals over Luis and Eva: 9000 + 8000 = 17000, 12000 + 6000 = 18000, and -3000 + 2000 =
		// -1000.
		MontoTotalNominaASFAMTO total = delegate.getMontoTotalNominaASFAM(lista);
		assertEquals(Arrays.asList(17000L, 18000L, -1000L), Arrays.asList(total.getTotalMontoCompensado(),
				total.getTotalMontoAutorizado(), total.getTotalMontoDiferencia()));

		List diferencias = new ArrayList(delegate.getListaDiferenciaNominaAsignacionFamiliar(NOMINA, 101, 1, MAYO));
		assertEquals(2, diferencias.size());
		// Eva is second, after Luis: 8000 - 6000 = 2000.
		NominaAsignacionFamiliarTO eva = (NominaAsignacionFamiliarTO) diferencias.get(1);
		assertEquals(Arrays.asList("Eva", 8000L, 6000L, 2000L), Arrays.asList(eva.getAfiliado().getNombre(),
				eva.getMontoCompensado(), eva.getMontoAutorizado(), eva.getMontoDiferencia()));
		// A second DTO and method give the same totals as getMontoTotalNominaASFAM over the same
		// two workers.
		SumaNominaAsignacionFamiliarTO suma = delegate.getSumaNominasAsignacionFamiliar(diferencias);
		assertEquals(Arrays.asList(17000L, 18000L, -1000L), Arrays.asList(suma.getTotalCompensado(),
				suma.getTotalAutorizado(), suma.getTotalDiferencia()));
	}

	/** A period without payroll: no payroll, empty differences and the wrapped error for the summary. */
	@Test
	public void periodoSinNomina() throws Exception {
		// No CCRNA or CCNAF row is seeded for June.
		PeriodoTO junio = new PeriodoTO(202306L);
		assertNull(delegate.getNominaAsignacionFamiliar(NOMINA, 101, 1, junio));
		assertEquals(0, delegate.getNominaASFAM(NOMINA, 101, 1, junio).size());
		try {
			delegate.getResumenNominaASFAM(NOMINA, 101, 1, junio);
			fail();
		} catch (Exception e) {
			// The null is wrapped twice, so the NullPointerException is checked two causes deep.
			assertEquals(NullPointerException.class, e.getCause().getCause().getClass());
		}
	}

	/**
	 * Checks one period row, whose total must equal debt plus gravámenes.
	 */
	static void assertMorosidad(Object fila, long periodo, long deuda, long gravamenes) {
		MorosidadCreditoCuentaCorrienteTO dto = (MorosidadCreditoCuentaCorrienteTO) fila;
		assertEquals(Arrays.asList(periodo, deuda, gravamenes, deuda + gravamenes), Arrays.asList(
				dto.getPeriodo().getPeriodoLong(), dto.getDeuda(), dto.getGravamenes(), dto.getTotal()));
	}

	/**
	 * Returns the first row with that concept code, or null if there is none. A caller that reads
	 * from it straight away then fails with a NullPointerException.
	 */
	static CuentaCorrienteTO fila(Collection filas, int concepto) {
		for (Iterator it = filas.iterator(); it.hasNext();) {
			CuentaCorrienteTO fila = (CuentaCorrienteTO) it.next();
			if (fila.getConcepto().getCodigo() == concepto) {
				return fila;
			}
		}
		return null;
	}
}
