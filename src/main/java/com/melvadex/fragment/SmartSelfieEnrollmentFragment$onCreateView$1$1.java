/*
 * Passes an enrollment result to the fragment's deliver under SmartSelfieEnrollmentFragment's
 * request and result keys.
 */
package com.melvadex.fragment;

import com.melvadex.results.SmileIDResult;

import kotlin.Unit;

/** The compiled name of SmartSelfieEnrollmentFragment's onResult lambda, for FragmentResultHandler. */
public final class SmartSelfieEnrollmentFragment$onCreateView$1$1 {
    /**
     * Only the static onResult is used, so no instance is ever made.
     */
    private SmartSelfieEnrollmentFragment$onCreateView$1$1() {
    }

    public static Object onResult(SmartSelfieEnrollmentFragment fragment, SmileIDResult result) {
        fragment.deliver(SmartSelfieEnrollmentFragment.KEY_REQUEST, SmartSelfieEnrollmentFragment.KEY_RESULT, result);
        // Unit is returned so the call fits a Kotlin callback returning Unit.
        return Unit.INSTANCE;
    }
}
