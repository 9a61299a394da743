package com.ibm.as400.access;

import java.nio.charset.Charset;

/**
 * Stand-in for the host's fixed-length text type (see AS400): a value of exactly length bytes
 * in EBCDIC (CCSID 37), padded with blanks.
 */
public class AS400Text {

	private static final Charset EBCDIC = Charset.forName("IBM037");

	private int length;

	public AS400Text(int length, AS400 system) {
		this.length = length;
	}

	public byte[] toBytes(Object value) {
		StringBuffer sb = new StringBuffer((String) value);
		if (sb.length() > length) {
			throw new IllegalArgumentException("Texto de largo " + sb.length() + " no cabe en " + length);
		}
		while (sb.length() < length) {
			sb.append(' ');
		}
		return sb.toString().getBytes(EBCDIC);
	}

	/**
	 * Reads exactly length bytes; a shorter array is an error.
	 */
	public Object toObject(byte[] data) {
		if (data == null || data.length < length) {
			throw new IllegalArgumentException("Se esperaban " + length + " bytes, llegaron "
					+ (data == null ? 0 : data.length));
		}
		return new String(data, 0, length, EBCDIC);
	}
}
