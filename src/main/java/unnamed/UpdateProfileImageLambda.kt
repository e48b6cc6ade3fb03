/*
 * Uploads a profile image for the given user as a multipart part named "file", maps the API
 * response to UserDetails and emits it once to the enclosing flow.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.MultiPartBodyUtil
import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UserDetails>.updateProfileImage(
    image: UpdateProfileImage,
    repository: ProfileRepository,
    userId: String,
) {
    val multiPartImage = MultiPartBodyUtil.getMultiPartBodyImage(image.file, "file")
    // Any exception from the upload or the mapping propagates to whoever collects the flow, and
    // nothing is emitted.
    val userDetails = repository.apiService.updateProfilePhoto(
        userId,
        multiPartImage,
    ).toUserDetails()
    emit(userDetails)
}
