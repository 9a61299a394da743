/*
 * Wraps a java.util.Date and converts it to and from calendar-day forms: a yyyy-mm-dd or yyyymmdd
 * string, a yyyymmdd long, and zero-padded year, month and day strings. Every conversion goes
 * through Calendar.getInstance(), so the default time zone decides which day is read back.
 */
package cl.solnoria.ea.credito.dto;

import java.util.Calendar;
import java.util.Date;

public class FechaTO {
	
	Date fecha;
		
	/**
	 * Takes the current instant, time of day included.
	 */
	public FechaTO() {
		super();
		fecha = new Date(System.currentTimeMillis());
	}
	
	public FechaTO(Date fecha) {
		super();
		this.fecha = fecha;
	}
	
	/**
	 * Only the length is checked: exactly 10 characters is read as yyyy-mm-dd, anything else as
	 * yyyymmdd; a non-numeric field makes Integer throw NumberFormatException.
	 */
	public FechaTO(String fecha){
		Calendar calendar = Calendar.getInstance();
		int ano = 0;
		int mes = 0;
		int dia = 0;
		if(fecha.length()== 10) {
			// yyyy-mm-dd
			ano = new Integer(fecha.substring(0,4)).intValue();
			mes = new Integer(fecha.substring(5,7)).intValue();
			dia = new Integer(fecha.substring(8,10)).intValue();
		} else {
			// yyyymmdd
			ano = new Integer(fecha.substring(0,4)).intValue();
			mes = new Integer(fecha.substring(4,6)).intValue();
			dia = new Integer(fecha.substring(6,8)).intValue();
		}		
		// Calendar months count from zero, so "2005-12-15" sets month 11; set(y, m, d) leaves
		// hour, minute and second at the current clock time.
		calendar.set(ano, mes - 1, dia);
		this.fecha = calendar.getTime();
	}
	
	/**
	 * Splits yyyymmdd arithmetically: 20051215 gives ano 2005, mes 200512 - 200500 = 12, dia
	 * 20051215 - 20050000 - 1200 = 15.
	 */
	public FechaTO(long fecha){
		int ano = 0;
		int mes = 0;
		int dia = 0;
		ano = new Long(fecha / 10000).intValue();
		mes = new Long(fecha / 100).intValue() - (ano * 100);
		dia = new Long(fecha).intValue() - (ano * 10000) - (mes * 100);
		Calendar calendar = Calendar.getInstance();		
		calendar.set(ano, mes - 1, dia);
		this.fecha = calendar.getTime();
	}
	
	public String getAno(){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		int ano = calendar.get(Calendar.YEAR);
		return new Integer(ano).toString();
	}
	
	public String getMes(){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		int mes = calendar.get(Calendar.MONTH) + 1;
		String s = new Integer(mes).toString();
		// Prefixes "00" and keeps the last two characters, so month 7 becomes "007" and then "07".
		s = new StringBuffer("00").append(s).toString();
		return s.substring(s.length() - 2 , s.length());
	}
	
	public String getDia(){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		int dia = calendar.get(Calendar.DATE);
		String s = new Integer(dia).toString();
		s = new StringBuffer("00").append(s).toString();
		return s.substring(s.length() - 2 , s.length());
	}
	
	public Date getFecha() {
		return fecha;
	}
	
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
	
	/**
	 * Inverse of the long constructor: 15 Dec 2005 gives 20051215.
	 */
	public long getFechaLong(){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		int ano = calendar.get(Calendar.YEAR);
		int mes = calendar.get(Calendar.MONTH) + 1;
		int dia = calendar.get(Calendar.DATE);
		return (ano * 10000) + (mes * 100) + dia;
	}
	
	/**
	 * Convierte la Fecha en un String formateado en 8 dígitos: 
	 * 20051215
	 * 
	 * @return fecha formateada en 8 dígitos
	 */
	public String toString8(){	
		StringBuffer sb = new StringBuffer();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fecha);
		String year = new Integer(calendar.get(Calendar.YEAR)).toString();
		String month = new Integer(calendar.get(Calendar.MONTH) + 1).toString();
		String day = new Integer(calendar.get(Calendar.DATE)).toString();
		sb.append(fillWith(year,'0',4));
		sb.append(fillWith(month,'0',2));
		sb.append(fillWith(day,'0',2));
		return sb.toString();
	}

	/**
	 * Left-pads s with c until it reaches length; longer input comes back unchanged.
	 */
	String fillWith(String s, char c, int length){
		StringBuffer sb = new StringBuffer(s);
		while(sb.length() < length){
			sb.insert(0,c);
		}
		return sb.toString();
	}
		
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Fecha: ").append(fecha).append("\n");
		sb.append("\n");
		return sb.toString();
	}		
}
