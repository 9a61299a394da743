/*
 * Seeds, once per class, one employer's concepts, four liquidation dates, ledger lines of every
 * tipo, and rows for saldo a favor, compensation, instalments, workers, cheques and transfers. It
 * then checks the delegate's saldo, liquidation, payment and cheque queries against totals written
 * as sums of those amounts. Tipos 1 and 2 are cargas, 3 is an abono and 4 a payment, and a null
 * liquidation date leaves a line open. A few calls go to the business logic directly, and the last
 * tests check flags, empty results and which queries fail or return null when data is missing.
 */
package cl.solnoria.ea.ctacte;

import static cl.solnoria.ea.ctacte.BaseDePrueba.insertar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cl.solnoria.ea.ctacte.businesslogic.BusinessLogic;
import cl.solnoria.ea.ctacte.businesslogic.BusinessLogicFactory;
import cl.solnoria.ea.ctacte.businesslogic.BusinessLogicImpl;
import cl.solnoria.ea.ctacte.delegate.BusinessDelegate;
import cl.solnoria.ea.ctacte.delegate.BusinessDelegateFactory;
import cl.solnoria.ea.ctacte.dto.AbonoAMorosidadCreditoTO;
import cl.solnoria.ea.ctacte.dto.AbonosASaldoAdeudadoTO;
import cl.solnoria.ea.ctacte.dto.ChequePagoTO;
import cl.solnoria.ea.ctacte.dto.ChequeTO;
import cl.solnoria.ea.ctacte.dto.CompensacionSaldoAFavorTO;
import cl.solnoria.ea.ctacte.dto.CreditoMorosoTO;
import cl.solnoria.ea.ctacte.dto.DesarrolloAbonoTO;
import cl.solnoria.ea.ctacte.dto.FechaTO;
import cl.solnoria.ea.ctacte.dto.MontosLiquidadosPorPagoTO;
import cl.solnoria.ea.ctacte.dto.MovimientoLiquidacionTO;
import cl.solnoria.ea.ctacte.dto.PagoASaldoAFavorEmpresaTO;
import cl.solnoria.ea.ctacte.dto.PeriodoTO;
import cl.solnoria.ea.ctacte.dto.ResumenAbonosASaldoAdeudadoTO;
import cl.solnoria.ea.ctacte.dto.ResumenLiquidacionCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.RutTO;
import cl.solnoria.ea.ctacte.dto.SumaDesarrolloAbonoTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Saldo a favor, liquidations, payments and cheques of ctacte through the delegate,
 * on the rows inserted below for employer 82000001, office 201, branch 1, then the rules they
 * rest on. Liquidations: 2004-09-15 (voucher 2000001), 2004-09-28 (no voucher), 2004-10-15
 * (voucher 2000003), 2004-10-29 (voucher 2000004 without a cheque).
 */
public class LiquidacionesTest {

	static final long EMPRESA = 82000001L;
	static final RutTO RUT = new RutTO(EMPRESA);
	static final int OFI = 201;
	static final int SUC = 1;
	/**
	 * SEP covers the liquidations of 2004-09-15 and 2004-09-28; F1 picks the first, which most
	 * tests read.
	 */
	static final PeriodoTO SEP = new PeriodoTO(200409);
	static final FechaTO F1 = new FechaTO(20040915L);

	static BusinessDelegate d;
	static BusinessLogic bl;

	@BeforeClass
	public static void datos() throws Exception {
		d = BusinessDelegateFactory.singlton().newInstance();
		bl = BusinessLogicFactory.singlton().newInstance();
		concepto(601, "I", "Y");
		concepto(602, "E", "N");
		concepto(402, "I", "Y");
		concepto(704, "I", "Y");
		concepto(720, "I", "Y");
		concepto(751, "E", "N");
		liquidacion("2004-09-15", 2000001);
		liquidacion("2004-09-28", 0);
		liquidacion("2004-10-15", 2000003);
		liquidacion("2004-10-29", 2000004);
		// 601 ("I"): cargas tipo 1 and 2, abonos before, on and after 2004-09-15, a payment.
		mov(2000011, 601, 200407, "2004-08-05", 1, 10000, 0, "2004-09-15");
		// A carga's MOVGRA, 1500 here, is added into carga totals such as 10000 + 100000 + 1500 in
		// abonosASaldoAdeudado.
		mov(2000012, 601, 200407, "2004-08-10", 2, 100000, 1500, "2004-09-15");
		mov(2000013, 601, 200407, "2004-09-01", 3, 30000, 300, "2004-09-15");
		mov(2000014, 601, 200407, "2004-09-15", 3, 20000, 200, "2004-09-15");
		// With no liquidation date this abono stays open, yet it still counts among abonos before
		// 2004-09-30 and in July's amount paid.
		mov(2000015, 601, 200407, "2004-09-20", 3, 5000, 0, null);
		mov(2000016, 601, 200408, "2004-09-05", 2, 40000, 600, "2004-09-15");
		mov(2000017, 601, 200408, "2004-09-15", 3, 15000, 0, "2004-09-15");
		// This payment is left out of the abono totals and is what the period overload of
		// getListaMovimientoLiquidacion returns for August.
		mov(2000018, 601, 200408, "2004-09-15", 4, 25600, 400, "2004-09-15");
		// 602 ("E"): two lines in the liquidation, one open line of that day, one of the next day.
		mov(2000021, 602, 200407, "2004-09-02", 3, 12000, 0, "2004-09-15");
		mov(2000022, 602, 200408, "2004-09-15", 4, 8000, 0, "2004-09-15");
		mov(2000023, 602, 200408, "2004-09-15", 3, 3000, 0, null);
		mov(2000024, 602, 200408, "2004-09-16", 3, 999, 0, null);
		// 751 (saldo a favor, "E"): abono, compensated carga and payment per period.
		mov(2000031, 751, 200407, "2004-08-31", 3, 50000, 0, "2004-09-15");
		// The only July carga of 751; its folio 2000032 keys the compensation row in CCCMP.
		mov(2000032, 751, 200407, "2004-09-10", 1, 8000, 0, "2004-09-15");
		// Folio 2000033 is the one the replaced cheque and the first transfer point to.
		mov(2000033, 751, 200407, "2004-09-15", 4, 42000, 0, "2004-09-15");
		mov(2000034, 751, 200408, "2004-09-05", 2, 5000, 100, "2004-09-15");
		mov(2000035, 751, 200408, "2004-09-15", 4, 20000, 0, "2004-09-15");
		// 402, 704 and 720 in the liquidation of 2004-09-28.
		mov(2000041, 402, 200408, "2004-09-20", 2, 7000, 0, "2004-09-28");
		mov(2000042, 704, 200408, "2004-09-20", 2, 7000, 0, "2004-09-28");
		mov(2000043, 720, 200408, "2004-09-20", 2, 7000, 0, "2004-09-28");
		// July gives COTCAL - ASFACE + GRAVAM - SCJPLA = 58000 - 9000 + 700 - 20000 = 29700, and
		// August gives 34300; no row exists for 200409.
		String saf = "EMPRUT, CODOFI, CODSUC, PERREM, COTINF, COTCAL, ASFAUT, ASFINF, ASFACE, SCJPLA, SCJCAL, SEMPLA, SEMCAL, GRAVAM, TOTINF, TOTCAL";
		insertar("CCDTA.CCSAF", saf, EMPRESA, OFI, SUC, 200407, 60000, 58000, 9000, 9500, 9000, 20000, 17000, 1000, 1500, 700, 50500, 49000);
		insertar("CCDTA.CCSAF", saf, EMPRESA, OFI, SUC, 200408, 70000, 70000, 12000, 12000, 11000, 25000, 26000, 0, 500, 300, 58000, 59000);
		insertar("CCDTA.CCCMP", "MOVFOL, FOLCOM, COT06, ASFCOM, CREDES, LEADES, OTRDES, TOTSAF", 2000032, 2000001, 30000, 12000, 5000, 2000, 1000, 10000);
		String abc = "EMPRUT, CODOFI, CODSUC, CODCON, LIQFEC, AFIRUT, CREFOL, CUONUM, MONTO, GRAVAM";
		// The three rows of 2004-09-15 are inserted out of order, and the tests expect cuota 3 of
		// worker 12000001 first and worker 12000002 last.
		insertar("CCDTA.CCABC", abc, EMPRESA, OFI, SUC, 402, fecha("2004-09-15"), 12000002, 2000002, 1, 9000, 270);
		insertar("CCDTA.CCABC", abc, EMPRESA, OFI, SUC, 402, fecha("2004-09-15"), 12000001, 2000001, 4, 15000, 0);
		insertar("CCDTA.CCABC", abc, EMPRESA, OFI, SUC, 402, fecha("2004-09-15"), 12000001, 2000001, 3, 15000, 450);
		// Worker 12000099 has no AF02F1 row, so the October query is expected to fail.
		insertar("CCDTA.CCABC", abc, EMPRESA, OFI, SUC, 402, fecha("2004-10-15"), 12000099, 2000009, 1, 1000, 0);
		String af = "SE5FAJC, SE5FBH3, SE5FBIM, SE5FBIK, SE5FBIO";
		insertar("AFDTA.AF02F1", af, 12000001, "K", "Perez", "Soto", "Juan");
		insertar("AFDTA.AF02F1", af, 12000002, "5", "Rojas", "Diaz", "Ana");
		String chq = "BANCO, CTACTE, NUMCHQ, MONTO, FECEMI, FOLCOM, ESTADO, FECCOB, MOVFOL";
		// FOLCOM ties a cheque to a liquidation voucher: 2000001 is 2004-09-15 and 2000003 is
		// 2004-10-15; voucher 2000004 has no cheque.
		insertar("CCDTA.CCCHQ", chq, "Banco Estado", "11-222", "900001", 99000, fecha("2004-09-16"), 2000001, "Pagado", fecha("2004-09-20"), null);
		insertar("CCDTA.CCCHQ", chq, "Banco Chile", "33-444", "900003", 12000, fecha("2004-10-16"), 2000003, "Emitido", null, null);
		// FOLCOM 0 and MOVFOL 2000033 make this the replaced cheque returned for July, endorsed
		// for 42000.
		insertar("CCDTA.CCCHQ", chq, "Banco Estado", "11-222", "900010", 42000, fecha("2004-09-16"), 0, "Reemplazado", null, 2000033L);
		String tra = "TRALLA, EMPRUT, CODOFI, CODSUC, CODCON, PERREM, MOVFOL";
		insertar("CCDTA.CCTRA", tra, 2000001, EMPRESA, OFI, SUC, 751, 200407, 2000033);
		insertar("CCDTA.CCTRA", tra, 2000002, EMPRESA, OFI, SUC, 751, 200407, 0);
	}

	/**
	 * Gives each concept glosa "Concepto " plus its code, a blank description and message, and
	 * subsistema "N".
	 */
	static void concepto(int codigo, String tipo, String gravamenes) throws Exception {
		insertar("CCDTA.CCCON", "CODCON, GLOSA, DESCRI, MENSAJ, TIPCON, GRAVAM, SUBSIS",
				codigo, "Concepto " + codigo, "", "", tipo, gravamenes, "N");
	}

	/**
	 * A voucher of 0 marks a liquidation without a voucher.
	 */
	static void liquidacion(String fecha, long folioComprobante) throws Exception {
		insertar("CCDTA.CCLIQ", "EMPRUT, CODOFI, CODSUC, LIQFEC, FOLCOM", EMPRESA, OFI, SUC, fecha(fecha), folioComprobante);
	}

	/**
	 * A null liquidacion is bound as LIQFEC null, leaving the line open.
	 */
	static void mov(long folio, int concepto, int periodo, String fecha, int tipo, long monto, long gravamenes, String liquidacion) throws Exception {
		insertar("CCDTA.CCMOV", "MOVFOL, EMPRUT, CODOFI, CODSUC, CODCON, PERREM, MOVFEC, MOVTIP, MOVMON, MOVGRA, LIQFEC",
				folio, EMPRESA, OFI, SUC, concepto, periodo, fecha(fecha), tipo, monto, gravamenes,
				liquidacion == null ? null : fecha(liquidacion));
	}

	static java.sql.Date fecha(String fecha) {
		return java.sql.Date.valueOf(fecha);
	}

	/**
	 * Copies the collection so a row can be picked by position in iteration order.
	 */
	static Object fila(Collection c, int i) {
		return new ArrayList(c).get(i);
	}

	@Test
	public void saldoAFavor() throws Exception {
		PeriodoTO jul = new PeriodoTO(200407);
		// July's saldo is 29700.
		assertEquals(58000 - 9000 + 700 - 20000, d.getLiquidacionSaldoAFavor(RUT, OFI, SUC, jul).getSaldo());
		Collection saldos = d.getSaldosFavorPorCotizacion(RUT, OFI, SUC, SEP, F1, 751);
		assertEquals(58000 + 70000, d.getTotalesSaldosFavorPorCotizacion(saldos).getTotalCotizacionCalculada());
		assertEquals(9000 + 11000, d.getTotalesSaldosFavorPorCotizacion(saldos).getTotalASFAMAceptada());
		assertEquals(700 + 300, d.getTotalesSaldosFavorPorCotizacion(saldos).getTotalGravamenes());
		// 29700 + 34300 = 64000.
		long saldo = (58000 - 9000 + 700 - 20000) + (70000 - 11000 + 300 - 25000);
		assertEquals(saldo, d.getTotalesSaldosFavorPorCotizacion(saldos).getTotalSaldo());
		Collection lista = d.getListaSaldoAFavorEmpresaPorCotizacion(RUT, OFI, SUC, SEP, F1, 751);
		assertEquals(saldo, d.getTotalSaldosAFavorEmpresaPorCotizacion(lista));
		// SCJPLA + SEMCAL - SCJCAL for July is 20000 + 1500 - 17000 = 4500; the lower-payment
		// query leaves out SEMCAL and gives 3000.
		assertEquals(Math.abs(20000 + 1500 - 17000), d.getSaldoAFavorEmpresaPorCotizacion(RUT, OFI, SUC, jul).getSaldo());
		assertEquals(Math.abs(20000 - 17000), d.getMenorPagoEmpresaCotizacionInformada(RUT, OFI, SUC, jul).getSaldo());
		Collection pagos = d.getPagosSaldoAFavorEmpresa(RUT, OFI, SUC, SEP, F1, 751);
		// Only 751's tipo 4 lines count as payments: 42000 + 20000 = 62000.
		assertEquals(42000 + 20000, d.getTotalPagosSaldoAFavorEmpresa(pagos));
		Collection llaves = d.getListaLlaveCarga(RUT, OFI, SUC, 751, jul);
		assertEquals(Arrays.asList(new Long[] { new Long(2000032) }), llaves);
		// CCCMP row 2000032 gives 30000 - 12000 = 18000 per cotizacion, 5000 + 2000 + 1000 = 8000
		// compensated, and TOTSAF 10000 as the total.
		CompensacionSaldoAFavorTO c = d.getCompensacionSaldoAFavor(((Long) fila(llaves, 0)).longValue());
		assertEquals(2000001, c.getFolioComprobante());
		assertEquals(30000 - 12000, c.getSaldoFavorPorCotizacion());
		assertEquals(5000 + 2000 + 1000, c.getMontoCompensado());
		assertEquals(10000, c.getTotalSaldoAFavor());
	}

	@Test
	public void liquidaciones() throws Exception {
		List periodos = new ArrayList();
		for (Iterator it = d.getPeriodosLiquidacion(RUT, OFI, SUC).iterator(); it.hasNext();) {
			periodos.add(new Long(((PeriodoTO) it.next()).getPeriodoLong()));
		}
		// The four liquidation dates collapse to two months, 200409 and 200410, in ascending
		// order.
		assertEquals(Arrays.asList(new Long[] { new Long(200409), new Long(200410) }), periodos);
		Collection fechas = d.getFechasLiquidacion(RUT, OFI, SUC, SEP);
		assertEquals(2, fechas.size());
		assertEquals(20040915, ((FechaTO) fila(fechas, 0)).getFechaLong());
		assertEquals(20040928, ((FechaTO) fila(fechas, 1)).getFechaLong());
		Collection liquidacion = d.getLiquidacionCuentaCorriente(RUT, OFI, SUC, SEP, F1);
		// One row per concept with lines in the 2004-09-15 liquidation (601, 602 and 751); open
		// lines and those of 2004-09-28 are left out.
		assertEquals(3, liquidacion.size());
		// 601 is "I": cargas of 150000 minus abonos and payment of 90600 leave 59400 to collect.
		long cobrar = (10000 + 100000 + 40000) - (30000 + 20000 + 15000 + 25600);
		// Both "E" concepts pay abonos minus cargas: 20000 for 602 and 112000 - 13000 = 99000 for
		// 751, 119000 in all.
		long pagar = (12000 + 8000) + (50000 + 42000 + 20000 - 8000 - 5000);
		// Gravámenes of every liquidated line, carga or abono, add up: 3000 from 601 plus 100 from
		// 751 gives 3100.
		long gravamenes = (1500 + 300 + 200 + 600 + 400) + 100;
		ResumenLiquidacionCuentaCorrienteTO r = d.getResumenLiquidacionCuentaCorriente(liquidacion);
		assertEquals(cobrar, r.getSubtotalCobrar());
		assertEquals(pagar, r.getSubtotalPagar());
		assertEquals(gravamenes, r.getGravamenes());
		assertEquals(cobrar + gravamenes, r.getTotalCobrar());
		assertEquals(pagar, r.getTotalPagar());
		// Since 119000 exceeds 59400 + 3100, the collect balance is 0 and the pay balance is
		// 56500.
		assertEquals(0, r.getSaldoCobrar());
		assertEquals(pagar - cobrar - gravamenes, r.getSaldoPagar());
		Collection porConcepto = d.getListaGravamenesConcepto(RUT, OFI, SUC, SEP, F1);
		assertEquals(3, porConcepto.size());
		assertEquals(gravamenes, d.getTotalGravamenesConcepto(porConcepto));
	}

	@Test
	public void abonosASaldoAdeudado() throws Exception {
		ResumenAbonosASaldoAdeudadoTO r = d.getResumenAbonosASaldoAdeudado(d.getAbonosASaldoAdeudado(RUT, OFI, SUC, SEP, F1, 601));
		long julio = 10000 + 100000 + 1500;
		long agosto = 40000 + 600;
		long antes = 30000 + 300;
		long enLaFecha = 20000 + 200;
		// July's 111500 - 30300 plus August's 40600 gives 121800 before the date; abonos dated
		// 2004-09-15 add up to 35200 and leave 86600, while the 25600 payment counts in neither.
		assertEquals((julio - antes) + agosto, r.getTotalSaldoAnterior());
		assertEquals(enLaFecha + 15000, r.getTotalAbono());
		assertEquals((julio - antes - enLaFecha) + (agosto - 15000), r.getTotalSaldoDespues());
		// The overload for one remuneration period gives one row for that period.
		Collection porPeriodo = bl.getAbonosASaldoAdeudado(RUT, OFI, SUC, new PeriodoTO(200407), SEP, F1, 601);
		assertEquals(1, porPeriodo.size());
		AbonosASaldoAdeudadoTO a = (AbonosASaldoAdeudadoTO) fila(porPeriodo, 0);
		assertEquals(200407, a.getPeriodoRemuneracion().getPeriodoLong());
		assertEquals(100000 + 1500 - antes - enLaFecha, a.getSaldo());
		DesarrolloAbonoTO da = d.getDesarrolloAbono(RUT, OFI, SUC, F1, 601, new PeriodoTO(200407));
		// Desarrollo leaves out gravámenes: 110000 - 30000 - 20000 = 60000.
		assertEquals(110000 - 30000 - 20000, da.getSaldo());
		SumaDesarrolloAbonoTO s = d.getSumaDesarrollosAbono(d.getListaDesarrolloAbono(RUT, OFI, SUC, SEP, F1, 601));
		// Over July and August: 150000 charged, 30000 earlier, 35000 on the day, and a saldo of
		// 60000 + 25000 = 85000.
		assertEquals(110000 + 40000, s.getTotalMontoCargado());
		assertEquals(30000, s.getTotalAbonosAnteriores());
		assertEquals(20000 + 15000, s.getTotalAbono());
		assertEquals((110000 - 50000) + (40000 - 15000), s.getTotalSaldo());
		Collection montos = d.getMontosLuiquidadosPorPago(RUT, OFI, SUC, SEP, F1, 601);
		// July's amount paid adds every July line with its gravámenes, the open 5000 included:
		// 111500 + 30300 + 20200 + 5000 = 167000; August gives 40600 + 15000 + 26000 = 81600.
		assertEquals(julio + antes + enLaFecha + 5000, ((MontosLiquidadosPorPagoTO) fila(montos, 0)).getMontoPagado());
		assertEquals(agosto + 15000 + (25600 + 400), ((MontosLiquidadosPorPagoTO) fila(montos, 1)).getMontoPagado());
	}

	@Test
	public void movimientosLiquidacion() throws Exception {
		Collection i = d.getListaMovimientoLiquidacion(RUT, OFI, SUC, SEP, F1, 601, new PeriodoTO(200407));
		// For 601 in July at F1 only the abono dated before 2004-09-15 is listed, 30000; the one
		// on the day and the later open one are not.
		assertEquals(30000, d.getTotalMovimeintosLiquidacion(i));
		Collection e = d.getListaMovimientoLiquidacion(RUT, OFI, SUC, SEP, F1, 602, null);
		// With a null period, 602 lines in the liquidation or open on its day are listed across
		// periods, 12000 + 8000 + 3000 = 23000; the 999 of 2004-09-16 is not.
		assertEquals(12000 + 8000 + 3000, d.getTotalMovimeintosLiquidacion(e));
		assertEquals(200407, ((MovimientoLiquidacionTO) fila(e, 0)).getPeriodoLiquidacion().getPeriodoLong());
		assertEquals(200408, ((MovimientoLiquidacionTO) fila(e, 2)).getPeriodoLiquidacion().getPeriodoLong());
		// This overload is only on the implementation.
		Collection pagos = ((BusinessLogicImpl) bl).getListaMovimientoLiquidacion(RUT, OFI, SUC, 601, new PeriodoTO(200408));
		assertEquals(1, pagos.size());
		// August's payment, 25600 + 400 = 26000, keeps the date of the liquidation that holds it.
		assertEquals(25600 + 400, bl.getTotalMovimeintosLiquidacion(pagos));
		assertEquals(20040915, ((MovimientoLiquidacionTO) fila(pagos, 0)).getFechaLiquidacion().getFechaLong());
	}

	@Test
	public void abonosAMorosidadCredito() throws Exception {
		Collection abonos = d.getAbonosAMorosidadCredito(RUT, OFI, SUC, 402, SEP, F1);
		assertEquals(3, abonos.size());
		// The three 2004-09-15 instalments, each with its gravámenes: 15450 + 15000 + 9270 =
		// 39720; the October row is left out.
		assertEquals((15000 + 450) + 15000 + (9000 + 270), d.getTotalAbonosAMorosidadCredito(abonos));
		AbonoAMorosidadCreditoTO a = (AbonoAMorosidadCreditoTO) fila(abonos, 0);
		assertEquals("K", a.getAfiliado().getRut().getDv());
		assertEquals(3, a.getNumeroCuota());
		Collection morosos = d.getListaCreditoMoroso(RUT, OFI, SUC, SEP, F1, 402);
		assertEquals((15000 + 450) + 15000 + (9000 + 270), d.getTotalCreditosMorosos(morosos));
		assertEquals("Rojas", ((CreditoMorosoTO) fila(morosos, 2)).getDeudorCredito().getApellidoPaterno());
	}

	@Test
	public void cheques() throws Exception {
		// Voucher 2000001 of the 2004-09-15 liquidation selects the "Pagado" cheque.
		ChequePagoTO pagado = d.getChequePago(RUT, OFI, SUC, SEP, F1);
		assertEquals("Banco Estado", pagado.getBanco());
		assertEquals("11-222", pagado.getNumeroCuentaCorriente());
		assertEquals("900001", pagado.getNumeroCheque());
		assertEquals(2000001, pagado.getFolioComprobante());
		assertEquals(20040920, pagado.getFechaCobro().getFechaLong());
		assertEquals("Pagado", pagado.getEstadoCheque());
		ChequePagoTO emitido = d.getChequePago(RUT, OFI, SUC, new PeriodoTO(200410), new FechaTO(20041015L));
		assertEquals("Emitido", emitido.getEstadoCheque());
		// FECCOB was inserted as null, so the emitted cheque has no collection date.
		assertNull(emitido.getFechaCobro());
		// The total works on any list of cheques: 99000 + 12000 = 111000.
		assertEquals(99000 + 12000, d.getTotalChequesPago(Arrays.asList(new Object[] { pagado, emitido })));
		Collection reemplazados = d.getChequesReemplazados(RUT, OFI, SUC, new PeriodoTO(200407));
		assertEquals(1, reemplazados.size());
		ChequeTO c = (ChequeTO) fila(reemplazados, 0);
		assertEquals("900010", c.getNumeroCheque());
		assertEquals("Banco Estado", c.getBanco());
		assertEquals(42000, c.getMontoEndosado());
	}

	@Test
	public void abonosAntesEnYDespuesDeLaFecha() throws Exception {
		// On 2004-09-01 the first abono is the day's; by 2004-09-30 all three came before.
		DesarrolloAbonoTO dia = d.getDesarrolloAbono(RUT, OFI, SUC, new FechaTO(20040901L), 601, new PeriodoTO(200407));
		// On 2004-09-01 the 30000 abono counts as that day's, with none earlier.
		assertEquals(0, dia.getAbonosAnteriores());
		assertEquals(30000, dia.getAbono());
		DesarrolloAbonoTO fin = d.getDesarrolloAbono(RUT, OFI, SUC, new FechaTO(20040930L), 601, new PeriodoTO(200407));
		// By 2004-09-30 all three July abonos come earlier, the open 5000 included: 55000.
		assertEquals(30000 + 20000 + 5000, fin.getAbonosAnteriores());
		assertEquals(0, fin.getAbono());
		Collection antes = d.getListaMovimientoLiquidacion(RUT, OFI, SUC, SEP, new FechaTO(20040930L), 601, new PeriodoTO(200407));
		assertEquals(3, antes.size());
	}

	@Test
	public void cargasPorTipoDeMovimiento() throws Exception {
		// Tipo 1 10000 and tipo 2 100000 (+1500 gravamenes) in 601/200407; 8000 tipo 1 and 5000
		// tipo 2 (+100) in 751.
		assertEquals(10000 + 100000 + 1500, ((AbonosASaldoAdeudadoTO) fila(d.getAbonosASaldoAdeudado(RUT, OFI, SUC, SEP, F1, 601), 0)).getMontoCarga());
		// The period overload counts only the tipo 2 carga with its gravámenes: 101500.
		assertEquals(100000 + 1500, ((AbonosASaldoAdeudadoTO) fila(bl.getAbonosASaldoAdeudado(RUT, OFI, SUC, new PeriodoTO(200407), SEP, F1, 601), 0)).getMontoCarga());
		// Desarrollo counts both cargas without gravámenes: 110000.
		assertEquals(10000 + 100000, ((DesarrolloAbonoTO) fila(d.getListaDesarrolloAbono(RUT, OFI, SUC, SEP, F1, 601), 0)).getMontoCarga());
		Collection pagos = d.getPagosSaldoAFavorEmpresa(RUT, OFI, SUC, SEP, F1, 751);
		assertEquals(8000, ((PagoASaldoAFavorEmpresaTO) fila(pagos, 0)).getMontoCarga());
		assertEquals(5000 + 100, ((PagoASaldoAFavorEmpresaTO) fila(pagos, 1)).getMontoCarga());
	}

	@Test
	public void liquidacionSinLineasDelConceptoDaListasDeSaldoVacias() throws Exception {
		FechaTO octubre = new FechaTO(20041015L);
		// No 751 line belongs to the 2004-10-15 liquidation, so both lists come back empty rather
		// than null.
		assertTrue(d.getSaldosFavorPorCotizacion(RUT, OFI, SUC, new PeriodoTO(200410), octubre, 751).isEmpty());
		assertTrue(d.getListaSaldoAFavorEmpresaPorCotizacion(RUT, OFI, SUC, new PeriodoTO(200410), octubre, 751).isEmpty());
	}

	@Test
	public void banderasDeSiguienteNivel() throws Exception {
		assertTrue(((PagoASaldoAFavorEmpresaTO) fila(d.getPagosSaldoAFavorEmpresa(RUT, OFI, SUC, SEP, F1, 751), 0)).isTieneSiguienteNivel());
		assertFalse(((PagoASaldoAFavorEmpresaTO) fila(d.getPagosSaldoAFavorEmpresa(RUT, OFI, SUC, SEP, F1, 602), 0)).isTieneSiguienteNivel());
		FechaTO f2 = new FechaTO(20040928L);
		// These three concepts are read at 2004-09-28, the liquidation holding their only lines.
		int[] conSiguiente = { 402, 704, 720 };
		for (int i = 0; i < conSiguiente.length; i++) {
			Collection c = d.getListaDesarrolloAbono(RUT, OFI, SUC, SEP, f2, conSiguiente[i]);
			assertTrue(((DesarrolloAbonoTO) fila(c, 0)).isTieneSiguienteNivel());
		}
		assertFalse(((DesarrolloAbonoTO) fila(d.getListaDesarrolloAbono(RUT, OFI, SUC, SEP, F1, 601), 0)).isTieneSiguienteNivel());
	}

	@Test
	public void liquidacionConComprobanteCeroNoTieneCheque() throws Exception {
		// Voucher 0 of 2004-09-28 gives null, whereas voucher 2000004 with no cheque row fails in
		// erroresSinDatos.
		assertNull(d.getChequePago(RUT, OFI, SUC, SEP, new FechaTO(20040928L)));
	}

	@Test
	public void erroresSinDatos() throws Exception {
		final PeriodoTO sinSaldo = new PeriodoTO(200409);
		// No CCSAF row exists for 200409: the lower-payment query returns null, while
		// getLiquidacionSaldoAFavor is expected to fail.
		assertNull(d.getMenorPagoEmpresaCotizacionInformada(RUT, OFI, SUC, sinSaldo));
		falla(() -> d.getLiquidacionSaldoAFavor(RUT, OFI, SUC, sinSaldo));
		// No line of 602 in, or open on, 2004-09-28.
		falla(() -> d.getListaMovimientoLiquidacion(RUT, OFI, SUC, SEP, new FechaTO(20040928L), 602, null));
		// Worker 12000099 is not in AF02F1.
		falla(() -> d.getAbonosAMorosidadCredito(RUT, OFI, SUC, 402, new PeriodoTO(200410), new FechaTO(20041015L)));
		// A voucher without a cheque.
		falla(() -> d.getChequePago(RUT, OFI, SUC, new PeriodoTO(200410), new FechaTO(20041029L)));
	}

	/**
	 * Returns on any Exception from the call, and normal completion reaches fail; an Error thrown
	 * by the call is not caught.
	 */
	static void falla(Callable llamada) {
		try {
			llamada.call();
		} catch (Exception e) {
			return;
		}
		fail("se esperaba un error");
	}
}
