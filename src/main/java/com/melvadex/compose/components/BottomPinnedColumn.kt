package com.melvadex.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A column whose two buttons stand at its bottom, the primary above the secondary; with
 * isScrollable the column scrolls when they do not fit.
 */
@Composable
fun BottomPinnedColumn(
    primaryButton: @Composable ColumnScope.() -> Unit,
    secondaryButton: @Composable ColumnScope.() -> Unit,
    isScrollable: Boolean,
    modifier: Modifier = Modifier,
) {
    val scroll = if (isScrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
    Column(
        modifier = modifier.fillMaxSize().then(scroll).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        primaryButton()
        secondaryButton()
    }
}
