/*
 * Draws one lazy-list item. The list calls invoke with the item scope, the position, the composer
 * and change flags, and the chosen branch reads items[position] as its model type and emits the
 * matching card. Every branch takes the same steps: fold scope and position changes into dirty
 * bits, skip when the flags show nothing changed and the composer allows skipping, and otherwise
 * wrap the card call in a replace group. Both constructors fill the same fields and differ only in
 * the order of details and onAction.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import kotlin.jvm.internal.Lambda

// Item content of a lazy list; the index selects which kind of card is shown.
class ListItemRenderer : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the model type: 0 listings, 1 special offers, 2 experiences, 3 packages, 4 events,
     * and any other value day trips. items must hold the matching type, or the cast in invoke
     * fails.
     */
    @JvmField val index: Int
    @JvmField val items: List<*>
    /**
     * Handed unchanged to every card.
     */
    @JvmField val onItemClick: Function1<Any?, Any?>
    /**
     * Forwarded to every card and may be null. For branches 0 to 2 it is wrapped together with
     * onAction in a ListItemAction; the other branches receive it on its own.
     */
    @JvmField val details: UserDetails?
    @JvmField val onAction: Function1<Any?, Any?>

    /**
     * super(4) declares the arity of four that Function4's invoke uses.
     */
    constructor(items: List<*>, onItemClick: Function1<Any?, Any?>, details: UserDetails?, onAction: Function1<Any?, Any?>, index: Int) : super(4) {
        this.index = index
        this.items = items
        this.onItemClick = onItemClick
        this.details = details
        this.onAction = onAction
    }

    constructor(items: List<*>, onItemClick: Function1<Any?, Any?>, onAction: Function1<Any?, Any?>, details: UserDetails?, index: Int) : super(4) {
        this.index = index
        this.items = items
        this.onItemClick = onItemClick
        this.onAction = onAction
        this.details = details
    }

    /**
     * p2 and p4 arrive boxed and are unboxed with toInt; p1 is cast to the lazy item scope and p3
     * to Composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (index) {
        0 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a
            val position = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            var dirty = changed
            // When the caller left the scope slot (bits 0x6) empty, the composer is asked instead:
            // 4 marks the scope changed, 2 unchanged.
            if ((changed and 0x6) == 0) {
                val runtime = composer as Composer
                dirty = changed or if (runtime.changedObject(scope)) {
                    4
                } else {
                    2
                }
            }
            // The position slot (0x30) works the same way, with 32 for changed and 16 for
            // unchanged. Masking with 0x93 and comparing to 146 needs both unchanged marks plus
            // bit 0x80 from the caller. With changed = 128 and nothing changed, dirty goes 130
            // then 146, so the item is skipped if the composer is skipping. With changed = 0 the
            // result is 18, and the card is always drawn.
            if ((if ((changed and 0x30) != 0) dirty else dirty or if ((composer as Composer).changedInt(position)) 32 else 16) and 0x93 != 146 || !(composer as Composer).isSkipping()) {
                // A position outside items throws. A null element is allowed and reaches the card
                // as null.
                val listingsResult = items[position] as ListingsResult?
                val runtime = composer as Composer
                // Each branch uses its own group key, so the composer keeps the groups of
                // different card types apart.
                runtime.startReplaceGroup(-1167610868)
                ListingCards.listingCard(null, onItemClick, ListItemAction(details, onAction, 0), listingsResult, runtime, 0)
                // Closes the replace group opened above; the start and end calls must stay paired
                // on this path.
                runtime.end(false)
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a
            val position = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            var dirty = changed
            if ((changed and 0x6) == 0) {
                val runtime = composer as Composer
                dirty = changed or if (runtime.changedObject(scope)) {
                    4
                } else {
                    2
                }
            }
            if ((if ((changed and 0x30) != 0) dirty else dirty or if ((composer as Composer).changedInt(position)) 32 else 16) and 0x93 != 146 || !(composer as Composer).isSkipping()) {
                // Same flow as branch 0, but the card gets the special offer model and a
                // ListItemAction tagged 1.
                val specialOffersResult = items[position] as SpecialOffersResult?
                val runtime = composer as Composer
                runtime.startReplaceGroup(-1167601124)
                SpecialOfferCards.specialOfferCard(null, onItemClick, ListItemAction(details, onAction, 1), specialOffersResult, runtime, 4096)
                runtime.end(false)
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a
            val position = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            var dirty = changed
            if ((changed and 0x6) == 0) {
                val runtime = composer as Composer
                dirty = changed or if (runtime.changedObject(scope)) {
                    4
                } else {
                    2
                }
            }
            if ((if ((changed and 0x30) != 0) dirty else dirty or if ((composer as Composer).changedInt(position)) 32 else 16) and 0x93 != 146 || !(composer as Composer).isSkipping()) {
                val getExperiencesResponse = items[position] as GetExperiencesResponse?
                val runtime = composer as Composer
                runtime.startReplaceGroup(-1167608599)
                // The experience card gets a ListItemAction tagged 2.
                ExperienceCards.experienceCard(null, onItemClick, ListItemAction(details, onAction, 2), getExperiencesResponse, runtime, 4096)
                runtime.end(false)
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a
            val position = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            var dirty = changed
            if ((changed and 0x6) == 0) {
                val runtime = composer as Composer
                dirty = changed or if (runtime.changedObject(scope)) {
                    4
                } else {
                    2
                }
            }
            if ((if ((changed and 0x30) != 0) dirty else dirty or if ((composer as Composer).changedInt(position)) 32 else 16) and 0x93 != 146 || !(composer as Composer).isSkipping()) {
                val getPackageResponse = items[position] as GetPackageResponse?
                val runtime = composer as Composer
                runtime.startReplaceGroup(-1167606328)
                // The package card takes onAction and details as separate arguments instead of a
                // ListItemAction, plus a fixed 180.
                PackageCards.packageCard(null, 180, onItemClick, onAction, getPackageResponse, details, runtime, 294960)
                runtime.end(false)
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a
            val position = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            var dirty = changed
            if ((changed and 0x6) == 0) {
                val runtime = composer as Composer
                dirty = changed or if (runtime.changedObject(scope)) {
                    4
                } else {
                    2
                }
            }
            if ((if ((changed and 0x30) != 0) dirty else dirty or if ((composer as Composer).changedInt(position)) 32 else 16) and 0x93 != 146 || !(composer as Composer).isSkipping()) {
                val getEventsResponse = items[position] as GetEventsResponse?
                val runtime = composer as Composer
                runtime.startReplaceGroup(-1167604575)
                // The event card takes the change flags first and the composer second, followed by
                // details, the model and both callbacks.
                EventCards.eventCard(33280, runtime, null, details, getEventsResponse, onItemClick, onAction)
                runtime.end(false)
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val scope = p1 as androidx.compose.foundation.lazy.a
            val position = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            var dirty = changed
            if ((changed and 0x6) == 0) {
                val runtime = composer as Composer
                dirty = changed or if (runtime.changedObject(scope)) {
                    4
                } else {
                    2
                }
            }
            if ((if ((changed and 0x30) != 0) dirty else dirty or if ((composer as Composer).changedInt(position)) 32 else 16) and 0x93 != 146 || !(composer as Composer).isSkipping()) {
                // Reached for every index outside 0 to 4.
                val getDayTripResponse = items[position] as GetDayTripResponse?
                val runtime = composer as Composer
                runtime.startReplaceGroup(-1167602869)
                // The day trip card gets onAction and details directly, plus a fixed false
                // argument.
                Spacers.dayTripCard(null, onItemClick, onAction, details, getDayTripResponse, false, runtime, 36864)
                runtime.end(false)
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }
    }
}
