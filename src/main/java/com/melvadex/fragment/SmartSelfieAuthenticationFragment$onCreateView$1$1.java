/*
 * Gives a Smart Selfie Authentication result to the fragment's deliver under
 * SmartSelfieAuthenticationFragment's request and result keys. It then returns Unit.INSTANCE to
 * its Kotlin caller.
 */
package com.melvadex.fragment;

import com.melvadex.results.SmileIDResult;

import kotlin.Unit;

/** The compiled name of SmartSelfieAuthenticationFragment's onResult lambda, for FragmentResultHandler. */
public final class SmartSelfieAuthenticationFragment$onCreateView$1$1 {
    /**
     * No instances: the class holds only a static method.
     */
    private SmartSelfieAuthenticationFragment$onCreateView$1$1() {
    }

    public static Object onResult(SmartSelfieAuthenticationFragment fragment, SmileIDResult result) {
        fragment.deliver(SmartSelfieAuthenticationFragment.KEY_REQUEST, SmartSelfieAuthenticationFragment.KEY_RESULT, result);
        return Unit.INSTANCE;
    }
}
