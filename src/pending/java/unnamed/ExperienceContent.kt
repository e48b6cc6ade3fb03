/*
 * Builds experience-card UI by driving the Composer directly: a price row with an "Adult" label,
 * and a full experience card. Each function opens a restart group and emits every layout node the
 * same way: start a reusable node, create it when inserting or reuse it otherwise, then update its
 * measure policy, composition locals, key hash and modifier. Nesting follows call order, so each
 * child is emitted between its parent's startReusableNode and the matching endGroup, and moving an
 * endGroup changes the tree. Each function ends by giving the composer a restarter block that
 * re-runs it, and renderExperienceDetails keeps its wishlist flag in a remembered state that its
 * click handler receives.
 */
package unnamed

import androidx.compose.runtime.structuralEqualityPolicy
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse

/**
 * Composable content for displaying an experience card and its price.
 */
object ExperienceContent {

    /**
     * Renders the price followed by the "Adult" label in a row.
     *
     * The modifier and label parameters are not used; the row always fills the width
     * and always shows "Adult".
     *
     * @param price The formatted price text.
     */
    fun renderAdultPriceRow(
        changed: Int,
        composer: Composer,
        modifier: Modifier,
        price: String,
        adultLavelText: String
    ) {
        val composerImpl = composer as Composer
        // This restart group is closed by endRestartGroup at the end, which both the skip path and
        // the emit path reach.
        composerImpl.startRestartGroup(280772188)
        val dirty0 = changed or 6
        // The 6 and 0x180 bits are forced on. The price bits (0x70) are computed only when the
        // caller left them at zero, by asking the composer whether price changed: 32 if it did, 16
        // if not.
        val dirty = (if (changed and 0x70 == 0) dirty0 or (if (composerImpl.changed(price)) 32 else 16) else dirty0) or 0x180
        val usedModifier: Modifier
        val usedLabel: String
        // Emitting is skipped only when the masked flags equal 146 and the composer allows
        // skipping; in that case the caller's modifier and label are kept for the restart block.
        if (dirty and 0x2db == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
            usedModifier = modifier
            usedLabel = adultLavelText
        } else {
            val base = Modifier.Instance
            // The row is built from Modifier.Instance rather than the modifier parameter, filled
            // to full width with a padding of 4 on one side.
            val rowModifier = PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.fillMaxWidth(1.0f, base), 0.0f, 4f, 0.0f, 0.0f, 13
            )
            val rowPolicy = RowPolicies.measurePolicy(Arrangement.start, Alignment.rowAlignment, composerImpl, 0)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
            val nodeFactory = UiNodeSetters.constructor
            // The row node is created on first composition and reused after that; the updates
            // below apply in both cases.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.update(composerImpl, rowPolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.update(composerImpl, locals, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            // The key hash is pushed to the node only when inserting, or when the remembered value
            // differs from the current compound key hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeNodes.update(composerImpl, materialized, UiNodeSetters.setModifier)

            // Price
            val priceWeight = FontWeights.priceWeight
            // Draws the price at 15sp with priceWeight, forwarding the price change bits (dirty
            // and 0x70) combined with 0xc00c00.
            StyledText.draw(
                null, price, 0L, TextUnits.sp(15), null, 0, 0, priceWeight, null, 0, 0.0f, 0L, 0.0f,
                composerImpl, dirty and 0x70 or 0xc00c00, 0, 8053
            )

            // Price for Adult
            val label = " " + "Adult"
            val labelSize = TextUnits.sp(15)
            // The label starts with a space so that it is separated from the price text drawn just
            // before it; it uses labelColor, 15sp and poppins_regular.
            StyledText.draw(
                null, label, AppColors.labelColor, labelSize,
                FontFamilies.of(Fonts.create(R.font.poppins_regular, null, 14)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f,
                composerImpl, 3072, 0, 8161
            )
            // Closes the row node that was opened by startReusableNode.
            composerImpl.endGroup(true)
            // After emitting, the restart block gets "Adult" and Modifier.Instance, so a restart
            // re-enters with those values instead of the caller's.
            usedLabel = "Adult"
            usedModifier = base
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block is attached only when endRestartGroup returns a scope; it
            // re-invokes the row with the saved modifier, price and label and the original changed
            // flags.
            scope.block = ComposableRestarter(usedModifier, price, usedLabel, changed, 2)
        }
    }

    /**
     * Renders the details of an experience.
     *
     * Shows the wishlist icon, the cover photo with the location tag, the type, rating and
     * number of ratings, the name, the start and end dates when both are valid MM/dd/yyyy
     * dates, and the adult price.
     *
     * @param modifier Not used; the card always fills the width.
     * @param experience The experience to show.
     * @param onShareClick Passed to the wishlist icon's click handler.
     * @param onItemClick Passed to the card's click handler.
     * @param isWishlisted Not used; the wishlist state is remembered from [experience].
     * @param userDetails The signed-in user's details, passed to the wishlist click handler.
     */
    fun renderExperienceDetails(
        modifier: Modifier,
        experience: GetExperiencesResponse?,
        onShareClick: (String) -> Unit,
        onItemClick: (String) -> Unit,
        isWishlisted: MutableState<Any?>,
        userDetails: UserDetails?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        // This restart group is closed by GroupEnders.finish at the end of the function.
        composerImpl.startRestartGroup(-1364313392)
        val base = Modifier.Instance

        // Manage the wishlist state with initial value from experience
        composerImpl.startReplaceGroup(1379237009)
        var remembered = composerImpl.rememberedValue()
        if (remembered == Composer.empty) {
            // The replace group holds one remembered slot. On first composition the slot is empty,
            // so a state seeded from experience?.isWishlisted (false when null) is stored. Later
            // compositions reuse that state, so passing in a different experience does not reset
            // the flag.
            remembered = SnapshotStateFactory.mutableState(experience?.isWishlisted ?: false, structuralEqualityPolicy())
            composerImpl.updateRememberedValue(remembered)
        }
        val isWishlisted2 = remembered as MutableState<Any?>
        composerImpl.endGroup(false)
        // The state is read during composition, so a change made through the click handler selects
        // the other icon: false gives icon_wishlist and true gives icon_wishlisted.
        val wishlistIcon = if (!(isWishlisted2.value as Boolean)) {
            R.drawable.icon_wishlist
        } else {
            R.drawable.icon_wishlisted
        }
        // The cover photo is coverPhoto when it is non-empty, else photos[0] when photos has
        // items, else null. Example: coverPhoto "" with photos [a, b] gives a.
        val coverPhoto = if (!experience?.coverPhoto.isNullOrEmpty()) {
            experience?.coverPhoto
        } else if (experience != null && !experience.photos.isNullOrEmpty()) {
            (experience.photos as MutableList<String>)[0]
        } else {
            null
        }
        // The currency code is fixed to KES and is not read from the experience.
        val currency = CurrencyUtils.format("KES")
        val startTime = experience?.startTime
        val endTime = experience?.endTime
        // The price is the amount of the entry that PriceUtils.pickPrice selects from the
        // experience's prices, converted with toInt before formatting.
        val price = AppUtils.formatPrice(PriceUtils.pickPrice(experience?.prices).amount.toInt())
        val rating = AppUtils.roundToOneDecimal(experience?.rating)

        // Card column
        val cardModifier = ModifierExt.clickable(
            PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.fillMaxWidth(1.0f, base), 0.0f, 0.0f, 0.0f, 28f, 7
            ),
            ExperienceClickHandler(experience, onItemClick)
        )
        // The card column is full width with a padding of 28 on one side, and the whole column is
        // clickable through ExperienceClickHandler with onItemClick. Its arrangement and alignment
        // are reused for the details and dates columns.
        val columnArrangement = Arrangement.top
        val columnAlignment = Alignment.columnAlignment
        val cardPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val cardKeyHash = composerImpl.compoundKeyHash
        val cardLocals = composerImpl.currentCompositionLocalMap()
        val cardMaterialized = ModifierMaterializer.materialize(composerImpl, cardModifier)
        val nodeFactory = UiNodeSetters.constructor
        // The card column node stays open until GroupEnders.finish, so every node emitted below
        // sits inside it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // The node setters are fetched once here and reused for every node emitted afterwards.
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        ComposeNodes.update(composerImpl, cardPolicy, setMeasurePolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        ComposeNodes.update(composerImpl, cardLocals, setLocalMap)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
            ComposeHelpers.applyKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        ComposeNodes.update(composerImpl, cardMaterialized, setModifier)

        // Box with the wishlist icon
        val wishlistBoxPolicy = BoxPolicies.measurePolicy(Alignment.wishlistBoxAlignment, false)
        val wishlistBoxKeyHash = composerImpl.compoundKeyHash
        val wishlistBoxLocals = composerImpl.currentCompositionLocalMap()
        val wishlistBoxMaterialized = ModifierMaterializer.materialize(composerImpl, base)
        // The wishlist box is closed only by the third endGroup after the tag row, so the image
        // box and the tag row are emitted inside it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.update(composerImpl, wishlistBoxPolicy, setMeasurePolicy)
        ComposeNodes.update(composerImpl, wishlistBoxLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != wishlistBoxKeyHash) {
            ComposeHelpers.applyKeyHash(wishlistBoxKeyHash, composerImpl, wishlistBoxKeyHash, setKeyHash)
        }
        ComposeNodes.update(composerImpl, wishlistBoxMaterialized, setModifier)
        // The painter follows wishlistIcon, which was chosen from the remembered state above.
        val wishlistPainter = SpacerComposables.painter(wishlistIcon, composerImpl, 0)
        val wishlistDescription = AppKit.stringResource(composerImpl, R.string.wishlist)
        val tagPadding = 6f
        // The icon is 22 in size, padded, raised to zIndex 100 (above the location tag's 10) and
        // clickable. WishlistClickHandler gets the remembered state rather than the isWishlisted
        // parameter, together with userDetails, the experience and onShareClick.
        ImageComposables.image(
            wishlistPainter,
            wishlistDescription,
            ModifierExt.clickable(
                SizeModifiers.size(
                    22f,
                    LayerModifiers.zIndex(
                        100.0f,
                        PaddingModifiers.paddingSidesWithDefaults(base, 12f, tagPadding, 24f, 0.0f, 8)
                    )
                ),
                WishlistClickHandler(isWishlisted2, userDetails, experience, onShareClick)
            ),
            null, null, 0.0f, null, composerImpl, 8, 120
        )

        // Box with the cover photo
        val imageBoxPolicy = BoxPolicies.measurePolicy(Alignment.imageBoxAlignment, false)
        val imageBoxKeyHash = composerImpl.compoundKeyHash
        val imageBoxLocals = composerImpl.currentCompositionLocalMap()
        val imageBoxMaterialized = ModifierMaterializer.materialize(composerImpl, base)
        // The image box uses plain Modifier.Instance, as the wishlist box does.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.update(composerImpl, imageBoxPolicy, setMeasurePolicy)
        ComposeNodes.update(composerImpl, imageBoxLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != imageBoxKeyHash) {
            ComposeHelpers.applyKeyHash(imageBoxKeyHash, composerImpl, imageBoxKeyHash, setKeyHash)
        }
        ComposeNodes.update(composerImpl, imageBoxMaterialized, setModifier)
        // With no cover photo, the image receives an empty URL instead of null.
        val coverUrl = coverPhoto ?: ""
        val imageDescription = R.string.image
        val cornerRadius = 14f
        // The corner radius of 14 is passed in two positions, and the cover URL goes last.
        RemoteImages.coverImage(
            cornerRadius, cornerRadius, 350f, 0.0f, imageDescription, 224256, 66, composerImpl, null, coverUrl
        )

        // Row with the location tag
        val tagRowModifier = PaddingModifiers.paddingSidesWithDefaults(
            base, 0.0f, 0.0f, Dimens.current(composerImpl).spacingLarge,
            Dimens.current(composerImpl).spacingSmall, 3
        )
        // The tag row is padded with spacingLarge and spacingSmall from Dimens.current, which is
        // looked up through the composer on each call.
        val tagRowPolicy = RowPolicies.measurePolicy(Arrangement.start, Alignment.rowAlignment, composerImpl, 0)
        val tagRowKeyHash = composerImpl.compoundKeyHash
        val tagRowLocals = composerImpl.currentCompositionLocalMap()
        val tagRowMaterialized = ModifierMaterializer.materialize(composerImpl, tagRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.update(composerImpl, tagRowPolicy, setMeasurePolicy)
        ComposeNodes.update(composerImpl, tagRowLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != tagRowKeyHash) {
            ComposeHelpers.applyKeyHash(tagRowKeyHash, composerImpl, tagRowKeyHash, setKeyHash)
        }
        ComposeNodes.update(composerImpl, tagRowMaterialized, setModifier)
        // A missing location or location name gives an empty tag text.
        val locationName = experience?.location?.name ?: ""
        // The tag is padded by 6 (the same value the wishlist icon uses), drawn at zIndex 10, and
        // gets tagBackground from the theme colors consumed through the composer, with the tag
        // shape.
        ExperienceWidgets.locationTag(
            PaddingModifiers.padding(
                tagPadding,
                androidx.compose.foundation.a.b(
                    LayerModifiers.zIndex(10.0f, base),
                    (composerImpl.consume(ThemeLocals.colors) as AppColors).tagBackground,
                    RoundedShapes.tag
                )
            ),
            locationName, 0, 0L, 0L, 0L, 0.0f, 0.0f, composerImpl, 0, 252
        )
        // These three calls close, in order, the tag row, the image box and the wishlist box; the
        // card column stays open.
        composerImpl.endGroup(true)
        composerImpl.endGroup(true)
        composerImpl.endGroup(true)

        // Details column
        val detailsModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            base, Dimens.current(composerImpl).spacingMedium, 0.0f, 2
        )
        // The details column is padded symmetrically with spacingMedium and 0, and it reuses the
        // card column's arrangement and alignment.
        val detailsPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val detailsKeyHash = composerImpl.compoundKeyHash
        val detailsLocals = composerImpl.currentCompositionLocalMap()
        val detailsMaterialized = ModifierMaterializer.materialize(composerImpl, detailsModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.update(composerImpl, detailsPolicy, setMeasurePolicy)
        ComposeNodes.update(composerImpl, detailsLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
            ComposeHelpers.applyKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
        }
        ComposeNodes.update(composerImpl, detailsMaterialized, setModifier)
        val type = experience?.type ?: ""
        val ratingText = rating.toString()
        val rateCount = experience?.noOfRates ?: 0
        // A missing type gives "" and a missing rate count gives "0"; the rating is already
        // rounded to one decimal, so its toString is shown as it is.
        ExperienceWidgets.ratingRow(0.0f, 0, composerImpl, null, type, ratingText, rateCount.toString())
        val name = experience?.name ?: ""
        // The name is drawn at 17sp.
        StyledText.draw(
            null, name, 0L, TextUnits.sp(17), null, 0, 1, null, null, 0, 0.0f, 0L, 0.0f,
            composerImpl, 1575936, 0, 8117
        )
        // A spacer of spacingSmall height separates the name from the dates or the price.
        ComposeNodes.spacer(
            composerImpl,
            SizeModifiers.height(Dimens.current(composerImpl).spacingSmall, base)
        )
        // The replace group wraps the optional dates block and is closed by endGroup(false) after
        // it, whether or not the block was emitted.
        composerImpl.startReplaceGroup(285948694)
        // The check is textual only: the month must be 01–12, the day 01–31 and the year any four
        // digits. Example: "03/15/2024" passes, "3/15/2024" fails for lack of a leading zero, and
        // "02/31/2024" also passes.
        val pattern = "^(0[1-9]|1[0-2])/(0[1-9]|[12][0-9]|3[01])/([0-9]{4})$".toRegex()
        // Dates are only shown when both are valid MM/dd/yyyy dates
        if (endTime != null && startTime != null && pattern.matches(startTime) && pattern.matches(endTime)) {
            // The dates column is emitted only when both dates match the pattern.
            val datesPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val datesKeyHash = composerImpl.compoundKeyHash
            val datesLocals = composerImpl.currentCompositionLocalMap()
            val datesMaterialized = ModifierMaterializer.materialize(composerImpl, base)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.update(composerImpl, datesPolicy, setMeasurePolicy)
            ComposeNodes.update(composerImpl, datesLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != datesKeyHash) {
                ComposeHelpers.applyKeyHash(datesKeyHash, composerImpl, datesKeyHash, setKeyHash)
            }
            ComposeNodes.update(composerImpl, datesMaterialized, setModifier)
            // Example: start "03/15/2024" and end "03/20/2024" give "Starts at 03/15/2024 to
            // 03/20/2024".
            StyledText.draw(
                null, "Starts at $startTime to $endTime", 0L, TextUnits.sp(15),
                FontFamilies.of(Fonts.create(R.font.amsi_pro_regular, null, 14)), 0, 2, null, null, 0, 0.0f, 0L, 0.0f,
                composerImpl, 1575936, 0, 8101
            )
            // A spacer of spacingMedium height separates the dates from the price row.
            ComposeNodes.spacer(
                composerImpl,
                SizeModifiers.height(Dimens.current(composerImpl).spacingMedium, base)
            )
            // Closes the dates column; the replace group is closed separately just after.
            composerImpl.endGroup(true)
        }
        composerImpl.endGroup(false)
        // The price row shows the currency and the formatted price separated by a space, followed
        // by the "Adult" label at 17sp.
        ExperienceWidgets.priceRow(null, "$currency $price", "Adult", TextUnits.sp(17), composerImpl, 3456, 1)
        // This is reached with the details column, the card column and the restart group still
        // open.
        val scope = GroupEnders.finish(composerImpl, true, true)
        if (scope != null) {
            // The restart block re-runs with Modifier.Instance and the remembered state in place
            // of the modifier and isWishlisted arguments, and keeps the original changed flags.
            scope.block = ExperienceDetailsRestarter(
                base, experience, onShareClick, onItemClick, isWishlisted2, userDetails, changed
            )
        }
    }

}
