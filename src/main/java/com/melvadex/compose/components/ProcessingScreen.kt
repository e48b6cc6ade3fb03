/*
 * Builds the three submission screens on one private layout, ProcessingScreen. That layout stacks
 * a 96dp hero image, a centred title and subtitle, and then the actions slot each screen fills: a
 * spinner, one continue button, or retry above close. None of these composables holds state; the
 * caller decides which one to show and what each tap does.
 */
package com.melvadex.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The capture's images are on their way to the back end. */
@Composable
fun ProcessingInProgressScreen(heroPainter: Painter, title: String, subtitle: String) {
    // The spinner offers nothing to tap, so leaving this screen is up to the caller.
    ProcessingScreen(heroPainter, title, subtitle) {
        CircularProgressIndicator()
    }
}

/** The back end took the job. */
@Composable
fun ProcessingSuccessScreen(
    heroPainter: Painter,
    title: String,
    subtitle: String,
    continueButtonText: String,
    onContinueClick: () -> Unit,
) {
    ProcessingScreen(heroPainter, title, subtitle) {
        Button(onClick = onContinueClick, modifier = Modifier.fillMaxWidth()) { Text(continueButtonText) }
    }
}

/** The job could not be sent or was refused: try again, or leave. */
@Composable
fun ProcessingErrorScreen(
    heroPainter: Painter,
    title: String,
    subtitle: String,
    retryButtonText: String,
    onRetryClick: () -> Unit,
    closeButtonText: String,
    onCloseClick: () -> Unit,
) {
    ProcessingScreen(heroPainter, title, subtitle) {
        Button(onClick = onRetryClick, modifier = Modifier.fillMaxWidth()) { Text(retryButtonText) }
        // Close is a lighter TextButton under the filled retry Button, both full width.
        TextButton(onClick = onCloseClick, modifier = Modifier.fillMaxWidth()) { Text(closeButtonText) }
    }
}

@Composable
private fun ProcessingScreen(heroPainter: Painter, title: String, subtitle: String, actions: @Composable () -> Unit) {
    // The group is centred vertically with 16dp gaps, inside 24dp padding on every side.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = heroPainter, contentDescription = null, modifier = Modifier.size(96.dp))
        Text(title, textAlign = TextAlign.Center)
        Text(subtitle, textAlign = TextAlign.Center)
        // actions comes last, so each screen's controls sit under the texts.
        actions()
    }
}
