/*
 * Holds one composable lambda, created once with a fixed key and tracking off, that shows the
 * dialog built in ImageCaptureConfirmationDialogLambda1.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.melvadex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ImageCaptureConfirmationDialogComposables {
    val lambda1: @Composable () -> Unit = composableLambdaInstance(
        key = 1467522346,
        tracked = false,
        block = @Composable {
            ImageCaptureConfirmationDialogLambda1.invoke()
        }
    ) as @Composable () -> Unit
}
