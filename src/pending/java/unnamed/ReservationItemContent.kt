/*
 * Renders one reservation card as lazy-list item content: a column holding a styled title, a
 * "coming up" header row with days remaining, check-in and location labels, a total-cost line,
 * buttons for event details and tickets, an optional host card, a footer and a contact button.
 * Each layout node follows one sequence: compute its measure policy, locals and modifier, start a
 * reusable node, create it when inserting or reuse it otherwise, then push values through the
 * UiNodeSetters. Replace groups bracket each conditional part, and every node is closed with
 * end(true).
 */
package unnamed

import androidx.compose.foundation.layout.FillElement
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * Holds the trip item, display values and callbacks so the composer can later invoke this lambda
 * with a lazy scope and change flags.
 */
class ReservationItemContent(
    val item: TripItem,
    val contactAction: () -> Unit,
    val daysUntil: Int,
    val currency: String,
    val totalAmount: Int,
    val onEventDetailsClick: ClickAction,
    val onTicketsClick: ClickAction,
    val navigator: NavRouteHandler,
    val hostAction: ViewModelAction,
) : (androidx.compose.foundation.lazy.a, Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.lazy.a, composer: Composer, changed: Int) {
        val impl = composer as Composer
        // Masking with 0x51 and getting 16 means bit 4 is set while bits 0 and 6 are clear; with a
        // skipping composer the whole card is skipped instead of re-emitted.
        if ((changed and 0x51) == 16 && impl.skipping) {
            impl.skipToGroupEnd()
            return
        }
        val modifier = Modifier.instance
        val fillMaxWidth: FillElement = SizeModifiers.fillMaxSize
        val padding = Dimens.padding
        val columnModifier = PaddingModifiers.paddingSidesWithDefaults(fillMaxWidth, padding, padding, padding, 0.0f, 8)
        // Top arrangement and start alignment fix how the column stacks every child emitted below
        // it.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)

        // Column node: create or reuse it, then apply policy, locals, key hash and modifier.
        val columnKeyHash = impl.compoundKeyHash
        val columnLocals = impl.currentCompositionLocalMap()
        val columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
        val nodeFactory = UiNodeSetters.nodeFactory
        impl.startReusableNode()
        // On first composition the node comes from the factory; otherwise the node already in
        // place is reused.
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        ComposeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiNodeSetters.setCompositionLocals
        ComposeHelpers.setNodeValue(composer, columnLocals, setLocals)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so an unchanged hash causes no node update.
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            ComposeNodes.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        ComposeHelpers.setNodeValue(composer, columnNodeModifier, setModifier)

        impl.startReplaceGroup(-1084419385)
        val titleBuilder = StyledTextBuilder()
        val labelWeight = TextWeights.medium
        // pushStyle returns the index that pop needs; popping in finally keeps the style stack
        // balanced even if an append throws, so the name style starts from a clean stack.
        val labelStyle = titleBuilder.pushStyle(
            TextSpanStyle(0L, 0L, labelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
        )
        try {
            titleBuilder.append("Reservation Details")
            titleBuilder.append(" - ")
        } finally {
            titleBuilder.pop(labelStyle)
        }
        val colorsLocal = ThemeLocals.localColors
        // Read from the composition local; the cast throws if the provided colors are not
        // AppColors.
        val primaryColor = (impl.consume(colorsLocal) as AppColors).primary
        val nameStyle = titleBuilder.pushStyle(
            TextSpanStyle(primaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
        )
        try {
            val event: EventsCartResponse? = item.event
            // A missing event or name appends nothing, so the title ends right after the
            // dash.
            titleBuilder.text.append(event?.name as CharSequence? ?: "")
        } finally {
            titleBuilder.pop(nameStyle)
        }
        val title = titleBuilder.build()
        impl.end(false)
        AppKit.annotatedText(0, 0, 0L, title, composer, null, null, null)
        Spacers.smallSpacer(null, composer, 0)

        val centerVertically = Alignment.centerVertically
        // With changed = 48, (48 and 0xe) xor 6 = 6 > 4, so rememberModifierPair compares the new
        // spacedBy arrangement through impl.changed, while (48 and 0x30) xor 0x30 = 0 means
        // alignment is never compared.
        val headerPolicy = rememberModifierPair(Arrangement.spacedBy(Dimens.spacing), centerVertically, composer, 48)
        val headerKeyHash = impl.compoundKeyHash
        val headerLocals = impl.currentCompositionLocalMap()
        val headerNodeModifier = ModifierMaterializer.materialize(composer, modifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeHelpers.setNodeValue(composer, headerPolicy, setMeasurePolicy)
        ComposeHelpers.setNodeValue(composer, headerLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
            ComposeNodes.updateKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
        }
        ComposeHelpers.setNodeValue(composer, headerNodeModifier, setModifier)
        SectionTexts.sectionTitle(
            0, 0, 61, 0L, composer, null, null, null,
            Spacers.stringResource(composer, R.string.coming_up)
        )
        impl.startReplaceGroup(-1084418120)
        // A negative count prints with a minus sign, so past dates show no label: daysUntil = -2
        // gives "-2" and is skipped, while 3 shows "in 3 days" and 0 shows "in 0 days".
        if (!StringUtils.contains(daysUntil.toString(), "-", false)) {
            UiUtils.styledText(
                null, "in $daysUntil days", (impl.consume(colorsLocal) as AppColors).primary, null, 0L,
                PaletteColors.emphasis, 0.0f, 0.0f, null, composer, 196608, 473
            )
        }
        impl.end(false)
        // end(false) closes the days group, then end(true) closes the header row node.
        impl.end(true)
        Spacers.smallSpacer(null, composer, 0)
        SharedUtils.divider(0.0f, null, (impl.consume(colorsLocal) as AppColors).outline, composer, 0, 3)
        Spacers.smallSpacer(null, composer, 0)

        val checkInDate = item.checkInDate
        impl.startReplaceGroup(-1084417483)
        // Without a check-in date only the calendar label is omitted; the spacer below still
        // renders.
        if (checkInDate != null) {
            ReservationComponents.imageLabel(0.0f, R.drawable.ic_calendar, 0, composer, null, checkInDate)
        }
        impl.end(false)
        Spacers.smallSpacer(null, composer, 0)

        val event: EventsCartResponse? = item.event
        // A null at any step of event, location or name drops the location label.
        val location: OfferLocation? = event?.location
        val locationName = location?.name
        impl.startReplaceGroup(-1084417321)
        if (locationName != null) {
            ReservationComponents.imageLabel(0.0f, R.drawable.ic_location, 0, composer, null, locationName)
        }
        impl.end(false)

        impl.startReplaceGroup(-1084417162)
        val costBuilder = StyledTextBuilder()
        impl.startReplaceGroup(-1084417107)
        val costLabelStyle = costBuilder.pushStyle(
            TextSpanStyle(0L, 0L, labelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
        )
        try {
            costBuilder.append(Spacers.stringResource(composer, R.string.total_cost))
            costBuilder.append(": ")
        } finally {
            costBuilder.pop(costLabelStyle)
        }
        impl.end(false)
        val amountWeight = TextWeights.bold
        val amountStyle = costBuilder.pushStyle(
            TextSpanStyle(0L, 0L, amountWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
        )
        try {
            // Currency then integer amount, in bold: currency "USD" with totalAmount 150 gives
            // "USD 150", with no decimal formatting.
            costBuilder.append("$currency $totalAmount")
        } finally {
            costBuilder.pop(amountStyle)
        }
        val cost = costBuilder.build()
        impl.end(false)
        Spacers.mediumSpacer(null, composer, 0, 1)
        AppKit.annotatedText(0, 0, 0L, cost, composer, null, null, null)
        Spacers.mediumSpacer(null, composer, 0, 1)

        val detailsLabel = Spacers.stringResource(composer, R.string.view_event_details)
        val buttonSize = Dimens.buttonSize
        val detailsColor = (impl.consume(colorsLocal) as AppColors).accent
        val transparent = PaletteColors.transparent
        // BoundClick pairs onEventDetailsClick with this item for the button; the tickets and host
        // actions below use the same wrapper with their own action and value.
        AppKit.textButton(
            null, false, 0L, BoundClick(8, onEventDetailsClick, item), detailsLabel,
            transparent, detailsColor, buttonSize, transparent, composer, 100859904, 7
        )
        Spacers.mediumSpacer(null, composer, 0, 1)

        val ticketRowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
        // With changed = 54 every flag test in rememberModifierPair is false ((54 and 0xe) xor 6 =
        // 0, (54 and 6) = 6, (54 and 0x30) = 48), so the spaceBetween policy is built only when
        // nothing is remembered yet.
        val ticketRowPolicy = rememberModifierPair(Arrangement.spaceBetween, centerVertically, composer, 54)
        val ticketRowKeyHash = impl.compoundKeyHash
        val ticketRowLocals = impl.currentCompositionLocalMap()
        val ticketRowNodeModifier = ModifierMaterializer.materialize(composer, ticketRowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeHelpers.setNodeValue(composer, ticketRowPolicy, setMeasurePolicy)
        ComposeHelpers.setNodeValue(composer, ticketRowLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != ticketRowKeyHash) {
            ComposeNodes.updateKeyHash(ticketRowKeyHash, impl, ticketRowKeyHash, setKeyHash)
        }
        ComposeHelpers.setNodeValue(composer, ticketRowNodeModifier, setModifier)
        val rowScope = RowScopeImpl.instance
        AppKit.titleText(
            0, 0, 61, 0L, composer, null, null, null,
            Spacers.stringResource(composer, R.string.your_ticket)
        )
        // The weighted spacer with fill true takes the width left in the row, pushing the tickets
        // button to the far end from the title.
        ComposeHelpers.spacer(composer, rowScope.weight(modifier, 1.0f, true))
        val ticketsLabel = Spacers.stringResource(composer, R.string.view_tickets)
        val ticketsColor = (impl.consume(colorsLocal) as AppColors).accent
        AppKit.textButton(
            null, false, 0L, BoundClick(9, onTicketsClick, item), ticketsLabel,
            transparent, ticketsColor, buttonSize, transparent, composer, 100859904, 7
        )
        // Closes the ticket row node that holds the title, spacer and button.
        impl.end(true)
        Spacers.mediumSpacer(null, composer, 0, 1)

        val host: UserDetails? = item.host
        impl.startReplaceGroup(-1084414472)
        // The host card and its spacer appear only when the item has host details; the surrounding
        // replace group opens either way, so start and end stay paired.
        if (host != null) {
            val hostClick = BoundClick(10, hostAction, host)
            impl.startReplaceGroup(1299740997)
            // The route callback is remembered and rebuilt only when navigator changes or nothing
            // is remembered yet, so hostCard otherwise gets the same function instance.
            val navigatorChanged = impl.changed(navigator)
            var onRoute = impl.rememberedValue()
            if (navigatorChanged || onRoute == Composer.empty) {
                onRoute = RouteCallback(navigator, 0)
                impl.updateRememberedValue(onRoute)
            }
            val onRouteFunction = onRoute as Function1<*, *>
            impl.end(false)
            ReservationComponents.hostCard(null, 0.0f, hostClick, item, onRouteFunction, composer, 4096)
            Spacers.mediumSpacer(null, composer, 0, 1)
        }
        impl.end(false)
        Spacers.mediumSpacer(null, composer, 0, 1)
        SharedUtils.divider(0.0f, null, (impl.consume(colorsLocal) as AppColors).outline, composer, 0, 3)
        Spacers.mediumSpacer(null, composer, 0, 1)
        FooterViews.footer("constant", null, 0, 0.0f, false, composer, 24966, 10)
        Spacers.smallSpacer(null, composer, 0)

        val contactLabel = Spacers.stringResource(composer, R.string.contact_triply)
        val emailIcon = DrawableIds.email
        val contactStyle = TextStyle.copy(
            (impl.consume(ThemeLocals.localTypography) as AppTypography).body,
            0L, 0L, TextWeights.semiBold, null, 0L, 0, 0L, null, null, 16777211
        )
        AppKit.iconTextButton(
            null, false, contactAction, contactLabel, transparent, 0L, buttonSize, transparent,
            emailIcon, contactStyle, composer, 12607488, 35
        )
        Spacers.mediumSpacer(null, composer, 0, 1)
        Spacers.mediumSpacer(null, composer, 0, 1)
        Spacers.mediumSpacer(null, composer, 0, 1)
        // Closes the outer column node started before the title, ending the card.
        impl.end(true)
    }
}
