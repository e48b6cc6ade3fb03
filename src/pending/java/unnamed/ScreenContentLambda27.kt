/*
 * Holds many small composable bodies in one class, chosen by the index captured at construction,
 * and the companion keeps one shared instance for each index from 0 to 29. Each invoke first
 * checks the changed bits and the composer's skipping state, and skips the whole group when both
 * allow it. Otherwise the branch for that index emits its UI: layout branches open a node, set its
 * measure policy, locals, key hash and modifier, emit children, and close it. Indices 0 to 28 have
 * their own branches; 29 and any other index fall to the else branch.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * arity is handed to Lambda, and every companion instance passes 2 to match the two invoke
 * parameters; index picks the branch and never changes, so one instance draws the same content on
 * every call.
 */
class ScreenContentLambda27(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {
    /**
     * changed is read only for the skip test; composer is both the target of emitted nodes and the
     * source of theme values read through consume.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when(index){
            3-> {
                // Masking with 0xb keeps bits 0, 1 and 3, and the group is skipped only when the
                // result is exactly 2 and the composer is skipping. For example changed = 6
                // (0b0110) masks to 2 and may skip, while changed = 3 masks to 3, so bit 0 forces
                // the content to run. Every branch repeats this same test.
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 3 lays out a column padded by spaceS holding a heading, a small
                    // spacer, a body line, a medium spacer and a second body paragraph, in that
                    // order.
                    val root = Modifier.INSTANCE
                    val padded = PaddingModifiers.padding(Dimens.spaceS, root)
                    val policy = ColumnPolicies.columnPolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0)
                    val impl = composer as Composer
                    // keyHash and localMap are captured from the composer here and written into
                    // the node by the setters further down.
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    // The padded modifier is materialized against this composer first, and the
                    // result, not padded itself, is what setModifier stores on the node.
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.nodeFactory
                    // Emits the layout node, then applies its policy, locals, key hash and modifier.
                    impl.startReusableNode()
                    // inserting is true when this position is composed for the first time, so a
                    // new node is built from factory; on later passes the existing node is reused
                    // and only the updates below touch it.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, policy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val keyHashSetter = UiNodeSetters.setKeyHash
                    // The key hash setter runs on insert or when the remembered value differs from
                    // keyHash; if a recomposition finds the same hash remembered, the write is
                    // skipped.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    // The heading style is the theme's primaryStyle, consumed from the typography
                    // local and copied with headingWeight as its weight argument and the other
                    // arguments left zero or null; the same copy pattern recurs in indices 5 and
                    // 21 with other styles and weights.
                    val typographyLocal = ThemeLocals.typography
                    ComposableLambdaFactory.HeadingText(0, 48, 45, 0L, composer, null, null,
                        TextStyleCopier.copyWith((composer.consume(typographyLocal) as AppTypography).primaryStyle, 0L, 0L, FontWeights.headingWeight, null, 0L, 0, 0L, null, null, 16777211),
                        "Non-Refundable Policy")
                    Spacers.ScreenSpacerSmall(null, composer, 0, 1)
                    AppKit.BodyText(0, 48, 61, 0L, composer, null, null, null,
                        "All sales are final. No cancellations, refunds or exchanges.")
                    Spacers.ScreenSpacerMedium(null, composer, 0)
                    AppKit.BodyText(0, 48, 61, 0L, composer, null, null, null,
                        "You cannot cancel your bookings online once it has been confirmed. However, you can write to us at\u00a0 support@service.example\u00a0 for cancellations. Note that a penalty fee may be charged for cancellations or alterations of dates.")
                    // end(true) closes the node opened by startReusableNode, making the heading,
                    // spacers and body texts above its children; the two calls must stay paired or
                    // the composer's group structure goes out of step.
                    impl.end(true)
                }
            }

            // Index 27 draws the back-arrow vector icon with a label loaded from the backbutton
            // string resource and zero for the tint and first two flags; the else branch repeats
            // this call exactly.
            27-> {
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    IconComposables.vectorIcon(0, 12, 0L, composer, ComposableLambdaFactory.backArrowIcon(), null, Spacers.loadString(composer, StringIds.backbutton))
                }
            }

            23->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 23 draws the close drawable with no content description, its size
                    // modifier of spaceL chained after the spaceXs padding.
                    val painter = PainterResources.loadPainter(IconDrawableIds.close, composer, 0)
                    val root = Modifier.INSTANCE
                    val padded = PaddingModifiers.padding(Dimens.spaceXs, root)
                    IconComposables.icon(painter, null, SizeModifiers.size(Dimens.spaceL, padded), 0L, composer, 56, 8)
                }
            }
            25->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 25 draws the icon_add drawable at spaceM tinted with iconTint; index
                    // 24 below differs only in its drawable.
                    val painter = PainterResources.loadPainter(IconDrawableIds.icon_add, composer, 0)
                    val tint = AppColors.iconTint
                    val root = Modifier.INSTANCE
                    IconComposables.icon(painter, null, SizeModifiers.size(Dimens.spaceM, root), tint, composer, 56, 0)
                }
            }
            24->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Same as index 25 but with the icon_substract drawable.
                    val painter = PainterResources.loadPainter(IconDrawableIds.icon_substract, composer, 0)
                    val tint = AppColors.iconTint
                    val root = Modifier.INSTANCE
                    IconComposables.icon(painter, null, SizeModifiers.size(Dimens.spaceM, root), tint, composer, 56, 0)
                }
            }
            26->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 26 emits a box that is full width, barHeight tall and clipped at the
                    // corners by spaceXs; it has no children, so end(true) follows straight after
                    // the modifier is set.
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
                    val sized = SizeModifiers.height(Dimens.barHeight, fullWidth)
                    val shaped = ShapeModifiers.clipCorners(Dimens.spaceXs, sized)
                    val policy = BoxPolicies.boxPolicy(Alignment.boxAlignment, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, shaped)
                    val factory = UiNodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, policy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val keyHashSetter = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    impl.end(true)
                }
            }
            11->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 11 draws the ic_info drawable described as Info Icon, tinted with
                    // mainContent read from the colors local during composition.
                    val painter = PainterResources.loadPainter(DrawableIds.ic_info, composer, 0)
                    val colorsLocal = ThemeLocals.colors
                    LabeledIcon.render(painter, "Info Icon", null, ((composer as Composer).consume(colorsLocal) as AppContent).mainContent, composer, 56, 4)
                }
            }
            8->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 8 shows the filled camera drawable at a fixed size of 24 with no
                    // content description.
                    ImageComposable.kmpImageBitmap(PainterResources.loadPainter(DrawableIds.ic_camera_filled, composer, 0), null, SizeModifiers.size(24, Modifier.INSTANCE),
                        null, null, 0.0f, null, composer, 440, 120)
                }
            }
            5->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 5 builds a box with symmetric padding of spaceM and spaceL (the latter
                    // held in horizontal) and places the Apply label inside it, using
                    // applyTextColor and the secondary style copied with actionWeight.
                    val root = Modifier.INSTANCE
                    val horizontal = Dimens.spaceL
                    val padded = PaddingModifiers.paddingSymmetric(root, Dimens.spaceM, horizontal)
                    val policy = BoxPolicies.boxPolicy(Alignment.boxAlignment, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, policy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val keyHashSetter = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    val textColor = Color.applyTextColor
                    val typographyLocal = ThemeLocals.typography
                    AppKit.BodyText(0, 3120, 37, textColor, composer, null, null,
                        TextStyleCopier.copyWith((composer.consume(typographyLocal) as AppTypography).secondaryStyle, 0L, 0L, FontWeights.actionWeight, null, 0L, 0, 0L, null, null, 16777211),
                        "Apply")
                    impl.end(true)
                }
            }
            // Indices 0, 1, 2, 9, 10, 14, 15, 20 and 22 hold only the skip test: when they do not
            // skip they emit nothing, so these instances act as empty content.
            2->{
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            9->{
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            18->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Indices 6, 7, 12, 13, 16, 17 and 18 each show the default loading indicator
                    // with identical arguments, so all seven draw the same indicator.
                    LoadingIndicator.Default.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
            }
            21->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 21 lays out a full-width row holding the google image at spaceXl, a
                    // spacer of width spacing, and the Google heading with brandWeight.
                    val root = Modifier.INSTANCE
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, root)
                    // spacing feeds both the row's padding and the gap width after the image, so
                    // changing it moves both.
                    val spacing = Dimens.spaceS
                    val padded = PaddingModifiers.paddingSymmetricWithDefaults(fullWidth, 0.0f, spacing, 1)
                    val alignment = Alignment.rowAlignment
                    val policy = RowPolicies.rowPolicy(Arrangement.rowArrangement, alignment, composer, 54)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, policy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val keyHashSetter = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    // The image and spacer modifiers start again from root, not from padded, so
                    // the row's full width and padding are not applied to the children.
                    ImageComposable.kmpImageBitmap(PainterResources.loadPainter(DrawableIds.google, composer, 0), "google icon", SizeModifiers.size(Dimens.spaceXl, root),
                        null, null, 0.0f, null, composer, 56, 120)
                    ComposeNodes.spacer(composer, SizeModifiers.width(spacing, root))
                    val typographyLocal = ThemeLocals.typography
                    ComposableLambdaFactory.HeadingText(0, 48, 45, 0L, composer, null, null,
                        TextStyleCopier.copyWith((composer.consume(typographyLocal) as AppTypography).primaryStyle, 0L, 0L, FontWeights.brandWeight, null, 0L, 0, 0L, null, null, 16777211),
                        "Google")
                    impl.end(true)
                }
            }
            4->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 4 draws the Enter discount code prompt in placeholderColor.
                    AppKit.BodyText(0, 48, 53, AppColors.placeholderColor, composer, null, null, null, "Enter discount code")
                }
            }
            0->{
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            1->{
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            17->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingIndicator.Default.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
            }
            16->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingIndicator.Default.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
            }
            12->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingIndicator.Default.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
            }
            15->{
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            13->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingIndicator.Default.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
            }
            10->{
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            7->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingIndicator.Default.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
            }
            6->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingIndicator.Default.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
            }
            19->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 19 is a full-width EmptyBox spaceXl tall.
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
                    BoxPolicies.EmptyBox(SizeModifiers.height(Dimens.spaceXl, fullWidth), composer, 0)
                }
            }
            22->{
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            14->{
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            20->{
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            28->{
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Index 28 is the back-arrow icon of index 27, but tinted with backIconTint
                    // and given 3072 and 4 instead of 0 and 12 as its flag arguments.
                    val icon = ComposableLambdaFactory.backArrowIcon()
                    val label = Spacers.loadString(composer, StringIds.backbutton)
                    IconComposables.vectorIcon(3072, 4, Color.backIconTint, composer, icon, null, label)
                }
            }
            else->{
                // Index 29, the only companion instance without its own branch, and any index
                // outside 0 to 28 land here and draw the same back-arrow icon as index 27.
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    IconComposables.vectorIcon(0, 12, 0L, composer, ComposableLambdaFactory.backArrowIcon(), null, Spacers.loadString(composer, StringIds.backbutton))
                }
            }
        }
    }

    /**
     * One instance per index from 0 to 29, each created with arity 2; because they live in static
     * fields, every access returns the same object, so a caller passing one into a composable
     * keeps a stable identity across recompositions.
     */
    companion object {
        @JvmField
        val content0 = ScreenContentLambda27(2, 0)

        @JvmField
        val content1 = ScreenContentLambda27(2, 1)

        @JvmField
        val content2 = ScreenContentLambda27(2, 2)

        @JvmField
        val content3 = ScreenContentLambda27(2, 3)

        @JvmField
        val content4 = ScreenContentLambda27(2, 4)

        @JvmField
        val content5 = ScreenContentLambda27(2, 5)

        @JvmField
        val content6 = ScreenContentLambda27(2, 6)

        @JvmField
        val content7 = ScreenContentLambda27(2, 7)

        @JvmField
        val content8 = ScreenContentLambda27(2, 8)

        @JvmField
        val content9 = ScreenContentLambda27(2, 9)

        @JvmField
        val content10 = ScreenContentLambda27(2, 10)

        @JvmField
        val content11 = ScreenContentLambda27(2, 11)

        @JvmField
        val content12 = ScreenContentLambda27(2, 12)

        @JvmField
        val content13 = ScreenContentLambda27(2, 13)

        @JvmField
        val content14 = ScreenContentLambda27(2, 14)

        @JvmField
        val content15 = ScreenContentLambda27(2, 15)

        @JvmField
        val content16 = ScreenContentLambda27(2, 16)

        @JvmField
        val content17 = ScreenContentLambda27(2, 17)

        @JvmField
        val content18 = ScreenContentLambda27(2, 18)

        @JvmField
        val content19 = ScreenContentLambda27(2, 19)

        @JvmField
        val content20 = ScreenContentLambda27(2, 20)

        @JvmField
        val content21 = ScreenContentLambda27(2, 21)

        @JvmField
        val content22 = ScreenContentLambda27(2, 22)

        @JvmField
        val content23 = ScreenContentLambda27(2, 23)

        @JvmField
        val content24 = ScreenContentLambda27(2, 24)

        @JvmField
        val content25 = ScreenContentLambda27(2, 25)

        @JvmField
        val content26 = ScreenContentLambda27(2, 26)

        @JvmField
        val content27 = ScreenContentLambda27(2, 27)

        @JvmField
        val content28 = ScreenContentLambda27(2, 28)

        @JvmField
        val content29 = ScreenContentLambda27(2, 29)
    }
}
