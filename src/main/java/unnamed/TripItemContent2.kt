/*
 * Renders one trip item as a vertical stack: a header with the name, a countdown badge and the
 * stay dates; room features, experience details and the total cost; then the description, booking
 * and cancellation blocks; and finally the transport, provider and reviews sections. Data comes
 * from three places: tripItem, the experiences state passed in as state together with the view
 * model's own state, and listingState for reviews. showDetails switches between an experience
 * layout and a stay layout. Click callbacks hand tripItem on to bookingNavigator, selectionState
 * or dismissState.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

@Composable
fun TripItemContent2(
    modifier: Modifier,
    showDetails: Boolean,
    viewModel: GetExperiencesViewModel,
    reviewsNavigator: ImagesNavigationHandler,
    title: String,
    tripItem: TripItem?,
    name: String,
    daysLeft: Int,
    state: MutableState<ExperiencesState>,
    currency: String,
    price: Int,
    selectionState: NavRouteHandler,
    bookingNavigator: DateSelectedCallback,
    dismissState: NavRouteHandler,
    listingState: State<ListingsState>
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Title, countdown and dates
        Column(modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name is capped at 250.dp so that, with SpaceBetween, the badge still fits at
                // the right end of the same row.
                AppKit(modifier = Modifier.widthIn(max = 250.dp), text = name)
                // The countdown is hidden when the day count is negative
                if (!daysLeft.toString().contains("-")) {
                    // For example, daysLeft 3 shows "in 3 days" and 0 shows "in 0 days", while -2
                    // contains "-" and shows no badge.
                    BadgeText(
                        text = "in $daysLeft days",
                        color = LocalTripColors.current.primary,
                        weight = FontWeights.emphasized
                    )
                }
            }
            Spacer(Modifier.height(4.dp))
            SubtitleText(text = title, color = SecondaryTextColor)
            // When tripItem is null, formatDate receives null for both dates.
            val checkIn = formatDate(tripItem?.checkInDate)
            val checkOut = formatDate(tripItem?.checkOutDate)
            Spacer(Modifier.height(4.dp))
            // The two formatted dates are joined with " - " on one caption line.
            CaptionText(text = "$checkIn - $checkOut", style = captionStyle(), color = SecondaryTextColor)
        }

        // Room features, experience details and total cost
        Column(modifier = Modifier.padding(start = 12.dp, end = 114.dp)) {
            Spacer(Modifier.height(4.dp))
            // Both comparisons are against non-null strings, so tripItem is smart-cast to non-null
            // inside the block. For each count, a missing value falls back to 0, so a null beds
            // value renders "0 Beds".
            if (tripItem?.type == "BOOKING" || tripItem?.type == "SPECIAL_OFFER") {
                RoomFeatures(
                    beds = "${tripItem.hotel?.details?.beds ?: 0} Beds",
                    guests = "${tripItem.hotel?.details?.guests ?: 0} Guests",
                    bedrooms = "${tripItem.hotel?.details?.bedroom ?: 0} Bedrooms",
                    baths = "${tripItem.hotel?.details?.bath ?: 0} Baths",
                    columns = 2
                )
            }
            Spacer(Modifier.height(currentDimens().spacing))
            // Each detail row appears only when its value is non-null, so the empty-string
            // fallbacks exist only to satisfy the types. The hotel name row is the only one
            // without a label.
            if (showDetails) {
                if (state.value.experiencesDetails?.hotel?.name != null) {
                    DetailRow(value = state.value.experiencesDetails?.hotel?.name ?: "")
                }
                if (state.value.experiencesDetails?.transportDetails?.type != null) {
                    DetailRow(
                        label = "Transportation",
                        value = state.value.experiencesDetails?.transportDetails?.type ?: ""
                    )
                }
                if (state.value.experiencesDetails?.duration != null) {
                    // The duration is rendered through toString, so a duration of 3 shows as "3".
                    DetailRow(
                        label = "No.of nights",
                        value = (state.value.experiencesDetails?.duration ?: "").toString()
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppResText(
                    textRes = R.string.total_cost,
                    color = PrimaryTextColor,
                    fontFamily = Font(R.font.poppins_regular).toFontFamily()
                )
                // The price is shown after the currency with one space, so "USD" and 250 give "USD
                // 250".
                AppKit(
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp, bottom = 2.dp),
                    text = "$currency $price",
                    color = PrimaryTextColor,
                    fontFamily = Font(R.font.poppins_semi_bold).toFontFamily()
                )
            }
        }

        // Description, booking sections and cancellation
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            Spacer(Modifier.height(16.dp))
            // A missing description renders as an empty text that still takes up its place between
            // the spacers.
            AppKit(
                text = state.value.experiencesDetails?.description ?: "",
                color = PrimaryTextColor,
                fontFamily = Font(R.font.poppins_regular).toFontFamily(),
                maxLines = 100
            )
            Spacer(Modifier.height(16.dp))
            SectionDivider(thickness = 0.dp)
            Spacer(Modifier.height(24.dp))
            // With showDetails, the experience booking section is shown for any item type, even a
            // null tripItem. Without it, the stay section appears only for the three listed types.
            // DAY_TRIP therefore gets stay booking but neither room features nor the cancellation
            // block.
            if (showDetails) {
                // onBook passes tripItem to openExperience even when it is null. onSelect forwards
                // the section's value to selectionState, which is invoked as a function.
                ExperienceBookingSection(
                    onBook = { bookingNavigator.openExperience(tripItem) },
                    tripItem = tripItem,
                    onSelect = { selectionState(it) }
                )
            } else if (tripItem?.type == "BOOKING" || tripItem?.type == "SPECIAL_OFFER" ||
                tripItem?.type == "DAY_TRIP"
            ) {
                // Here tripItem is smart-cast to non-null by the type test above.
                StayBookingSection(
                    onBook = { bookingNavigator.openStay(tripItem) },
                    tripItem = tripItem,
                    onSelect = { selectionState(it) }
                )
            }
            SectionDivider(spacing = 24.dp, thickness = 0.dp)
            Spacer(Modifier.height(16.dp))
            // The cancellation policy and its trailing divider are shown only for BOOKING and
            // SPECIAL_OFFER items, independent of showDetails.
            if (tripItem?.type == "BOOKING" || tripItem?.type == "SPECIAL_OFFER") {
                CancellationPolicySection(
                    policy = tripItem.hotel?.cancellationPolicy,
                    horizontalPadding = 0.dp,
                    expanded = false
                )
                // Cancelling is offered only while the trip has not started, using the same sign
                // test as the countdown badge. The click hands this item to dismissState, the
                // route handler that opens the cancelling screen.
                if (!daysLeft.toString().contains("-")) {
                    Spacer(Modifier.height(16.dp))
                    AppOutlinedButton(
                        textRes = R.string.cancel_reservation,
                        textColor = PrimaryTextColor,
                        textWeight = FontWeights.emphasized,
                        borderWeight = FontWeights.subtle,
                        cornerRadius = 8.dp,
                        elevation = 0.dp,
                        onClick = { dismissState(tripItem) }
                    )
                }
                SectionDivider(spacing = 24.dp, thickness = 0.dp)
            }
        }

        // The transport section needs both the detail layout and non-null transportDetails in the
        // passed-in experiences state.
        val hasTransport = showDetails && state.value.experiencesDetails?.transportDetails != null
        if (hasTransport) {
            TransportDetailsSection(transportDetails = state.value.experiencesDetails?.transportDetails)
        }

        // These values are read from the view model's own state, not from the state parameter, so
        // the provider section can appear when the detail rows above are empty. It shows when
        // either a hotel or transport details are present.
        val hotel = viewModel.state.value.experience?.hotel
        val transportDetails = viewModel.state.value.experience?.transportDetails
        if (hotel != null || transportDetails != null) {
            ExperienceProviderSection(viewModel = viewModel)
        }

        // reviewCount is null whenever listingDetails or its review list is missing; it is not
        // zero in that case.
        val reviewCount = listingState.value.listingDetails?.traveller_reviews?.size
        val reviews = listingState.value.listingDetails?.traveller_reviews
        // The rating is passed through orZero before it reaches the reviews section.
        val rating = listingState.value.listingDetails?.rating.orZero()
        val verificationStatus = listingState.value.listingDetails?.user?.verificationStatus
        val listingName = listingState.value.listingDetails?.name ?: ""
        // Arguments are positional, and the fifth one is always passed as null from here.
        ReviewsSection(reviews, reviewCount, rating, verificationStatus, null, listingName, reviewsNavigator)
        Spacer(Modifier.height(25.dp))
    }
}
