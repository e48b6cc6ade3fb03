/*
 * Acts on whichever BvnConsentViewModel it is handed by calling submitUserBvn. It then returns
 * Unit.INSTANCE, as a Unit-returning Kotlin function expects.
 */
package com.melvadex.compose.consent.bvn;

import androidx.compose.foundation.text.KeyboardActionScope;

import com.melvadex.viewmodel.BvnConsentViewModel;

import kotlin.Unit;

/** The BVN field's keyboard action (Done): submits the BVN. */
public final class BvnInputScreenKt$BvnInputScreen$2 {
    /**
     * Static method only, so no instance is made.
     */
    private BvnInputScreenKt$BvnInputScreen$2() {
    }

    public static Object onSubmit(BvnConsentViewModel viewModel, KeyboardActionScope scope) {
        viewModel.submitUserBvn();
        return Unit.INSTANCE;
    }
}
