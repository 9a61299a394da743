package cl.solnoria.stubs.host;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.ProgramParameter;

/**
 * Stand-in for the host program of service 5: saldo deuda capital para finiquito. Parameters, all
 * text: rut deudor (10), rut empresa (10), date yyyymmdd (8), flag (left as sent), then it writes
 * the result (340). A rut is its number and check digit, zero-padded ("012345678K"); a shorter one,
 * such as the 9 characters TestDAO sends, is read alike: blanks trimmed, the last character is the
 * check digit (not verified), the rest the number.
 * <P>
 * The result holds one 34-character record per credit of that debtor with that employer in states
 * 0, 1, 2 (CRDTA.CSF1000), by office and folio, at most ten, the rest blank: office (3), folio (8),
 * folio check digit (1: modulo 11 as for ruts, K for 10), first and last unpaid cuota (2 + 2: the
 * lowest and highest of its cuotas in RCDTA.CSF200 in a state other than 9), capital balance (9:
 * the capital of those unpaid cuotas), gravámenes (9: interest plus readjustment from Tasas on
 * capital + interés - abono of each cuota in states 2 to 6, from its due date to the given date),
 * digits zero-padded.
 */
public class SaldoDeudaCapital implements ProgramaHost {

	public void ejecutar(ProgramParameter[] parametros) throws Exception {
		AS400Text rutText = new AS400Text(10, null);
		long deudor = rut((String) rutText.toObject(parametros[0].getInputData()));
		long empresa = rut((String) rutText.toObject(parametros[1].getInputData()));
		long fecha = Long.parseLong(((String) new AS400Text(8, null).toObject(parametros[2]
				.getInputData())).trim());
		StringBuffer resultado = new StringBuffer();
		Connection con = ((DataSource) new InitialContext().lookup("jdbc/ea")).getConnection();
		try {
			PreparedStatement creditos = con.prepareStatement("SELECT OFIPRO, CREFOL FROM CRDTA.CSF1000"
					+ " WHERE AFIRUT = ? AND EMPRUT = ? AND CREESTPTM IN (0, 1, 2) ORDER BY OFIPRO, CREFOL");
			creditos.setLong(1, deudor);
			creditos.setLong(2, empresa);
			ResultSet rs = creditos.executeQuery();
			PreparedStatement cuotas = con.prepareStatement("SELECT CUONUM, CUOVENFEC, CUOMONCAP,"
					+ " CUOMONINT, CUOMONABO, CUOEST FROM RCDTA.CSF200 WHERE XOFIPRO = ? AND XCREFOL = ?"
					+ " AND CUOEST <> 9 ORDER BY CUONUM");
			for (int n = 0; n < 10 && rs.next(); n++) {
				cuotas.setInt(1, rs.getInt(1));
				cuotas.setLong(2, rs.getLong(2));
				ResultSet rc = cuotas.executeQuery();
				int primera = 0;
				int ultima = 0;
				long capital = 0;
				long gravamenes = 0;
				while (rc.next()) {
					if (primera == 0) {
						primera = rc.getInt(1);
					}
					ultima = rc.getInt(1);
					capital += rc.getLong(3);
					if (rc.getInt(6) >= 2 && rc.getInt(6) <= 6) {
						double deuda = rc.getLong(3) + rc.getLong(4) - rc.getLong(5);
						gravamenes += Tasas.interes(deuda, rc.getLong(2), fecha)
								+ Tasas.reajuste(deuda, rc.getLong(2), fecha);
					}
				}
				rc.close();
				resultado.append(String.format("%03d%08d%c%02d%02d%09d%09d", rs.getInt(1),
						rs.getLong(2), digito(rs.getLong(2)), primera, ultima, capital, gravamenes));
			}
		} finally {
			con.close();
		}
		parametros[4].setOutputData(new AS400Text(340, null).toBytes(resultado.toString()));
	}

	static long rut(String texto) {
		String rut = texto.trim();
		return Long.parseLong(rut.substring(0, rut.length() - 1));
	}

	/** Check digit modulo 11: digits from the right times 2 to 7 in turn; 11 gives 0, 10 gives K. */
	static char digito(long numero) {
		int suma = 0;
		for (int factor = 2; numero > 0; numero /= 10, factor = factor == 7 ? 2 : factor + 1) {
			suma += (numero % 10) * factor;
		}
		int resto = 11 - suma % 11;
		return resto == 11 ? '0' : resto == 10 ? 'K' : (char) ('0' + resto);
	}
}
