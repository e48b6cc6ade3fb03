/*
 * Calls SmileIDAttribution with no arguments; the invoke operator lets callers write
 * SmileIDAttributionLambda1().
 */
package com.melvadex.compose.components

import androidx.compose.runtime.Composable

internal object SmileIDAttributionLambda1 {
    @Composable
    operator fun invoke() {
        SmileIDAttribution()
    }
}
