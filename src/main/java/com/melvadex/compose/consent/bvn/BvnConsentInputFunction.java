package com.melvadex.compose.consent.bvn;

import com.melvadex.viewmodel.BvnConsentViewModel;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.KeyboardActionScope;

// Dispatches to the BVN input or OTP verification lambda body, chosen by id.
public final class BvnConsentInputFunction implements Function1 {
    public final int id;

    public final BvnConsentViewModel viewModel;

    public BvnConsentInputFunction(BvnConsentViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only id 0 runs the BVN input submit; every other id submits OTP verification with the
        // same view model.
        switch (this.id) {
            case 0:
                // The argument must be a KeyboardActionScope, or the cast throws ClassCastException.
                return BvnInputScreenKt$BvnInputScreen$2.onSubmit(this.viewModel, (KeyboardActionScope) obj);
            default:
                return VerifyOtpScreenKt$VerifyOtpScreen$2.onSubmit(this.viewModel, (KeyboardActionScope) obj);
        }
    }
}
