/*
 * Creates DAO implementations by class name through reflection, from one lazily built shared
 * factory, with DAOImpl as the default. newInstance asks findClassLoader for the current thread's
 * context class loader and falls back to Class.forName when that loader is null. findClassLoader
 * caches the Class objects it looks up in static fields. Loading or instantiation failures are
 * rethrown wrapped in an Exception with a caught-at message.
 */
package cl.solnoria.ea.ctacte.dao;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Factory de la capa de persistencia
 */
public class DAOFactory {
    /**
     * Created on the first singlton call and reused afterwards.
     */
    static DAOFactory factory;
    private static String defaultClassName = "cl.solnoria.ea.ctacte.dao.DAOImpl";
        static Class threadClass;
    static Class daoFactoryClass;

    public static DAOFactory singlton() throws Exception {
        if (factory == null) {
            factory  = new DAOFactory();
        }
        return factory;
    }

    public DAO newInstance(String className) throws Exception {
        Class ccClass 							= null;
       ClassLoader classLoader 	  = null;
        Object instance                   = null;

        try {
            classLoader = DAOFactory.findClassLoader();
            if (classLoader == null) {
                ccClass = Class.forName(className);
            } else {
                ccClass = classLoader.loadClass(className);
            }
            // Needs a public no-argument constructor. The cast to DAO at the return is outside the
            // try, so a class that does not implement DAO surfaces as an unwrapped
            // ClassCastException.
            instance = ccClass.newInstance();
        } catch (Exception e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#newInstance");
            msg.append("\r\n\tCausa: error propagado.");
            throw new Exception(msg.toString(),e);
        }
        return (DAO)instance;
    }
    
    public DAO newInstance() throws Exception {
        return newInstance(defaultClassName);
    }


    private static ClassLoader findClassLoader() throws Exception {
        Method m = null;

        try {
            Class c = null;

            if ((c = threadClass) == null) {
                try {
                    c = Class.forName("java.lang.Thread");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                threadClass = c;
            }
            // Looks up getContextClassLoader reflectively; if the method is missing, the catch
            // returns DAOFactory's own class loader instead.
            m = c.getMethod("getContextClassLoader", null);
        } catch (NoSuchMethodException e) {
            Class c = null;
            if ((c = daoFactoryClass) == null) {
                try {
                    c = Class.forName("cl.solnoria.ea.ctacte.dao.DAOFactory");
                } catch (ClassNotFoundException e1) {
                    throw new NoClassDefFoundError(e1.getMessage());
                }
                daoFactoryClass = c; 
            }
            return c.getClassLoader();
        }
        try {
            // Invoked on the current thread, so the result depends on which thread calls
            // newInstance and may be null.
            return (ClassLoader)m.invoke(Thread.currentThread(), null);
        } catch (IllegalAccessException e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append("BusinessDelegateFactory#findClassLoader");
            msg.append("\r\n\tCausa: error propagado.");
            throw new Exception(msg.toString(),e);
        } catch (InvocationTargetException e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append("BusinessDelegateFactory#findClassLoader");
            msg.append("\r\n\tCausa: error propagado.");
            throw new Exception(msg.toString(),e);
        }
    }
}
