/*
 * Wraps nullable user details as a single EventStaffItem.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

data class PrefillUserDetails(
    val user: UserDetails?,
) : EventStaffItem
