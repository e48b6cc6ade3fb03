/*
 * Hosts the SmartSelfie authentication capture in a CaptureFragment. Flow renders the
 * authentication composable for the fragment's userId and passes a FragmentResultHandler, built
 * from this fragment and 3, as its result callback.
 */
package com.melvadex.fragment

import androidx.compose.runtime.Composable
import com.melvadex.SmileID
import com.melvadex.compose.SmartSelfieAuthentication
import com.melvadex.results.SmartSelfieResult
import com.melvadex.results.SmileIDResult

/** The SmartSelfie authentication flow as a fragment. */
class SmartSelfieAuthenticationFragment : CaptureFragment() {
    /**
     * The unchecked cast only changes the handler's static type to the callback the composable
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Flow() = SmileID.SmartSelfieAuthentication(userId, FragmentResultHandler(this, 3) as (SmileIDResult<SmartSelfieResult>) -> Unit)

    companion object {
        const val KEY_REQUEST = "SmartSelfieAuthenticationFragmentRequest"
        const val KEY_RESULT = "SmartSelfieAuthenticationFragmentResult"

        @JvmStatic
        fun newInstance(userId: String) = SmartSelfieAuthenticationFragment().forUser(userId)
    }
}
