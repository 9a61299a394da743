/*
 * Seeds an employer, an affiliate, three offices, three branches and a concept once per class,
 * then creates the delegate so later calls see those rows. The tests check single lookups, how an
 * unknown key is reported, the select options built from the lists, and DAO gravámenes against
 * Esperado's formula.
 */
package cl.solnoria.ea.ctacte;

import static cl.solnoria.ea.ctacte.BaseDePrueba.insertar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cl.solnoria.common.Definition;
import cl.solnoria.common.ServiceDefinition;
import cl.solnoria.ea.ctacte.businesslogic.BusinessLogicFactory;
import cl.solnoria.ea.ctacte.dao.DAOFactory;
import cl.solnoria.ea.ctacte.dao.DAOImpl;
import cl.solnoria.ea.ctacte.delegate.BusinessDelegate;
import cl.solnoria.ea.ctacte.delegate.BusinessDelegateFactory;
import cl.solnoria.ea.ctacte.dto.AfiliadoTO;
import cl.solnoria.ea.ctacte.dto.ConceptoTO;
import cl.solnoria.ea.ctacte.dto.EmpresaTO;
import cl.solnoria.ea.ctacte.dto.FechaTO;
import cl.solnoria.ea.ctacte.dto.OficinaTO;
import cl.solnoria.ea.ctacte.dto.OpcionTO;
import cl.solnoria.ea.ctacte.dto.PeriodoTO;
import cl.solnoria.ea.ctacte.dto.RutTO;
import cl.solnoria.ea.ctacte.dto.SucursalTO;
import cl.solnoria.ea.ctacte.vo.VOGravamenes;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Lookups, select options and the gravámenes between two dates of TestDAO.
 */
public class ConsultasTest {

	static final RutTO EMPRESA = new RutTO(81000010L);
	static BusinessDelegate delegate;

	@BeforeClass
	public static void datos() throws Exception {
		insertar("CMDTA.CM02F1", "CMNA, CMOA, CMPA", 81000010L, "5", "Empresa Consultas");
		insertar("AFDTA.AF02F1", "SE5FAJC, SE5FBH3, SE5FBIM, SE5FBIK, SE5FBIO", 11000010L, "K", "Perez", "Soto", "Juan");
		insertar("CCDTA.CCOFI", "CODOFI, NOMOFI", 101, "Oficina Ciento Uno");
		insertar("CCDTA.CCOFI", "CODOFI, NOMOFI", 102, "Oficina Ciento Dos");
		// Office 103 gets no branch for the employer, and the employer's office list is expected
		// to hold only 101 and 102.
		insertar("CCDTA.CCOFI", "CODOFI, NOMOFI", 103, "Oficina sin sucursales");
		String suc = "EMPRUT, CODOFI, CODSUC, NOMSUC";
		// Code 2 is inserted before code 1, so the check that Casa Matriz comes first shows
		// branches come ordered by code, not by insertion.
		insertar("CCDTA.CCSUC", suc, 81000010L, 101, 2, "Sucursal Norte");
		insertar("CCDTA.CCSUC", suc, 81000010L, 101, 1, "Casa Matriz");
		insertar("CCDTA.CCSUC", suc, 81000010L, 102, 1, "Sucursal Sur");
		// Flags "N" and "Y" are expected back as isTieneGravamenes false and isTieneSubsistema
		// true.
		insertar("CCDTA.CCCON", "CODCON, GLOSA, DESCRI, MENSAJ, TIPCON, GRAVAM, SUBSIS",
				510, "Aporte", "Aporte de prueba", "Revise su aporte", "E", "N", "Y");
		delegate = BusinessDelegateFactory.singlton().newInstance();
	}

	@Test
	public void consultas() throws Exception {
		EmpresaTO empresa = delegate.getEmpresa(EMPRESA);
		assertEquals("5", empresa.getRut().getDv());
		assertEquals("Empresa Consultas", empresa.getNombre());
		// An unknown employer gives null, whereas an unknown office throws, as the next test
		// shows.
		assertNull(delegate.getEmpresa(new RutTO(81999999L)));
		assertEquals("Oficina Ciento Uno", delegate.getOficina(101).getNombre());
		List oficinas = new ArrayList(delegate.getOficinas(EMPRESA));
		assertEquals(2, oficinas.size());
		assertEquals(101, ((OficinaTO) oficinas.get(0)).getCodigo());
		assertEquals("Oficina Ciento Dos", ((OficinaTO) oficinas.get(1)).getNombre());
		assertEquals("Sucursal Norte", delegate.getSucursal(EMPRESA, 101, 2).getNombre());
		List sucursales = new ArrayList(delegate.getSucursales(EMPRESA, 101));
		assertEquals(2, sucursales.size());
		assertEquals("Casa Matriz", ((SucursalTO) sucursales.get(0)).getNombre());
		assertEquals(2, ((SucursalTO) sucursales.get(1)).getCodigo());
		ConceptoTO concepto = delegate.getConcepto(510);
		assertEquals("Aporte", concepto.getGlosa());
		assertEquals("Revise su aporte", concepto.getMensaje());
		assertEquals("E", concepto.getTipo());
		assertTrue(!concepto.isTieneGravamenes() && concepto.isTieneSubsistema());
		// This class inserts no concept 3, yet the delegate is expected to return glosa "Morosidad
		// creditos", type "I" and gravámenes for it.
		ConceptoTO fijo = delegate.getConcepto(3);
		assertEquals("Morosidad creditos", fijo.getGlosa());
		assertTrue("I".equals(fijo.getTipo()) && fijo.isTieneGravamenes());
		// The affiliate is read through BusinessLogic directly rather than through the delegate.
		AfiliadoTO afiliado = BusinessLogicFactory.singlton().newInstance().getAfiliado(new RutTO(11000010L));
		assertEquals("K", afiliado.getRut().getDv());
		assertEquals(Arrays.asList("Perez", "Soto", "Juan"),
				Arrays.asList(afiliado.getApellidoPaterno(), afiliado.getApellidoMaterno(), afiliado.getNombre()));
	}

	@Test
	public void oficinaDesconocidaEsElErrorEnvuelto() throws Exception {
		try {
			delegate.getOficina(199);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("Atrapado en: ") && e.getMessage().contains("#getOficina"));
			// Office 199 has no row; the error expected is a NullPointerException two causes deep,
			// under a message naming getOficina.
			assertTrue(e.getCause().getCause() instanceof NullPointerException);
		}
	}

	@Test
	public void opcionesDeSeleccion() throws Exception {
		// With the flag true a "0:-- Seleccione --" entry leads the list; each option shows code
		// and name, in the list's order.
		assertEquals(Arrays.asList("0:-- Seleccione --", "101:Oficina Ciento Uno", "102:Oficina Ciento Dos"),
				opciones(delegate.getOpciones(delegate.getOficinas(EMPRESA), BusinessDelegate.OPCION_OFICINA, true)));
		assertEquals(Arrays.asList("1:Casa Matriz", "2:Sucursal Norte"),
				opciones(delegate.getOpciones(delegate.getSucursales(EMPRESA, 101), BusinessDelegate.OPCION_SUCURSAL, false)));
		// Periods display as yyyy/mm and dates as dd/mm/yyyy: 202301 becomes "2023/01" and
		// 20230105 becomes "05/01/2023".
		assertEquals(Arrays.asList("202301:2023/01"), opciones(delegate.getOpciones(
				Arrays.asList(new PeriodoTO(202301L)), BusinessDelegate.OPCION_PERIODO, false)));
		assertEquals(Arrays.asList("0:-- Seleccione --", "20230105:05/01/2023"), opciones(delegate.getOpciones(
				Arrays.asList(new FechaTO(20230105L)), BusinessDelegate.OPCION_FECHA, true)));
		// For this type code the delegate returns null rather than a list.
		assertNull(delegate.getOpciones(delegate.getOficinas(EMPRESA), 0x40, true));
	}

	/** TestDAO's inputs: from 2003-08-10 to 2006-03-30, 90002; then a host program that fails. */
	@Test
	public void gravamenesEntreDosFechas() throws Exception {
		// Dates go as yyyymmdd strings and the amount as a double.
		VOGravamenes g = DAOFactory.singlton().newInstance().getGravamenes("20030810", "20060330", 90002.0);
		LocalDate desde = LocalDate.of(2003, 8, 10);
		LocalDate hasta = LocalDate.of(2006, 3, 30);
		// 2003-08-10 to 2006-03-30 is 963 days, so interest is round(90002 * 0.015 * 963 / 30) =
		// 43336 and readjustment round(90002 * 0.003 * 963 / 30) = 8667, matched exactly with
		// delta 0.
		assertEquals(Esperado.interes(90002, desde, hasta), g.getInteres(), 0);
		assertEquals(Esperado.reajuste(90002, desde, hasta), g.getReajuste(), 0);
		try {
			// The override sends the same call to another program path on localhost, and the
			// failure is expected to name that program as not found.
			new DAOImpl() {
				protected Definition getServiceDefinition(int id) {
					return new ServiceDefinition(id, "/QSYS.LIB/EALIB.LIB/NOHAY.PGM", "localhost",
							"EAUSR", "EAUSR");
				}
			}.getGravamenes("20030810", "20060330", 90002.0);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("NOHAY.PGM no encontrado"));
		}
	}

	/**
	 * Turns each OpcionTO into "id:display" in iteration order, so a whole list compares with one
	 * assertEquals.
	 */
	static List opciones(Collection c) {
		List l = new ArrayList();
		for (Iterator it = c.iterator(); it.hasNext();) {
			OpcionTO o = (OpcionTO) it.next();
			l.add(o.getIdValue() + ":" + o.getDisplayValue());
		}
		return l;
	}
}
