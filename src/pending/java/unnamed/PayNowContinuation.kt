/*
 * Creates a transaction from the form's string and resource, with the user's id, or null when
 * userDetails is null.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

internal suspend fun PayNowViewModel.payNow(
    userDetails: UserDetails?,
    formData: Pair<Resource<*>, String>
) = this@payNow.createTransaction2.createTransaction(
    formData.second,
    userDetails?._id,
    formData.first
)
