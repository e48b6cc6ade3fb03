/*
 * Wraps a Material 3 AlertDialog around a captured picture: the title, then the subtitle over a
 * 160dp image. Its confirm and retake buttons call straight into onConfirm and onRetake. The
 * dialog never hides itself, so the caller ends it by no longer composing it.
 */
package com.melvadex.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** Shows the captured image and asks whether to use it or take it again. */
@Composable
fun ImageCaptureConfirmationDialog(
    title: String,
    subtitle: String,
    painter: Painter,
    confirmButtonText: String,
    onConfirm: () -> Unit,
    retakeButtonText: String,
    onRetake: () -> Unit,
) {
    // onDismissRequest does nothing, so back or a tap outside leaves the dialog up; only the two
    // buttons lead anywhere.
    AlertDialog(
        onDismissRequest = {},
        title = { Text(title) },
        text = {
            Column {
                Text(subtitle)
                Image(painter = painter, contentDescription = null, modifier = Modifier.size(160.dp))
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmButtonText) } },
        dismissButton = { TextButton(onClick = onRetake) { Text(retakeButtonText) } },
    )
}
