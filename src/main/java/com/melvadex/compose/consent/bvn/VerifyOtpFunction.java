/*
 * Adapts the OTP screen's no-argument preview action to Function0, returning that action's result
 * unchanged.
 */
package com.melvadex.compose.consent.bvn;

import kotlin.jvm.functions.Function0;

public final class VerifyOtpFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$VerifyOtpScreenKt$2.onPreviewAction();
    }
}
