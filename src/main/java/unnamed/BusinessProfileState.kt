package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.business.BusinessProfile

/**
 * The business profile's load as the business screen follows it (BusinessViewModel's first
 * state): loading, then the profile, or the failure's message.
 */
data class BusinessProfileState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: String? = null,
    val data: BusinessProfile? = null
)
