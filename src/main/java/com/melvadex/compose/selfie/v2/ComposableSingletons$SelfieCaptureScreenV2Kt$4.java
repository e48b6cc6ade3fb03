/*
 * Three static handlers: one without arguments, one taking a SmileIDResult and one a Boolean. Each
 * returns Unit.INSTANCE and ignores what it is given.
 */
package com.melvadex.compose.selfie.v2;

import com.melvadex.results.SmileIDResult;

import kotlin.Unit;

/** The selfie screen's preview: its callbacks do nothing. */
public final class ComposableSingletons$SelfieCaptureScreenV2Kt$4 {
    private ComposableSingletons$SelfieCaptureScreenV2Kt$4() {
    }

    public static Object onPreviewAction() {
        return Unit.INSTANCE;
    }

    public static Object onResult(SmileIDResult result) {
        return Unit.INSTANCE;
    }

    public static Object onToggle(Boolean value) {
        return Unit.INSTANCE;
    }
}
