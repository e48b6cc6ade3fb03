package com.melvadex.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvadex.R

/**
 * Label for the secondary button; the ColumnScope receiver is passed in but ignored.
 */
internal object BottomPinnedColumnLambda2 {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(text = stringResource(R.string.si_cancel))
    }
}
