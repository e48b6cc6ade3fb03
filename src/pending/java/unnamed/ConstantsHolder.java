/*
 * One shared TextEditState, constructed with 0 when the class initialises.
 */
package unnamed;

public abstract class ConstantsHolder
{
	public static final TextEditState defaultValue = new TextEditState( 0 );
}
