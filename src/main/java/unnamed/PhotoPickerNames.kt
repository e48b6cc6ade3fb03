package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

// Names that the first commit's PermissionResultLambda and its callers use for library classes
// and for the photo picker's action.

/**
 * A visual-media pick request as the picker actions fill it in: made empty, then its [mediaType] set.
 * activity's PickVisualMediaRequest keeps that setter internal, so the launch below hands the
 * picker the request built from it.
 */
class MediaPickRequest {
    var mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo

    /** activity's request with the same media type. */
    fun toRequest(): PickVisualMediaRequest = PickVisualMediaRequest.Builder().setMediaType(mediaType).build()
}

/** Launches the visual-media picker of a launcher registered with `PickVisualMedia`. */
@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.launch(request: MediaPickRequest) =
    (this as ActivityResultLauncher<PickVisualMediaRequest>).launch(request.toRequest())

/** Launches a launcher whose input type the caller knows only at run time (its contract's input). */
@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.launch(input: Any?) = (this as ActivityResultLauncher<Any?>).launch(input)
