/*
 * Holds one composable lambda, created once with a fixed key and tracking off, that renders the
 * attribution through SmileIDAttributionLambda1.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

internal object SmileIDAttributionComposables {
    val lambda1: @Composable () -> Unit = composableLambdaInstance(
        key = -350249278,
        tracked = false,
        block = @Composable {
            SmileIDAttributionLambda1.invoke()
        }
    ) as @Composable () -> Unit
}
