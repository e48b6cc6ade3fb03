/*
 * Composes the body of a trip card inside a column scope: a padded outer column with a full-width
 * cover image, then an inner column holding a title row, the trip name, dates, guest count and a
 * bold total price. Three layout nodes are built by hand on the composer, each created when
 * inserting and reused otherwise, and they must be closed with end(true) in reverse order. The
 * title row ends with at most one status element, chosen from the TripsState lists, the two
 * MutableState flags and the review settings. The flags are written during composition and read
 * back in the same pass.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import java.util.Date
import kotlin.math.roundToInt

class TripItemCardContent2(
    val item: TripItem?,
    val modifier: Modifier,
    val imageSize: Float,
    val paddingStart: Float,
    val paddingTop: Float,
    val paddingEnd: Float,
    val paddingBottom: Float,
    val title: String,
    val tripDetails: TripsState,
    val inProgressState: MutableState<Boolean>,
    val cancelledState: MutableState<Boolean>,
    val allowReview: Boolean,
    val showCancelled: Boolean,
    val onReview: (TripItem) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When the changed bits and composer.isSkipping() show nothing needs redrawing, the whole
        // body is skipped; otherwise every node and child is emitted again.
        if ((changed and 81) == 16 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val timestamp = dateToMillis(item?.checkOutDate)
            // Whole days since check-out, truncated by integer division: a check-out 3.5 days ago
            // gives 302,400,000 / 86,400,000 = 3, and a check-out 1.5 days ahead gives -1.
            val daysSinceCheckout =
                (Date().time - timestamp) / (24 * 60 * 60 * 1000)
            // The review branch reads this back with toInt(), so a negative value such as -1 still
            // counts as under 20.
            val daysString = daysSinceCheckout.toString()

            // Outer column node
            val columnModifier = PaddingModifiers.padding(CardDimens.contentPadding, Modifier)
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            // The outer and inner columns share the same Top arrangement and Start alignment.
            val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val composerImpl = composer as Composer
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val materializedColumn = materializeModifier(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // Inserting means the node is not in the composition yet, so a new one is made from
            // the factory; on recomposition the existing node is reused and only the setters below
            // run.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            updateNode(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            updateNode(composer, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered value differs
            // from it, so an unchanged recomposition skips this setter.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            updateNode(composer, materializedColumn, setModifier)

            val coverLabel = tripCoverLabel(item)
            val coverModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
            // The cover image uses the caller's modifier widened to full width, not the padded
            // column modifier, and its label comes from tripCoverLabel, which gets the possibly
            // null item.
            CardImage(0.0f, 0.0f, 0.0f, imageSize, StringResources.trips, 0, 56, composer, coverModifier, coverLabel)

            // Padded inner column node
            val paddedModifier =
                PaddingModifiers.paddingSides(modifier, paddingStart, paddingTop, paddingEnd, paddingBottom)
            val innerPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocals = composerImpl.currentCompositionLocalMap()
            // The inner column applies the four caller-given paddings on top of the caller's
            // modifier.
            val materializedInner = materializeModifier(composer, paddedModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            updateNode(composer, innerPolicy, setMeasurePolicy)
            updateNode(composer, innerLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                applyCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
            }
            updateNode(composer, materializedInner, setModifier)
            // TopSpacer becomes the inner column's first child, above the title row.
            TopSpacer(null, composer, 0)

            // Title row node
            val rowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
            val verticalAlignment = Alignment.CenterVertically
            // SpaceBetween pushes the capitalized title to one end and the status element chosen
            // below to the other, with both centred vertically.
            val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, verticalAlignment, composer, 54)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap()
            val materializedRow = materializeModifier(composer, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            updateNode(composer, rowPolicy, setMeasurePolicy)
            updateNode(composer, rowLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            updateNode(composer, materializedRow, setModifier)

            val capitalizedTitle = capitalizeWords(title)
            val typography = LocalTypography
            // The title uses the theme's titleStyle copied with SemiBold weight.
            StyledText(
                0, 0, 29, 0L, composer, null, null,
                copyTextStyle(
                    (composerImpl.consume(typography) as AppTypography).titleStyle,
                    0L, 0L, FontWeight.SemiBold, null, 0L, 0, 0L, null, null, 16777211
                ),
                capitalizedTitle
            )

            val trips = tripDetails.trips
            // The flag updates run in this order, so later checks win for inProgressState:
            // non-empty trips set it false and cancelledState true, pending approvals set it true,
            // and pending transactions with allowReview set it false again. With all three lists
            // non-empty and allowReview true, inProgress ends false and cancelled true;
            // cancelledState is never set false here.
            if (trips != null && trips.isNotEmpty()) {
                inProgressState.value = false
                cancelledState.value = true
            }
            val tripsPendingApproval = tripDetails.tripsPendingApproval
            if (tripsPendingApproval != null && tripsPendingApproval.isNotEmpty()) {
                inProgressState.value = true
            }

            val pendingTransactions = tripDetails.pendingTransactions
            if (pendingTransactions != null && pendingTransactions.isNotEmpty()) {
                if (allowReview) {
                    inProgressState.value = false
                }
            }

            // The branches are tested in order and only the first match renders; each sits in its
            // own replace group with its own key, closed with end(false).
            if (cancelledState.value && showCancelled) {
                composerImpl.startReplaceGroup(-1194073519)
                val colors = LocalColors
                IconStatusBadge(
                    null,
                    "Cancelled",
                    copyColor(0.1f, (composerImpl.consume(colors) as AppColors).cancelledTint),
                    null,
                    0L,
                    (composerImpl.consume(colors) as AppColors).cancelledContent,
                    DrawableResources.close,
                    (composerImpl.consume(colors) as AppColors).cancelledContent,
                    0.0f,
                    0.0f,
                    composer,
                    48,
                    793
                )
                composerImpl.end(false)
            } else if (inProgressState.value &&
                (tripsPendingApproval != null && tripsPendingApproval.isNotEmpty())
            ) {
                composerImpl.startReplaceGroup(-1194072236)
                val checkInTimestamp =
                    dateToMillis((item?.checkInDate).toString())
                val daysUntilCheckIn =
                    (Date().time - checkInTimestamp) / (24 * 60 * 60 * 1000)

                // Days until check-in is the elapsed days negated: a check-in 5 days ahead gives
                // -5, then 5, shown as "in 5 days"; one 2 days ago gives 2, then -2, whose text
                // contains "-", so "In progress" shows. Anything under a full day either side
                // gives 0 and "in 0 days".
                val daysUntil = Integer.parseInt(daysUntilCheckIn.toString()) * -1

                val statusText =
                    if (daysUntil.toString().contains("-")) {
                        "In progress"
                    } else {
                        "in $daysUntil days"
                    }

                StatusBadge(null, statusText, BadgeBackground, null, 0L, Color.White, 0.0f, 0.0f, null, composer, 196608, 473)
                composerImpl.end(false)
            } else if (item?.isReviewed == false &&
                allowReview &&
                daysString.toInt() < 20
            ) {
                // An item whose isReviewed is null fails the == false test, so only items marked
                // unreviewed get the button, which passes the item to onReview when clicked.
                composerImpl.startReplaceGroup(-1194070624)
                val buttonColor = ReviewButtonColor
                val zeroDp = 0f
                ReviewButton(
                    null,
                    StringResources.review,
                    buttonColor,
                    (composerImpl.consume(LocalColors) as AppColors).reviewContent,
                    buttonColor,
                    null,
                    0L,
                    0.0f,
                    zeroDp,
                    0.0f,
                    zeroDp,
                    null,
                    0.0f,
                    false,
                    { onReview(item) },
                    composer,
                    100663296,
                    6,
                    15073
                )
                composerImpl.end(false)
            } else if (allowReview &&
                pendingTransactions != null &&
                pendingTransactions.isEmpty()
            ) {
                // This case needs a pending transactions list that is present but empty, together
                // with allowReview; it shows a TripSummaryLine with empty text.
                composerImpl.startReplaceGroup(-1194070066)
                TripSummaryLine(null, "", 0L, 0L, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 48, 0, 8189)
                composerImpl.end(false)
            } else {
                // When no case matches, only an empty replace group is recorded.
                composerImpl.startReplaceGroup(-1194070013)
                composerImpl.end(false)
            }
            // Closes the title row
            composerImpl.end(true)

            val spacing = 6f
            // Each detail line is separated by the same fixed gap of 6, built on the caller's
            // modifier.
            Spacer(composer, SizeModifiers.height(spacing, modifier))
            val tripName = tripItemName(item)
            val detailColor = TealPrimary
            // The trip name sets the TealPrimary detail colour that the date and guest lines
            // reuse.
            DetailText(0, 1, detailColor, composer, null, tripName)

            val checkInDate = item?.checkInDate ?: ""
            // Missing dates become empty strings before formatting, so the date line always shows
            // the " - " separator even when both dates are absent.
            val checkInDateString = formatShortDateText(checkInDate)
            val checkOutDate = item?.checkOutDate ?: ""
            val checkOutDateString = formatShortDateText(checkOutDate)
            Spacer(composer, SizeModifiers.height(spacing, modifier))
            IconDetailText(
                null, "$checkInDateString - $checkOutDateString", dateIcon(), 0L, detailColor,
                0L, 0.0f, 0.0f, composer, 0
            )
            Spacer(composer, SizeModifiers.height(spacing, modifier))
            // A missing guest count shows as "0 People".
            val guests = item?.guests ?: 0
            IconDetailText(null, "$guests People", guestsIcon(), 0L, detailColor, 0L, 0.0f, 0.0f, composer, 0)

            val currency = item?.price?.currency ?: "KES"
            val tot = currencySymbol(currency)
            val hostAmount = item?.tripHostAmount?.amount?.toInt() ?: 0
            // The currency falls back to a fixed code when the price or its currency is missing;
            // the amount shown comes from tripHostAmount, converted with toInt() and 0 when
            // absent.
            val formattedPrice = formatPrice(hostAmount)

            val type = item?.type ?: ""
            if (type == "EXPERIENCE") {
                item?.total?.amount?.roundToInt()
            } else {
                item?.price?.amount?.roundToInt()
            }

            // The annotated total is built inside its own replace group, which is closed before
            // the price spacer.
            composerImpl.startReplaceGroup(-433112604)
            val builder = AnnotatedStringBuilder()
            val amountWeight = FontWeight.Bold
            val fontSize = (composerImpl.consume(typography) as AppTypography).titleStyle.spanStyle.fontSize
            val styleIndex = builder.pushStyle(
                SpanStyle(0L, fontSize, amountWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529)
            )
            // Popping in finally closes the bold span even if append throws, so only the symbol
            // and the price are bold at the title font size and " Total" follows unstyled.
            try {
                builder.append("$tot $formattedPrice")
            } finally {
                builder.pop(styleIndex)
            }
            builder.append(" Total")
            val totalText = builder.toAnnotatedString()
            composerImpl.end(false)
            PriceSpacer(null, composer, 0)
            // The total is drawn in the totalText colour from LocalColors.
            AnnotatedText(null, totalText, 0, (composerImpl.consume(LocalColors) as AppColors).totalText, null, null, composer, 0, 53)
            // Closes the inner and the outer column
            composerImpl.end(true)
            composerImpl.end(true)
        }
    }
}
