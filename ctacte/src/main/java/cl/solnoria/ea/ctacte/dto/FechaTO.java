/*
 * Wraps a java.util.Date and converts it to and from AAAAMMDD forms: the long that getFechaLong
 * returns, the eight-character string that toString8 returns, or a ten-character string whose
 * characters at positions 4 and 7 are skipped. The string and long constructors build the date
 * through a Calendar. The getters read the fields back through a fresh Calendar on each call and
 * add one to Calendar's zero-based month.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Calendar;
import java.util.Date;

public class FechaTO {

	Date fecha;
	
	public FechaTO() {
		fecha = new Date(System.currentTimeMillis());
	}
	
	public FechaTO(Date fecha) {
		this.fecha = fecha;
	}
	
	/**
	 * Any length other than ten is read as AAAAMMDD. A shorter string throws
	 * StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
	 */
	public FechaTO(String fecha) {
		Calendar calendar = Calendar.getInstance();
		int ano = 0, mes = 0, dia = 0;
		if (fecha.length() == 10) {
			ano = new Integer(fecha.substring(0, 4)).intValue();
			mes = new Integer(fecha.substring(5, 7)).intValue();
			dia = new Integer(fecha.substring(8, 10)).intValue();
		}
		else { // AAAAMMDD
			ano = new Integer(fecha.substring(0, 4)).intValue();
			mes = new Integer(fecha.substring(4, 6)).intValue();
			dia = new Integer(fecha.substring(6, 8)).intValue();
		}
		// Calendar months are zero-based, hence mes - 1. The hours, minutes and seconds keep the
		// values of the moment of construction.
		calendar.set(ano, mes - 1, dia);
		this.fecha = calendar.getTime();
	}
	
	public FechaTO(long fecha) {
		int ano, mes, dia;
		ano = new Long(fecha / 10000).intValue();
		// Dividing by 100 keeps AAAAMM, and subtracting ano*100 leaves MM. The next line then
		// removes AAAA0000 and MM00 to leave DD.
		mes = new Long(fecha / 100).intValue() - (ano*100);
		dia = new Long(fecha).intValue() - ((10000 * ano) + (100 * mes));
		Calendar calendar = Calendar.getInstance();
		calendar.set(ano, mes - 1, dia);
		this.fecha = calendar.getTime();
	}
	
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
		// Prefixing two zeros and keeping the last two characters pads single digits, so month 7
		// becomes 007 and then 07.
		s = new StringBuffer("00").append(s).toString();
		return s.substring(s.length() - 2, s.length());
	}

	public String getDia() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		int dia = calendar.get(Calendar.DATE);
		String s = new Integer(dia).toString();
		s = new StringBuffer("00").append(s).toString();
		return s.substring(s.length() - 2, s.length());
	}
	
	/**
	 * @return Returns the fecha.
	 */
	public Date getFecha() {
		return fecha;
	}
	/**
	 * @param fecha The fecha to set.
	 */
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
	
	public long getFechaLong() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		int ano = calendar.get(Calendar.YEAR);
		int mes = calendar.get(Calendar.MONTH) + 1;
		int dia = calendar.get(Calendar.DATE);
		return ((10000 * ano) + (100 * mes) + dia);
	}
	
	public String toString8() {
		StringBuffer sb = new StringBuffer();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		String year = new Integer(calendar.get(Calendar.YEAR)).toString();
		String month = new Integer(calendar.get(Calendar.MONTH) + 1).toString();
		String day = new Integer(calendar.get(Calendar.DATE)).toString();
		sb.append(fillWith(year, '0', 4));
		sb.append(fillWith(month, '0', 2));
		sb.append(fillWith(day, '0', 2));
		return sb.toString();
	}
	
	/**
	 * Left-pads with c until length is reached. A string that is already that long or longer comes
	 * back unchanged.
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
