package unnamed

import android.net.Uri
import com.app.tripitacaandroidapplication.network.data.remote.MultiPartBodyUtil
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The update user image use case over its repository: it uploads the picture file of the Uri as
 * the user's profile photo (a part named "file"), as a request flow whose success is the updated
 * user.
 */
class UpdateUserImageUseCase(val repository: UpdateUserImageRepository) {
    operator fun invoke(imageUri: Uri?, userId: String): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        val file = File(requireNotNull(imageUri?.path) { "No picture chosen" })
        repository.apiService.updateProfilePhoto(userId, MultiPartBodyUtil.getMultiPartBodyImage(file, "file")).toUserDetails()
    }
}
