/*
 * Renders a ContactMethodItem for an SMS verification mode with a fixed value string, title and
 * icon, and routes clicks to onModeSelected.
 */
package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import com.melvadex.R
import com.melvadex.compose.consent.bvn.BvnOtpVerificationMode

internal object ContactMethodItemLambda1 {
    @Composable
    operator fun invoke() {
        ContactMethodItem(
            verificationMode = BvnOtpVerificationMode(
                type = "sms",
                value = "07xxxxxxx74",
                titleRes = R.string.si_bvn_sms_verification,
                iconRes = R.drawable.si_bvn_mode_sms
            ),
            onClick = ContactMethodItemLambda1::onModeSelected
        )
    }

    /**
     * Receives the chosen mode string and returns at once, so a click changes nothing.
     */
    fun onModeSelected(mode: String): Unit {
        return
    }
}
