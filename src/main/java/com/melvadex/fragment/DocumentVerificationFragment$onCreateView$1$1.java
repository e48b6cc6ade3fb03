/*
 * Passes a finished Document Verification result to the fragment's deliver, together with
 * DocumentVerificationFragment's request and result keys. It returns Unit.INSTANCE, as a
 * Unit-returning Kotlin function does.
 */
package com.melvadex.fragment;

import com.melvadex.results.SmileIDResult;

import kotlin.Unit;

/** The compiled name of DocumentVerificationFragment's onResult lambda, for FragmentResultHandler. */
public final class DocumentVerificationFragment$onCreateView$1$1 {
    /**
     * Static method only.
     */
    private DocumentVerificationFragment$onCreateView$1$1() {
    }

    public static Object onResult(DocumentVerificationFragment fragment, SmileIDResult result) {
        fragment.deliver(DocumentVerificationFragment.KEY_REQUEST, DocumentVerificationFragment.KEY_RESULT, result);
        return Unit.INSTANCE;
    }
}
