/*
 * Result holder carrying either a FontRegistry value or the Throwable that replaced it; each
 * constructor sets one field and leaves the other null.
 */
package unnamed;

import java.util.Arrays;

public final class ValueOrError
{
	public final Throwable error;
	public final FontRegistry value;

	@Override
	public final boolean equals( final Object other )
	{
		if( this == other )
			return true;
		else if( !( other instanceof ValueOrError) )
		{
			return false;
		}
		else
		{
			final ValueOrError that = (ValueOrError)other;
			// Two holders are equal when their values are equal, or when both errors give the same
			// toString text, by default the exception class name and message.
			if( this.value != null && this.value.equals( that.value ) )
				return true;
			else if( this.error != null && that.error != null )
			{
				return this.error.toString().equals( that.error.toString() );
			} else
			{
				return false;
			}
		}
	}

	@Override
	public final int hashCode()
	{
		return Arrays.hashCode(new Object[] { this.value, this.error });
	}

	public ValueOrError( final FontRegistry value )
	{
		this.value = value;
        this.error = null;
	}

	public ValueOrError( final Throwable error )
	{
        this.error = error;
        this.value = null;
	}
}
