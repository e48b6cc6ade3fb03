package unnamed

/**
 * Project types that no file holds, written from their callers' shapes only (casts and the members
 * the callers read), and two of AppUtils' analytics helpers under the names some callers use, so that
 * kinds and members of shrinker-merged classes can stand in their holders again.
 */

/**
 * A listing's date option (a selectable chip of dates): HandlerLambda's index 0 casts its argument to
 * it; the waiting ComposeBlock, BranchingLambda (filters options on [isSelected]) and
 * ComposableSlotLambda2 (narrows the chip's end padding when [hasIcon]) read it too. No file shows a
 * class that implements it.
 */
interface ListingDateOption {
    val isSelected: Boolean
    val hasIcon: Boolean
}

/**
 * A view model's item: HandlerLambda's indexes 12 and 19 cast their argument to it and do nothing
 * more. No file shows its members.
 */
interface ViewModelItem

/**
 * A list entry with a text key: LambdaSwitch's id 22 casts its argument to it and makes a unique key
 * from [key] and a random UUID. No file shows a class that implements it.
 */
interface ListEntry {
    val key: String
}

/**
 * A text action: CallbackDispatcher's kind 22 casts its first value to it and calls it with a String;
 * the waiting PaymentFlowLambda calls it with a `String?`, and the waiting ComposableRecomposeLambda and
 * ScreenContentLambda29 pass it on. No file shows a class that implements it.
 */
interface DispatchLambda9 {
    operator fun invoke(text: String?)
}

/**
 * A listing's callback: CallbackDispatcher's kind 27 casts its second value to it and calls it with a
 * non-null [ListingsResultDto]. No file shows a class that implements it.
 */
interface ListingDtoCallback {
    operator fun invoke(dto: com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto)
}

/**
 * A category chip's item: CategoryChips (OfferComposablesKt.kt) draws one button per item, showing
 * [text], outlined when [isSelected], and calling [onClick] when pressed. No file shows a class that
 * implements it.
 */
interface CategoryItem {
    val text: String
    val isSelected: Boolean
    val onClick: () -> Unit
}

/**
 * A text input's callback: DateSelectedCallback's kind 27 casts its first value to it and calls it
 * with the String its second value (a state) holds; the waiting kind 26 calls it with an edit-profile
 * state's saved image. No file shows a class that implements it.
 */
interface TextInputCallback {
    operator fun invoke(text: String)
}

/**
 * A listing's click: DateSelectedCallback's kind 0 casts its first value to it and calls it with the
 * clicked [ListingsResultDto][com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto];
 * the waiting ItemBinder hands it to a listing card. No file shows a class that implements it.
 */
interface ListingClickHandler {
    operator fun invoke(listing: com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto)
}

/**
 * The app's Mixpanel tracker for a context (AppUtils.kt's getMixpanelInstance) as DateSelectedCallback's
 * kind 0 asks for it (`AppUtils.getAnalyticsTracker(context)`, then `track(name)` when non-null), the
 * same helper AnalyticsHelper.getTracker is.
 */
fun AppUtils.getAnalyticsTracker(context: android.content.Context): com.mixpanel.android.mpmetrics.MixpanelAPI? =
    getMixpanelInstance(context)

/**
 * The app's Mixpanel event (AppUtils.kt's trackWithProperties) as DateSelectedCallback's kind 16 sends
 * it (`AppUtils.trackEvent(context, name, null)`), the same helper AnalyticsHelper.trackEvent is.
 */
fun AppUtils.trackEvent(context: android.content.Context, name: String, properties: org.json.JSONObject?) =
    trackWithProperties(context, name, properties)
