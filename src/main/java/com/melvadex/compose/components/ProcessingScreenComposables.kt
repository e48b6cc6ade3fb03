/*
 * Holds four composable lambdas, each created once with a fixed key and tracking off, and each
 * forwards to the ProcessingScreenLambda object with the same number.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ProcessingScreenComposables {
    /**
     * Forwards to an empty body, so composing it emits nothing.
     */
    val lambda1: @Composable () -> Unit = composableLambdaInstance(
        key = -588802421,
        tracked = false,
        block = @Composable { ProcessingScreenLambda1.invoke() }
    ) as @Composable () -> Unit

    /**
     * This is the in-progress screen; lambda3 is the success screen and lambda4 is the error
     * screen.
     */
    val lambda2: @Composable () -> Unit = composableLambdaInstance(
        key = 253279914,
        tracked = false,
        block = @Composable { ProcessingScreenLambda2.invoke() }
    ) as @Composable () -> Unit

    val lambda3: @Composable () -> Unit = composableLambdaInstance(
        key = 1199477889,
        tracked = false,
        block = @Composable { ProcessingScreenLambda3.invoke() }
    ) as @Composable () -> Unit

    val lambda4: @Composable () -> Unit = composableLambdaInstance(
        key = 347039045,
        tracked = false,
        block = @Composable { ProcessingScreenLambda4.invoke() }
    ) as @Composable () -> Unit
}
