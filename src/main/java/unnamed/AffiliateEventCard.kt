/*
 * Renders one affiliate event as a full-width card with a cropped cover image, an optional
 * location label in its bottom-left corner, a summary section, the event name, a date-and-time
 * line and two action buttons. The caller owns the summary's expansion through expandedState. The
 * card reads the expanded flag from it and writes back whenever the summary reports a change. Each
 * callback passes the whole AffiliateEvent back.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.AffiliateEvent

/**
 * The size value becomes the image height in dp directly, so 180f gives a 180 dp tall cover.
 */
@Composable
fun AffiliateEventCard(
    event: AffiliateEvent,
    size: Float,
    expandedState: MutableState<Boolean>,
    onClick: (AffiliateEvent) -> Unit,
    onAction: (AffiliateEvent) -> Unit,
    onDismiss: (AffiliateEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = Dimens.medium, topEnd = Dimens.medium))
        ) {
            // The nested event may be null. In that case coverPhoto is null and the request falls
            // back to a fixed placeholder URL.
            val coverPhoto = event.event?.coverPhoto
            val context = LocalContext.current
            val request = ImageRequest.Builder(context).apply {
                data = coverPhoto
                    ?: "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/android%2Fcover_photo_placeholder.webp?alt=media&token=YOUR_STORAGE_TOKEN"
                enableCrossfade()
                // The cover photo string is the memory cache key, so cards with the same cover
                // share one cached entry.
                memoryCacheKey(coverPhoto)
            }.build()
            RemoteImage(
                request = request,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(size.dp)
                    .background(placeholderBackground()),
                contentScale = ContentScale.Crop
            )
            // The location label is drawn only when the nested event, its location and the
            // location name are all non-null.
            event.event?.location?.name?.let {
                IconLabel(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(Dimens.medium),
                    text = it,
                    color = LocalAppColors.current.overlayText,
                    iconRes = R.drawable.ic_location
                )
            }
        }
        SectionSpacer()
        EventSummarySection(
            onClick = { onClick(event) },
            // Cached once so the same callback instance is reused across recompositions
            onExpandedChange = remember { { expanded: Boolean -> expandedState.value = expanded } },
            expanded = expandedState.value,
            event = event
        )
        // The title and its spacer are skipped together when the name is null, so no empty gap is
        // left.
        event.event?.name?.let {
            ItemSpacer()
            EventTitle(text = it)
        }
        SectionSpacer()
        // Missing date parts become empty strings, so an event with no date data reads "Starts
        // from  at  to  at ".
        val startDate = event.event?.date?.startDate ?: ""
        val startTime = event.event?.date?.time?.startTime ?: ""
        val endDate = event.event?.date?.endDate ?: ""
        val endTime = event.event?.date?.time?.endTime ?: ""
        EventDetailText(
            text = "Starts from $startDate at $startTime to $endDate at $endTime",
            color = AppColors.muted
        )
        ItemSpacer()
        EventActionButtons(
            modifier = Modifier.fillMaxWidth(),
            onPrimaryClick = { onAction(event) },
            onSecondaryClick = { onDismiss(event) }
        )
        ItemSpacer()
    }
}
