/*
 * Compresses each URI in order and appends one UpdateProfileImage per result to images; the first
 * exception is stored in error and stops the loop, and images added before it stay in the list.
 */
package unnamed

import android.net.Uri
import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage
import kotlin.jvm.internal.Ref

class ProfileImageConverter(
    val uris: List<Uri>,
    val converter: ImageCompressor,
    val maxDimension: Int,
    val images: ArrayList<UpdateProfileImage>,
    val error: Ref.ObjectRef<Exception?>,
) {
    suspend fun run() {
        for (uri in uris) {
            try {
                // A null result from compressImage throws here through the non-null assertion and
                // is caught below like any other failure.
                val file = ImageCompressor.compressImage(converter, uri, maxDimension)!!
                images.add(UpdateProfileImage(file))
            } catch (e: Exception) {
                error.element = e
                return
            }
        }
    }
}
