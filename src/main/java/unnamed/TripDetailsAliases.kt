package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity

// The upcoming trip's details (TripDetailsScreen.kt's showTripDetails, ExperienceListContent2,
// TripItemContent2): the names they give things the build holds under other names. The first commit's
// route lambda (ComposeSwitchLambda2's last branch) shows which object each parameter gets.

/** The experience's details: the view model's search state (fetchExperience puts them there). */
val GetExperiencesViewModel.experiencesState get() = searchState
val GetExperiencesViewModel.state get() = searchState
val ExperiencesState.experience get() = experiencesDetails

fun currentDimens(): Dimens = Dimens
val LocalTripColors get() = LocalAppColors
val SecondaryTextColor: Color get() = AppColors.secondaryText
fun captionStyle(): TextStyle = captionStyle
fun Double?.orZero(): Double = this ?: 0.0

/** Beds, guests, bedrooms and baths: the stay's features row. */
@Composable
fun RoomFeatures(beds: String, guests: String, bedrooms: String, baths: String, columns: Int) =
    ListingFeaturesRow(beds, guests, bedrooms, baths)

/** A labelled value ("Accommodation:" unless labelled): showLabeledValue. */
@Composable
fun DetailRow(label: String? = null, value: String) =
    if (label == null) showLabeledValue(value = value) else showLabeledValue(label, value)

/** The experience's pick-up information: showPickupInfo. */
@Composable
fun TransportDetailsSection(transportDetails: TransportDetailsDtoEntity?) = showPickupInfo(transportDetails = transportDetails)


@Composable
fun SubtitleText(text: String, color: Color) = AppKit(text = text, color = color)

@Composable
fun CaptionText(text: String, style: TextStyle, color: Color) = AppKit(text = text, style = style, color = color)

@Composable
fun BadgeText(text: String, color: Color, weight: androidx.compose.ui.text.font.FontWeight) = AppKit(text = text, color = color, fontWeight = weight)

/** The stay's divider under the trip's calls (the gap around it, its thickness). */
@Composable
fun SectionDivider(spacing: Dp = Dp(0f), thickness: Dp) = SectionDivider(verticalPadding = spacing.value)

/** The stay's cancellation policy under the trip's call. */
@Composable
fun CancellationPolicySection(policy: String?, horizontalPadding: Dp, expanded: Boolean) =
    CancellationPolicySection(cancellationPolicy = policy, horizontalPadding = horizontalPadding)

/** The stay's reviews under the trip's call (its fifth argument, null, is not read). */
@Composable
fun ReviewsSection(
    reviews: List<com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto>?, reviewCount: Int?,
    rating: Double?, verificationStatus: String?, unused: Any?, hostName: String, imagesHandler: ImagesNavigationHandler?,
) = ReviewsSection(reviews, reviewCount, rating, verificationStatus, hostName, imagesHandler)

/** An outlined button with a string resource's text: the stay's outlined button. */
@Composable
fun AppOutlinedButton(
    textRes: Int, textColor: Color, textWeight: androidx.compose.ui.text.font.FontWeight, borderWeight: androidx.compose.ui.text.font.FontWeight,
    cornerRadius: Dp, elevation: Dp, onClick: () -> Unit,
) = OutlinedActionButton(
    text = androidx.compose.ui.res.stringResource(textRes), textColor = textColor, borderColor = textColor,
    cornerRadius = cornerRadius, onClick = onClick,
)
