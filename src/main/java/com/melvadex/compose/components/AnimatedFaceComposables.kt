/*
 * Holds two composable lambdas built once with fixed keys and tracking off; lambda1 draws the
 * looking-up face, and lambda2 wraps lambda1 in a Surface.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

internal object AnimatedFaceComposables {
    /**
     * The cast narrows the returned ComposableLambda to a plain composable function type.
     */
    val lambda1: @Composable () -> Unit = composableLambdaInstance(
        key = -752355005,
        tracked = false,
        block = @Composable { AnimatedFaceLambda1() }
    ) as @Composable () -> Unit

    val lambda2: @Composable () -> Unit = composableLambdaInstance(
        key = 704448510,
        tracked = false,
        block = @Composable { AnimatedFaceLambda2() }
    ) as @Composable () -> Unit
}
