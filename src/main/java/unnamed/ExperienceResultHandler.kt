/*
 * Takes an experiences response, stores it in the search view model and then navigates to the
 * experience details screen with no arguments, so storing always happens before the navigation
 * call.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse

class ExperienceResultHandler(
    private val viewModel: SearchExperiencesViewModel,
    private val navigationController: NavController
) : (GetExperiencesResponse) -> Unit {
    override fun invoke(response: GetExperiencesResponse) {
        viewModel.updateExperiences(response)
        NavController.navigate(navigationController, "New_experience_details_screen", null)
    }
}
