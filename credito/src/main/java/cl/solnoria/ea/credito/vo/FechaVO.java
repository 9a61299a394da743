/*
 * Holds a single java.util.Date and converts it to and from the eight-digit year-month-day form,
 * both as a long and as a zero-padded string. The parsing constructors build the Date through
 * Calendar, and getFechaLong and toString8 read the same year, month and day fields back, so a
 * valid date parsed and printed gives the same digits.
 */
package cl.solnoria.ea.credito.vo;

import java.util.Calendar;
import java.util.Date;

public class FechaVO {
    
    Date fecha;
    
    public FechaVO(){
        // Captures the current instant, time of day included.
        this.fecha = new Date(System.currentTimeMillis());
    }

    
    public FechaVO(Date fecha){
        this.fecha = fecha;
    }

    public FechaVO(String fecha){
        // Digits 0-3 are read as year, 4-5 as month and 6-7 as day, and a string shorter than
        // eight characters makes substring throw; the month is lowered by one because Calendar
        // months start at zero.
        StringBuffer sb = new StringBuffer(fecha);
        int ano = (new Integer(sb.substring(0,4))).intValue();
        int mes = (new Integer(sb.substring(4,6))).intValue();
        mes = mes -1;
        int dia = (new Integer(sb.substring(6,8))).intValue();
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the hour, minutes and seconds of the moment of
        // construction remain in the Date.
        calendar.set(ano, mes, dia);
        this.fecha = calendar.getTime();
    }

    public FechaVO(long fecha){
        // Splits the digits arithmetically: for 12345678, ano is 1234, fecha/100 is 123456 so mes
        // is 56, and dia is 12345678 - 12340000 - 5600 = 78.
        int ano = (new Long(fecha/10000)).intValue();
        int mes = (new Long(fecha/100)).intValue() - ano*100;
        int dia = (new Long(fecha)).intValue() - ano*10000 - mes*100;
        Calendar calendar = Calendar.getInstance();
        calendar.set(ano, mes-1, dia);
        this.fecha = calendar.getTime();
    }
                   

    public Date getFecha(){
        return this.fecha;
    }
    
    public void setFecha(Date fecha){
        this.fecha = fecha;
    }
    
    public long getFechaLong(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.fecha);
        int ano = calendar.get(Calendar.YEAR);
        int mes = calendar.get(Calendar.MONTH) + 1;
        int dia = calendar.get(Calendar.DAY_OF_MONTH);
        return (ano*10000 + mes*100 + dia);
                                            
    }

    public String toString8(){
        StringBuffer sb = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.fecha);
        String year = (new Integer(calendar.get(Calendar.YEAR))).toString();
        String month = (new Integer(calendar.get(Calendar.MONTH) + 1)).toString();
        String day = (new Integer(calendar.get(Calendar.DAY_OF_MONTH))).toString();
        sb.append(fillWith(year,'0',4));
        sb.append(fillWith(month,'0',2));
        sb.append(fillWith(day,'0',2));
        return sb.toString();
    }
    
    /**
     * Left-pads value with fill up to length, so month 3 becomes "03"; a value already that long
     * or longer is returned unchanged.
     */
    String fillWith(String value, char fill, int length){
        StringBuffer sb = new StringBuffer(value);
        while (sb.length() < length)
            sb.insert(0,fill);
        return sb.toString();
    }
    
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("Fecha: ").append("\n");
        sb.append(toString8());
        return sb.toString();
    }
}
