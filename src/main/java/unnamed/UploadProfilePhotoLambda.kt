/*
 * Coroutine body that uploads the one picked URI through the view model's imageUploader, handing
 * it an UploadCallback built from the view model and user id.
 */
package unnamed

import android.net.Uri
import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel

class UploadProfilePhotoLambda(
    private val `$model`: EditProfileViewModel,
    private val `$uri`: Uri,
    private val `$userId`: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val model = `$model`
        model.imageUploader.upload(listOf(`$uri`), 50, UploadCallback(22, model, `$userId`))
    }
}
