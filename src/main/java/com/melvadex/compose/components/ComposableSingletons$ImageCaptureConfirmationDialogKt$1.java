/*
 * Passes the dialog's confirm and retake taps to ImageCaptureConfirmationDialogLambda1.INSTANCE.
 * Each static method returns Unit.INSTANCE, the value a Unit-returning Kotlin function gives back.
 */
package com.melvadex.compose.components;

import kotlin.Unit;

/** The compiled name of ImageCaptureConfirmationDialogLambda1's buttons, for ComposableSingletonFunction. */
public final class ComposableSingletons$ImageCaptureConfirmationDialogKt$1 {
    /**
     * No instances: the class holds only static methods.
     */
    private ComposableSingletons$ImageCaptureConfirmationDialogKt$1() {
    }

    public static Object onConfirmClick() {
        ImageCaptureConfirmationDialogLambda1.INSTANCE.onConfirmClick();
        return Unit.INSTANCE;
    }

    public static Object onRetakeClick() {
        ImageCaptureConfirmationDialogLambda1.INSTANCE.onRetakeClick();
        return Unit.INSTANCE;
    }
}
