/*
 * Builds the Compose pieces of an event screen: bulleted text rows, an outlined rounded divider,
 * amenity rows marked as included or not, a modal bottom sheet that wraps the event content, and a
 * map centred on the event's location. The shared sample lists sit on the object, and each
 * composable reads colours from LocalAppColors.current and sizes from Dimens while it composes.
 * EventBottomSheet hands the whole event to EventBottomSheetContent, and EventMap reads only its
 * location.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * Notes and amenities are fixed sample lists, not loaded from an event.
 */
object EventScreenComposables {
    @JvmField
    val notes: List<AdditionalInfo> =
        listOf(
            AdditionalInfo("Come with hiking shoes"),
            AdditionalInfo("Come with your snacks")
        )

    /**
     * The Boolean chooses both the icon and its tint in AmenityItem, so reordering or flipping an
     * entry changes only how that row is marked, not whether it is shown.
     */
    @JvmField
    val amenities: List<Amenity> =
        listOf(
            Amenity("Breakfast", true),
            Amenity("Lunch", true),
            Amenity("Dinner", true),
            Amenity("Drinks", true),
            Amenity("Swimming", false),
            Amenity("Scating", false),
            Amenity("Bike Trailing", false)
        )

    /**
     * Shows one line of text after a small round accent bullet; the caller's modifier is applied
     * to the whole row, not to the text.
     */
    @Composable
    fun EventInfoRow(
        modifier: Modifier,
        info: String,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Round bullet in front of the text
            Spacer(
                modifier = Modifier
                    .size(Dimens.bulletSize)
                    .clip(CircleShape)
                    .background(LocalAppColors.current.accent, CircleShape),
            )
            // The bullet and text share a row with small spacing, so the bullet stays centred on
            // the text line.
            EmptyStateText(text = info)
        }
    }

    /**
     * Since the content lambda is empty, the modifier passed in by the caller is what gives this
     * divider its width and height.
     */
    @Composable
    fun Divider(modifier: Modifier = Modifier) {
        val colors = LocalAppColors.current
        // An empty Surface whose only visible parts are its background, 1 dp outline and rounded
        // corners.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(Dimens.spacingMedium),
            color = colors.background,
            border = BorderStroke(1.dp, colors.outline),
        ) {}
    }

    /**
     * Only the two top corners are rounded, by cornerRadius. A swipe down or a tap on the scrim
     * calls onDismiss, and the caller has to hide the sheet in response.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun EventBottomSheet(
        modifier: Modifier = Modifier,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        event: GetEventsResponse,
        cornerRadius: Dp = Dimens.spacingSmall,
    ) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            containerColor = LocalAppColors.current.background,
        ) {
            EventBottomSheetContent(event = event)
        }
    }

    @Composable
    fun AmenityItem(
        modifier: Modifier = Modifier,
        amenity: Amenity,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Example: Amenity("Swimming", false) gets the close icon tinted with the inactive
            // colour, and Amenity("Lunch", true) gets the done icon in the primary colour.
            // contentDescription is null, so the icon counts as decorative and the name beside it
            // carries the meaning.
            Icon(
                painter = painterResource(if (amenity.included) DrawableIds2.ic_done_circle else DrawableIds2.close),
                contentDescription = null,
                modifier = Modifier.size(Dimens.iconSize),
                tint = if (amenity.included) LocalAppColors.current.primary else LocalAppColors.current.inactive,
            )
            EmptyStateText(text = amenity.name)
        }
    }

    /**
     * Shows the map as the only item of a lazy column, on the theme background with medium
     * padding.
     */
    @Composable
    fun EventMap(
        modifier: Modifier = Modifier,
        response: GetEventsResponse,
    ) {
        // A missing location or coordinate falls back to 0.0, so the map centres on latitude 0,
        // longitude 0 instead of failing.
        val location = LatLng(response.location?.lat ?: 0.0, response.location?.lng ?: 0.0)
        // The saver keeps the camera position across configuration changes; the factory runs only
        // when no saved state exists.
        val cameraPositionState = rememberSaveable(saver = CameraPositionState.saver) { MapCameraFactory(location) }
        LazyColumn(
            modifier = modifier
                .background(LocalAppColors.current.background, DefaultShape)
                .padding(Dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        ) {
            // Because the remembered camera state has no key, a later response with a different
            // location does not move the camera; only a fresh state with nothing saved uses the
            // new coordinates.
            item { ManageBuddyHostedMapComposable(cameraPositionState) }
        }
    }
}
