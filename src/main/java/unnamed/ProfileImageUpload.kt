/*
 * Uploads a profile image as a flow moved onto the IO dispatcher, passes its emissions through two
 * transforms bound to the view model, then collects the results into a collector that also holds
 * the upload path.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage

suspend fun ProfileImageUpload(viewModel: UpdateUserProfileViewModel, path: String, body: UpdateProfileImage) {
    val apiService = viewModel.updateUserProfileImageUseCase.apiService
    val upload = SharedUtils.flowOn(BlockFlow(UploadImageBlock(body, apiService, path, null)), DispatcherProvider.io)
    val stepped = TransformedFlow(upload, UploadFlowStep(viewModel, null))
    val handled = TransformedFlow(stepped, UploadFlowHandler(viewModel, null, 0))
    handled.collect(UploadResultCollector(viewModel, path, 0))
}
