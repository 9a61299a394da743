package cl.solnoria.ea.ctacte;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Inserts the tests' rows through "jdbc/ea", as the DAO reads them.
 */
public class BaseDePrueba {

	public static void ejecutar(String sql, Object... valores) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("jdbc/ea");
		Connection con = ds.getConnection();
		try {
			PreparedStatement pstmt = con.prepareStatement(sql);
			for (int i = 0; i < valores.length; i++) {
				pstmt.setObject(i + 1, valores[i]);
			}
			pstmt.executeUpdate();
			pstmt.close();
		} finally {
			con.close();
		}
	}
}
