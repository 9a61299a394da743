/*
 * Wraps a java.util.Date and converts it to and from year-month-day forms: a dashed or compact
 * string, a yyyymmdd long and zero-padded text parts. Every conversion goes through a Calendar in
 * the default time zone. The string and long constructors set only the year, month and day, so the
 * time of day is the one at construction.
 */
package cl.solnoria.ea.ctacte.businesslogic;

import java.util.Calendar;
import java.util.Date;

public class Fecha {
	Date fecha;
	public Fecha() {
		fecha = new Date(System.currentTimeMillis());
	}
	public Fecha(Date fecha) {
		this.fecha = fecha;
	}
	public Fecha(String fecha) {
		// getInstance starts at the current instant, and set below replaces only the date fields,
		// so hours, minutes and seconds stay as they were.
		Calendar calendar = Calendar.getInstance();
		int ano = 0;
		int mes = 0;
		int dia = 0;
		// formato: aaaa-mm-dd
		if (fecha.length() == 10) {
			ano = new Integer(fecha.substring(0, 4)).intValue();
			mes = new Integer(fecha.substring(5, 7)).intValue();
			dia = new Integer(fecha.substring(8, 10)).intValue();
		// 0123456789
		// aaaammdd
		} else {
			// Any length other than ten is read as compact, from the first eight characters.
			// Shorter input throws StringIndexOutOfBoundsException, and non-digits throw
			// NumberFormatException.
			ano = new Integer(fecha.substring(0, 4)).intValue();
			mes = new Integer(fecha.substring(4, 6)).intValue();
			dia = new Integer(fecha.substring(6, 8)).intValue();
		}
		// Calendar months start at zero. Because Calendar is lenient by default, an out-of-range
		// month or day rolls into the next month or year instead of failing.
		calendar.set(ano, mes - 1, dia);
		this.fecha = calendar.getTime();
	}
	public Fecha(long fecha) {
		// Splits yyyymmdd with arithmetic: 12340506 gives ano 1234, mes 123405 - 123400 = 5 and
		// dia 12340506 - 12340000 - 500 = 6.
		int ano = new Long(fecha / 10000).intValue();
		int mes = new Long(fecha / 100).intValue() - ano * 100;
		int dia = new Long(fecha).intValue() - ano * 10000 - mes * 100;;
		Calendar calendar = Calendar.getInstance();
		calendar.set(ano, mes - 1, dia);
		this.fecha = calendar.getTime();
	}
	/**
	 * The year is returned unpadded, unlike in toString8.
	 */
	public String getAno() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		int ano = calendar.get(Calendar.YEAR);
		return new Integer(ano).toString();
	}
	public String getMes() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		int mes = calendar.get(Calendar.MONTH) + 1;
		String s = new Integer(mes).toString();
		// Prepending two zeros and keeping the last two characters pads to width two, so 7 becomes
		// 007 and then 07.
		s = new StringBuffer("00").append(s).toString();
		return s.substring(s.length() - 2, s.length());		
	}
	public String getDia() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		int dia = calendar.get(Calendar.DAY_OF_MONTH);
		String s = new Integer(dia).toString();
		s = new StringBuffer("00").append(s).toString();
		return s.substring(s.length() - 2, s.length());		
	}
	public Date getFecha() {
		return fecha;
	}
	public void setFecha(Date date) {
		fecha = date;
	}
	/**
	 * Inverse of the long constructor: packs the date back into a single yyyymmdd number.
	 */
	public long getFechaLong() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		int ano = calendar.get(Calendar.YEAR);
		int mes = calendar.get(Calendar.MONTH) + 1;
		int dia = calendar.get(Calendar.DAY_OF_MONTH);
		return ano * 10000 + mes * 100 + dia;
	}
	public String toString8() {
		StringBuffer sb = new StringBuffer();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		String year = new Integer(calendar.get(Calendar.YEAR)).toString();
		String month = new Integer(calendar.get(Calendar.MONTH) + 1).toString();
		String day = new Integer(calendar.get(Calendar.DAY_OF_MONTH)).toString();
		sb.append(fillWith(year, '0', 4));
		sb.append(fillWith(month, '0', 2));
		sb.append(fillWith(day, '0', 2));
		return sb.toString();
	}
	/**
	 * Left-pads with c up to length; longer input comes back unchanged.
	 */
	String fillWith(String s, char c, int length) {
		StringBuffer sb = new StringBuffer(s);
		while (sb.length() < length) {
			sb.insert(0, c);
		}
		return sb.toString();
	}	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Fecha: ").append(toString8()).append("\n");
		sb.append("\n");
		return sb.toString();
	}	
}
