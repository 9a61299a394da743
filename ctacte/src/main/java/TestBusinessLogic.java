/*
 * Builds the default business-logic object through the factory singleton and prints the result of
 * getLiquidacionSaldoAFavor for one RutTO and one PeriodoTO. Any exception is printed and the
 * program ends normally.
 */
import cl.solnoria.ea.ctacte.businesslogic.BusinessLogic;
import cl.solnoria.ea.ctacte.businesslogic.BusinessLogicFactory;
import cl.solnoria.ea.ctacte.dto.PeriodoTO;
import cl.solnoria.ea.ctacte.dto.RutTO;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

public class TestBusinessLogic
{
	static BusinessLogicFactory factory = null;
	
	public TestBusinessLogic()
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
		Collection r = new java.util.ArrayList();
		try
		{	Calendar calendar = Calendar.getInstance();
			calendar.set(2003,6,28);
			calendar.getTime();
			
		// If the factory step failed, bl is still null here, so this call throws and the catch
		// below prints that stack trace.
		System.out.println(bl.getLiquidacionSaldoAFavor(new RutTO(84358900, ""), 1, 1, new PeriodoTO(200408)));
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
