package com.ibm.as400.access;

/**
 * Stand-in for a host program parameter (see AS400): it keeps its input bytes and gives back at
 * most outputDataLength bytes of what the program wrote (its input bytes when it wrote nothing).
 */
public class ProgramParameter {

	private byte[] inputData;
	private byte[] outputData;
	private int outputDataLength;

	public ProgramParameter(byte[] inputData) {
		this(inputData, 0);
	}

	public ProgramParameter(byte[] inputData, int outputDataLength) {
		this.inputData = inputData;
		this.outputDataLength = outputDataLength;
	}

	public byte[] getInputData() {
		return inputData;
	}

	public void setOutputData(byte[] outputData) {
		this.outputData = outputData;
	}

	public byte[] getOutputData() {
		if (outputDataLength == 0) {
			return null;
		}
		byte[] fuente = outputData != null ? outputData : inputData;
		byte[] data = new byte[Math.min(outputDataLength, fuente.length)];
		System.arraycopy(fuente, 0, data, 0, data.length);
		return data;
	}
}
