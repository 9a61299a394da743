/*
 * Runs a two-service XML document through a SAX parser into ServiceFileHandler, then checks
 * lookups by numeric id through DefinitionHelper.
 */
package cl.solnoria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;

/**
 * M1: the services XML parsed into ServiceDefinitions, found by id.
 */
public class ServiceFileHandlerTest {

	/**
	 * One service is indented across lines and the other sits on one line; uid u&amp;7 checks that
	 * the entity arrives as u&7.
	 */
	private static final String XML = "<?xml version=\"1.0\"?>\n<servicios>\n"
			+ "  <service id=\"4\">\n    <pgm>/QSYS.LIB/A.LIB/P4.PGM</pgm>\n    <host>localhost</host>\n"
			+ "    <uid>u4</uid>\n    <pwd>p4</pwd>\n  </service>\n"
			+ "  <service id=\"7\"><pgm>/QSYS.LIB/B.LIB/P7.PGM</pgm><host>h7</host><uid>u&amp;7</uid><pwd>p7</pwd></service>\n"
			+ "</servicios>\n";

	@Test
	public void parseaServiciosYLosBuscaPorId() throws Exception {
		ServiceFileHandler handler = new ServiceFileHandler();
		SAXParserFactory.newInstance().newSAXParser().parse(
				new ByteArrayInputStream(XML.getBytes("UTF-8")), handler);
		// Read only after parse returns, once the handler has seen both service elements.
		Collection definiciones = handler.get();
		assertEquals(2, definiciones.size());

		DefinitionHelper helper = new DefinitionHelper(new ArrayList(definiciones));
		ServiceDefinition cuatro = (ServiceDefinition) helper.getDefinition(4);
		assertEquals("/QSYS.LIB/A.LIB/P4.PGM", cuatro.getPgm());
		assertEquals("localhost", cuatro.getHost());
		assertEquals("u4", cuatro.getUid());
		assertEquals("p4", cuatro.getPwd());
		ServiceDefinition siete = (ServiceDefinition) helper.getDefinition(7);
		assertEquals("h7", siete.getHost());
		assertEquals("u&7", siete.getUid());
		assertEquals("p7", siete.getPwd());
		// A repeated lookup of id 7 must return the same object.
		assertSame(siete, helper.getDefinition(7));
		// Id 5 is absent, so the lookup gives null rather than throwing.
		assertNull(helper.getDefinition(5));
	}
}
