/*
 * Turns the chosen image URI into file names through zl.Q. It then asks the compressor to compress
 * and upload them at quality 50. The callback is an ImageCompressCallback bound to the profile
 * view model, file name and context, which receives the outcome.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel

class ProfileImageUploadTask(
    private val compressor: ImageCompressorViewModel,
    private val context: Context,
    private val imageUri: Uri?,
    private val profileViewModel: UpdateUserProfileViewModel,
    private val fileName: String
) {
    suspend fun run() {
        // The !! throws NullPointerException when imageUri is null, before anything is compressed
        // or uploaded.
        val compressedFileNames = zl.Q(imageUri!!)
        compressor.compressAndUploadImages(
            context = context,
            compressedFileNames = compressedFileNames,
            quality = 50,
            callback = ImageCompressCallback(profileViewModel, fileName, context, 0)
        )
    }
}
