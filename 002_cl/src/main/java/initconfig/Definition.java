package initconfig;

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
