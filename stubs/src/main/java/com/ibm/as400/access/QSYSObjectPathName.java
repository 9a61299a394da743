package com.ibm.as400.access;

/**
 * Stand-in for a host object's path name (see AS400), such as /QSYS.LIB/EALIB.LIB/CRGRAV.PGM.
 */
public class QSYSObjectPathName {

	private String path;

	public QSYSObjectPathName(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
