package unnamed

import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver

// Round 4 (shared-b): names the waiting files use for things the build holds under another name.

/** The date picker's day (CalendarDay.kt, whose toString still names it CalendarDate). */
typealias CalendarDate = CalendarDay

/** The logout receiver's two injected stores, under the names LogoutDataCleaner reads them by. */
val LogoutBroadCastReceiver.triplyDataStore: ApiRepository get() = sessionManager
val LogoutBroadCastReceiver.sharedPreferenceRepository: SharedPreferenceRepository get() = logoutUseCase
