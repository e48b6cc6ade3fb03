/*
 * A composable with an empty body; invoking it adds nothing to the composition.
 */
package com.melvadex.compose.components

import androidx.compose.runtime.Composable

internal object ProcessingScreenLambda1 {
    @Composable
    operator fun invoke() {}
}
