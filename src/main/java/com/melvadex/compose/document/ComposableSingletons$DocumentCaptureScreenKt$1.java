/*
 * Three static handlers shaped like the capture screen's camera callbacks: one takes a frame and
 * its CameraController, one just the controller, one an Integer. Each returns Unit.INSTANCE at
 * once.
 */
package com.melvadex.compose.document;

import androidx.camera.core.ImageProxy;

import kotlin.Unit;

import unnamed.CameraController;

/** The document capture screen's preview: its camera's callbacks do nothing. */
public final class ComposableSingletons$DocumentCaptureScreenKt$1 {
    /**
     * Static methods only, so no instance is made.
     */
    private ComposableSingletons$DocumentCaptureScreenKt$1() {
    }

    public static Object onCameraSetup(ImageProxy image, CameraController camera) {
        return Unit.INSTANCE;
    }

    public static Object onCameraReady(CameraController camera) {
        return Unit.INSTANCE;
    }

    public static Object onValueChanged(Integer value) {
        return Unit.INSTANCE;
    }
}
