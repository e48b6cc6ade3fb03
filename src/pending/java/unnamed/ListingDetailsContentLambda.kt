/*
 * Holds every argument of a ButtonContent call so the same composable can be called again with
 * identical values when this lambda is invoked. The composer passed to invoke is used, while its
 * changed argument is ignored in favour of the three stored flag words.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Constructor order follows ButtonContent's parameter order, with the three changedFlags words
 * last.
 */
class ListingDetailsContentLambda(
    val title : String,
    val rating: Double,
    val priceInfo: PayNowUiState,
    val isFavourite: Boolean,
    val bookingState: SheetState,
    val reviewsState: ListState,
    val mapState: CartState2,
    val isLoading: Boolean,
    val isError: Boolean,
    val isEnabled: Boolean,
    val description: String,
    val userDetails: UserDetails,
    val onFavouriteToggle: (Any?) -> Unit,
    val onBookClick: () -> Unit,
    val onShare: () -> Unit,
    val onBack: () -> Unit,
    val onReviewsClick: () -> Unit,
    val onMapClick: () -> Unit,
    val onContactClick: () -> Unit,
    val onCallClick: () -> Unit,
    val onBackPress: () -> Unit,
    val onPriceClick: (Any?) -> Unit,
    val onAmenityClick: (Any?) -> Unit,
    val onRoomSelect: (String) -> Unit,
    val onGuestChange: (Pair<Int, Int>) -> Unit,
    val onDateChange: (Pair<String, String>) -> Unit,
    val onPhotoClick: (String) -> Unit,
    val onLocationClick: (Any?) -> Unit,
    val layoutSpec: ConfirmInfoState,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int
) : (Composer, Int) -> Unit {

    /**
     * Each stored flag word goes through updateChangedFlags before being passed on; the first also
     * gets bit 0 set, which in Compose's restart convention asks the callee to recompose instead
     * of skipping even if its arguments look unchanged. Because every value is captured at
     * construction, a later invoke repeats the earlier call exactly unless a new instance is
     * built.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ButtonContent(
            title = title,
            rating = rating,
            priceInfo = priceInfo,
            isFavourite = isFavourite,
            bookingState = bookingState,
            reviewsState = reviewsState,
            mapState = mapState,
            isLoading = isLoading,
            isError = isError,
            isEnabled = isEnabled,
            description = description,
            userDetails = userDetails,
            onFavouriteToggle = onFavouriteToggle,
            onBookClick = onBookClick,
            onShare = onShare,
            onBack = onBack,
            onReviewsClick = onReviewsClick,
            onMapClick = onMapClick,
            onContactClick = onContactClick,
            onCallClick = onCallClick,
            onBackPress = onBackPress,
            onPriceClick = onPriceClick,
            onAmenityClick = onAmenityClick,
            onRoomSelect = onRoomSelect,
            onGuestChange = onGuestChange,
            onDateChange = onDateChange,
            onPhotoClick = onPhotoClick,
            onLocationClick = onLocationClick,
            layoutSpec = layoutSpec,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            updateChangedFlags(changedFlags2)
        )
    }
}
