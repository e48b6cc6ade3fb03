package unnamed

import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver

// Names the waiting files use for things the build holds under another name.

/** The logout receiver's two injected stores, under the names LogoutDataCleaner reads them by. */
val LogoutBroadCastReceiver.triplyDataStore: ApiRepository get() = sessionManager
val LogoutBroadCastReceiver.sharedPreferenceRepository: SharedPreferenceRepository get() = logoutUseCase

/**
 * A rectangle outline (AppEventsUtil's createOutline builds it from the size, ClipOutline reads its
 * rectangle as `key`): Compose's Outline.Rectangle; the pending ScopeKeyHolder.kt is its second copy.
 */
val androidx.compose.ui.graphics.Outline.Rectangle.key: androidx.compose.ui.geometry.Rect get() = rect

/**
 * The snapping list's item (SnapperLayoutItemInfo wraps one and reads its index, offset and size;
 * SequenceMapper maps the visible items to it): Compose's LazyListItemInfo.
 */
typealias LazyListItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo
