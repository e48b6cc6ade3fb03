/*
 * Holds one composable lambda, created once with a fixed key and tracking off, that renders
 * ContactMethodItemLambda1.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ContactMethodItemComposables {
    /**
     * The cast exposes the lambda as an ordinary composable function type.
     */
    val lambda1: @Composable () -> Unit = composableLambdaInstance(
        key = 2094529490,
        tracked = false,
        block = @Composable { ContactMethodItemLambda1.invoke() }
    ) as @Composable () -> Unit
}
