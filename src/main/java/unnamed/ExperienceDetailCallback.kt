/*
 * Handles the selection of an experience. Every kind stores the chosen response in the search view
 * model, navigates to the experience details route and logs a view event, so the kind value does
 * not change the outcome.
 */
package unnamed

import android.content.Context

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse

import kotlin.jvm.functions.Function1
import androidx.navigation.NavController

class ExperienceDetailCallback(private val model: SearchExperiencesViewModel, private val navigation: NavController, private val context: Context, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1 -> {
                val response = p1 as GetExperiencesResponse
                // The model is updated before navigate is called, so it already holds this
                // response when the details route is pushed.
                model.updateExperiences(response)
                NavController.navigate(navigation, "New_experience_details_screen", null, 6)
                LoggingUtils.logEvent(context, "Android View_Experience", null)
                return Unit
            }
            else -> {
                val response = p1 as GetExperiencesResponse
                response._id
                model.updateExperiences(response)
                NavController.navigate(navigation, "New_experience_details_screen", null, 6)
                LoggingUtils.logEvent(context, "Android View_Experience", null)
                return Unit
            }
        }
    }
}
