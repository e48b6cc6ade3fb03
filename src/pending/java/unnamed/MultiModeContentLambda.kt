/*
 * Single recomposition callback that redraws one of three composables, chosen by a mode fixed by
 * whichever public constructor built it: 0 for AffiliateContent, 1 for ContactUsScreen, 2 for
 * OfferCard. Each constructor stores its arguments in generic Any? slots, and invoke casts the
 * slots back to the types that same constructor accepted, so slot order and casts must change
 * together.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListedExperience

/**
 * Private so mode and slot layout can only come from the three constructors below.
 */
class MultiModeContentLambda private constructor(
    val mode: Int,
    val content: Any?, val primary: Any?,
    val secondary: Any?, val tertiary: Any?, val quaternary: Any?,
    val quinary: Any?, val sixth: Any?, val seventh: Any?,
    val changedFlags: Int, val flags: Int,
) : (Composer, Int) -> Unit {

    constructor(
        primary: Function0<Unit>, secondary: Function0<Unit>, tertiary: AffiliatedEventsState,
        quaternary: UiEventSink, content: Function0<Unit>,
        quinary: Function1<Any?, Unit>, sixth: Function1<Any?, Unit>, seventh: Function1<Any?, Unit>,
        changedFlags: Int, flags: Int,
    ) : this(0, content,primary, secondary, tertiary, quaternary, quinary, sixth, seventh, changedFlags, flags)

    /**
     * Stores its arguments out of parameter order: the modifier goes to the secondary slot, the UI
     * state to tertiary and the user details to seventh, matching the casts in branch 1.
     */
    constructor(
        modifier: Modifier?, contactUsUiState: ContactUsUiState, tickets: TicketsState,
        cart: BaseEventCartState, content: Function1<Any?, Unit>,
        sixth: Function1<Any?, Unit>, seventh: UserDetails, primary: () -> Unit,
        changedFlags: Int, flags: Int,
    ) : this(1, content, primary, modifier, contactUsUiState, tickets, cart, sixth, seventh, changedFlags, flags)

    constructor(
        primary: Modifier, secondary: String, tertiary: OfferHotel?,
        quaternary: SpecialOfferItem, quinary: WishListedExperience?,
        sixth: OfferCardState, seventh: (Any?, Any?, Any?) -> Unit,
        content: Function1<Any?, Unit>, changedFlags: Int, flags: Int,
    ) : this(2, content, primary, secondary, tertiary, quaternary, quinary, sixth, seventh, changedFlags, flags)

    /**
     * Each branch reads back exactly the types its constructor stored, so the unchecked casts
     * match for instances built here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Forces the low bit of the stored change flags before mixing; the changed argument from
        // the caller is not used.
        val changedValue = changedFlags or 1
        // Any mode other than 0 or 1 falls through to OfferCard; only the third constructor sets
        // mode 2.
        when (mode) {
            0 -> ComposeComponents.AffiliateContent(
                primary as Function0<Unit>, secondary as Function0<Unit>,
                tertiary as AffiliatedEventsState, quaternary as UiEventSink,
                content as Function0<Unit>, quinary as Function1<Any?, Unit>,
                sixth as Function1<Any?, Unit>,
                seventh as (Any?) -> Unit, composer, mixBits(changedValue), flags
            )

            1 -> ViewModelScopes.ContactUsScreen(
                secondary as Modifier?,
                tertiary as ContactUsUiState, quaternary as TicketsState,
                quinary as BaseEventCartState, content as Function1<Any?, Unit>,
                sixth as Function1<Any?, Unit>, seventh as UserDetails, primary as Function0<Unit>,
                composer, mixBits(changedValue), flags
            )

            else -> OfferCard(
                primary as Modifier, secondary as String,
                tertiary as OfferHotel?, quaternary as SpecialOfferItem,
                quinary as WishListedExperience?, sixth as OfferCardState,
                seventh as (Any?, Any?, Any?) -> Unit,
                content as Function1<Any?, Unit>, composer, mixBits(changedValue), flags
            )
        }
    }
}
