/*
 * Shows the selfie confirmation dialog with its title, subtitle and both button labels read from
 * string resources and a gradient painter as its image; confirm and retake go to this object's
 * handlers.
 */
package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BrushPainter
import androidx.compose.ui.res.stringResource
import com.melvadex.R

internal object ImageCaptureConfirmationDialogLambda1 {
    @Composable
    operator fun invoke() {
        // Brush.linearGradient given only colours runs from the top-left to the bottom-right of
        // the painted area and blends two opaque colours.
        ImageCaptureConfirmationDialog(
            title = stringResource(R.string.si_smart_selfie_confirmation_dialog_title),
            subtitle = stringResource(R.string.si_smart_selfie_confirmation_dialog_subtitle),
            painter = BrushPainter(
                Brush.linearGradient(
                    listOf(Color(0xFF11B33E), Color(0xFF1B73AD))
                )
            ),
            confirmButtonText = stringResource(R.string.si_smart_selfie_confirmation_dialog_confirm_button),
            onConfirm = ImageCaptureConfirmationDialogLambda1::onConfirmClick,
            retakeButtonText = stringResource(R.string.si_smart_selfie_confirmation_dialog_retake_button),
            onRetake = ImageCaptureConfirmationDialogLambda1::onRetakeClick
        )
    }

    /**
     * Empty body, so pressing confirm does nothing; onRetakeClick below behaves the same for
     * retake.
     */
    fun onConfirmClick() {
    }

    fun onRetakeClick() {

    }
}
