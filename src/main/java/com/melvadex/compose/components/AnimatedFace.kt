package com.melvadex.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The face that shows the user to look up into the camera (a still face icon). */
@Composable
fun LottieFaceLookingUp(modifier: Modifier = Modifier) {
    Icon(Icons.Filled.Face, contentDescription = null, modifier = modifier.size(96.dp))
}
