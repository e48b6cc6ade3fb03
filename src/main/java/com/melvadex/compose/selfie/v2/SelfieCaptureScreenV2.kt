/*
 * Chooses what to draw from the view model's selfie state, redrawing whenever that state changes.
 * Analysing shows the live camera with an oval guide and the current hint; processing, success and
 * error map onto the shared processing screens. On error, the throwable's message becomes the
 * subtitle, or a fallback string when it has none, and close reports that same throwable as
 * SmileIDResult.Error. This composable holds no state of its own.
 */
package com.melvadex.compose.selfie.v2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvadex.R
import com.melvadex.camera.CameraPreview
import com.melvadex.compose.components.OvalCutout
import com.melvadex.compose.components.ProcessingErrorScreen
import com.melvadex.compose.components.ProcessingInProgressScreen
import com.melvadex.compose.components.ProcessingSuccessScreen
import com.melvadex.compose.components.SmileIDAttribution
import com.melvadex.results.SmartSelfieResult
import com.melvadex.results.SmileIDResult
import com.melvadex.viewmodel.SelfieCaptureViewModel
import com.melvadex.viewmodel.SelfieState

/**
 * The selfie capture: the camera's frames go to the view model until it has the images, then it
 * shows the submission's progress and outcome; onResult hears how the flow ended.
 */
@Composable
fun SelfieCaptureScreenV2(
    viewModel: SelfieCaptureViewModel,
    onResult: (SmileIDResult<SmartSelfieResult>) -> Unit,
) {
    // collectAsState without an initial value works on a StateFlow, whose current value is the
    // first state shown.
    val state by viewModel.selfieState.collectAsState()
    // Binding the state to current lets the branches smart-cast it to read hint and throwable.
    when (val current = state) {
        is SelfieState.Analyzing -> Box(Modifier.fillMaxSize()) {
            // Frames reach analyzeImage only while the state is Analyzing; leaving that state
            // removes the preview.
            CameraPreview(Modifier.fillMaxSize(), onFrame = viewModel::analyzeImage)
            OvalCutout(cutoutWidth = 0.6f)
            Column(Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                // hint.text is a string resource id, so the hint follows each new Analyzing state
                // the view model emits.
                Text(stringResource(current.hint.text))
                SmileIDAttribution()
            }
        }
        SelfieState.Processing -> ProcessingInProgressScreen(
            heroPainter = painterResource(R.drawable.si_smart_selfie_processing_hero),
            title = stringResource(R.string.si_smart_selfie_processing_title),
            subtitle = stringResource(R.string.si_smart_selfie_processing_subtitle),
        )
        // Continue reports viewModel.result only when it is non-null; otherwise the tap does
        // nothing.
        SelfieState.Success -> ProcessingSuccessScreen(
            heroPainter = painterResource(R.drawable.si_processing_success),
            title = stringResource(R.string.si_smart_selfie_processing_success_title),
            subtitle = stringResource(R.string.si_smart_selfie_processing_success_subtitle),
            continueButtonText = stringResource(R.string.si_continue),
            onContinueClick = { viewModel.result?.let(onResult) },
        )
        is SelfieState.Error -> ProcessingErrorScreen(
            heroPainter = painterResource(R.drawable.si_processing_error),
            title = stringResource(R.string.si_smart_selfie_processing_error_title),
            subtitle = current.throwable.message ?: stringResource(R.string.si_processing_error_subtitle),
            retryButtonText = stringResource(R.string.si_smart_selfie_processing_retry_button),
            onRetryClick = viewModel::onRetry,
            closeButtonText = stringResource(R.string.si_smart_selfie_processing_close_button),
            onCloseClick = { onResult(SmileIDResult.Error(current.throwable)) },
        )
    }
}
