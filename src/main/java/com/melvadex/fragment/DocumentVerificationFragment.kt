/*
 * Hosts the Document Verification flow, started for the user id stored by newInstance, with
 * FragmentResultHandler as its result callback.
 */
package com.melvadex.fragment

import androidx.compose.runtime.Composable
import com.melvadex.SmileID
import com.melvadex.compose.DocumentVerification
import com.melvadex.results.DocumentVerificationResult
import com.melvadex.results.SmileIDResult

/** The Document Verification flow as a fragment. */
class DocumentVerificationFragment : CaptureFragment() {
    /**
     * Generic types in the cast go unchecked, hence the Suppress annotation.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Flow() = SmileID.DocumentVerification(userId, FragmentResultHandler(this, 1) as (SmileIDResult<DocumentVerificationResult>) -> Unit)

    companion object {
        // A host listens for this key on the parent FragmentManager; the result sits under
        // KEY_RESULT in the Bundle it receives.
        const val KEY_REQUEST = "DocumentVerificationFragmentRequest"
        const val KEY_RESULT = "DocumentVerificationFragmentResult"

        @JvmStatic
        fun newInstance(userId: String) = DocumentVerificationFragment().forUser(userId)
    }
}
