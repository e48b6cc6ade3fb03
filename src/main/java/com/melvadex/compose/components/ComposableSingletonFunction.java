/*
 * Wraps five screen button handlers behind one Function0 class. The id fixed at construction picks
 * which static handler invoke calls, and invoke returns that handler's result.
 */
package com.melvadex.compose.components;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several no-argument lambda bodies, chosen by id.
public final class ComposableSingletonFunction implements Function0 {
    public final int id;

    public ComposableSingletonFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ComposableSingletons$ImageCaptureConfirmationDialogKt$1.onConfirmClick();
            case 1:
                return ComposableSingletons$ImageCaptureConfirmationDialogKt$1.onRetakeClick();
            case 2:
                return ComposableSingletons$ProcessingScreenKt$3.onContinueClick();
            case 3:
                return ComposableSingletons$ProcessingScreenKt$4.onRetryClick();
            // Any id other than 0 to 3, such as 4 or -1, reaches the close handler here rather
            // than throwing.
            default:
                return ComposableSingletons$ProcessingScreenKt$4.onCloseClick();
        }
    }
}
