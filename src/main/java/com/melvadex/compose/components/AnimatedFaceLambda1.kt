/*
 * Renders LottieFaceLookingUp; the invoke operator lets callers write AnimatedFaceLambda1().
 */
package com.melvadex.compose.components

import androidx.compose.runtime.Composable

internal object AnimatedFaceLambda1 {
    @Composable
    operator fun invoke() {
        LottieFaceLookingUp()
    }
}
