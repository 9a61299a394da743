/*
 * Manual check of the data layer: builds a DAO through DAOFactory by class name, then prints the
 * saldo string and every credit returned for one empresa and afiliado pair.
 */
import cl.solnoria.ea.credito.dao.DAO;
import cl.solnoria.ea.credito.dao.DAOFactory;
import cl.solnoria.ea.credito.dao.DAOImpl;

import java.util.Collection;
import java.util.Iterator;

public class TestDAO {

    static DAOFactory factory = null;

    public static void main(String[] args) {
        DAO dao = null;
        try {
            factory = DAOFactory.singlton();
            dao = factory.newInstance("cl.solnoria.ea.credito.dao.DAOImpl");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        Collection c = null;
        try {
            // Overwrites the factory-built instance with a directly constructed DAOImpl, so the
            // calls below do not depend on reflective loading.
            dao = new DAOImpl();
            System.out.println(dao.getSaldoDeudaCapital("760000000", "100000000", "20051130"));
            // Flag 7 is FLAG_CREDITO_NUEVO | FLAG_CREDITO_VIGENTE | FLAG_CREDITO_MOROSO, that is 1
            // + 2 + 4, as declared in DAO.
            c = dao.getCreditos(76000000L, 10000000L, 7);
            Iterator it = c.iterator();
            while (it.hasNext()) {
                System.out.println(it.next().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
