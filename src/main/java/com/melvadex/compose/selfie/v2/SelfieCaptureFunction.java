/*
 * Adapts the selfie capture screen's no-argument preview action to Function0, passing its return
 * value straight back.
 */
package com.melvadex.compose.selfie.v2;

import kotlin.jvm.functions.Function0;

public final class SelfieCaptureFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$SelfieCaptureScreenV2Kt$4.onPreviewAction();
    }
}
