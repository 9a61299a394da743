/*
 * Each test inserts its own rows through the Filas helpers, then reads them back through the
 * delegate that is built fresh before every test, or through the business logic over a DAO
 * subclass. Anonymous subclasses set the inherited dao field, or override getServiceDefinition, in
 * an instance initializer or override. This lets a test fix the text the host returns for service
 * 5, or aim the call at a program that fails. The failure must reach the caller, whether the DAO
 * is called directly or the call goes through getCreditosValidos.
 */
package cl.solnoria.ea.credito;

import static cl.solnoria.ea.credito.Filas.credito;
import static cl.solnoria.ea.credito.Filas.cuota;
import static cl.solnoria.ea.credito.Filas.insertar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import cl.solnoria.common.Definition;
import cl.solnoria.common.ServiceDefinition;
import cl.solnoria.ea.credito.businesslogic.BusinessLogicImpl;
import cl.solnoria.ea.credito.dao.DAOImpl;
import cl.solnoria.ea.credito.delegate.BusinessDelegate;
import cl.solnoria.ea.credito.delegate.BusinessDelegateFactory;
import cl.solnoria.ea.credito.dto.AvalTO;
import cl.solnoria.ea.credito.dto.CreditoTO;
import cl.solnoria.ea.credito.dto.CuotaTO;
import cl.solnoria.ea.credito.dto.FechaTO;
import cl.solnoria.ea.credito.dto.ResumenTablaDesarrolloTO;
import cl.solnoria.ea.credito.dto.RutTO;
import cl.solnoria.ea.credito.dto.SaldoDeudaCapitalParaFiniquitoTO;
import cl.solnoria.ea.credito.dto.TablaDesarrolloTO;

/**
 * The rules the credito jobs rest on: state labels, overdue against current balances,
 * guarantors, insurances and net amount, the fixed-width records of service 5, a service
 * missing from SERVICIOS and a host program that fails. Cuotas due in 2099 carry no gravámenes.
 */
public class CreditoReglasTest {

	private BusinessDelegate bd;

	@Before
	public void delegado() throws Exception {
		bd = BusinessDelegateFactory.singlton().newInstance();
	}

	@Test
	public void estadosDeCuotaYSusEtiquetas() throws Exception {
		// Cuota i+1 gets estados[i], so the table's order by cuota number matches this array, and
		// state 9 is the eighth and last cuota.
		int[] estados = { 0, 1, 2, 3, 4, 5, 6, 9 };
		for (int i = 0; i < estados.length; i++) {
			cuota(911, 91100001, i + 1, 20991231, 1000, 0, 0, 0, estados[i]);
		}
		// Label k is the expected text for estados[k].
		List etiquetas = Arrays.asList(new String[] { "Nuevo", "Vigente", "Moroso", "Judicial",
				"Quiebra", "Incobrable", "Castiago", "Cancelado" });
		List tabla = new ArrayList();
		for (Iterator it = bd.getTablaDesarrollo(911, 91100001).iterator(); it.hasNext();) {
			tabla.add(((TablaDesarrolloTO) it.next()).getEstado());
		}
		assertEquals(etiquetas, tabla);
		List cuotas = new ArrayList();
		for (Iterator it = bd.getCuotasValidas(911, 91100001).iterator(); it.hasNext();) {
			cuotas.add(((CuotaTO) it.next()).getEstado());
		}
		// Only the first seven labels come back, because the cuota in state 9 is left out of the
		// valid cuotas but kept in the development table.
		assertEquals(etiquetas.subList(0, 7), cuotas);
	}

	@Test
	public void morosoEnEstados2a6VigenteEn0y1() throws Exception {
		// getCreditosValidos takes the empresa rut first and the afiliado rut second, the reverse
		// of the order the row is inserted in.
		credito(912, 91200001, 99200121, 99100012, 1);
		int[] estados = { 0, 1, 3, 4, 5, 6, 9 };
		for (int i = 0; i < estados.length; i++) {
			// Each cuota's balance is the fifth argument plus the sixth minus the seventh, so
			// cuota i+1 is worth 1000*(i+1) + 100 - 10, which is 1090 for the first.
			cuota(912, 91200001, i + 1, 20991231, 1000 * (i + 1), 100, 10, 0, estados[i]);
		}
		CreditoTO credito = (CreditoTO) bd.getCreditosValidos(99100012, 99200121).iterator().next();
		// States 0 and 1 (cuotas 1 and 2) count as current, states 3 to 6 as overdue, and the
		// cuota in state 9 counts in neither sum.
		assertEquals(1090 + 2090, credito.getSaldoVigente());
		assertEquals(3090 + 4090 + 5090 + 6090, credito.getSaldoMoroso());
	}

	@Test
	public void avalConYSinCreditosPropios() throws Exception {
		// The credit names two guarantors by rut; 99200132 has a credit under the same empresa,
		// and 99200133 has one only under 99100099.
		insertar("CRDTA.CSF1000", "OFIPRO, CREFOL, AFIRUT, EMPRUT, CREESTPTM, RUTAVAL1, RUTAVAL2",
				913, 91300001, 99200131, 99100013, 1, 99200132, 99200133);
		credito(913, 91300002, 99200132, 99100013, 0);
		credito(913, 91300003, 99200133, 99100099, 1);
		insertar("AFDTA.AF02F1", "SE5FAJC, SE5FBH3, SE5FBIM, SE5FBIK, SE5FBIO", 99200132, "3",
				"MUNOZ", "LARA", "PEDRO");
		insertar("AFDTA.AF02F1", "SE5FAJC, SE5FBH3, SE5FBIM, SE5FBIK, SE5FBIO", 99200133, "4",
				"SILVA", "VERA", "ROSA");
		CreditoTO credito = (CreditoTO) bd.getCreditosValidos(99100013, 99200131).iterator().next();
		AvalTO conCreditos = credito.getAval1();
		AvalTO sinCreditos = credito.getAval2();
		Map params = new HashMap();
		params.put("rutEmpresa", new Long(99100013));
		params.put("rutAfiliado", new Long(99200132));
		params.put("idChanged", "AFILIADO");
		// A guarantor with a credit under the credit's empresa gets link parameters keyed by
		// empresa and afiliado rut.
		assertEquals(params, conCreditos.getParams());
		assertEquals("MUNOZ LARA PEDRO", conCreditos.getApellidoPaterno() + " "
				+ conCreditos.getApellidoMaterno() + " " + conCreditos.getNombre());
		// A guarantor with no credit under this empresa still gets rut and check digit from
		// AF02F1, but params stays null.
		assertEquals(99200133, sinCreditos.getRut().getRut());
		assertEquals("4", sinCreditos.getRut().getDv());
		assertNull(sinCreditos.getParams());
	}

	@Test
	public void segurosDeOtroTipoNoSeDescuentan() throws Exception {
		// A CREOTOFEC of 991231 reads back as 19991231, and CREIMPMON 900 is deducted from the
		// amount requested.
		insertar("CRDTA.CSF1000", "OFIPRO, CREFOL, AFIRUT, EMPRUT, CRENOMMON, CREOTOFEC,"
				+ " CREIMPMON, CREESTPTM", 914, 91400001, 99200141, 99100014, 300000, 991231, 900, 9);
		insertar("CRDTA.CRF1850", "OFIPRO, CREFOL, TIPOSEG, MONTOSEG", 914, 91400001, "SD", 1500);
		// Type SX matches no insurance getter and is not deducted, so the net is 300000 - 1500 -
		// 900 = 297600.
		insertar("CRDTA.CRF1850", "OFIPRO, CREFOL, TIPOSEG, MONTOSEG", 914, 91400001, "SX", 7000);
		ResumenTablaDesarrolloTO resumen = bd.getResumenTablaDesarrollo(914, 91400001);
		assertEquals(19991231, resumen.getFechaOtorgamiento().getFechaLong());
		assertEquals(0, resumen.getMontoSeguroCesantia() + resumen.getMontoSeguroVida());
		assertEquals(300000 - 1500 - 900, resumen.getMontoSolicitado());
	}

	@Test
	public void opcionesSinValorPorDefectoYDeTipoDesconocido() throws Exception {
		credito(915, 91500001, 99200151, 99100015, 1);
		Collection afiliados = bd.getAfiliadosConCreditosValidos(99100015);
		// With false the list holds just the one afiliado, with no leading prompt entry.
		assertEquals(1, bd.getOpciones(afiliados, BusinessDelegate.OPCION_AFILIADO, false).size());
		// An option type the delegate does not know yields null rather than an empty list.
		assertNull(bd.getOpciones(afiliados, 2, true));
	}

	@Test
	public void registrosDeLaRespuestaDelServicio5() throws Exception {
		// The fields are 3 + 8 + 1 + 2 + 2 + 9 + 9 characters, so one record is 34 characters
		// long.
		String registro = "916" + "91600001" + "1" + "03" + "04" + "000050000" + "000000123";
		// The reply has three 34-character slots, the middle one mostly blank, and only one record
		// comes out of them.
		Collection c = saldo(registro + "91600002       " + "                   " + registro);
		assertEquals(1, c.size());
		SaldoDeudaCapitalParaFiniquitoTO s = (SaldoDeudaCapitalParaFiniquitoTO) c.iterator().next();
		assertEquals(91600001, s.getFolio());
		assertEquals('1', s.getDigitoVerificador());
		assertEquals(3, s.getCuotaInicial());
		assertEquals(4, s.getCuotaFinal());
		assertEquals(50000, s.getSaldoCapital());
		assertEquals(123, s.getGravamenes());
		assertEquals(0, saldo("").size());
		StringBuffer largo = new StringBuffer();
		// Eleven records make 374 characters, over the 340 (ten records) the error names, and that
		// message sits on the cause.
		for (int i = 0; i < 11; i++) {
			largo.append(registro);
		}
		try {
			saldo(largo.toString());
			fail();
		} catch (Exception e) {
			assertTrue(e.getCause().getMessage().contains("mayor que 340"));
		}
	}

	/** The business logic over a DAO whose service 5 replies with respuesta. */
	private static Collection saldo(final String respuesta) throws Exception {
		// The initializer sets dao before any call, and the override ignores its three arguments,
		// so the reply is always respuesta.
		BusinessLogicImpl bl = new BusinessLogicImpl() {
			{
				dao = new DAOImpl() {
					public String getSaldoDeudaCapital(String e, String d, String f) {
						return respuesta;
					}
				};
			}
		};
		return bl.getSaldoDeudaCapitalParaFiniquito(new RutTO(1, "9"), new RutTO(1, "9"),
				new FechaTO(20240101L));
	}

	@Test
	public void servicioQueNoEstaEnServicios() throws Exception {
		try {
			new DAOImpl() {
				{
					// Called in an instance initializer, the lookup of undefined service 99 throws
					// while the object is still being built.
					getServiceDefinition(99);
				}
			};
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("No se encuentra la definicion de servicio(99)"));
		}
	}

	@Test
	public void programaDelHostQueFallaLanzaSusMensajes() throws Exception {
		final DAOImpl falla = new DAOImpl() {
			// Every service id maps to a program path that does not exist on the host, so any host
			// call made through this DAO fails.
			protected Definition getServiceDefinition(int id) {
				return new ServiceDefinition(id, "/QSYS.LIB/EALIB.LIB/NOHAY.PGM", "localhost",
						"EAUSR", "EAUSR");
			}
		};
		try {
			falla.getSaldoDeudaCapital("0991000177", "0992001711", "20240101");
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("NOHAY.PGM no encontrado"));
		}
		// A credit with a cuota in state 2 past its due date makes getCreditosValidos go through
		// the DAO to the host, which fails.
		credito(917, 91700001, 99200171, 99100017, 2);
		cuota(917, 91700001, 1, 20240110, 1000, 0, 0, 0, 2);
		BusinessLogicImpl bl = new BusinessLogicImpl() {
			{
				dao = falla;
			}
		};
		try {
			bl.getCreditosValidos(99100017, 99200171);
			fail();
		} catch (Exception e) {
			String causas = "";
			// The host's message may be on any level of the wrapped exceptions, so the messages of
			// the whole cause chain are joined.
			for (Throwable t = e; t != null; t = t.getCause()) {
				causas += t.getMessage();
			}
			assertTrue(causas.contains("NOHAY.PGM no encontrado"));
		}
	}
}
