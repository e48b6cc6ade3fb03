/*
 * Hands an Enhanced Document Verification result to deliver with
 * EnhancedDocumentVerificationFragment's own keys, so a host listening for that request key
 * receives it. Unit.INSTANCE is the return a Unit-returning Kotlin function needs.
 */
package com.melvadex.fragment;

import com.melvadex.results.SmileIDResult;

import kotlin.Unit;

/** The compiled name of EnhancedDocumentVerificationFragment's onResult lambda, for FragmentResultHandler. */
public final class EnhancedDocumentVerificationFragment$onCreateView$1$1 {
    private EnhancedDocumentVerificationFragment$onCreateView$1$1() {
    }

    public static Object onResult(EnhancedDocumentVerificationFragment fragment, SmileIDResult result) {
        fragment.deliver(EnhancedDocumentVerificationFragment.KEY_REQUEST, EnhancedDocumentVerificationFragment.KEY_RESULT, result);
        return Unit.INSTANCE;
    }
}
