/*
 * Renders one cart entry as a card, choosing among four layouts by which booking the TripItem
 * carries: an offer from the host, a day trip, an adventure package, or, when none of these is
 * set, the hotel fields. Every layout uses the same skeleton: a cover image with a location badge
 * over it, then a padded column with the name, one info line, the shared TripItemDetails block and
 * a view-and-pay button. The two hotel layouts show check-in and check-out dates, while day trips
 * and packages show guest counts instead. The composable holds no state of its own, and a button
 * click passes the item to the navigator callback through onViewAndPayClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

/**
 * Cart Trip Item Card
 */
@Composable
fun CartTripItemCard(
    item: TripItem,
    modifier: Modifier,
    navigator: (TripItem) -> Unit
) {
    // The branches are tested in order, so an item with both offerFromHost and dayTrip set gets
    // the hotel layout, and dayTrip wins over adventurePackage; this first branch reads only hotel
    // fields, so it draws the same card as the final else branch.
    if (item.offerFromHost != null) {
        // The caller's modifier goes only on the outer Card; every inner element builds its own
        // Modifier.
        Card(modifier = modifier) {
            Column {
                // The cover photo comes first, then the first gallery photo; getOrNull(0) returns
                // null rather than throwing on an empty list, so image is null when the hotel, its
                // cover photo and its photos are all missing or empty.
                val image = item.hotel?.coverPhoto ?: item.hotel?.photos?.getOrNull(0)
                // Box stacks its children in call order, so the location badge Row is drawn on top
                // of the image rather than below it.
                Box {
                    TripImage(
                        modifier = Modifier.fillMaxWidth(),
                        imageUrl = image,
                        placeholderText = StringIds.trips
                    )
                    Row(
                        modifier = Modifier.padding(
                            end = appSpacing().extraLarge,
                            bottom = appSpacing().medium
                        )
                    ) {
                        // The modifier order matters: clip comes before background, so the accent
                        // fill is rounded to 10.dp even though it is given RectangleShape; padding
                        // comes after, so the 6.dp inset stays inside the coloured area. A missing
                        // location gives an empty badge text.
                        InfoRow(
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .background(LocalAppColors.current.accent, RectangleShape)
                                .padding(6.dp),
                            text = item.hotel?.location?.name ?: ""
                        )
                    }
                }
                // Text content is padded by the large spacing on both sides, but only by
                // extraSmall at the top, so it sits close to the image.
                Column(
                    modifier = Modifier.padding(
                        start = appSpacing().large,
                        top = appSpacing().extraSmall,
                        end = appSpacing().large
                    )
                ) {
                    // The Row holds a single child, so SpaceBetween leaves the name at the start;
                    // widthIn caps it at 200.dp whatever the card width.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        StyledText(
                            modifier = Modifier.widthIn(max = 200.dp),
                            text = item.hotel?.name ?: "",
                            fontSize = 15.5.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    // Nothing is placed between this spacer and the one after the date values, so
                    // the gap above the date line is medium plus large.
                    Spacer(Modifier.height(appSpacing().medium))
                    // Both dates go through toDisplayDate and are joined as "checkIn - checkOut";
                    // the joined text is built from whatever those calls return.
                    val checkIn = item.checkInDate.toDisplayDate()
                    val checkOut = item.checkOutDate.toDisplayDate()
                    Spacer(Modifier.height(appSpacing().large))
                    InfoRow(
                        text = "$checkIn - $checkOut",
                        icon = DrawableIds.ic_calendar,
                        iconTint = InfoTextColor,
                        textColor = InfoTextColor
                    )
                    Spacer(Modifier.height(appSpacing().large))
                    // The first argument is null in every branch; only the item varies.
                    TripItemDetails(null, item)
                    Spacer(Modifier.height(appSpacing().large))
                    // The click lambda captures the item for this recomposition, so a tap reports
                    // the TripItem this card was drawn from.
                    VisualCardAction(
                        modifier = Modifier.fillMaxWidth(),
                        label = StringIds.view_and_pay,
                        textColor = ButtonTextColor,
                        color = LocalAppColors.current.accent,
                        borderColor = ButtonTextColor,
                        cornerPercent = 50,
                        verticalPadding = appSpacing().tiny,
                        onClick = {
                            navigator.onViewAndPayClick(item)
                        }
                    )
                }
            }
        }

    } else if (item.dayTrip != null) {

        // Day-trip layout: it shows guest counts instead of dates, and it has no heading Row and
        // no custom font size on the name.
        Card(modifier = modifier) {
            Column {
                // Same cover-then-first-photo fallback as the hotel branch, read from dayTrip; the
                // safe calls stay even though dayTrip was checked non-null, since the check alone
                // may not let the compiler treat the property as non-null.
                val image = item.dayTrip?.coverPhoto ?: item.dayTrip?.photos?.getOrNull(0)
                Box {
                    TripImage(
                        modifier = Modifier.fillMaxWidth(),
                        imageUrl = image,
                        placeholderText = StringIds.trips
                    )
                    Row(
                        modifier = Modifier.padding(
                            end = appSpacing().extraLarge,
                            bottom = appSpacing().medium
                        )
                    ) {
                        InfoRow(
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .background(LocalAppColors.current.accent, RectangleShape)
                                .padding(6.dp),
                            text = item.dayTrip?.location?.name ?: ""
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(
                        start = appSpacing().large,
                        top = appSpacing().extraSmall,
                        end = appSpacing().large
                    )
                ) {
                    // With no heading Row here, this medium spacer sits between the padding and
                    // the name.
                    Spacer(Modifier.height(appSpacing().medium))
                    StyledText(
                        modifier = Modifier.widthIn(max = 200.dp),
                        text = item.dayTrip?.name ?: ""
                    )
                    // A null count is shown as 0, so guests = 2 and children = null give the line
                    // "2 adults 0 children".
                    val guests = item.guests ?: 0
                    val children = item.children ?: 0
                    Spacer(Modifier.height(appSpacing().large))
                    InfoRow(
                        text = "$guests adults $children children",
                        icon = DrawableIds.icon_people,
                        iconTint = InfoTextColor,
                        textColor = InfoTextColor
                    )
                    Spacer(Modifier.height(appSpacing().large))
                    // The same shared detail block as the hotel layout, so the item's detail
                    // rendering stays in one place for all branches.
                    TripItemDetails(null, item)
                    Spacer(Modifier.height(appSpacing().large))
                    VisualCardAction(
                        modifier = Modifier.fillMaxWidth(),
                        label = StringIds.view_and_pay,
                        textColor = ButtonTextColor,
                        color = LocalAppColors.current.accent,
                        borderColor = ButtonTextColor,
                        cornerPercent = 50,
                        verticalPadding = appSpacing().tiny,
                        onClick = {
                            navigator.onViewAndPayClick(item)
                        }
                    )
                }
            }
        }
    } else if (item.adventurePackage != null) {
        // Adventure-package layout: the same as the day-trip layout, plus an optional package-type
        // row.
        Card(modifier = modifier) {
            Column {
                // The fallback chain is split across two lines, but it resolves the same way as
                // the other branches: coverPhoto first, then the first entry of photos.
                val image = item.adventurePackage?.coverPhoto ?: item.adventurePackage
                    ?.photos?.getOrNull(0)
                Box {
                    TripImage(
                        modifier = Modifier.fillMaxWidth(),
                        imageUrl = image,
                        placeholderText = StringIds.trips
                    )
                    Row(
                        modifier = Modifier.padding(
                            end = appSpacing().extraLarge,
                            bottom = appSpacing().medium
                        )
                    ) {
                        InfoRow(
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .background(LocalAppColors.current.accent, RectangleShape)
                                .padding(6.dp),
                            text = item.adventurePackage?.location?.name ?: ""
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(
                        start = appSpacing().large,
                        top = appSpacing().extraSmall,
                        end = appSpacing().large
                    )
                ) {
                    Spacer(Modifier.height(appSpacing().medium))
                    StyledText(
                        modifier = Modifier.widthIn(max = 200.dp),
                        text = item.adventurePackage?.name ?: ""
                    )
                    // A missing package or packageType becomes an empty string, so the check below
                    // handles both cases with one test.
                    val packageType = item.adventurePackage?.packageType ?: ""
                    Spacer(Modifier.height(appSpacing().medium))
                    // The medium spacer above is added even when this row is skipped, so a package
                    // without a type still gets that gap before the guest spacer.
                    if (packageType.isNotEmpty()) {
                        // The LazyRow holds exactly one item, so spacedBy adds no visible space
                        // between entries; the row only lays out the type text horizontally.
                        LazyRow(
                            horizontalArrangement = Arrangement.spacedBy(appSpacing().medium)
                        ) {
                            item { StyledText(text = packageType) }
                        }
                    }
                    // Null counts are shown as 0, the same as in the day-trip branch.
                    val guests = item.guests ?: 0
                    val children = item.children ?: 0
                    Spacer(Modifier.height(appSpacing().large))
                    InfoRow(
                        text = "$guests adults $children children",
                        icon = DrawableIds.icon_people,
                        iconTint = InfoTextColor,
                        textColor = InfoTextColor
                    )
                    Spacer(Modifier.height(appSpacing().large))
                    // TripItemDetails gets the whole item, so it receives the adventurePackage
                    // too.
                    TripItemDetails(null, item)
                    Spacer(Modifier.height(appSpacing().large))
                    VisualCardAction(
                        modifier = Modifier.fillMaxWidth(),
                        label = StringIds.view_and_pay,
                        textColor = ButtonTextColor,
                        color = LocalAppColors.current.accent,
                        borderColor = ButtonTextColor,
                        cornerPercent = 50,
                        verticalPadding = appSpacing().tiny,
                        onClick = {
                            navigator.onViewAndPayClick(item)
                        }
                    )
                }
            }
        }
    } else {
        // Fallback layout for an item with no offer, day trip or package; it matches the
        // offerFromHost branch line for line, so a change to one hotel layout must be made to the
        // other to keep them the same.
        Card(modifier = modifier) {
            Column {
                // Hotel data can be absent here too; then image is null and the location and name
                // texts below become empty strings.
                val image = item.hotel?.coverPhoto ?: item.hotel?.photos?.getOrNull(0)
                Box {
                    TripImage(
                        modifier = Modifier.fillMaxWidth(),
                        imageUrl = image,
                        placeholderText = StringIds.trips
                    )
                    Row(
                        modifier = Modifier.padding(
                            end = appSpacing().extraLarge,
                            bottom = appSpacing().medium
                        )
                    ) {
                        InfoRow(
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .background(LocalAppColors.current.accent, RectangleShape)
                                .padding(6.dp),
                            text = item.hotel?.location?.name ?: ""
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(
                        start = appSpacing().large,
                        top = appSpacing().extraSmall,
                        end = appSpacing().large
                    )
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        StyledText(
                            modifier = Modifier.widthIn(max = 200.dp),
                            text = item.hotel?.name ?: "",
                            fontSize = 15.5.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Spacer(Modifier.height(appSpacing().medium))
                    // As in the first branch, the dates are read here but shown only in the
                    // InfoRow below, after the medium and large spacers have stacked.
                    val checkIn = item.checkInDate.toDisplayDate()
                    val checkOut = item.checkOutDate.toDisplayDate()
                    Spacer(Modifier.height(appSpacing().large))
                    InfoRow(
                        text = "$checkIn - $checkOut",
                        icon = DrawableIds.ic_calendar,
                        iconTint = InfoTextColor,
                        textColor = InfoTextColor
                    )
                    Spacer(Modifier.height(appSpacing().large))
                    TripItemDetails(null, item)
                    Spacer(Modifier.height(appSpacing().large))
                    // The same button as in every branch: same label and colours, and the item is
                    // passed on when it is clicked.
                    VisualCardAction(
                        modifier = Modifier.fillMaxWidth(),
                        label = StringIds.view_and_pay,
                        textColor = ButtonTextColor,
                        color = LocalAppColors.current.accent,
                        borderColor = ButtonTextColor,
                        cornerPercent = 50,
                        verticalPadding = appSpacing().tiny,
                        onClick = {
                            navigator.onViewAndPayClick(item)
                        }
                    )
                }
            }
        }
    }
}
