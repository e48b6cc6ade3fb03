/*
 * Interface constant holding one shared ProcessorFacade constructed with 14.
 */
package unnamed;

public interface DefaultsHolder
{
	ProcessorFacade defaultValue =
		new ProcessorFacade( 14 );
}
