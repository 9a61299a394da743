/*
 * Looks up a Definition by its numeric id in a collection given at construction.
 */
package cl.solnoria.common;

import java.util.Collection;
import java.util.Iterator;

public class DefinitionHelper {

	private Collection definitions;

	public DefinitionHelper() {

	}
	// construtor
	public DefinitionHelper( Collection definitions ) {
		this.definitions = definitions;
	}

	/**
	 * Scans the collection in order and prints each id it visits; it returns the first match, or
	 * null when none matches.
	 */
	public Definition getDefinition(int id) {
		Iterator i = definitions.iterator();
		while ( i.hasNext() ) {
		    Definition def = (Definition)i.next();
                    System.out.println(def.getId());
			if ( id == def.getId() ) {
				return def;
			}
		}
		return null;
	}

}
