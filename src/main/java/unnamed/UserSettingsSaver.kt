package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.SettingsViewModel

class UserSettingsSaver(private val viewModel: SettingsViewModel, private val userId: String) {
    /**
     * Collects the account flow for the user with a handler bound to the view model
     */
    suspend operator fun invoke(){
        val useCase = viewModel.deleteUserAccountUseCase
        val result = FlowBuilders.build(
            DispatcherProvider.dispatcher,
            AccountRequestBlock(useCase.repository, userId, null)
        )
        FlowCollectors.collectWith(result, SettingsResultHandler(viewModel, null))
    }
}
