/*
 * Motion duration scale fixed at 1, which leaves animation durations unchanged, packaged as a
 * single coroutine context element. Its context operations delegate to the Element default
 * implementations, so get and minusKey act on this one element under its key. fold applies the
 * operation exactly once, with this element.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class IdentityScaleContext implements MotionDurationScale
{
	public static final IdentityScaleContext INSTANCE;

	@Override
	public final Object fold( Object initial, Function2 operation )
	{
		return operation.invoke( initial, this );
	}

	@Override
	public final CoroutineContext.Element get( CoroutineContext.Key key )
	{
		return CoroutineContext.Element.DefaultImpls.get( this, key );
	}

	@Override
	public final CoroutineContext minusKey( CoroutineContext.Key key )
	{
		return CoroutineContext.Element.DefaultImpls.minusKey( this, key );
	}

	@Override
	public final CoroutineContext plus( CoroutineContext context )
	{
		return CoroutineContext.Element.DefaultImpls.plus( this, context );
	}

	@Override
	public final float getScaleFactor()
	{
		return 1.0F;
	}

	static
	{
		INSTANCE = new IdentityScaleContext();
	}
}
