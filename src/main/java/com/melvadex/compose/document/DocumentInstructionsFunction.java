/*
 * Bundles the instruction screen's take-photo, upload-photo and skip handlers into one Function0
 * class; the constructor's id picks the handler that invoke runs.
 */
package com.melvadex.compose.document;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several no-argument lambda bodies, chosen by id.
public final class DocumentInstructionsFunction implements Function0 {
    public final int id;

    public DocumentInstructionsFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ComposableSingletons$DocumentCaptureInstructionsScreenKt$3.onTakePhotoClick();
            case 1:
                return ComposableSingletons$DocumentCaptureInstructionsScreenKt$3.onUploadPhotoClick();
            // Ids other than 0 and 1, for example 2 or -1, all select the skip handler.
            default:
                return ComposableSingletons$DocumentCaptureInstructionsScreenKt$3.onSkipClick();
        }
    }
}
