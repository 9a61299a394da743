/*
 * Holds a year and a one-based month, built from separate ints or from a yyyymm number or numeric
 * string, and gives back the yyyymm number or the last calendar day of that month.
 */
package cl.solnoria.ea.credito.vo;

import java.util.Calendar;
import java.util.Date;

public class PeriodoVO {
    int ano;
    int mes;
            
    public PeriodoVO(){
    }

    public PeriodoVO(int ano, int mes){
        this.ano = ano;
        this.mes = mes;
    }

    /**
     * For 123412, periodo/100 gives ano 1234, and subtracting 123400 leaves mes 12.
     */
    public PeriodoVO(long periodo){
        this.ano = (new Long(periodo/100)).intValue();
        this.mes = (new Long(periodo)).intValue() - this.ano*100;
    }

    public PeriodoVO(String periodo){
        // A non-numeric string makes the Long conversion throw NumberFormatException.
        long p = new Long(periodo);
        this.ano = (new Long(p/100)).intValue();
        this.mes = (new Long(p)).intValue() - this.ano*100;
    }

    public int getAno(){
        return this.ano;
    }
    
    public int getMes(){
        return this.mes;
    }
    
    public void setAno(int ano){
        this.ano = ano;
    }

    public void setMes(int mes){
        this.mes = mes;
    }

    public long getPeriodoLong(){
        return (new Integer(this.ano*100 + this.mes)).longValue();
    }

    public String getFechaUltimoDia8(){
        Calendar calendar = Calendar.getInstance();
        // Because mes is one-based and Calendar months are zero-based, this lands on day 1 of the
        // following month; stepping back one day gives the last day of this month, so mes 2 yields
        // the end of February and mes 12 first rolls into January of the next year.
        calendar.set(this.ano, this.mes, 1);
        calendar.add(Calendar.DATE,-1);
        FechaVO voFecha = new FechaVO(calendar.getTime());
        return voFecha.toString8();
    }
    
    public Date getFechaUltimoDia(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(this.ano, this.mes, 1);
        calendar.add(Calendar.DATE,-1);
        return calendar.getTime();
    }

    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("Año: ").append(this.ano).append("\n");
        sb.append("Mes: ").append(this.mes).append("\n");
        return sb.toString();
    }
}
