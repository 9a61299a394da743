/*
 * Builds the DAO named by its fully qualified class name through the DAOFactory singleton and
 * prints the result of getGravamenes for two date strings and a numeric amount. Any exception is
 * printed rather than rethrown.
 */
import cl.solnoria.ea.ctacte.dao.DAO;
import cl.solnoria.ea.ctacte.dao.DAOFactory;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

public class TestDAO
{
	static DAOFactory factory = null;
	
	public TestDAO()
	{
	}
	
	public static void main(String[] args)
	{
		DAO dao = null;
		try
		{
			factory = DAOFactory.singlton();
			dao = factory.newInstance("cl.solnoria.ea.ctacte.dao.DAOImpl");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		Collection r = new java.util.ArrayList();
		try
		{
// With a failed factory step, dao is still null here and this call throws into the catch below.
System.out.println(dao.getGravamenes("20030810", "20060330", 90002.0));

			Calendar c = Calendar.getInstance();
			// Calendar months count from zero: 2 is March and 5 is June.
			c.set(2003,2,26);
            c.getTime();
			c.set(2003,5,11);
			c.getTime();
			c.set(2003,2,13);
			c.getTime();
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
