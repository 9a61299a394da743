/*
 * Contract for reading configuration from a stream and then returning the entries it collected.
 */
package cl.solnoria.common;

import java.io.InputStream;
import java.util.Collection;

public interface ConfigFileReader {

	public void read(InputStream file) throws Exception;
    public Collection getConfigInfo();

}
