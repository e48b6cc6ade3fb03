/*
 * Defines fixed filter catalogues as top-level lists, plus composables that render selectable
 * filter items. FilterItem draws one item as a rounded Surface with its label, and adds an
 * underline when the item is selected. The row composables each put a list into a horizontal
 * LazyRow and hand every entry to FilterItem with the same onSelect callback. Selection is read
 * from the item's own selected flag, and FilterItem never changes it; it only reports the wanted
 * new state, so the caller must update the item. FilterChip is a separate clickable icon stacked
 * above a label.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Four filter categories, each pairing a string resource, an icon and a number; the numbers run 1
 * to 4 in list order.
 */
val filterTypes = listOf(
    FilterType(StringIds.price, DrawableIds.icon_price_filter, 1),
    FilterType(StringIds.rooms_n_beds, DrawableIds.icon_rooms_beds, 2),
    FilterType(StringIds.type_of_place, DrawableIds.icon_type_of_place, 3),
    FilterType(StringIds.amenities, DrawableIds.icon_amenities_filter, 4),
)

/**
 * Mutable top-level list shared by every caller, with indexes 1 to 18 in order; only the first
 * four entries have their own icons, and the rest reuse DrawableIds.dance. Labels are literal
 * strings, not string resources.
 */
val activityTypes: ArrayList<FilterItemNew> = arrayListOf(
    IndexedItem(DrawableIds.icon_music, 1, label = "Music"),
    IndexedItem(DrawableIds.icon_parties, 2, label = "Parties"),
    IndexedItem(DrawableIds.icon_festivals, 3, label = "Festivals"),
    IndexedItem(DrawableIds.icon_dance, 4, label = "Dance"),
    IndexedItem(DrawableIds.dance, 5, label = "Food and drinks"),
    IndexedItem(DrawableIds.dance, 6, label = "Fine arts"),
    IndexedItem(DrawableIds.dance, 7, label = "Health and wellness"),
    IndexedItem(DrawableIds.dance, 8, label = "Kids"),
    IndexedItem(DrawableIds.dance, 9, label = "Workshops"),
    IndexedItem(DrawableIds.dance, 10, label = "Entertainment"),
    IndexedItem(DrawableIds.dance, 11, label = "Crafts"),
    IndexedItem(DrawableIds.dance, 12, label = "Theatre"),
    IndexedItem(DrawableIds.dance, 13, label = "Sports"),
    IndexedItem(DrawableIds.dance, 14, label = "Gaming"),
    IndexedItem(DrawableIds.dance, 15, label = "Technology"),
    IndexedItem(DrawableIds.dance, 16, label = "Business"),
    IndexedItem(DrawableIds.dance, 17, label = "Trips and adventure"),
    IndexedItem(DrawableIds.dance, 18, label = "Nightlife"),

    )

/**
 * Indexes run 1 to 4 and then 6 to 9, so no entry has index 5.
 */
val adventureTypes: ArrayList<FilterItemNew> = arrayListOf(
    IndexedItem(DrawableIds.fun_getaway,1, label = "Fun Gateaways"),
    IndexedItem(DrawableIds.hike,2, label = "Hikes"),
    IndexedItem(DrawableIds.elephant,3, label = "Wildlife"),
    IndexedItem(DrawableIds.road_trip, 4, label = "Road Trips"),
    IndexedItem(DrawableIds.water_activity_2, 6, label = "Water Activities"),
    IndexedItem(DrawableIds.nature_adventure, 7, label = "Nature & Adventure"),
    IndexedItem(DrawableIds.waterfall, 8, label = "Nature & Scenic Tours"),
    IndexedItem(DrawableIds.sports, 9, label = "Extreme sports & adrenaline"),

    )

/**
 * Indexes run 1 to 5 in list order, each with its own icon.
 */
val wellnessTypes: ArrayList<FilterItemNew> = arrayListOf(
    IndexedItem(DrawableIds.outdoor_2,1, label = "Outdoor"),
    IndexedItem(DrawableIds.water_activity_2,2, label = "Water"),
    IndexedItem(DrawableIds.meditate_2,3, label = "Wellness"),
    IndexedItem(DrawableIds.tours,4, label = "Tours"),
    IndexedItem(DrawableIds.massage_hotspring, 5, label = "Massage & Hotsprings")
    )

/**
 * Every entry has index 1, so the index alone cannot tell these items apart. Each sets an explicit
 * color, and "Apartment" and "Secondary Unit" share ColorTokens.apartmentColor.
 */
val propertyTypes: ArrayList<FilterItemNew> = arrayListOf(
    IndexedItem(DrawableIds.apartment_3,1, color = ColorTokens.apartmentColor, label = "Apartment"),
    IndexedItem(DrawableIds.home_2,1, color = ColorTokens.houseColor, label = "House"),
    IndexedItem(DrawableIds.hotel_2,1, color = ColorTokens.hotelColor, label = "Boutique Hotel" ),
    IndexedItem(DrawableIds.unique_home_2,1, color = ColorTokens.uniqueHomeColor, label = "Unique Home" ),
    IndexedItem(DrawableIds.bnb_2,1, color = ColorTokens.bedAndBreakfastColor, label = "Bed & Breakfast" ),
    IndexedItem(DrawableIds.secondary_unit_3,1, color = ColorTokens.apartmentColor, label = "Secondary Unit"),
)

/**
 * Every entry has index 1 and no explicit color, so the items differ only by icon and label.
 */
val stayTypes: ArrayList<FilterItemNew> = arrayListOf(
    IndexedItem(DrawableIds.beach_2,1, label = "Beach"),
    IndexedItem(DrawableIds.staycation_2,1, label = "Staycation"),
    IndexedItem(DrawableIds.girls_2,1, label = "Girls Getaway"),
    IndexedItem(DrawableIds.family_2,1, label = "Family Package"),
    IndexedItem(DrawableIds.lodge_2,1, label = "Lodge"),
    IndexedItem(DrawableIds.safari_2,1, label = "Safari Camp"),
    IndexedItem(DrawableIds.glamping_2,1, label = "Glamping"),
    IndexedItem(DrawableIds.eco_lodge_2,1, label = "Eco-Lodge"),
)


/**
 * Renders one filter item and reports taps through onSelect without changing the item itself.
 */
@Composable
fun FilterItem(
    modifier: Modifier,
    filterItemNew: FilterItemNew,
    onSelect: (filterItem: FilterItemNew, addToRemove: Boolean) -> Unit
) {

    Column {
        // Read once per composition for the Surface's selected state. The click lambda reads
        // filterItemNew.selected again at tap time and sends its inverse, so tapping an unselected
        // item calls onSelect(item, true).
        val selected = filterItemNew.selected

        // The same caller modifier is applied to both the Surface and the Text inside it, so any
        // size or padding in it takes effect twice.
        Surface(
            selected = selected,
            onClick = {
                onSelect(filterItemNew, !filterItemNew.selected)
            },
            modifier = modifier,
            shape = RoundedCornerShape(Dimens.small),
            color = filterItemNew.color
        ) {
            Text(text = filterItemNew.label, modifier = modifier)
        }

        // Underline shown below the selected item
        if (filterItemNew.selected) {
            // Background comes after padding in the chain, so the 2.dp primary-colored bar is
            // inset 10.dp from each side of the column width.
            DividerLine(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .background(
                        MaterialTheme.colorScheme.primary,
                        RoundedCornerShape(Dimens.small)
                    )
            )
        }
    }

}


/**
 * Despite its name, lays the group's items out in a single horizontal lazy row spaced by
 * Dimens.small.
 */
@Composable
fun FilterItemsColumn(
    modifier: Modifier,
    filterItemsNew: FilterItemGroup,
    onSelect: (filterItem: FilterItemNew, addToRemove: Boolean) -> Unit,
    padding: Dp
) {

    val spacing = Dimens.current.spacing

    // PaddingValues takes start, top, end and bottom, so spacing pads the row's ends and padding
    // pads above and below. For example, padding = 8.dp gives 8.dp over and under the items.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(spacing, padding, spacing, padding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        // filterIsInstance drops any group entries that are not FilterItemNew, so a group holding
        // none of them renders an empty row.
        items(filterItemsNew.items.filterIsInstance<FilterItemNew>()) { FilterItem(Modifier, it, onSelect) }
    }

}

/**
 * Same layout as FilterItemsColumn, but takes a plain list, so no entries are filtered out.
 */
@Composable
fun FiltersColumn(
    modifier: Modifier,
    filtersList: List<FilterItemNew>,
    onSelect: (filterItem: FilterItemNew, addToRemove: Boolean) -> Unit,
    padding: Dp
) {

    val spacing = Dimens.current.spacing

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(spacing, padding, spacing, padding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        // items() is given no key, so lazy items are tracked by position rather than by identity.
        items(filtersList) { FilterItem(Modifier, it, onSelect) }
    }

}

/**
 * Unlike the spacedBy variants, item spacing comes entirely from the caller's
 * horizontalArrangement.
 */
@Composable
fun FilterRowList(
    modifier: Modifier,
    list: ArrayList<FilterItemNew>,
    onSelect: (filterItem: FilterItemNew, addToRemove: Boolean) -> Unit,
    horizontalArrangement: Arrangement.Horizontal,
    padding: Dp
) {

    val spacing = Dimens.current.spacing

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(spacing, padding, spacing, padding),
        horizontalArrangement = horizontalArrangement,
    ) {
        items(list) { FilterItem(Modifier, it, onSelect) }
    }
}

/**
 * Same as FilterRowList, but accepts any List rather than only an ArrayList.
 */
@Composable
fun FiltersRowList(
    modifier: Modifier,
    filtersList: List<FilterItemNew>,
    onSelect: (filterItem: FilterItemNew, addToRemove: Boolean) -> Unit,
    horizontalArrangement: Arrangement.Horizontal,
    padding: Dp
) {

    val spacing = Dimens.current.spacing

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(spacing, padding, spacing, padding),
        horizontalArrangement = horizontalArrangement,
    ) {
        items(filtersList) { FilterItem(Modifier, it, onSelect) }
    }
}

/**
 * Builds the same row as FiltersColumn: the same spacing, padding and item rendering.
 */
@Composable
fun FiltersGroup(
    modifier: Modifier,
    filtersList: List<FilterItemNew>,
    onSelect: (filterItem: FilterItemNew, addToRemove: Boolean) -> Unit,
    padding: Dp
) {

    val spacing = Dimens.current.spacing

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(spacing, padding, spacing, padding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        items(filtersList) { FilterItem(Modifier, it, onSelect) }
    }
}


/**
 * A tappable icon stacked over a label, both taken from resource ids and centred horizontally.
 */
@Composable
fun FilterChip(
    modifier: Modifier,
    onClick: () -> Unit,
    iconRes: Int,
    labelRes: Int
) {

    // The column and the icon each carry a no-ripple click handler, so a tap on either the label
    // area or the icon invokes onClick.
    Column(
        modifier = modifier
            .padding(horizontal = 4.dp)
            .clickableNoRipple { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted. The label string doubles as
        // the icon's content description.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(labelRes),
            modifier = Modifier
                .size(24.dp)
                .clickableNoRipple { onClick() },
            tint = Color.Unspecified
        )

        // The font family is built from the font resource on every composition of this chip.
        ResourceText(
            modifier = Modifier.padding(top = Dimens.current.smallSpacing),
            textRes = labelRes,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.amsi_pro_regular))
        )
    }

}
