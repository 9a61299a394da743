package com.ibm.as400.access;

/**
 * Stand-in for the IBM i host system of the real client (net.sf.jt400). No IBM i can be reached
 * from here: this one only keeps the host name and credentials, and ProgramCall runs the stand-in
 * host programs of cl.solnoria.stubs.host in this process. On a real host, net.sf.jt400:jt400
 * replaces this package.
 */
public class AS400 {

	private String systemName;

	/**
	 * Nothing signs on in the stand-in, so the user and password are not kept.
	 */
	public AS400(String systemName, String userId, String password) {
		this.systemName = systemName;
	}

	public String getSystemName() {
		return systemName;
	}

	/**
	 * Nothing stays connected in the stand-in, so there is nothing to close.
	 */
	public void disconnectService(int service) {
	}
}
