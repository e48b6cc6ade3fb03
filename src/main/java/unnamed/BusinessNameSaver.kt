/*
 * Forwards a business name to the view model only when the name is not blank; blank input leaves
 * the view model untouched.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel

class BusinessNameSaver(
    val viewModel: BusinessViewModel,
    val name: String
) {
    suspend fun run() {
        if (!StringUtils.isBlank(name)) {
            viewModel.setBusinessName(name)
        }
    }
}
