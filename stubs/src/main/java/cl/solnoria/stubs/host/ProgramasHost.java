package cl.solnoria.stubs.host;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's program library: the stand-in program of each program path named in
 * servicios.xml.
 */
public class ProgramasHost {

	private static final Map programas = new HashMap();

	static {
		programas.put("/QSYS.LIB/EALIB.LIB/CRGRAV.PGM", new Gravamenes(3));
		programas.put("/QSYS.LIB/EALIB.LIB/CRSALFIN.PGM", new SaldoDeudaCapital());
		programas.put("/QSYS.LIB/EALIB.LIB/CCGRAV.PGM", new Gravamenes(0));
	}

	public static ProgramaHost buscar(String path) {
		return (ProgramaHost) programas.get(path);
	}
}
