package com.ibm.as400.access;

/**
 * Stand-in for a host object's path name (see AS400), such as /QSYS.LIB/EALIB.LIB/GRAVCUO.PGM.
 */
public class QSYSObjectPathName {

	private String path;

	public QSYSObjectPathName(String path) {
		if (path == null || !path.toUpperCase().startsWith("/QSYS.LIB/")) {
			throw new IllegalArgumentException("Ruta de objeto no valida: " + path);
		}
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
