/*
 * Holds one composable lambda, created once with a fixed key and tracking off, that draws the
 * OvalCutout configured in OvalCutoutLambda1.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

internal object OvalCutoutComposables {
    val lambda1: @Composable () -> Unit = composableLambdaInstance(
        key = 2125165310,
        tracked = false,
        block = @Composable {
            OvalCutoutLambda1.invoke()
        }
    ) as @Composable () -> Unit
}
