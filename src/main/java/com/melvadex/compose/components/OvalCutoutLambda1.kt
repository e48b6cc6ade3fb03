/*
 * Draws an OvalCutout with cutoutWidth 0.25f and leaves every other argument at its default.
 */
package com.melvadex.compose.components

import androidx.compose.runtime.Composable

internal object OvalCutoutLambda1 {
    @Composable
    operator fun invoke() {
        OvalCutout(
            cutoutWidth = 0.25f,
        )
    }
}
