/*
 * Shows ProcessingInProgressScreen with a hero image, title and subtitle, all loaded from
 * resources, and passes it no callbacks.
 */
package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melvadex.R

internal object ProcessingScreenLambda2 {
    @Composable
    operator fun invoke() {
        // painterResource and stringResource are composable, so they can only be called inside
        // this composable invoke.
        ProcessingInProgressScreen(
            heroPainter = painterResource(R.drawable.si_smart_selfie_processing_hero),
            title = stringResource(R.string.si_smart_selfie_processing_title),
            subtitle = stringResource(R.string.si_smart_selfie_processing_subtitle)
        )
    }
}
