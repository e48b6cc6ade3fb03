package unnamed

import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel

// Passes the name to the view model unless it is blank.
class BusinessSaveCoroutine(private val viewModel: BusinessViewModel, private val name: String) {
    suspend fun run(): Unit {
        val s = name
        // When StringUtils reports the name blank, setBusinessName is never called.
        if (!StringUtils.isBlank(s)) viewModel.setBusinessName(s)
    }
}
