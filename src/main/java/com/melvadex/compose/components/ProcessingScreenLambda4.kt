/*
 * Shows ProcessingErrorScreen with its hero image, title, subtitle and retry and close labels
 * loaded from resources, and routes each button to its own handler below.
 */
package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melvadex.R

internal object ProcessingScreenLambda4 {
    @Composable
    operator fun invoke() {
        ProcessingErrorScreen(
            heroPainter = painterResource(R.drawable.si_processing_error),
            title = stringResource(R.string.si_smart_selfie_processing_error_title),
            subtitle = stringResource(R.string.si_processing_error_subtitle),
            retryButtonText = stringResource(R.string.si_smart_selfie_processing_retry_button),
            onRetryClick = ProcessingScreenLambda4::onRetry,
            closeButtonText = stringResource(R.string.si_smart_selfie_processing_close_button),
            onCloseClick = ProcessingScreenLambda4::onClose
        )
    }

    /**
     * Empty body, so a retry press does nothing.
     */
    fun onRetry() {
    }

    /**
     * Empty body, so a close press does nothing.
     */
    fun onClose() {
    }
}
