/*
 * Uses AnimatedFaceComposables.lambda1, the looking-up face, as the content of a material3
 * Surface.
 */
package com.melvadex.compose.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object AnimatedFaceLambda2 {
    @Composable
    operator fun invoke() {
        Surface(content = AnimatedFaceComposables.lambda1)
    }
}
