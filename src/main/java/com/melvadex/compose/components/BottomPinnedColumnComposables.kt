/*
 * Builds three composable lambdas once, each with a fixed key and tracking off, and each forwards
 * to the matching BottomPinnedColumnLambda object: two ColumnScope button labels and a column that
 * uses both.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.melvadex.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

internal object BottomPinnedColumnComposables {
    /**
     * A receiver lambda gets the ColumnScope as its block's parameter, and the block passes it on
     * unchanged.
     */
    val lambda1: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        key = 147762514,
        tracked = false,
        block = @Composable { scope: ColumnScope ->
            BottomPinnedColumnLambda1.invoke(
                scope
            )
        }
    ) as @Composable ColumnScope.() -> Unit

    val lambda2: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        key = -603786639,
        tracked = false,
        block = @Composable { scope: ColumnScope ->
            BottomPinnedColumnLambda2.invoke(
                scope
            )
        }
    ) as @Composable ColumnScope.() -> Unit

    /**
     * Takes no receiver; its block reads lambda1 and lambda2 from this object only when it
     * composes.
     */
    val lambda3: @Composable () -> Unit = composableLambdaInstance(
        key = -957175352,
        tracked = false,
        block = @Composable { BottomPinnedColumnLambda3.invoke() }
    ) as @Composable () -> Unit
}
