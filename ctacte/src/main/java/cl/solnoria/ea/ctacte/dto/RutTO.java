/*
 * Holds a RUT number and a separately stored check digit. Either value constructor also builds a
 * dot-grouped display string from the number, and toString joins that string to the check digit
 * with a hyphen.
 */
package cl.solnoria.ea.ctacte.dto;

public class RutTO {

	long rut;
	String formattedRut;
	String dv;
	
	public RutTO() {
	
	}
	
	public RutTO(long rut) {
		this.rut = rut;
		// formattedRut is computed only in these constructors; setRut leaves it unchanged.
		formattedRut = format();
	}
	
	public RutTO(long rut, String dv) {
		this.rut = rut;
		this.dv	= dv;
		formattedRut = format();
	}
	
	/**
	 * Groups digits in threes from the right: 1234567 gives "1.234.567". The check digit is not
	 * included.
	 */
	public String format() {
		StringBuffer sb = new StringBuffer();
		String s = (new Long(rut)).toString();
		String r = new StringBuffer(s).reverse().toString();
		for (int i = 0; i < r.length(); i++) {
			sb.insert(0, r.charAt(i));
			// The dot goes in at index 1, just after the digit prepended, once every three digits.
			// Without i != 0 the first pass would add one more dot, and 1234567 would end as
			// "1.234.567." instead of "1.234.567".
			if (i % 3 == 0 && i != 0) {
			sb.insert(1 , ".");
			}
		}
		return sb.toString();
	}
	
	public String getDv() {
		return dv;
	}

	public String getFormattedRut() {
		return formattedRut;
	}

	public long getRut() {
		return rut;
	}

	public void setDv(String dv) {
		this.dv = dv;
	}

	public void setFormattedRut(String formattedRut) {
		this.formattedRut = formattedRut;
	}

	public void setRut(long rut) {
		this.rut = rut;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("RUT: ").append("\n");
		sb.append("\t").append(formattedRut).append("-").append(dv).append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
