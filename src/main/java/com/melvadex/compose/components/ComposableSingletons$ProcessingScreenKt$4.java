/*
 * Sends the error screen's retry and close taps to ProcessingScreenLambda4.INSTANCE, one static
 * method for each. Both return Unit.INSTANCE, as a Unit-returning Kotlin function does.
 */
package com.melvadex.compose.components;

import kotlin.Unit;

/** The compiled name of ProcessingScreenLambda4's buttons, for ComposableSingletonFunction. */
public final class ComposableSingletons$ProcessingScreenKt$4 {
    /**
     * Static methods only, so it is never built.
     */
    private ComposableSingletons$ProcessingScreenKt$4() {
    }

    public static Object onRetryClick() {
        ProcessingScreenLambda4.INSTANCE.onRetry();
        return Unit.INSTANCE;
    }

    public static Object onCloseClick() {
        ProcessingScreenLambda4.INSTANCE.onClose();
        return Unit.INSTANCE;
    }
}
