/*
 * Holds a year and a 1-based month, and derives from them a yyyymm number, a "yyyy/mm" text and
 * the month's last day. Every constructor with arguments fills formattedPeriodo once, and setAno
 * and setMes do not refresh it, so afterwards getFormattedPeriodo can disagree with ano and mes.
 */
package cl.solnoria.ea.ctacte.dto;

import java.util.Calendar;
import java.util.Date;

/**
 * TO que representa un periodo
 */
public class PeriodoTO {
	int ano;
    int mes;
    
    String formattedPeriodo;
    
    public PeriodoTO(){
    	super();
    }
    
    
    /**
     * @param ano
     * @param mes
     */
    public PeriodoTO(int ano, int mes) {
        super();
        this.ano = ano;
        this.mes = mes;
        this.formattedPeriodo = format();
    }

    
    /**
     * Splits yyyymm by integer division, e.g. 123405 gives ano 1234 (123405/100) and mes 5 (123405
     * - 123400).
     */
    public PeriodoTO(long periodo){
        this.ano = new Long(periodo/100).intValue();
        this.mes = new Long(periodo).intValue() - (this.ano * 100);
        this.formattedPeriodo = format();
    }
    
    public PeriodoTO(String periodo){
        // A non-numeric string makes new Long throw NumberFormatException.
        long p = new Long(periodo).longValue();
        this.ano = new Long(p/100).intValue();
        this.mes = new Long(p).intValue() - (this.ano * 100);
        this.formattedPeriodo = format();
    }
    
    /**
     * @return the ano
     */
    public int getAno() {
        return ano;
    }

    /**
	 * @return the formattedPeriodo
	 */
	public String getFormattedPeriodo() {
		return formattedPeriodo;
	}

	/**
     * @return the mes
     */
    public int getMes() {
        return mes;
    }
    /**
     * @param ano the ano to set
     */
    public void setAno(int ano) {
        this.ano = ano;
    }
    
    /**
	 * @param formattedPeriodo the formattedPeriodo to set
	 */
	public void setFormattedPeriodo(String formattedPeriodo) {
		this.formattedPeriodo = formattedPeriodo;
	}

    /**
     * @param mes the mes to set
     */
    public void setMes(int mes) {
        this.mes = mes;
    }

    public long getPeriodoLong(){
        // Inverse of the long constructor: ano 1234 and mes 5 give 123405.
        return new Integer((this.ano * 100) + this.mes).longValue();
    }
    
    public String getFechaUltimoDia8(){
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so the 1-based mes lands on day 1 of the following month,
        // and stepping back one day gives the last day of mes, e.g. mes 2 gives the first of
        // March, then the end of February, leap years included.
        calendar.set(this.ano, this.mes, 1);
        calendar.add(Calendar.DATE,-1);
        FechaTO dtoFecha = new FechaTO(calendar.getTime());
        return dtoFecha.toString8();
    }
    
    public Date getFechaUltimoDia(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(this.ano, this.mes, 1);
        calendar.add(Calendar.DATE,-1);
        return calendar.getTime();
    }
    
    public String getAnoString(){
		return new Integer(this.ano).toString();
	}
	
	public String getMesString(){
		// Left-pads to two digits: 5 becomes "005", and the last two characters give "05".
		String s = new Integer(this.mes).toString();
		s = new StringBuffer("00").append(s).toString();
		return s.substring(s.length() - 2, s.length());	
	}
    
    public String format(  ){
        return new StringBuffer(this.getAnoString()).append("/").append(this.getMesString()).toString();
    }
    
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("Periodo: ").append("\n");
        sb.append("\t").append("año: ").append(this.ano).append("\n");
        sb.append("\t").append("mes: ").append(this.mes).append("\n");
        sb.append("\n");
        return sb.toString();
    }
}
