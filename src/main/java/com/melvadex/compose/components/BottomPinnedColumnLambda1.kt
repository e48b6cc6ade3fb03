package com.melvadex.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvadex.R

/**
 * Label for the primary button; the ColumnScope receiver is accepted but not used.
 */
internal object BottomPinnedColumnLambda1 {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(text = stringResource(R.string.si_allow))
    }
}
