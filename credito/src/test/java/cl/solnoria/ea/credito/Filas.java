/*
 * Writes test rows through insertar, which credito and cuota call with a fixed table and column
 * list, and computes expected gravamenes in gravamenes, which touches no database. Each insertar
 * call looks up the data source and opens and closes its own connection.
 */
package cl.solnoria.ea.credito;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * The tests' rows, inserted through "jdbc/ea" under keys of their own (employers 991000xx,
 * workers 992000xx, offices 901-999), and the gravámenes the host computes at the stated rates:
 * interest 1.5 % and readjustment 0.3 % a month, prorated by days over 30, each rounded.
 */
class Filas {

	/**
	 * Builds one "?" per value, so valores must hold at least one; the values are bound in order
	 * with setObject.
	 */
	static void insertar(String tabla, String columnas, Object... valores) throws Exception {
		StringBuffer sql = new StringBuffer("INSERT INTO ").append(tabla).append(" (")
				.append(columnas).append(") VALUES (?");
		for (int i = 1; i < valores.length; i++) {
			sql.append(", ?");
		}
		Connection con = ((DataSource) new InitialContext().lookup("jdbc/ea")).getConnection();
		try {
			PreparedStatement ps = con.prepareStatement(sql.append(")").toString());
			for (int i = 0; i < valores.length; i++) {
				ps.setObject(i + 1, valores[i]);
			}
			ps.executeUpdate();
		} finally {
			con.close();
		}
	}

	static void credito(int oficina, long folio, long afiliado, long empresa, int estado)
			throws Exception {
		insertar("CRDTA.CSF1000", "OFIPRO, CREFOL, AFIRUT, AFIRUTDV, AFINOM, EMPRUT, CREESTPTM",
				oficina, folio, afiliado, "1", "AFILIADO " + afiliado, empresa, estado);
	}

	static void cuota(int oficina, long folio, int numero, int vencimiento, long capital,
			long interes, long abono, long saldoCapital, int estado) throws Exception {
		insertar("RCDTA.CSF200", "XOFIPRO, XCREFOL, CUONUM, CUOVENFEC, CUOMONCAP, CUOMONINT,"
				+ " CUOMONABO, CUOSALCAP, CUOEST", oficina, folio, numero, vencimiento, capital,
				interes, abono, saldoCapital, estado);
	}

	/**
	 * vencimiento must be an eight-digit yyyyMMdd int; paying on or before it, or a deuda of 0 or
	 * less, gives 0.
	 */
	static long gravamenes(long deuda, int vencimiento, LocalDate pago) {
		long dias = ChronoUnit.DAYS.between(LocalDate.parse(String.valueOf(vencimiento),
				DateTimeFormatter.BASIC_ISO_DATE), pago);
		if (dias <= 0 || deuda <= 0) {
			return 0;
		}
		// Deuda 10000 paid 10 days late gives 50 interest and 10 readjustment, 60 in all.
		return Math.round(deuda * 0.015 * dias / 30) + Math.round(deuda * 0.003 * dias / 30);
	}
}
