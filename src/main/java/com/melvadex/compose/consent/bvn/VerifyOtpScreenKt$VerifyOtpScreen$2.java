/*
 * Calls submitOtp on the BvnConsentViewModel passed in as its first argument. It then returns
 * Unit.INSTANCE, the value a Unit-returning Kotlin function gives back.
 */
package com.melvadex.compose.consent.bvn;

import androidx.compose.foundation.text.KeyboardActionScope;

import com.melvadex.viewmodel.BvnConsentViewModel;

import kotlin.Unit;

/** The code field's keyboard action (Done): submits the code. */
public final class VerifyOtpScreenKt$VerifyOtpScreen$2 {
    /**
     * Static method only, so no instance is made.
     */
    private VerifyOtpScreenKt$VerifyOtpScreen$2() {
    }

    public static Object onSubmit(BvnConsentViewModel viewModel, KeyboardActionScope scope) {
        viewModel.submitOtp();
        return Unit.INSTANCE;
    }
}
