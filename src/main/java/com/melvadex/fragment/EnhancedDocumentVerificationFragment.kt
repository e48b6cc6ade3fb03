/*
 * Hosts the Enhanced Document Verification flow for the user id stored by newInstance, reporting
 * through FragmentResultHandler.
 */
package com.melvadex.fragment

import androidx.compose.runtime.Composable
import com.melvadex.SmileID
import com.melvadex.compose.EnhancedDocumentVerification
import com.melvadex.results.DocumentVerificationResult
import com.melvadex.results.SmileIDResult

/** The Enhanced Document Verification flow as a fragment. */
class EnhancedDocumentVerificationFragment : CaptureFragment() {
    /**
     * userId throws IllegalStateException if the arguments hold no id.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Flow() = SmileID.EnhancedDocumentVerification(userId, FragmentResultHandler(this, 2) as (SmileIDResult<DocumentVerificationResult>) -> Unit)

    companion object {
        const val KEY_REQUEST = "EnhancedDocumentVerificationFragmentRequest"
        const val KEY_RESULT = "EnhancedDocumentVerificationFragmentResult"

        // forUser writes the id into a fresh arguments Bundle and returns this same fragment, so
        // the id survives fragment recreation.
        @JvmStatic
        fun newInstance(userId: String) = EnhancedDocumentVerificationFragment().forUser(userId)
    }
}
