/*
 * Shows ProcessingSuccessScreen with its hero image, title, subtitle and continue label loaded
 * from resources, and sends the continue press to onContinue.
 */
package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melvadex.R

internal object ProcessingScreenLambda3 {
    @Composable
    operator fun invoke() {
        ProcessingSuccessScreen(
            heroPainter = painterResource(R.drawable.si_processing_success),
            title = stringResource(R.string.si_smart_selfie_processing_success_title),
            subtitle = stringResource(R.string.si_smart_selfie_processing_success_subtitle),
            continueButtonText = stringResource(R.string.si_continue),
            onContinueClick = ProcessingScreenLambda3::onContinue
        )
    }

    /**
     * Empty body, so pressing continue has no effect.
     */
    fun onContinue() {
    }
}
