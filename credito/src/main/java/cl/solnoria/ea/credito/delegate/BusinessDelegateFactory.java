/*
 * Builds BusinessDelegate instances by loading a class by name and calling its no-argument
 * constructor. It uses the thread context class loader when one is found and Class.forName
 * otherwise. findClassLoader resolves that loader reflectively and caches the Class objects it
 * looks up in threadClass and factoryClass.
 */
package cl.solnoria.ea.credito.delegate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BusinessDelegateFactory {

	protected static BusinessDelegateFactory factory;
	private static String defaultClassName = "cl.solnoria.ea.credito.delegate.BusinessDelegateImpl";


	protected BusinessDelegateFactory() {
		super();
	}

	public static BusinessDelegateFactory singlton () {
		if ( factory == null )
			factory = new BusinessDelegateFactory();

		return factory;
	}

	public BusinessDelegate newInstance(String className) throws Exception {

		Class ccClass = null;
		ClassLoader classLoader = null;
		Object instance = null;

		try {

			// A null loader, meaning no context loader is set, falls back to Class.forName, which
			// loads through this class's own defining loader.
			classLoader = BusinessDelegateFactory.findClassLoader();
			if ( classLoader == null )
				ccClass = Class.forName(className);
			else
				ccClass = classLoader.loadClass(className);
			// The class needs an accessible no-argument constructor. Any failure in loading or
			// constructing is wrapped in an Exception whose message names this class and
			// #newInstance, with the original kept as the cause.
			instance = ccClass.newInstance();

		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#newInstance");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

		// The cast sits outside the try, so a class that does not implement BusinessDelegate
		// surfaces as an unwrapped ClassCastException.
		return (BusinessDelegate) instance;
	}

	public BusinessDelegate newInstance() throws Exception {
		return newInstance(defaultClassName);
	}

	private static ClassLoader findClassLoader() throws Exception {

		Method method = null;

		try {

			Class clazz = BusinessDelegateFactory.threadClass;
			if ( clazz == null ) {
				try {
					clazz = Class.forName("java.lang.Thread");
				}
				catch ( ClassNotFoundException e ) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				BusinessDelegateFactory.threadClass = clazz;
			}
			// If Thread has no getContextClassLoader, the NoSuchMethodException branch returns the
			// loader that defined this factory instead.
			method = clazz.getMethod("getContextClassLoader", null);
		}
		catch ( NoSuchMethodException e ) {
			Class clazz = BusinessDelegateFactory.factoryClass;
			if ( clazz == null ) {
				try {
					clazz = Class.forName("cl.solnoria.ea.credito.delegate.BusinessDelegateFactory");
				}
				catch ( ClassNotFoundException e1 ) {
					throw new NoClassDefFoundError(e1.getMessage());
				}
				BusinessDelegateFactory.factoryClass = clazz;
			}
			return clazz.getClassLoader();
		}

		try {
			// Calls getContextClassLoader on the current thread. Reflection failures are rethrown
			// wrapped, with a message naming ClassLoader#newInstance.
			return (ClassLoader) method.invoke(Thread.currentThread());
		}
		catch ( IllegalAccessException e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append("ClassLoader").append("#newInstance");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
		catch ( InvocationTargetException e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append("ClassLoader").append("#newInstance");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	static Class threadClass = null;
	static Class factoryClass = null;

}
