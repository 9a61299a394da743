/*
 * Manual check of the business layer: gets the shared BusinessLogicFactory, builds its default
 * implementation by reflection, requests the valid credits for one empresa and afiliado pair, and
 * prints each element returned.
 */
import cl.solnoria.ea.credito.businesslogic.BusinessLogic;
import cl.solnoria.ea.credito.businesslogic.BusinessLogicFactory;

import java.util.Collection;
import java.util.Iterator;

public class TestBusinessLogic {

    static BusinessLogicFactory factory = null;

    public static void main(String[] args) {
        BusinessLogic bl = null;
        try {
            factory = BusinessLogicFactory.singlton();
            bl = factory.newInstance();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        Collection c = null;
        try {
            c = bl.getCreditosValidos(76000000L, 10000000L);
            Iterator it = c.iterator();
            // The raw Iterator yields Object, so each element prints through its own toString.
            while (it.hasNext()) {
                System.out.println(it.next().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
