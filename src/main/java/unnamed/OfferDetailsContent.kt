/*
 * Renders the detail screen for one host offer: a loading placeholder until a first result exists,
 * then a column with photos, title, host, dates, message and price breakdown, with decline and
 * accept buttons below it. Offer fields come from the nullable GetOffersResponse and fall back to
 * fixed values when absent. Host name, photo and verification come from listingHolder. Subtotal,
 * service fee and total are read from CalculateTripPricesViewModel state. The composable only
 * reads the passed states and view models; it hands them to the click actions built with
 * OfferAction, ScopeAction and AcceptOfferAction, which run on tap, and layers LoadingOverlay on
 * top while either FormState is loading.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

/**
 * The caller's modifier is chained onto most children below, so whatever it carries is applied to
 * each of them, not just once. Preconditions: errorState and snackbarState must hold FormState
 * values, and the subtotal, service fee and total states must hold Number values, or the casts
 * below throw at composition time.
 */
@Composable
fun OfferDetailsContent(
    uiState: OffersUiState,
    modifier: Modifier,
    shape: Shape,
    image: NavigationClickHandler,
    title: String,
    offer: GetOffersResponse?,
    onHotelClick: MutableState<Any?>,
    wishListViewModel: WishListViewModel,
    navigator: ImagesNavigationHandler,
    listingHolder: ListingsState,
    reviewCount: Int,
    onHostClick: ClickAction,
    calculatePricesViewModel: CalculateTripPricesViewModel,
    buttonColor: Color,
    declineHandler: CoroutineScope,
    onDeclineDismiss: MutableState<Any?>,
    onDecline: () -> Unit,
    onAccept: MutableState<Any?>,
    onAcceptResult: MutableState<Any?>,
    acceptOfferViewModel: AcceptOfferViewModel,
    errorState: MutableState<*>,
    snackbarState: MutableState<*>
) {
    // A Box so the loading overlay at the end can stack over the whole screen.
    Box {
        // Both conditions must hold for the placeholder, so a reload that still has an earlier
        // result keeps showing the offer content rather than blanking it.
        if (uiState.isLoading && uiState.result == null) {
            OffersLoading(null)
        } else {
            // SpaceBetween pushes the button row to the bottom, with the details column taking the
            // space above it.
            Column(
                modifier = modifier.fillMaxSize().padding(top = appSpacing().topPadding),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // This is the only weighted child of the outer column, so it gets all height left
                // after the button row, whatever the weight value; withShape then applies the
                // passed shape.
                Column(modifier = modifier.weight(92f).withShape(shape)) {
                    // The image parameter is passed as the top bar's navigation handler, not as a
                    // picture.
                    OfferTopBar(navigationHandler = image, title = title)

                    Box(contentAlignment = Alignment.BottomEnd) {
                        val hotelImage = offer?.hotel?.photos
                        val hotelType = offer?.hotel?.type ?: "Unique homes"
                        // The type is padded with one space on each side, so "Villa" is shown as "
                        // Villa ".
                        val hotelTypeWithSpaces = " $hotelType "
                        // The two OfferAction objects are built anew on every recomposition,
                        // unlike the avatar action further down, which is remembered.
                        OfferImageCarousel(
                            hotelImage,
                            null,
                            hotelTypeWithSpaces,
                            true,
                            0,
                            OfferAction(13, offer, wishListViewModel),
                            OfferAction(14, offer, navigator),
                            onHotelClick,
                            false
                        )

                        // Nights badge over the image carousel
                        Row(
                            modifier = modifier
                                .padding(top = 4.dp, end = 24.dp, bottom = 8.dp)
                                .background(badgeColor(), badgeShape())
                                .inset(10f),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Together with the 12.dp text padding and the trailing spacer, this
                            // gives the text 20.dp on the left and 24.dp on the right inside the
                            // badge.
                            Spacer(modifier = modifier.width(8.dp))
                            // With offer or nights missing the badge reads "0 Nights"; nights 3
                            // gives "3 Nights".
                            AppKit(
                                modifier = modifier.padding(horizontal = 12.dp),
                                text = "${offer?.nights ?: 0} Nights",
                                color = textColor(),
                                fontFamily = FontFamily(Font(R.font.poppins_regular))
                            )
                            Spacer(modifier = modifier.width(12.dp))
                        }
                    }

                    // The text column takes the remaining width through weight(1f), leaving the
                    // avatar column only its natural width at the right end.
                    Row(modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                        Column(modifier = modifier.weight(1f)) {
                            val hotelName = offer?.hotel?.name ?: "Anka Resort"
                            // The host name is taken from the listing details, not from the offer,
                            // so it depends on listingHolder being loaded.
                            val hostName = listingHolder.listingDetails?.user?.firstName ?: "Joe"
                            AppKit(
                                text = "$hotelName Hosted By $hostName",
                                fontSize = 18.sp,
                                maxLines = 2
                            )

                            Row {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The rating falls back to 4.0 when absent and always passes
                                    // through roundRating before it is turned into text.
                                    val hotelRating = offer?.hotel?.rating ?: 4.0
                                    AppKit(
                                        modifier = modifier.padding(top = 4.dp),
                                        text = roundRating(hotelRating).toString(),
                                        color = textColor(),
                                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                                    )
                                    // With no hotel name the content description becomes "rating
                                    // for " with nothing after it.
                                    val hotelNameAtLocation = offer?.hotel?.name ?: ""
                                    Image(
                                        imageVector = ratingIcon(),
                                        contentDescription = "rating for $hotelNameAtLocation",
                                        modifier = modifier.size(18.dp).padding(start = 4.dp),
                                        colorFilter = ColorFilter.tint(accentColor())
                                    )
                                    // Any nonzero count shows the count text and the
                                    // ReviewsIndicator; zero hides both.
                                    if (reviewCount != 0) {
                                        // The 4.dp start padding on an empty Spacer acts as a 4.dp
                                        // gap.
                                        Spacer(modifier = modifier.padding(start = 4.dp))
                                        AppKit(
                                            modifier = modifier.padding(top = 4.dp, end = 4.dp),
                                            text = "$reviewCount reviews",
                                            color = textColor(),
                                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                            emphasis = TextEmphasis.ACCENT
                                        )
                                        ReviewsIndicator()
                                    }
                                }

                                Row {
                                    // The location name falls back to "Nairobi" when offer, hotel
                                    // or location is null.
                                    val hotelLocation = offer?.hotel?.location?.name ?: "Nairobi"
                                    AppKit(
                                        modifier = modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp),
                                        text = "Located at $hotelLocation",
                                        color = textColor(),
                                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                        maxLines = 3,
                                        emphasis = TextEmphasis.ACCENT
                                    )
                                    VerticalSeparator(height = 24.dp)
                                    Spacer(modifier = modifier.width(8.dp))
                                }
                            }
                        }

                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            val hostProfilePicture = listingHolder.listingDetails?.user?.profilePictureURL
                            val verificationStatus = listingHolder.listingDetails?.user?.verificationStatus
                            // Keyed on onHostClick and listingHolder, so the same action instance
                            // is kept across recompositions until either key changes.
                            val onAvatarClick = remember(onHostClick, listingHolder) {
                                OfferAction(15, onHostClick, listingHolder)
                            }
                            // Profile picture and verification status may both be null when the
                            // listing has no user.
                            HostAvatar(
                                profilePictureURL = hostProfilePicture,
                                verificationStatus = verificationStatus,
                                size = 24.dp,
                                onClick = onAvatarClick
                            )
                        }
                    }

                    HorizontalSeparator(padding = 16.dp)

                    // The fallback strings are in month/day/year form and go through formatDate
                    // like real values do.
                    val hotelCheckIn = formatDate(offer?.checkIn ?: "05/27/2023")
                    val hotelCheckOut = formatDate(offer?.checkOut ?: "06/27/2023")
                    Spacer(modifier = modifier.height(12.dp))
                    Column(modifier = modifier.padding(horizontal = 16.dp)) {
                        AppKit(
                            modifier = modifier.padding(top = 4.dp),
                            text = "Dates:",
                            color = textColor(),
                            fontSize = 15.5.sp
                        )
                        AppKit(
                            text = "$hotelCheckIn - $hotelCheckOut",
                            color = textColor(),
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_regular))
                        )
                        // A zero vertical padding keeps this separator tight between the dates and
                        // the message heading.
                        HorizontalSeparator(padding = 16.dp, verticalPadding = 0.dp)
                        ResText(
                            modifier = modifier.padding(top = 4.dp),
                            textRes = R.string.message,
                            color = textColor(),
                            fontSize = 15.5.sp
                        )
                        // Up to 100 lines keeps a long host message readable without cutting it
                        // short.
                        val hotelDescription = offer?.description ?: "Hello 🥱"
                        AppKit(
                            modifier = modifier.padding(top = 4.dp),
                            text = hotelDescription,
                            color = textColor(),
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            maxLines = 100
                        )
                    }

                    HorizontalSeparator(padding = 16.dp)

                    // The currency code falls back to "KES" before being mapped by currencySymbol;
                    // the result is reused for every price line below.
                    val hotelPriceCurrency = currencySymbol(offer?.price?.currency ?: "KES")
                    Column(modifier = modifier.padding(16.dp)) {
                        Row(verticalAlignment = Alignment.Bottom) {
                            // A missing amount shows as 0, giving the symbol, then "0", then a
                            // trailing space before " / Night".
                            val hotelPrice = offer?.price?.amount ?: 0
                            AppKit(text = "$hotelPriceCurrency $hotelPrice ", fontSize = 18.sp)
                            AppKit(
                                text = " / Night",
                                color = textColor(),
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(R.font.poppins_regular))
                            )
                        }

                        // Nights fall back to 1 here and in the multiplication label, while free
                        // nights fall back to 0.
                        PriceDetailRow(R.string.nights, (offer?.nights ?: 1).toString())
                        PriceDetailRow(R.string.free_nights, (offer?.freeNights ?: 0).toString())

                        // This row and the total row use a fresh Modifier, so they do not inherit
                        // the caller's modifier.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val nightPrice = offer?.price?.amount ?: 0
                            // Built from the offer alone: amount 50 and nights 3 show the symbol
                            // followed by "50 X 3 nights".
                            AppKit(
                                text = "$hotelPriceCurrency $nightPrice X ${offer?.nights ?: 1} nights",
                                color = textColor(),
                                fontSize = 15.sp,
                                fontFamily = FontFamily(Font(R.font.poppins_regular))
                            )
                            // The figure is read from the view model and printed as a Double, so a
                            // stored 150 shows as "150.0"; it is not computed from the label on
                            // its left.
                            AppKit(
                                text = (calculatePricesViewModel.subtotal.value as Number).toDouble().toString(),
                                color = textColor(),
                                fontSize = 15.sp,
                                fontFamily = FontFamily(Font(R.font.poppins_regular))
                            )
                        }

                        // The service fee follows the same Number-to-Double formatting as the
                        // subtotal.
                        PriceDetailRow(
                            R.string.service_fee,
                            (calculatePricesViewModel.serviceFeeValue.value as Number).toDouble().toString()
                        )
                        HorizontalSeparator(padding = 16.dp, verticalPadding = 0.dp, thickness = 1.5.dp)

                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ResText(textRes = R.string.total, color = textColor())
                            // The total is read from the view model's own state; nothing here adds
                            // the subtotal and the fee.
                            AppKit(
                                text = (calculatePricesViewModel.totalValue.value as Number).toDouble().toString(),
                                color = textColor()
                            )
                        }
                    }
                }

                // Both buttons have weight(1f), so they share the row width equally around the
                // 8.dp spacer.
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // The decline button inverts the usual colours, with accentColor as background
                    // and buttonColor as text colour.
                    AppButton(
                        modifier = modifier.weight(1f),
                        textRes = R.string.decline_offer,
                        color = accentColor(),
                        contentColor = buttonColor,
                        elevation = 0.dp,
                        onClick = ScopeAction(declineHandler, onDeclineDismiss, onDecline, 2)
                    )
                    Spacer(modifier = modifier.width(8.dp))
                    // The accept action receives the same CoroutineScope and onDecline callback as
                    // the decline button, plus both accept states and both view models.
                    AppButton(
                        modifier = modifier.weight(1f),
                        textRes = R.string.accept_offer,
                        elevation = 0.dp,
                        onClick = AcceptOfferAction(
                            calculatePricesViewModel,
                            onAccept,
                            onAcceptResult,
                            offer,
                            acceptOfferViewModel,
                            declineHandler,
                            onDecline
                        )
                    )
                }
            }
        }

        // Blocks the screen while either offer request is running
        if ((errorState.value as FormState).isLoading || (snackbarState.value as FormState).isLoading) {
            // Drawn last inside the outer Box so it sits on top of the whole screen, including the
            // decline and accept buttons, while either request runs; both states are read as
            // FormState, so any other value type throws a cast error here.
            LoadingOverlay()
        }
    }
}
