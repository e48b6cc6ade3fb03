/*
 * Keeps one remembered value, the captured File or null, and that value picks the stage. Null
 * shows CaptureScreenContent; a successful capture stores the file and switches to the
 * confirmation dialog. Retaking deletes the file and clears the value to return to the camera.
 * CaptureScreenContent owns the CameraController, passing it every preview frame and the capture
 * tap.
 */
package com.melvadex.compose.document

import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvadex.R
import com.melvadex.camera.CameraPreview
import com.melvadex.compose.components.ImageCaptureConfirmationDialog
import com.melvadex.compose.components.SmileIDAttribution
import java.io.File
import unnamed.CameraController

/**
 * Captures one side of a document into file: the user takes the picture, then keeps it (onConfirm
 * hears the file) or takes it again; onError hears a picture that could not be written.
 */
@Composable
fun DocumentCaptureScreen(
    file: File,
    titleText: String,
    subtitleText: String,
    onConfirm: (File) -> Unit,
    onError: (Throwable) -> Unit,
) {
    var captured by remember { mutableStateOf<File?>(null) }
    // A delegated var cannot be smart-cast, so it is this local copy that becomes a non-null File
    // in the else branch.
    val image = captured
    if (image == null) {
        // runCatching passes anything takePicture throws to onError and leaves captured null, so
        // the camera stays up for another try. The analyzer here closes each frame it receives.
        CaptureScreenContent(
            titleText = titleText,
            subtitleText = subtitleText,
            onCaptureClicked = { camera ->
                runCatching { camera.takePicture(file) }.onSuccess { captured = it }.onFailure(onError)
            },
            imageAnalyzer = { frame, _ -> frame.close() },
            onFocusEvent = {},
        )
    } else {
        // Decoded once while the dialog stays composed. A retake leaves this branch, so the next
        // picture is decoded afresh even at the same path.
        val bitmap = remember(image) { BitmapFactory.decodeFile(image.path) }
        // Retake deletes the rejected picture before clearing captured; confirm hands the file to
        // onConfirm without changing the state.
        ImageCaptureConfirmationDialog(
            title = stringResource(R.string.si_doc_v_confirmation_dialog_title),
            subtitle = stringResource(R.string.si_doc_v_confirmation_dialog_subtitle),
            painter = BitmapPainter(bitmap.asImageBitmap()),
            confirmButtonText = stringResource(R.string.si_doc_v_confirmation_dialog_confirm_button),
            onConfirm = { onConfirm(image) },
            retakeButtonText = stringResource(R.string.si_doc_v_confirmation_dialog_retake_button),
            onRetake = {
                image.delete()
                captured = null
            },
        )
    }
}

/**
 * The camera's preview under the title, each frame to imageAnalyzer, and the capture button;
 * onFocusEvent hears where a tap focused the camera (the stand-in camera has no focus to tap).
 */
@Composable
internal fun CaptureScreenContent(
    titleText: String,
    subtitleText: String,
    onCaptureClicked: (CameraController) -> Unit,
    imageAnalyzer: (ImageProxy, CameraController) -> Unit,
    onFocusEvent: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One controller kept across recompositions, shared by the frame callback and the capture
    // button.
    val camera = remember { CameraController() }
    Box(modifier.fillMaxSize()) {
        CameraPreview(Modifier.fillMaxSize()) { frame -> imageAnalyzer(camera.analyze(frame), camera) }
        // Drawn after the preview in the Box, so the texts and button sit over it at the bottom
        // centre.
        Column(
            Modifier.align(Alignment.BottomCenter).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(titleText)
            Text(subtitleText)
            Button(onClick = { onCaptureClicked(camera) }) { Text(stringResource(R.string.si_doc_v_capture_button)) }
            SmileIDAttribution()
        }
    }
}

/** The capture screen's preview: its camera's callbacks do nothing. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun CaptureScreenContentPreview() {
    // The casts check only that each object is a function of the right arity. Parameter types go
    // unchecked, hence the Suppress annotation.
    CaptureScreenContent(
        titleText = stringResource(R.string.si_doc_v_capture_instructions_front_title),
        subtitleText = stringResource(R.string.si_doc_v_capture_instructions_subtitle),
        onCaptureClicked = DocumentCaptureFunction(0) as (CameraController) -> Unit,
        imageAnalyzer = DocumentCaptureCallback() as (ImageProxy, CameraController) -> Unit,
        onFocusEvent = DocumentCaptureFunction(1) as (Int) -> Unit,
    )
}
