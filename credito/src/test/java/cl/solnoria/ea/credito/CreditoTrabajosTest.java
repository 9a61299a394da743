/*
 * The tests run the credit queries a web layer makes, each on rows it has just inserted, and check
 * the fields of the objects returned. Expected overdue balances add Filas.gravamenes, worked out
 * up to today or a given settlement date, so those expected values move with the date of the run.
 * A few checks call DAOImpl directly to read raw amounts and counts by empresa. The last test
 * builds page bars on their own, with no database.
 */
package cl.solnoria.ea.credito;

import static cl.solnoria.ea.credito.Filas.credito;
import static cl.solnoria.ea.credito.Filas.cuota;
import static cl.solnoria.ea.credito.Filas.gravamenes;
import static cl.solnoria.ea.credito.Filas.insertar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;

import org.junit.Before;
import org.junit.Test;

import cl.solnoria.ea.credito.dao.DAOImpl;
import cl.solnoria.ea.credito.delegate.BusinessDelegate;
import cl.solnoria.ea.credito.delegate.BusinessDelegateFactory;
import cl.solnoria.ea.credito.dto.AfiliadoTO;
import cl.solnoria.ea.credito.dto.CreditoTO;
import cl.solnoria.ea.credito.dto.CuotaTO;
import cl.solnoria.ea.credito.dto.EmpresaTO;
import cl.solnoria.ea.credito.dto.FechaTO;
import cl.solnoria.ea.credito.dto.OpcionTO;
import cl.solnoria.ea.credito.dto.PageBar;
import cl.solnoria.ea.credito.dto.PageBar1;
import cl.solnoria.ea.credito.dto.ResumenCuotasTO;
import cl.solnoria.ea.credito.dto.ResumenTablaDesarrolloTO;
import cl.solnoria.ea.credito.dto.RutTO;
import cl.solnoria.ea.credito.dto.SaldoDeudaCapitalParaFiniquitoTO;
import cl.solnoria.ea.credito.dto.TablaDesarrolloTO;
import cl.solnoria.ea.credito.vo.CreditoVO;

/**
 * The credit queries through the delegate as the web layer calls it (PageBar and PageBar1
 * directly), each on rows it inserts. Overdue cuotas are charged by the host up to today.
 */
public class CreditoTrabajosTest {

	/**
	 * Read once when the class loads; it is the date the expected overdue charges run up to.
	 */
	private static final LocalDate HOY = LocalDate.now();

	private BusinessDelegate bd;

	@Before
	public void delegado() throws Exception {
		bd = BusinessDelegateFactory.singlton().newInstance();
	}

	@Test
	public void empresa() throws Exception {
		// The columns are empresa rut, check digit and name, in that order.
		insertar("CMDTA.CM02F1", "CMNA, CMOA, CMPA", 99100001, "1", "PANADERIA EL SOL");
		EmpresaTO empresa = bd.getEmpresa(99100001);
		assertEquals(99100001, empresa.getRut().getRut());
		assertEquals("1", empresa.getRut().getDv());
		assertEquals("PANADERIA EL SOL", empresa.getNombre());
	}

	@Test
	public void afiliado() throws Exception {
		insertar("AFDTA.AF02F1", "SE5FAJC, SE5FBH3, SE5FBIM, SE5FBIK, SE5FBIO", 99200001, "K",
				"ROJAS", "DIAZ", "ANA MARIA");
		AfiliadoTO afiliado = bd.getAfiliado(99200001);
		// getFormattedRut groups the digits with dots, and the test adds the check digit itself.
		assertEquals("99.200.001-K", afiliado.getRut().getFormattedRut() + "-"
				+ afiliado.getRut().getDv());
		assertEquals("ROJAS", afiliado.getApellidoPaterno());
		assertEquals("DIAZ", afiliado.getApellidoMaterno());
		assertEquals("ANA MARIA", afiliado.getNombre());
	}

	@Test
	public void afiliadosConCreditosValidosYSusOpciones() throws Exception {
		// Afiliado 99200012 has two credits but must appear only once among the options.
		credito(901, 91000001, 99200012, 99100002, 1);
		credito(901, 91000002, 99200012, 99100002, 2);
		credito(901, 91000003, 99200011, 99100002, 0);
		// The afiliado whose only credit has 9 as its last argument is absent from the options,
		// and so is 99200014, whose row sets CREDEUSIT to 2.
		credito(901, 91000004, 99200013, 99100002, 9);
		insertar("CRDTA.CSF1000", "OFIPRO, CREFOL, AFIRUT, EMPRUT, CREESTPTM, CREDEUSIT", 901,
				91000005, 99200014, 99100002, 1, 2);
		Collection afiliados = bd.getAfiliadosConCreditosValidos(99100002);
		Iterator it = bd.getOpciones(afiliados, BusinessDelegate.OPCION_AFILIADO, true).iterator();
		// With true, a prompt with id "0" leads, and the afiliados follow in rut order as "rut-dv:
		// name", with trailing blanks kept.
		opcion("0", "-- Seleccione --", it.next());
		opcion("99200011", "99.200.011-1: AFILIADO 99200011  ", it.next());
		opcion("99200012", "99.200.012-1: AFILIADO 99200012  ", it.next());
		assertFalse(it.hasNext());
		// The DAO counts three afiliados for this empresa, one more than the delegate lists.
		assertEquals(3, new DAOImpl().getNumeroAfiliadosConCreditos(99100002, 7));
	}

	private static void opcion(String id, String texto, Object o) {
		assertEquals(id, ((OpcionTO) o).getIdValue());
		assertEquals(texto, ((OpcionTO) o).getDisplayValue());
	}

	@Test
	public void creditosValidosYMontoTotal() throws Exception {
		insertar("CRDTA.CSF1000", "OFIPRO, CREFOL, AFIRUT, EMPRUT, CRENOMMON, CREREAMON, CREESTPTM",
				902, 92000001, 99200021, 99100003, 150000, 151200, 2);
		// The cuota in state 9 is settled; cuota 2 leaves 50000 + 4000 - 10000 = 44000 overdue and
		// cuota 3 leaves 53000 current.
		cuota(902, 92000001, 1, 20240110, 50000, 5000, 55000, 100000, 9);
		cuota(902, 92000001, 2, 20240210, 50000, 4000, 10000, 50000, 2);
		cuota(902, 92000001, 3, 20991231, 50000, 3000, 0, 0, 1);
		Collection creditos = bd.getCreditosValidos(99100003, 99200021);
		assertEquals(1, creditos.size());
		CreditoTO credito = (CreditoTO) creditos.iterator().next();
		// The overdue amount is 44000 plus the charges from its due date of 2024-02-10 up to
		// today.
		long moroso = 44000 + gravamenes(44000, 20240210, HOY);
		assertEquals(92000001, credito.getFolio());
		assertEquals(53000, credito.getSaldoVigente());
		assertEquals(moroso, credito.getSaldoMoroso());
		assertNull(credito.getAval1());
		// The total is the current balance plus the overdue balance, compared as a floating value
		// with no tolerance.
		assertEquals(53000 + moroso, bd.getMontoTotalCreditos(creditos), 0);
		// The value object carries CRENOMMON and CREREAMON as stored, not recomputed.
		CreditoVO vo = (CreditoVO) new DAOImpl().getCreditos(99100003, 99200021, 7).iterator().next();
		assertEquals(150000, vo.getMontoNominal());
		assertEquals(151200, vo.getMontoReajustado());
	}

	@Test
	public void cuotasValidasYResumen() throws Exception {
		// The cuota in state 9 is dropped, cuota 2 leaves 86000 overdue, and cuota 3 leaves 80000
		// + 4000 - 4000 = 80000.
		cuota(903, 93000001, 1, 20230105, 80000, 8000, 88000, 160000, 9);
		cuota(903, 93000001, 2, 20230205, 80000, 6000, 0, 80000, 2);
		cuota(903, 93000001, 3, 20991231, 80000, 4000, 4000, 0, 1);
		Collection cuotas = bd.getCuotasValidas(903, 93000001);
		long g = gravamenes(86000, 20230205, HOY);
		Iterator it = cuotas.iterator();
		cuotaTO((CuotaTO) it.next(), 2, 20230205, 86000, g, 86000 + g, 86000 + g, "Moroso");
		// The running total adds each subtotal: 86000 + g, then + 80000 gives 166000 + g; a due
		// date in 2099 adds no charges.
		cuotaTO((CuotaTO) it.next(), 3, 20991231, 80000, 0, 80000, 166000 + g, "Vigente");
		assertFalse(it.hasNext());
		ResumenCuotasTO resumen = bd.getResumenCuotas(cuotas);
		assertEquals(2, resumen.getNumeroCuota());
		assertEquals(1, resumen.getNumeroCuotasVigentes());
		assertEquals(1, resumen.getNumeroCuotasMorosas());
		assertEquals(80000, resumen.getValorCuota());
		// The summary total equals the running total of the last cuota.
		assertEquals(166000 + g, resumen.getTotal());
	}

	private static void cuotaTO(CuotaTO c, int numero, long vencimiento, long saldo, long gravamenes,
			long subtotal, long acumulado, String estado) {
		assertEquals(numero, c.getNumero());
		assertEquals(vencimiento, c.getFechaVencimiento().getFechaLong());
		assertEquals(saldo, c.getSaldo());
		assertEquals(gravamenes, c.getGravamenes());
		assertEquals(subtotal, c.getSubtotal());
		assertEquals(acumulado, c.getAcumulado());
		assertEquals(estado, c.getEstado());
	}

	@Test
	public void tablaDesarrolloYResumen() throws Exception {
		// CREOTOFEC 240315 reads back as 20240315, while 991231 becomes 19991231 in the rules
		// test.
		insertar("CRDTA.CSF1000", "OFIPRO, CREFOL, AFIRUT, EMPRUT, CRENOMMON, CRECUOMON,"
				+ " CREOTOFEC, CRETAS, CREIMPMON, CREESTPTM", 904, 94000001, 99200041, 99100004,
				500000, 90000, 240315, 1.25, 2500, 1);
		cuota(904, 94000001, 1, 20240415, 85000, 5000, 90000, 415000, 9);
		cuota(904, 94000001, 2, 20240515, 86000, 4000, 0, 329000, 1);
		insertar("CRDTA.CRF1850", "OFIPRO, CREFOL, TIPOSEG, MONTOSEG", 904, 94000001, "SC", 3000);
		insertar("CRDTA.CRF1850", "OFIPRO, CREFOL, TIPOSEG, MONTOSEG", 904, 94000001, "SD", 2000);
		insertar("CRDTA.CRF1850", "OFIPRO, CREFOL, TIPOSEG, MONTOSEG", 904, 94000001, "SV", 1000);
		Iterator it = bd.getTablaDesarrollo(904, 94000001).iterator();
		// Capital, interest and balance come from the fifth, sixth and eighth cuota arguments;
		// state 9 reads as Cancelado.
		fila((TablaDesarrolloTO) it.next(), 1, 20240415, 85000, 5000, 415000, "Cancelado");
		fila((TablaDesarrolloTO) it.next(), 2, 20240515, 86000, 4000, 329000, "Vigente");
		assertFalse(it.hasNext());
		ResumenTablaDesarrolloTO resumen = bd.getResumenTablaDesarrollo(904, 94000001);
		assertEquals(20240315, resumen.getFechaOtorgamiento().getFechaLong());
		assertEquals(1.25f, resumen.getTasa(), 0);
		assertEquals(90000, resumen.getValorCuota());
		// SC fills cesantía, SD desgravamen and SV vida.
		assertEquals(3000, resumen.getMontoSeguroCesantia());
		assertEquals(2000, resumen.getMontoSeguroDesgravamen());
		assertEquals(1000, resumen.getMontoSeguroVida());
		assertEquals(2500, resumen.getImpuesto());
		// All three insurances and the tax are deducted from CRENOMMON: 500000 - 6000 - 2500 =
		// 491500, while the total stays at the nominal amount.
		assertEquals(500000 - 3000 - 2000 - 1000 - 2500, resumen.getMontoSolicitado());
		assertEquals(500000, resumen.getMontoTotal());
	}

	private static void fila(TablaDesarrolloTO t, int numero, long vencimiento, long capital,
			long interes, long saldo, String estado) {
		assertEquals(numero, t.getNumeroCuota());
		assertEquals(vencimiento, t.getFechaVencimiento().getFechaLong());
		assertEquals(capital, t.getCapital());
		assertEquals(interes, t.getInteres());
		assertEquals(saldo, t.getSaldo());
		assertEquals(estado, t.getEstado());
	}

	@Test
	public void saldoDeudaCapitalParaFiniquito() throws Exception {
		// Credit 95000017 owes cuotas 2 and 3, giving 60000 + 60000 = 120000 of capital, but only
		// cuota 2 (64000, due 2024-02-10) falls before the settlement date and draws charges.
		credito(905, 95000017, 99200051, 99100005, 1);
		cuota(905, 95000017, 1, 20240110, 60000, 6000, 66000, 120000, 9);
		cuota(905, 95000017, 2, 20240210, 60000, 4000, 0, 60000, 2);
		cuota(905, 95000017, 3, 20240310, 60000, 2000, 0, 0, 1);
		credito(905, 95000025, 99200051, 99100005, 2);
		// A single cuota in state 3 leaves 30000 + 3000 - 13000 = 20000 charged from 2024-01-20,
		// with 30000 of capital.
		cuota(905, 95000025, 1, 20240120, 30000, 3000, 13000, 0, 3);
		// Neither the credit whose last argument is 9 nor the one under empresa 99100006 may show
		// up in the result.
		credito(905, 95000033, 99200051, 99100005, 9);
		credito(905, 95000041, 99200051, 99100006, 1);
		LocalDate finiquito = LocalDate.of(2024, 3, 1);
		Iterator it = bd.getSaldoDeudaCapitalParaFiniquito(new RutTO(99100005, "7"),
				new RutTO(99200051, "K"), new FechaTO(20240301L)).iterator();
		// Folio check digits, modulo 11: 95000017 gives 7*2 + 1*3 + 5*2 + 9*3 = 54, 11 - 54 % 11
		// = 1; 95000025 gives 53, so 2.
		registro(it.next(), 95000017, '1', 2, 3, 120000, gravamenes(64000, 20240210, finiquito));
		registro(it.next(), 95000025, '2', 1, 1, 30000, gravamenes(20000, 20240120, finiquito));
		assertFalse(it.hasNext());
	}

	private static void registro(Object o, long folio, char digito, int primera, int ultima,
			long capital, long gravamenes) {
		SaldoDeudaCapitalParaFiniquitoTO s = (SaldoDeudaCapitalParaFiniquitoTO) o;
		assertEquals(905, s.getCodigoOficinaProceso());
		assertEquals(folio, s.getFolio());
		assertEquals(digito, s.getDigitoVerificador());
		assertEquals(primera, s.getCuotaInicial());
		assertEquals(ultima, s.getCuotaFinal());
		assertEquals(capital, s.getSaldoCapital());
		assertEquals(gravamenes, s.getGravamenes());
	}

	@Test
	public void barrasDePaginas() {
		// With 25 items at 10 per page there are 3 pages: page 2 shows as a span, and the others
		// are links with page and count appended to the URL.
		String html = new PageBar(2, 10, 25, "lista.do?e=1", true).getHtml();
		assertTrue(html.contains("<a href=\"lista.do?e=1&page=1&count=10\" class=\"pageLink\">1</a>"));
		assertTrue(html.contains("<span class=\"selectedpagelink\">2</span>"));
		assertTrue(html.contains("<a href=\"lista.do?e=1&page=3&count=10\" class=\"pageLink\">3</a>"));
		assertFalse(html.contains("page=4") || html.contains("Siguiente"));
		// A single page of items produces no bar at all.
		assertEquals("", new PageBar(1, 10, 10, "lista.do?e=1", true).getHtml());
		// Seventy items make 7 pages; on page 1, Inicio is not a link, numbered links stop at 5,
		// and Siguiente and Último point to pages 2 and 7.
		html = new PageBar1(1, 10, 70, "lista.do?e=1", true).getHtml();
		assertTrue(html.contains("<span class=\"nolinkpage\">Inicio</span>"));
		assertTrue(html.contains("<html:link href=\"lista.do?e=1&page=5&count=10\" styleClass=\"pageLink\">5</html:link>"));
		assertFalse(html.contains("\">6</html:link>"));
		assertTrue(html.contains("<html:link href=\"lista.do?e=1&page=2&count=10\" styleClass=\"pageLink\">Siguiente</html:link>"));
		assertTrue(html.contains("<html:link href=\"lista.do?e=1&page=7&count=10\" styleClass=\"pageLink\">Último</html:link>"));
	}
}
