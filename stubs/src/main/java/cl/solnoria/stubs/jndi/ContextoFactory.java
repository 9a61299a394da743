/*
 * Serves JNDI lookups inside this process: every context built here answers only lookup and close,
 * and each named object is built once, on its first lookup, then shared by all contexts through
 * the static fields.
 */
package cl.solnoria.stubs.jndi;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;
import javax.sql.DataSource;
import javax.xml.parsers.SAXParserFactory;

import org.h2.jdbcx.JdbcDataSource;

import cl.solnoria.common.ServiceDefinition;
import cl.solnoria.common.ServiceFileHandler;

/**
 * Stand-in for the application server's JNDI tree, chosen by jndi.properties. Its context only
 * answers lookup: "jdbc/ea" is an in-memory H2 database (DB2 mode) loaded on first use with
 * common's schema (ea.sql) and the sample data (ea-datos.sql); "SERVICIOS" is the map of Integer
 * id to ServiceDefinition that ServiceFileHandler parses from servicios.xml.
 */
public class ContextoFactory implements InitialContextFactory {

	private static DataSource dataSource;
	private static Map servicios;

	/**
	 * The environment table is ignored, so provider settings change nothing.
	 */
	public Context getInitialContext(Hashtable environment) throws NamingException {
		return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(),
				new Class[] { Context.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args)
							throws Throwable {
						if ("lookup".equals(method.getName())) {
							return lookup(String.valueOf(args[0]));
						}
						if ("close".equals(method.getName())) {
							return null;
						}
						// Any other Context method, such as bind or list, throws here instead of
						// acting on a naming tree.
						throw new OperationNotSupportedException(method.getName());
					}
				});
	}

	static synchronized Object lookup(String nombre) throws NamingException {
		try {
			if ("jdbc/ea".equals(nombre)) {
				if (dataSource == null) {
					JdbcDataSource h2 = new JdbcDataSource();
					h2.setURL("jdbc:h2:mem:ea;MODE=DB2;DB_CLOSE_DELAY=-1");
					Connection con = h2.getConnection();
					try {
						Statement stmt = con.createStatement();
						stmt.execute("RUNSCRIPT FROM 'classpath:/ea.sql'");
						stmt.execute("RUNSCRIPT FROM 'classpath:/ea-datos.sql'");
						stmt.close();
					} finally {
						con.close();
					}
					dataSource = h2;
				}
				return dataSource;
			}
			if ("SERVICIOS".equals(nombre)) {
				if (servicios == null) {
					ServiceFileHandler handler = new ServiceFileHandler();
					InputStream xml = ContextoFactory.class.getResourceAsStream("/servicios.xml");
					try {
						SAXParserFactory.newInstance().newSAXParser().parse(xml, handler);
					} finally {
						xml.close();
					}
					Map mapa = new HashMap();
					Collection definiciones = handler.get();
					for (Iterator i = definiciones.iterator(); i.hasNext();) {
						ServiceDefinition definicion = (ServiceDefinition) i.next();
						mapa.put(new Integer(definicion.getId()), definicion);
					}
					servicios = mapa;
				}
				return servicios;
			}
		} catch (Exception e) {
			NamingException ne = new NamingException("No se pudo crear " + nombre);
			ne.setRootCause(e);
			throw ne;
		}
		throw new NameNotFoundException(nombre);
	}
}
