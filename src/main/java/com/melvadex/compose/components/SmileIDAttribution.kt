/*
 * Shows the attribution string resource as one centred, full-width line with 8dp padding. The
 * caller's modifier comes first in the chain, so its settings wrap these.
 */
package com.melvadex.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvadex.R

/** Names the verification service under each capture screen. */
@Composable
fun SmileIDAttribution(modifier: Modifier = Modifier) {
    Text(
        stringResource(R.string.si_attribution),
        modifier = modifier.fillMaxWidth().padding(8.dp),
        textAlign = TextAlign.Center,
    )
}
