/*
 * Manual check of the cuota query: builds the default BusinessLogic through the shared factory,
 * requests the valid cuotas for oficina de proceso 1 and folio 1001, and prints each one.
 */
import cl.solnoria.ea.credito.businesslogic.BusinessLogic;
import cl.solnoria.ea.credito.businesslogic.BusinessLogicFactory;

import java.util.Collection;
import java.util.Iterator;

public class TestDelegate {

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
            c = bl.getCuotasValidas(1, 1001L);
            Iterator it = c.iterator();
            while (it.hasNext()) {
                System.out.println(it.next().toString());
            }
        } catch (Exception e) {
            // Failures in the query or the iteration are only printed, and main then returns
            // normally.
            e.printStackTrace();
        }
    }
}
