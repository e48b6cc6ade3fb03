/*
 * Runs the view model's createExperienceTransactionUseCase on the body and collects the returned
 * flow with a BookExperienceTransactionCoroutine built from the same model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody

suspend fun BookExperienceAction2(model: BookExperienceViewModel, body: PartialTransactionBody) {
    val flow = model.createExperienceTransactionUseCase.invoke(body)
    FlowCollectors.collectWith(flow, BookExperienceTransactionCoroutine(model, null))
}
