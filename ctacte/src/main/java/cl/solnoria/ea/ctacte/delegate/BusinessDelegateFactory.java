package cl.solnoria.ea.ctacte.delegate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This is a singleton factory that loads the BusinessDelegate implementation by class name through
 * reflection.
 */
public class BusinessDelegateFactory {

	protected static BusinessDelegateFactory factory;

	private static String defaultClassName = "cl.solnoria.ea.ctacte.delegate.BusinessDelegateImpl";

	static Class threadClass;

	static Class factoryClass;

	protected BusinessDelegateFactory() {
	}

	/**
	 * Returns a Singleton of the BusinessDelegateFactory.
	 * 
	 * @return the factory instance.
	 */
	public static BusinessDelegateFactory singlton() {
		// The instance is created lazily without locking. The factory holds no instance fields, so
		// an extra instance made by concurrent first callers behaves the same and is simply
		// replaced.
		if(factory == null){
			factory = new BusinessDelegateFactory();
		}
		return factory;
	}

	/**
	 * Creates an instance of the BusinessDelegate implementation from the
	 * class name.
	 * 
	 * @param className the BusinessDelegate implementation class name.
	 * @return a BusinessDelegate implementation.
	 * @throws Exception if the factory cannot instance the BusinessDelegate.
	 */
	public BusinessDelegate newInstance(String className) throws Exception {
		Class ccClass = null;
		ClassLoader classLoader = null;
		Object instance = null;
		try {
			classLoader = this.findClassLoader();
			// When the context lookup yields null, Class.forName resolves the name against this
			// class's own loader.
			if(classLoader == null){
				ccClass = Class.forName(className);
			}else{
				ccClass = classLoader.loadClass(className);
			}
			// This needs an accessible no-argument constructor. A missing class or a failed
			// construction is wrapped with this method's name.
			instance = ccClass.newInstance();
		} catch(Exception e){
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(this.getClass().getName()).append("#newInstance");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
		// This cast lies outside the try block. A class that does not implement BusinessDelegate
		// throws an unwrapped ClassCastException here.
		return (BusinessDelegate)instance;
	}
	
	/**
	 * Creates an instance of the BusinessDelegate implementation by default.
	 * 
	 * @return a BusinessDelegate implementation.
	 * @throws Exception if the factory cannot instance the BusinessDelegate.
	 */
	public BusinessDelegate newInstance() throws Exception {
		return this.newInstance(defaultClassName);
	}
	
	/**
	 * Finds the context class loader of the current thread, falling back to
	 * the loader of this class when that lookup is not available.
	 * 
	 * @return a ClassLoader instance.
	 * @throws Exception if error occurs.
	 */
	private static ClassLoader findClassLoader() throws Exception {
		Method getContextClassLoaderMethod = null;
		try{
			// The Thread class is cached in a static field after the first lookup, so later calls
			// skip Class.forName.
			Class clazz = BusinessDelegateFactory.threadClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("java.lang.Thread");					
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				BusinessDelegateFactory.threadClass = clazz;
			}
			// If getContextClassLoader cannot be found, the NoSuchMethodException branch falls
			// back to this class's own loader.
			getContextClassLoaderMethod = clazz.getMethod("getContextClassLoader", (Class[])null);
		}catch(NoSuchMethodException e){
			Class clazz = BusinessDelegateFactory.factoryClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("cl.solnoria.ea.ctacte.delegate.BusinessDelegateFactory");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				BusinessDelegateFactory.factoryClass = clazz;
			}
			return clazz.getClassLoader();
		}
		try{
			// The loader belongs to the calling thread, so the same class name can resolve
			// differently on different threads.
			return  (ClassLoader)getContextClassLoaderMethod.invoke(Thread.currentThread(), (Object[])null);
		} catch(IllegalAccessException e){
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append("ClassLoader").append("#newInstance");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);			
		}catch(InvocationTargetException e){
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append("ClassLoader").append("#newInstance");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);			
		}
	}
	
}
