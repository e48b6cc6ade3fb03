/*
 * Composes a scrollable BottomPinnedColumn whose primary and secondary buttons are the allow and
 * cancel label lambdas.
 */
package com.melvadex.compose.components

import androidx.compose.runtime.Composable

internal object BottomPinnedColumnLambda3 {
    @Composable
    operator fun invoke() {
        BottomPinnedColumn(
            primaryButton = BottomPinnedColumnComposables.lambda1,
            secondaryButton = BottomPinnedColumnComposables.lambda2,
            isScrollable = true
        )
    }
}
