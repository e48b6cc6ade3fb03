package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import unnamed.FetchUserDetailsBlock as FetchUserDetailsLambda
import unnamed.FlowBuilders.build as flowWithContext
import unnamed.UserDetailsStateCollector as UserDetailsCollector

// Loads the user details for [param] and hands them to the view model's collector.
suspend fun GetUserDetailsViewModel.collectUserDetails(param: String) {
    val repository = getAllUserInfoUseCase.repository
    // The fetch runs on the background dispatcher, and results are then passed one at a time to
    // the view model's collector.
    val userDetails = flowWithContext(
        DispatcherProvider.background,
        FetchUserDetailsLambda(repository, param, null)
    )
    FlowCollectors.collectWith(userDetails, UserDetailsCollector(this, null))
}
