package cl.solnoria.ea.ctacte;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

/**
 * Expected host gravámenes at the stated rates (interest 1.5 %, readjustment 0.3 % a month, over
 * 30-day months, each rounded to whole pesos; 0 when the second date is not after the first or the
 * amount is not positive).
 */
class Esperado {

	static long interes(double monto, LocalDate desde, LocalDate hasta) {
		return gravamen(monto, 0.015, desde, hasta);
	}

	static long reajuste(double monto, LocalDate desde, LocalDate hasta) {
		return gravamen(monto, 0.003, desde, hasta);
	}

	/** Interest plus readjustment of an amount from the last day of a yyyymm period to today. */
	static long gravamenes(double monto, int periodo) {
		LocalDate desde = YearMonth.of(periodo / 100, periodo % 100).atEndOfMonth();
		return interes(monto, desde, LocalDate.now()) + reajuste(monto, desde, LocalDate.now());
	}

	private static long gravamen(double monto, double tasa, LocalDate desde, LocalDate hasta) {
		long dias = ChronoUnit.DAYS.between(desde, hasta);
		return dias <= 0 || monto <= 0 ? 0 : Math.round(monto * tasa * dias / 30);
	}
}
