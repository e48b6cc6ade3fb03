/*
 * Sends the profile update through the view model's repository and collects every emitted value
 * with a StateFlowCollector bound to this view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo

internal suspend fun NotificationSettingsViewModel.NotificationSettingsLaunchedBlock(info: UpdateUserProfileInfo) {
    repository.updateUserProfileInfo(info).collect(StateFlowCollector(this, 9))
}
