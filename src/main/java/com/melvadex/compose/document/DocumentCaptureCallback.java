package com.melvadex.compose.document;

import androidx.camera.core.ImageProxy;

import kotlin.jvm.functions.Function2;

import unnamed.CameraController;

public final class DocumentCaptureCallback implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Argument order matters: the first is the ImageProxy, the second the
        // CameraController.
        return ComposableSingletons$DocumentCaptureScreenKt$1.onCameraSetup((ImageProxy) obj, (CameraController) obj2);
    }
}
