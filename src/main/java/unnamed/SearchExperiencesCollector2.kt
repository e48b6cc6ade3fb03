package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import kotlin.jvm.internal.Ref

class SearchExperiencesCollector2(
    private val viewModel: SearchExperiencesViewModel,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val stateRef: Ref.ObjectRef<Any?>,
) {
    suspend operator fun invoke() {
        // Collection suspends until the user data flow completes; each emitted value goes to
        // UserDataCollector, which writes into the shared result and state refs.
        viewModel.dataStore.userDataFlow().collect(UserDataCollector(resultRef, stateRef))
    }
}
