package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience

/**
 * An experience booking: the sub-experience chosen, whether the booking request runs, the trip and
 * the transaction it made, and its error message. It starts empty.
 */
data class BookingState(
    val selectedSubExperience: SubExperience?,
    val isLoading: Boolean,
    val trip: Any?,
    val transaction: Any?,
    val errorMessage: String?
)
