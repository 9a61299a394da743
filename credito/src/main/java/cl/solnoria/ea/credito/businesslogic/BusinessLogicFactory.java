/*
 * Creates BusinessLogic implementations from a class name by reflection. singlton() lazily keeps
 * one shared factory in a static field. newInstance loads the named class with the loader from
 * findClassLoader, or with Class.forName when that loader is null, then calls its no-argument
 * constructor. findClassLoader prefers the current thread's context loader and uses this factory's
 * own loader only when Thread has no getContextClassLoader method.
 */
package cl.solnoria.ea.credito.businesslogic;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BusinessLogicFactory {

    /**
     * Atributo de la instancia (IoC)
     */
    protected static BusinessLogicFactory factory;
    /**
     * Used by the no-argument newInstance; the named class needs an accessible no-argument
     * constructor and must implement BusinessLogic.
     */
    protected static final String defaultClassName =
        "cl.solnoria.ea.credito.businesslogic.BusinessLogicImpl";
    /**
     * Caches for the reflectively loaded Thread and factory classes, filled on first use inside
     * findClassLoader.
     */
    static Class threadClass;
    static Class factoryClass;

    //// Pattern Singlton
    public static BusinessLogicFactory singlton() {
        if (factory == null) {
            factory = new BusinessLogicFactory();
        }
        return factory;
    }

    //// Metodos

    public BusinessLogic newInstance(String className) throws Exception {
        Class ccClass = null;
        ClassLoader classLoader = null;
        Object instance = null;
        try {
            classLoader = findClassLoader();
            if (classLoader == null)
                ccClass = Class.forName(className);
            else
                ccClass = classLoader.loadClass(className);
            // Class.newInstance runs the no-argument constructor; a load or construction failure
            // goes to the catch below.
            instance = ccClass.newInstance();
        } catch (Exception e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append(this.getClass().getName()).append("#newInstance");
            msg.append("\r\n\tCausa: error propagado.");
            // The original exception stays attached as the cause, and the message names this class
            // and method.
            throw new Exception(msg.toString(), e);
        }
        // The cast sits outside the try, so a class that does not implement BusinessLogic surfaces
        // as ClassCastException rather than the wrapped Exception.
        return (BusinessLogic)instance;
    }

    public BusinessLogic newInstance() throws Exception {
        return newInstance(defaultClassName);
    }

    /**
     * Obtiene el Cargador de Clases
     * 
     * @throws Exception
     */
    private static ClassLoader findClassLoader() throws Exception {
        {
            Method m = null;
            try {
                Class c = threadClass;
                if (c == null)
                    try {
                        threadClass = c = Class.forName("java.lang.Thread");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                // Looking the method up by name means its absence throws NoSuchMethodException,
                // which selects the fallback below instead of failing.
                m = c.getMethod("getContextClassLoader", new Class[0]);
            } catch (NoSuchMethodException e) {
                Class c = factoryClass;
                if (c == null)
                    try {
                        factoryClass =
                                c = Class.forName("cl.solnoria.ea.credito.businesslogic.BusinessLogicFactory");
                    } catch (ClassNotFoundException e1) {
                        throw new NoClassDefFoundError(e1.getMessage());
                    }
                // Fallback: the loader that loaded this factory class.
                return c.getClassLoader();
            }
            try {
                // The context loader may be null, and newInstance then uses Class.forName instead.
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

}
