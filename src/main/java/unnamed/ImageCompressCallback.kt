package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage

/**
 * What the image compressor view model reports: the compressed images, or the error that stopped
 * it.
 */
interface ImageCompressCallback {
    fun onSuccess(images: List<UpdateProfileImage>)
    fun onFailure(error: Exception)
}
