/*
 * Asks for the camera permission through the given launcher, but only while cameraGranted is still
 * false.
 */
package unnamed

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

suspend fun CameraPermissionEffect(
    launcher: ActivityResultLauncher<*>,
    cameraGranted: MutableState<Boolean>
) {
    if (!cameraGranted.value) {
        launcher.launch(Manifest.permission.CAMERA)
    }
}
