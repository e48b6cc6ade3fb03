/*
 * Declares three shared top-level values and three entry points: a helper that compresses and then
 * uploads a profile image, an AnimatedVisibility that runs content through a Boolean transition,
 * and a video recorder view that fills its settings from a camera object. The upload helper
 * launches in the caller's scope and does its steps in order: compress, build the part, upload.
 * AnimatedVisibility turns the flag into a transition and hands it to AnimatedVisibilityImpl,
 * which adds a lookahead-aware layout. VideoRecorderView only reads camera defaults and forwards
 * everything to VideoRecorderContent.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.reviews.state.SortFilter
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Index 0 is android.R.attr.name and index 1 is android.R.attr.pathData, so any code reading
 * attributes by index into this array depends on that order.
 */
@JvmField
val PATH_ATTRIBUTES = intArrayOf(android.R.attr.name, android.R.attr.pathData)

@JvmField
val CLOSED_EMPTY = cc("CLOSED_EMPTY", 8)

@JvmField
val DEFAULT_INSTANCE = qo(1000)

/**
 * Returns at once; the work runs in coroutineScope, so cancelling that scope stops a compression
 * or upload that is still running.
 */
fun uploadProfileImage(
    viewModel: UpdateUserProfileViewModel,
    imageCompressorViewModel: ImageCompressorViewModel,
    coroutineScope: CoroutineScope,
    uri: Uri,
    context: Context,
    userId: String,
) {
    // The image is compressed at quality 50 and scale 0.5, and only the compressed copy is
    // uploaded, never the original uri.
    coroutineScope.launch {
        // Step 1: Compress the image
        val compressedImageUri =
            imageCompressorViewModel.compressImage(
                uri = uri,
                context = context,
                quality = 50,
                scale = 0.5f,
            )

        // When compression yields null, nothing is uploaded and the caller gets no signal.
        if (compressedImageUri != null) {
            // Step 2: Convert the compressed URI to MultipartBody.Part
            val imagePart =
                viewModel.getMultiPartImageAndData(
                    context,
                    uri = compressedImageUri,
                )

            // Step 3: Upload the image using the ViewModel
            viewModel.uploadImage(imagePart, userId)
        }
    }
}

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + androidx.compose.animation.expandVertically(),
    exit: ExitTransition = fadeOut() + androidx.compose.animation.shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Because T is Boolean here, the identity lambda { it } passed below serves as the visibility
    // test for each transition state.
    val transition = updateTransition(visible, label)
    AnimatedVisibilityImpl(transition, { it }, modifier, enter, exit, content)
}

@Composable
fun <T> AnimatedVisibilityImpl(
    transition: Transition<T>,
    visible: (T) -> Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // The last lambda lets the content be disposed only when both the current and the target state
    // are PostExit, so content that is still animating out stays composed.
    AnimatedEnterExitImpl(
        transition,
        visible,
        modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // While looking ahead, content whose target state is hidden takes no space.
            val hidden = isLookingAhead && !visible(transition.targetState)
            // Example: content measuring 200x80 whose target is hidden reports 0x0 in the
            // lookahead pass, so lookahead layout frees its space early, while the main pass keeps
            // 200x80 during the exit animation.
            val width = if (hidden) 0 else placeable.width
            val height = if (hidden) 0 else placeable.height
            // The placeable is placed even when the reported size is 0x0, so the content is still
            // drawn while the exit animation runs.
            layout(width, height) { placeable.place(0, 0) }
        },
        enter,
        exit,
        { current, target -> current == target && target == EnterExitState.PostExit },
        content,
    )
}

/**
 * Most defaults are read from camera when the call is made, so a caller that passes its own value
 * overrides that camera reading for this call only.
 */
@Composable
fun VideoRecorderView(
    modifier: Modifier,
    camera: eu0,
    lensSelector: np0,
    captureSetting: bw0 = camera.l,
    captureOption: e84 = camera.m,
    captureTarget: pa4 = camera.c(),
    flashSetting: jc3 = camera.b(),
    displayMode: vb8,
    flashOn: Boolean = camera.b.let { controller ->
        z97.j()
        (controller.u.d() as Int?) == 1
    },
    cameraInfoValue: Int = (camera.b.e() as o48?)?.b?.f()?.j() ?: 0,
    ratio: Float = 1.0f,
    previewStyle: u74,
    frameSetting: fc4 = camera.n,
    autoFocus: Boolean,
    analysisEnabled: Boolean = camera.b.let { controller ->
        z97.j()
        controller.s
    },
    torchEnabled: Boolean = camera.h.value as Boolean,
    qualitySelector: x74 = camera.b.videoCaptureQualitySelector,
    onPreviewEvent: () -> Unit = {},
    primaryOverlay: @Composable (Any?) -> Unit = {},
    secondaryOverlay: @Composable (Any?) -> Unit = {},
    onGesture: suspend (Any?) -> Unit = {},
    onValueChange: (Any?) -> Unit = {},
    focusContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // The arguments are positional and their order differs from this function's parameters (ratio
    // and frameSetting come before previewStyle and cameraInfoValue, and onValueChange comes
    // before onPreviewEvent), so any change to either signature must keep these positions matched.
    VideoRecorderContent(
        modifier,
        camera,
        lensSelector,
        captureSetting,
        captureOption,
        captureTarget,
        flashSetting,
        displayMode,
        flashOn,
        ratio,
        frameSetting,
        previewStyle,
        cameraInfoValue,
        autoFocus,
        analysisEnabled,
        torchEnabled,
        qualitySelector,
        onValueChange,
        onPreviewEvent,
        onGesture,
        primaryOverlay,
        secondaryOverlay,
        focusContent,
        content,
    )
}
