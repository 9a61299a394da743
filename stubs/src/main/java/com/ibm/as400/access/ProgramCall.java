package com.ibm.as400.access;

import cl.solnoria.stubs.host.ProgramaHost;
import cl.solnoria.stubs.host.ProgramasHost;

/**
 * Stand-in for a host program call (see AS400): run() runs, in this process, the stand-in host
 * program registered in cl.solnoria.stubs.host.ProgramasHost for the program path.
 */
public class ProgramCall {

	private AS400 system;
	private String program;
	private ProgramParameter[] parameterList;
	private AS400Message[] messageList = new AS400Message[0];

	public ProgramCall(AS400 system) {
		this.system = system;
	}

	public void setProgram(String program, ProgramParameter[] parameterList) {
		this.program = program;
		this.parameterList = parameterList;
	}

	/**
	 * Returns false, with the reason in getMessageList, for an unknown program or one that fails.
	 */
	public boolean run() {
		ProgramaHost programa = ProgramasHost.buscar(program);
		if (programa == null) {
			messageList = new AS400Message[] { new AS400Message("Programa " + program
					+ " no encontrado en " + system.getSystemName()) };
			return false;
		}
		try {
			programa.ejecutar(parameterList);
		} catch (Exception e) {
			messageList = new AS400Message[] { new AS400Message("Programa " + program + ": "
					+ e.getMessage()) };
			return false;
		}
		messageList = new AS400Message[0];
		return true;
	}

	public AS400Message[] getMessageList() {
		return messageList;
	}
}
