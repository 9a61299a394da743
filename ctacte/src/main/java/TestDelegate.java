/*
 * Runs one getListaMovimientoLiquidacion query for a fixed company, office 1, branch 1 and concept
 * 707 through the default BusinessLogic and prints the rows. If setup fails, bl stays null, the
 * query line throws NullPointerException, and that trace is printed instead.
 */
import cl.solnoria.ea.ctacte.businesslogic.BusinessLogic;
import cl.solnoria.ea.ctacte.businesslogic.BusinessLogicFactory;
import cl.solnoria.ea.ctacte.dto.FechaTO;
import cl.solnoria.ea.ctacte.dto.PeriodoTO;
import cl.solnoria.ea.ctacte.dto.RutTO;

import java.util.Collection;
import java.util.Iterator;

/**
 * Console check that prints each element of getListaMovimientoLiquidacion, one per line.
 */
public class TestDelegate
{
	static BusinessLogicFactory factory = null;
	
	public TestDelegate()
	{
	}
	
	public static void main(String[] args)
	{
		BusinessLogic bl = null;
		try
		{
			factory = BusinessLogicFactory.singlton();
			bl = factory.newInstance();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		Collection r = null;
		try
		{
// The last argument, periodoRemuneracion, is passed as null.
r = bl.getListaMovimientoLiquidacion(new RutTO(84358900, ""), 1, 1, new PeriodoTO(200304), new FechaTO(20030414), 707, null);

			Iterator it = r.iterator();
			while(it.hasNext())
				System.out.println(it.next().toString());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
