package cl.solnoria.ea.ctacte.businesslogic;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implementación del patrón Factory, capa de negocio
 */
public class BusinessLogicFactory
{
	/**
	 * Shared instance, created on the first call to singlton().
	 */
	protected static BusinessLogicFactory factory;

	protected static final String defaultClassName = "cl.solnoria.ea.ctacte.businesslogic.BusinessLogicImpl";
	
	/**
	 * Class objects cached for the reflective lookups in findClassLoader() and filled on first
	 * use.
	 */
	static Class threadClass;

	static Class factoryClass;
	
	public BusinessLogicFactory()
	{
	}
	
	public static BusinessLogicFactory singlton()
	{
		if(factory == null)
			factory = new BusinessLogicFactory();
		return factory;
	}
	
	/**
	 * Permite especificar la clase parametro (propia), la que debe implementar interfaz BusinessLogic como base para el objeto
	 * devuelto.
	 * @param className Clase propia, la que debe implementar interfaz BusinessLogic
	 */
	public BusinessLogic newInstance(String className) throws Exception
	{
		Class ccClass = null;
		ClassLoader classLoader = null;
		Object instance = null;
	
		try
		{
			classLoader = findClassLoader();

			// With no context loader, Class.forName resolves the name through the loader of this
			// class.
			if(classLoader == null)
			{
				ccClass = Class.forName(className);
			}
			else
			{
				ccClass = classLoader.loadClass(className);
			}

			// Requires an accessible no-argument constructor. A class that does not implement
			// BusinessLogic fails at the cast below with ClassCastException, outside this try, so
			// that error is not wrapped.
			instance = ccClass.newInstance();
		}
		catch(Exception e)
		{
			// Any loading or construction failure is rethrown as a plain Exception, with the
			// original kept as its cause.
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#newInstance");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
		
		return (BusinessLogic) instance;
	}

	/**
	 * Devuelve un objeto basado en la clase por defecto, la que debe implementar la interfaz BusinessLogic
	 * @return Objeto BusinessLogic
	 */
	public BusinessLogic newInstance() throws Exception
	{
		return newInstance(defaultClassName);	
	}

	/**
	 * Obtiene el class loader del hilo actual; si no existe getContextClassLoader usa el de esta clase.
	 */
	private static ClassLoader findClassLoader() throws Exception
	{
		Method m = null;
		try
		{
			Class clazz = threadClass;
	
			if (clazz == null)
			{
				try
				{
					clazz = Class.forName("java.lang.Thread");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
				threadClass = clazz;
			}
	
			// If Thread has no getContextClassLoader method, the catch below returns the loader of
			// this factory class.
			m = clazz.getMethod("getContextClassLoader", null);
		}
		catch (NoSuchMethodException e)
		{
			Class clazz = factoryClass;
	
			if (clazz == null)
			{
				try
				{
					clazz = Class.forName("cl.solnoria.ea.ctacte.businesslogic.BusinessLogicFactory");
				}
				catch (ClassNotFoundException e2)
				{
					throw new NoClassDefFoundError(e2.getMessage());
				}
				factoryClass = clazz;
			}
	
			return clazz.getClassLoader();
		}
	
		try
		{
			// This can return null when the thread has no context loader, which newInstance
			// handles by using Class.forName.
			return (ClassLoader) m.invoke(Thread.currentThread(), null);
		}
		catch (IllegalAccessException e)
		{
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append("BusinessDelegateFactory#findClassLoader");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
		catch (InvocationTargetException e)
		{
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append("BusinessDelegateFactory#findClassLoader");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}
}
