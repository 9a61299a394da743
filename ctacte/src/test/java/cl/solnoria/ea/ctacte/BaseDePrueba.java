/*
 * Builds an INSERT with one "?" per value, looks up the "jdbc/ea" DataSource through JNDI on every
 * call and binds the values by position with setObject.
 */
package cl.solnoria.ea.ctacte;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Inserts the tests' rows through "jdbc/ea", as the DAO reads them, every value bound.
 */
public class BaseDePrueba {

	public static void insertar(String tabla, String columnas, Object... valores) throws Exception {
		StringBuffer sql = new StringBuffer("INSERT INTO ").append(tabla).append(" (").append(columnas).append(") VALUES (?");
		for (int i = 1; i < valores.length; i++) {
			sql.append(", ?");
		}
		DataSource ds = (DataSource) new InitialContext().lookup("jdbc/ea");
		Connection con = ds.getConnection();
		try {
			PreparedStatement pstmt = con.prepareStatement(sql.append(")").toString());
			for (int i = 0; i < valores.length; i++) {
				pstmt.setObject(i + 1, valores[i]);
			}
			pstmt.executeUpdate();
			pstmt.close();
		} finally {
			// Closing in finally returns the connection even when prepare or execute throws.
			con.close();
		}
	}
}
