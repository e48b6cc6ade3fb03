/*
 * Bundles two document-capture callbacks into one Function1 class, with the constructor's id
 * choosing the camera-ready handler or the value-change handler.
 */
package com.melvadex.compose.document;

import kotlin.jvm.functions.Function1;

import unnamed.CameraController;

// Dispatches to one of two single-argument lambda bodies, chosen by id.
public final class DocumentCaptureFunction implements Function1 {
    public final int id;

    public DocumentCaptureFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return ComposableSingletons$DocumentCaptureScreenKt$1.onCameraReady((CameraController) obj);
            // Every id except 0 lands here, so the argument must be an Integer or the cast throws
            // ClassCastException.
            default:
                return ComposableSingletons$DocumentCaptureScreenKt$1.onValueChanged((Integer) obj);
        }
    }
}
