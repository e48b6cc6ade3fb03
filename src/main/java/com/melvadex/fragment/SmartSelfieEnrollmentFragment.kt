/*
 * Hosts the SmartSelfie enrollment capture in a CaptureFragment. Flow renders the enrollment
 * composable for the fragment's userId and passes a FragmentResultHandler, built from this
 * fragment and 4, as its result callback.
 */
package com.melvadex.fragment

import androidx.compose.runtime.Composable
import com.melvadex.SmileID
import com.melvadex.compose.SmartSelfieEnrollment
import com.melvadex.results.SmartSelfieResult
import com.melvadex.results.SmileIDResult

/** The SmartSelfie enrollment flow as a fragment. */
class SmartSelfieEnrollmentFragment : CaptureFragment() {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Flow() = SmileID.SmartSelfieEnrollment(userId, FragmentResultHandler(this, 4) as (SmileIDResult<SmartSelfieResult>) -> Unit)

    companion object {
        // The Java onResult helper delivers the result under this pair of keys.
        const val KEY_REQUEST = "SmartSelfieEnrollmentFragmentRequest"
        const val KEY_RESULT = "SmartSelfieEnrollmentFragmentResult"

        @JvmStatic
        fun newInstance(userId: String) = SmartSelfieEnrollmentFragment().forUser(userId)
    }
}
