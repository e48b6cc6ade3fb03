/*
 * Declares eight callbacks, none with a default, so every implementer must supply all of them.
 * Half take no arguments, while the configuration, error, bind and swap callbacks pass the objects
 * involved.
 */
package unnamed;

public interface CameraSessionCallbacks
{
	void onReady();

	void onConfigured( final InputState input, final TextStyleHolder2 style, final ValueWrapper2 value,
					   final ActionLambda action, final ListingsContinuationState first, final ListingsContinuationState second );

	void onError( ListingsContinuationState state );

	void onClose();

	void onOpen();

	void onBind( final InputState input, final ToggleListener listener, final PaddingHolder padding, final DensityHolder density );

	void onStop();

	void onSwap( final InputState from, final InputState to );
}
