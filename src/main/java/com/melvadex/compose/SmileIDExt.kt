package com.melvadex.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvadex.SmileID
import com.melvadex.compose.selfie.v2.SelfieCaptureScreenV2
import com.melvadex.results.SmartSelfieResult
import com.melvadex.results.SmileIDResult
import com.melvadex.viewmodel.SmartSelfieV2ViewModel

/**
 * Enrolls userId with a SmartSelfie: the app's verification screen shows this, and onResult
 * hears the back end's answer (or the error) when the user leaves the flow.
 */
@Composable
fun SmileID.SmartSelfieEnrollment(userId: String, onResult: (SmileIDResult<SmartSelfieResult>) -> Unit) {
    val viewModel = viewModel(key = "SmartSelfieEnrollment:$userId") { SmartSelfieV2ViewModel(userId) }
    SelfieCaptureScreenV2(viewModel, onResult)
}
