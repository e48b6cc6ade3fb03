/*
 * Bundles two selfie-capture callbacks into one Function1 class. Id 0 hands a SmileIDResult to the
 * result handler, and any other id hands a Boolean to the toggle handler.
 */
package com.melvadex.compose.selfie.v2;

import com.melvadex.results.SmileIDResult;

import kotlin.jvm.functions.Function1;

// Dispatches to one of two single-argument lambda bodies, chosen by id.
public final class SelfieCaptureResultHandler implements Function1 {
    public final int id;

    public SelfieCaptureResultHandler(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // The argument's runtime type must match the chosen branch, or the cast throws
                // ClassCastException.
                return ComposableSingletons$SelfieCaptureScreenV2Kt$4.onResult((SmileIDResult) obj);
            default:
                return ComposableSingletons$SelfieCaptureScreenV2Kt$4.onToggle((Boolean) obj);
        }
    }
}
