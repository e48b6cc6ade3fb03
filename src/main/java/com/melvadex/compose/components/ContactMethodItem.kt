/*
 * Draws one BvnOtpVerificationMode as a full-width row: a 24dp icon, then its title resource above
 * its value. A tap anywhere on the row reports only the mode's type string, so two modes with the
 * same type give onClick the same value.
 */
package com.melvadex.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvadex.compose.consent.bvn.BvnOtpVerificationMode

/** One way to receive the BVN code (its kind and masked address); a tap picks it by its type. */
@Composable
fun ContactMethodItem(verificationMode: BvnOtpVerificationMode, onClick: (String) -> Unit) {
    // clickable sits before padding in the chain, so the 16dp margin is part of the touch area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick(verificationMode.type) }.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; the texts beside it name the option.
        Icon(painterResource(verificationMode.iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Column {
            Text(stringResource(verificationMode.titleRes))
            Text(verificationMode.value)
        }
    }
}
