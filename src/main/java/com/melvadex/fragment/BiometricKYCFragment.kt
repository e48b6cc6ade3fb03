/*
 * Hosts the Biometric KYC flow, started for the user id stored by newInstance, with
 * FragmentResultHandler as its result callback.
 */
package com.melvadex.fragment

import androidx.compose.runtime.Composable
import com.melvadex.SmileID
import com.melvadex.compose.BiometricKYC
import com.melvadex.results.BiometricKycResult
import com.melvadex.results.SmileIDResult

/** The Biometric KYC flow as a fragment. */
class BiometricKYCFragment : CaptureFragment() {
    /**
     * The cast's generic types go unchecked; userId throws IllegalStateException when the
     * arguments hold no id.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Flow() = SmileID.BiometricKYC(userId, FragmentResultHandler(this, 0) as (SmileIDResult<BiometricKycResult>) -> Unit)

    companion object {
        const val KEY_REQUEST = "BiometricKYCFragmentRequest"
        const val KEY_RESULT = "BiometricKYCFragmentResult"

        @JvmStatic
        fun newInstance(userId: String) = BiometricKYCFragment().forUser(userId)
    }
}
