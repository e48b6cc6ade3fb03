/*
 * Reply handler that records the result of a photo staging request in slot index: the returned uri
 * goes into stagedUris, or the exception into stager.errors.
 */
package unnamed

import com.facebook.FacebookException
import com.facebook.FacebookGraphResponseException
import com.facebook.GraphRequest
import com.facebook.GraphResponse

import java.util.concurrent.CountDownLatch

class PhotoStagingCallback(
    val stagedUris: Array<String?>,
    val index: Int,
    val stager: PhotoStager,
    val latch: CountDownLatch,
) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        try {
            val error = response.error
            val fallbackMessage = "Error staging photo."
            if (error != null) {
                // A graph error becomes an exception carrying its message, or the fixed fallback
                // text when the message is null, and lands in the error slot.
                throw FacebookGraphResponseException(response, error.errorMessage ?: fallbackMessage)
            }
            val json = response.jsonObject ?: throw FacebookException("Error staging photo.")
            val mediaUri = json.optString("uri") ?: throw FacebookException("Error staging photo.")
            stagedUris[index] = mediaUri
        } catch (ex: Exception) {
            stager.errors[index] = ex
        }

        // Reached on success and failure alike, so each completed reply counts the latch down
        // once.
        latch.countDown()
    }
}
