/*
 * Sends a finished Biometric KYC result to the fragment's deliver with BiometricKYCFragment's own
 * request and result keys. It returns Unit.INSTANCE, as a Unit-returning Kotlin function does.
 */
package com.melvadex.fragment;

import com.melvadex.results.SmileIDResult;

import kotlin.Unit;

/** The compiled name of BiometricKYCFragment's onResult lambda, for FragmentResultHandler. */
public final class BiometricKYCFragment$onCreateView$1$1 {
    private BiometricKYCFragment$onCreateView$1$1() {
    }

    public static Object onResult(BiometricKYCFragment fragment, SmileIDResult result) {
        fragment.deliver(BiometricKYCFragment.KEY_REQUEST, BiometricKYCFragment.KEY_RESULT, result);
        return Unit.INSTANCE;
    }
}
