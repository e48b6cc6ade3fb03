/*
 * Compresses the image at uri and uploads it through the compressor view model. Results go to an
 * ImageCompressCallback bound to the profile view model, name and context.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel

class ImageCompressionTask(
    private val compressor: ImageCompressorViewModel,
    private val context: Context,
    private val uri: Uri?,
    private val profileViewModel: UpdateUserProfileViewModel,
    private val name: String
) {
    suspend fun run() {
        // uri must be non-null here, or the !! throws NullPointerException.
        val uris = uri!!.toUriList()
        compressor.compressAndUploadImages(
            context,
            uris,
            50,
            ImageCompressCallback(profileViewModel, name, context, 1)
        )
    }
}
