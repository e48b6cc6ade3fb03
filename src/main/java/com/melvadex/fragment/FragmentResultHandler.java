/*
 * Routes a SmileIDResult from a verification flow back to a fragment. The constructor pairs a
 * fragment with an id. Invoke uses the id to choose which fragment type the stored fragment is
 * cast to and which static handler receives it along with the result.
 */
package com.melvadex.fragment;

import androidx.fragment.app.Fragment;

import com.melvadex.results.SmileIDResult;

import kotlin.jvm.functions.Function1;

// Forwards a result to the matching fragment's handler, chosen by id.
public final class FragmentResultHandler implements Function1 {
    /**
     * Ids 0 to 3 select the BiometricKYC, DocumentVerification, EnhancedDocumentVerification and
     * SmartSelfieAuthentication handlers, and any other id selects SmartSelfieEnrollment.
     */
    public final int id;

    public final Fragment fragment;

    public FragmentResultHandler(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The id must match the fragment's real class: id 1 paired with a BiometricKYCFragment
        // throws ClassCastException at the cast.
        switch (this.id) {
            case 0:
                return BiometricKYCFragment$onCreateView$1$1.onResult((BiometricKYCFragment) this.fragment, (SmileIDResult) obj);
            case 1:
                return DocumentVerificationFragment$onCreateView$1$1.onResult((DocumentVerificationFragment) this.fragment, (SmileIDResult) obj);
            case 2:
                return EnhancedDocumentVerificationFragment$onCreateView$1$1.onResult((EnhancedDocumentVerificationFragment) this.fragment, (SmileIDResult) obj);
            case 3:
                return SmartSelfieAuthenticationFragment$onCreateView$1$1.onResult((SmartSelfieAuthenticationFragment) this.fragment, (SmileIDResult) obj);
            default:
                return SmartSelfieEnrollmentFragment$onCreateView$1$1.onResult((SmartSelfieEnrollmentFragment) this.fragment, (SmileIDResult) obj);
        }
    }
}
