/*
 * Holds the arguments of one of eleven composable calls in six shared argument slots plus changed,
 * and replays that call when it is invoked with a Composer. Each public constructor forwards to
 * the private one with a fixed variant from 0 to 10 and its own mapping of parameters onto
 * subject, target, payload, extra, flag and action. invoke reads the variant, casts each slot back
 * to the type that constructor stored there, and calls the matching composable. A constructor's
 * mapping and its invoke branch must change together, since a slot holding another non-null type
 * makes the cast throw ClassCastException.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse

import kotlin.jvm.internal.Lambda

// recomposes one of several composables; each constructor stores its arguments in the shared fields
class ComposableDispatchLambda private constructor(
    val variant: Int,
    val subject: Any?,
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val flag: Boolean,
    val action: Any?,
    val changed: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Variant 8: the four content lambdas fill subject, target, payload and extra in order, and
     * onClick goes to action.
     */
    constructor(
        content: ComposableLambda?,
        content1: ComposableLambda?,
        content2: ComposableLambda?,
        content3: ComposableLambda?,
        flag: Boolean,
        onClick: Function0<*>?,
        changed: Int
    ) : this(8, content, content1, content2, content3, flag, onClick, changed)

    /**
     * Variant 5: onConfirm is kept in action and onDismiss in extra, and invoke passes them back
     * to ConfirmationDialog in that order.
     */
    constructor(
        dialog: DialogSpec?,
        onValueChange: Function1<*, *>?,
        flag: Boolean,
        onConfirm: Function0<*>?,
        colors: DialogColors?,
        onDismiss: Function0<*>?,
        changed: Int
    ) : this(5, dialog, onValueChange, colors, onDismiss, flag, onConfirm, changed)

    /**
     * Variant 10: sectionState goes to subject and modifier to target, while header is stored in
     * action and body in payload.
     */
    constructor(
        modifier: Modifier?,
        sectionState: SectionState?,
        flag: Boolean,
        shape: ItemShape?,
        header: Function3<*, *, *, *>?,
        body: Function3<*, *, *, *>?,
        changed: Int
    ) : this(10, sectionState, modifier, body, shape, flag, header, changed)

    /**
     * Variant 2: onSelect is stored in subject, onBack in action, the view model in payload and
     * the text in extra.
     */
    constructor(
        modifier: Modifier?,
        onBack: Function0<*>?,
        onSelect: Function1<*, *>?,
        walletViewModel: WalletViewModel?,
        text: String?,
        flag: Boolean,
        changed: Int
    ) : this(2, onSelect, modifier, walletViewModel, text, flag, onBack, changed)

    /**
     * Variant 6: this uses the same slot layout as variant 2, with onOpen in action, userDetails
     * in payload and the response in extra.
     */
    constructor(
        modifier: Modifier?,
        onSelect: Function1<*, *>?,
        onOpen: Function1<*, *>?,
        userDetails: UserDetails?,
        response: GetDayTripResponse?,
        flag: Boolean,
        changed: Int
    ) : this(6, onSelect, modifier, userDetails, response, flag, onOpen, changed)

    /**
     * Variant 9: the view model goes to subject, selection to action, queryState to payload and
     * focus to extra.
     */
    constructor(
        modifier: Modifier?,
        flag: Boolean,
        locationViewModel: LocationViewModel?,
        selection: LocationSelection?,
        queryState: SearchQueryState?,
        focus: SearchFocus?,
        changed: Int
    ) : this(9, locationViewModel, modifier, queryState, focus, flag, selection, changed)

    /**
     * Variant 0: colors go to payload and shape to extra.
     */
    constructor(
        item: OptionItem?,
        onClick: Function0<*>?,
        modifier: Modifier?,
        flag: Boolean,
        colors: ItemColors?,
        shape: ItemShape?,
        changed: Int
    ) : this(0, item, modifier, colors, shape, flag, onClick, changed)

    /**
     * Variant 1: shape still goes to extra and border to payload, even though border comes after
     * shape in this parameter list.
     */
    constructor(
        item: OptionItem?,
        onClick: Function0<*>?,
        modifier: Modifier?,
        flag: Boolean,
        shape: ItemShape?,
        border: ItemBorder?,
        changed: Int
    ) : this(1, item, modifier, border, shape, flag, onClick, changed)

    /**
     * Variant 4: style is stored in action, content in payload and onClick in extra.
     */
    constructor(
        text: String?,
        flag: Boolean,
        style: StatusStyle?,
        modifier: Modifier?,
        content: Function3<*, *, *, *>?,
        onClick: Function0<*>?,
        changed: Int
    ) : this(4, text, modifier, content, onClick, flag, style, changed)

    /**
     * Variant 7: the first toggle goes to action, and the other two go to payload and extra.
     */
    constructor(
        text: String?,
        flag: Boolean,
        toggle: ToggleState?,
        toggle1: ToggleState?,
        toggle2: ToggleState?,
        modifier: Modifier?,
        changed: Int
    ) : this(7, text, modifier, toggle1, toggle2, flag, toggle, changed)

    /**
     * Variant 3: text goes to target rather than extra, onSelect goes to payload and sheetState
     * goes to extra.
     */
    constructor(
        onBack: Function0<*>?,
        walletViewModel: WalletViewModel?,
        flag: Boolean,
        text: String?,
        onSelect: Function1<*, *>?,
        sheetState: WalletSheetState?,
        changed: Int
    ) : this(3, walletViewModel, text, onSelect, sheetState, flag, onBack, changed)

    override fun invoke(p1: Any?, p2: Any?) {
        // Only the Composer in p1 is read, and p2 is ignored.
        val composer = p1 as Composer
        // Every branch gets changed with bit 0 set, so 6 becomes 7, after it passes through
        // ChangedFlags.updateChangedFlags.
        val updatedChanged = ChangedFlags.updateChangedFlags(changed or 1)
        // Variants 0 to 9 each have their own branch, and the final else handles 10, the only
        // other value the constructors set.
        when (variant) {
            0 -> ExpandableLists.ExpandableList(
                subject as OptionItem?, action as Function0<*>?, target as Modifier?, flag,
                payload as ItemColors?, extra as ItemShape?, composer, updatedChanged
            )
            1 -> PaymentComposables.PaymentOptionCard(
                subject as OptionItem?, action as Function0<*>?, target as Modifier?, flag,
                extra as ItemShape?, payload as ItemBorder?, composer, updatedChanged
            )
            2 -> WalletComposables.WalletScreen(
                target as Modifier?, action as Function0<*>?, subject as Function1<*, *>?,
                payload as WalletViewModel?, extra as String?, flag, composer, updatedChanged
            )
            3 -> WalletComposables.WalletSheet(
                action as Function0<*>?, subject as WalletViewModel?, flag, target as String?,
                payload as Function1<*, *>?, extra as WalletSheetState?, composer, updatedChanged
            )
            4 -> StatusComposables.StatusRow(
                subject as String?, flag, action as StatusStyle?, target as Modifier?,
                payload as Function3<*, *, *, *>?, extra as Function0<*>?, composer, updatedChanged
            )
            5 -> DialogComposables.ConfirmationDialog(
                subject as DialogSpec?, target as Function1<*, *>?, flag, action as Function0<*>?,
                payload as DialogColors?, extra as Function0<*>?, composer, updatedChanged
            )
            6 -> DayTripComposables.DayTripDetails(
                target as Modifier?, subject as Function1<*, *>?, action as Function1<*, *>?,
                payload as UserDetails?, extra as GetDayTripResponse?, flag, composer, updatedChanged
            )
            7 -> ToggleComposables.ToggleGroup(
                subject as String?, flag, action as ToggleState?, payload as ToggleState?,
                extra as ToggleState?, target as Modifier?, composer, updatedChanged
            )
            8 -> ActionComposables.ActionBar(
                subject as ComposableLambda?, target as ComposableLambda?, payload as ComposableLambda?,
                extra as ComposableLambda?, flag, action as Function0<*>?, composer, updatedChanged
            )
            9 -> LocationComposables.LocationSearch(
                target as Modifier?, flag, subject as LocationViewModel?, action as LocationSelection?,
                payload as SearchQueryState?, extra as SearchFocus?, composer, updatedChanged
            )
            else -> SectionComposables.Section(
                target as Modifier?, subject as SectionState?, flag, extra as ItemShape?,
                action as Function3<*, *, *, *>?, payload as Function3<*, *, *, *>?, composer, updatedChanged
            )
        }
    }
}
