package cl.solnoria.common;

/**
 * Definição comum de define/config
 */
public interface Definition
{
	/**
	 * DefinitionHelper looks definitions up by this id alone.
	 */
	public int getId();
}
