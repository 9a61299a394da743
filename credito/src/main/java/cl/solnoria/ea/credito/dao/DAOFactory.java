/*
 * Creates DAO implementations from a class name by reflection. singlton() lazily keeps one shared
 * factory in a static field. newInstance resolves a class loader through findClassLoader, loads
 * the class with it or with Class.forName when it is null, and calls the no-argument constructor.
 * The no-argument newInstance uses the default class name.
 */
package cl.solnoria.ea.credito.dao;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DAOFactory {

    /**
     * Atributo de la instancia (IoC)
     */
    static DAOFactory factory;
    /**
     * The named class needs an accessible no-argument constructor and must implement DAO.
     */
    private static String defaultClassName = "cl.solnoria.ea.credito.dao.DAOImpl";
    /**
     * Caches for the Thread and factory classes, set on first use by findClassLoader.
     */
    static Class threadClass;
    static Class factoryClass;

    //// Pattern Singlton

    public static DAOFactory singlton() throws Exception {
        if (factory == null) {
            factory = new DAOFactory();
        }
        return factory;
    }

    //// Metodos
    public DAO newInstance(String className) throws Exception {
        Class ccClass = null;
        ClassLoader classLoader = null;
        Object instance = null;
        try {
            classLoader = findClassLoader();
            if (classLoader == null)
                ccClass = Class.forName(className);
            else
                ccClass = classLoader.loadClass(className);
            // Any loading or construction failure is caught below and rethrown with the cause
            // attached.
            instance = ccClass.newInstance();
        } catch (Exception e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append(this.getClass().getName()).append("#newInstance");
            msg.append("\r\n\tCausa: error propagado.");
            throw new Exception(msg.toString(), e);
        }
        // The cast is outside the try, so a class that is not a DAO surfaces as
        // ClassCastException, not the wrapped Exception.
        return (DAO)instance;
    }

    public DAO newInstance() throws Exception {
        return newInstance(defaultClassName);
    }

    /**
     * Obtiene el Cargador de Clases
     * 
     * @throws Exception
     */
    private static ClassLoader findClassLoader() throws Exception {
        Method m = null;
        try {
            Class c = threadClass;
            if (c == null)
                try {
                    threadClass = c = Class.forName("java.lang.Thread");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            // When Thread lacks this method, NoSuchMethodException switches to the factory's own
            // loader below.
            m = c.getMethod("getContextClassLoader", new Class[0]);
        } catch (NoSuchMethodException e) {
            Class c = factoryClass;
            if (c == null)
                try {
                    factoryClass = c = Class.forName("cl.solnoria.ea.credito.dao.DAOFactory");
                } catch (ClassNotFoundException e1) {
                    throw new NoClassDefFoundError(e1.getMessage());
                }
            return c.getClassLoader();
        }
        try {
            // The context loader may be null, and newInstance then falls back to Class.forName.
            return (ClassLoader)m.invoke(Thread.currentThread(), new Object[0]);
        } catch (IllegalAccessException e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append("BusinessDelegateFactory#findClassLoader");
            msg.append("\r\n\tCausa: error propagado.");
            throw new Exception(msg.toString(), e);
        } catch (InvocationTargetException e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append("BusinessDelegateFactory#findClassLoader");
            msg.append("\r\n\tCausa: error propagado.");
            throw new Exception(msg.toString(), e);
        }
    }

}
