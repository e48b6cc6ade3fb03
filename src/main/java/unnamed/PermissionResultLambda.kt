/*
 * Launches the held activity-result launcher with an input chosen by kind: an image-only media
 * pick request, the integer 1, a fixed list of five permission scope names, or the camera
 * permission string.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.jvm.internal.Lambda

class PermissionResultLambda(val launcher: ActivityResultLauncher<*>, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Negative kinds and kinds above 10 fall to the camera branch, e.g. kind 11.
        when (kind) {
            in 0..7 -> {
                val request = MediaPickRequest()
                request.mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                launcher.launch(request)
            }
            8, 10 -> launcher.launch(1)
            9 -> launcher.launch(listOf("email", "public_profile", "pages_show_list", "pages_manage_metadata", "pages_messaging"))
            else -> launcher.launch("android.permission.CAMERA")
        }
    }
}
