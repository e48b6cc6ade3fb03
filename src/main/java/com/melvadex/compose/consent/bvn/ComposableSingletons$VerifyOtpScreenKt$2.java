package com.melvadex.compose.consent.bvn;

import kotlin.Unit;

/** The code screen's preview: its action does nothing. */
public final class ComposableSingletons$VerifyOtpScreenKt$2 {
    private ComposableSingletons$VerifyOtpScreenKt$2() {
    }

    public static Object onPreviewAction() {
        return Unit.INSTANCE;
    }
}
