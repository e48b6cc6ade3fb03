/*
 * Three static handlers, for take photo, upload photo and skip, each returning Unit.INSTANCE
 * straight away with no other effect.
 */
package com.melvadex.compose.document;

import kotlin.Unit;

/** The document instructions screen's preview: its buttons do nothing. */
public final class ComposableSingletons$DocumentCaptureInstructionsScreenKt$3 {
    /**
     * Static methods only.
     */
    private ComposableSingletons$DocumentCaptureInstructionsScreenKt$3() {
    }

    public static Object onTakePhotoClick() {
        return Unit.INSTANCE;
    }

    public static Object onUploadPhotoClick() {
        return Unit.INSTANCE;
    }

    public static Object onSkipClick() {
        return Unit.INSTANCE;
    }
}
