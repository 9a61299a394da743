package com.ibm.as400.access;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the host's zoned decimal type (see AS400): one EBCDIC digit a byte (0xF0-0xF9),
 * the sign in the zone of the last byte (0xF positive, 0xD negative).
 */
public class AS400ZonedDecimal {

	private int digits;
	private int scale;

	public AS400ZonedDecimal(int digits, int scale) {
		this.digits = digits;
		this.scale = scale;
	}

	public byte[] toBytes(double value) {
		return toBytes(BigDecimal.valueOf(value));
	}

	public byte[] toBytes(Object value) {
		BigDecimal numero = ((BigDecimal) value).setScale(scale, RoundingMode.HALF_UP);
		String cifras = numero.unscaledValue().abs().toString();
		if (cifras.length() > digits) {
			throw new IllegalArgumentException("El valor " + value + " no cabe en " + digits + " digitos");
		}
		byte[] data = new byte[digits];
		int relleno = digits - cifras.length();
		for (int i = 0; i < digits; i++) {
			int cifra = i < relleno ? 0 : cifras.charAt(i - relleno) - '0';
			data[i] = (byte) (0xF0 | cifra);
		}
		if (numero.signum() < 0) {
			data[digits - 1] = (byte) (0xD0 | (data[digits - 1] & 0x0F));
		}
		return data;
	}

	/**
	 * Reads exactly digits bytes as a BigDecimal of this scale.
	 */
	public Object toObject(byte[] data) {
		if (data == null || data.length < digits) {
			throw new IllegalArgumentException("Se esperaban " + digits + " bytes");
		}
		StringBuffer cifras = new StringBuffer();
		for (int i = 0; i < digits; i++) {
			int cifra = data[i] & 0x0F;
			if (cifra > 9) {
				throw new NumberFormatException("Digito decimal zonado no valido en la posicion " + i);
			}
			cifras.append(cifra);
		}
		BigDecimal numero = new BigDecimal(new java.math.BigInteger(cifras.toString()), scale);
		return (data[digits - 1] & 0xF0) == 0xD0 ? numero.negate() : numero;
	}
}
