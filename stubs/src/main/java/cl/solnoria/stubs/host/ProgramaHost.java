package cl.solnoria.stubs.host;

import com.ibm.as400.access.ProgramParameter;

/**
 * Stand-in for a program on the IBM i host: it reads its input parameters and writes its output
 * ones, as the real program would.
 */
public interface ProgramaHost {

	public void ejecutar(ProgramParameter[] parametros) throws Exception;
}
