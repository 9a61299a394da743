package cl.solnoria.stubs.host;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * The rates of the stand-in host programs: interest 1.5 % and readjustment 0.3 % a month,
 * prorated by the days between the two dates over 30-day months, rounded to whole pesos; 0 when
 * the second date is not after the first or the amount is not positive.
 */
public class Tasas {

	public static final double INTERES_MENSUAL = 0.015;
	public static final double REAJUSTE_MENSUAL = 0.003;

	private static final long MILIS_DIA = 24L * 60 * 60 * 1000;

	/** Days from desde to hasta, both yyyymmdd. */
	static long dias(long desde, long hasta) throws ParseException {
		SimpleDateFormat formato = new SimpleDateFormat("yyyyMMdd");
		formato.setLenient(false);
		formato.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
		long inicio = formato.parse(String.valueOf(desde)).getTime();
		long fin = formato.parse(String.valueOf(hasta)).getTime();
		return (fin - inicio) / MILIS_DIA;
	}

	static long gravamen(double monto, double tasaMensual, long desde, long hasta)
			throws ParseException {
		long dias = dias(desde, hasta);
		if (dias <= 0 || monto <= 0) {
			return 0;
		}
		return Math.round(monto * tasaMensual * dias / 30);
	}

	public static long interes(double monto, long desde, long hasta) throws ParseException {
		return gravamen(monto, INTERES_MENSUAL, desde, hasta);
	}

	public static long reajuste(double monto, long desde, long hasta) throws ParseException {
		return gravamen(monto, REAJUSTE_MENSUAL, desde, hasta);
	}
}
