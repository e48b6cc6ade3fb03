/*
 * Supplies shared, argument-free slot bodies that each either render one fixed element or emit
 * nothing. invoke reads the composer and a changed-flags integer, picks the branch by index, and
 * every branch first tests whether the masked flags equal 2; if they do and the composer reports
 * it may skip, it jumps to the end of the group instead of emitting. Rendering branches draw a
 * string resource, a drawable image, a fixed styled heading or a dash, while the rest only run the
 * skip check.
 */
package unnamed

import com.paystack.android.ui.R
import kotlin.jvm.internal.Lambda

/**
 * One class serves many parameterless slot bodies; the index picks which body runs, so each shared
 * instance in the companion must keep its index tied to the matching branch below. (Indices 0, 6,
 * 8 to 12, 14, 23 to 26 and 28, with their shared instances, wait in the pending
 * ComposableSlotLambdaPendingKinds.kt.)
 */
class ComposableSlotLambda(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Throws if p1 is not a Composer; p2 must be a non-null Number or its cast throws as well.
        val composer: Composer = p1 as Composer
        // Only the low bits of changed are inspected below, with mask 0xb in most branches and
        // mask 3 in branches 15, 16 and 27.
        val changed: Int = (p2 as Number).toInt()
        when (this.index) {
            1 -> {
                // The masked value is 2 when, for example, changed is 2 or 6 (6 and 0xb is 2);
                // changed 3 gives 3 and never reaches shouldSkip. This body emits nothing either
                // way, so the skip only closes the group early.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.shouldSkip()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            2 -> {
                // shouldSkip is asked only when the flag test passes, and a false answer falls
                // through to rendering, so the label is drawn whenever either check fails.
                if ((changed and 0xb) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // stringResource is given the composer, so the lookup runs inside this
                    // composition; the remaining arguments are null, zero or false, and the
                    // trailing integers match the sibling text branches.
                    AppKit.Text(
                        AppKit.stringResource(composer, R.string.pstk_card_payment_card_expiry_label),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as branch 2, differing only in the string resource, here the
                    // expiry placeholder.
                    AppKit.Text(
                        AppKit.stringResource(composer, R.string.pstk_card_payment_card_expiry_placeholder),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Branches 2, 3, 4 and 5 share one structure, so a styling change meant for
                    // all of them must be made in all four.
                    AppKit.Text(
                        AppKit.stringResource(composer, R.string.pstk_card_payment_card_number_label),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    AppKit.Text(
                        AppKit.stringResource(composer, R.string.pstk_card_payment_card_number_placeholder),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            7 -> {
                // Skip-only body: like branches 1, 13, 17 and 22, it emits nothing whatever the
                // flags are.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.shouldSkip()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.shouldSkip()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            15 -> {
                // Mask 3 differs from 0xb: with changed 10, 10 and 3 is 2 so the skip check runs
                // here, while 10 and 0xb is 10 and branch 1 would not ask.
                if ((changed and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.shouldSkip()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            16 -> {
                // Same mask-3 skip-only body as branch 15.
                if ((changed and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.shouldSkip()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.shouldSkip()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            18 -> {
                if ((changed and 0xb) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The painter is resolved through the composer first and is the only
                    // non-default argument; branches 19 and 20 repeat this with other drawables.
                    BusinessScreens.Image(
                        ComposeComponents.painterResource(DrawableIds.whatsapp, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        124
                    )
                }
                return Unit
            }
            19 -> {
                if ((changed and 0xb) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    BusinessScreens.Image(
                        ComposeComponents.painterResource(DrawableIds.phone, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        124
                    )
                }
                return Unit
            }
            20 -> {
                if ((changed and 0xb) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Close icon, built exactly as branches 18 and 19.
                    BusinessScreens.Image(
                        ComposeComponents.painterResource(DrawableIds.close, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        124
                    )
                }
                return Unit
            }
            21 -> {
                if ((changed and 0xb) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The heading is a fixed literal rather than a string resource, unlike
                    // branches 2 to 5.
                    val text = "Choose Dates"
                    val color = 0L
                    // The size value is built from the integer 18 through packIntAsFloat before it
                    // is passed as fontSize.
                    val fontSize = ComposeScreens.packIntAsFloat(18)
                    // The modifier starts from Modifier.INSTANCE with 16 as its first padding
                    // argument and 0.0f for the next three.
                    AppKit.StyledText(
                        PaddingModifiers.paddingSidesWithDefaults(Modifier.INSTANCE, 16, 0.0f, 0.0f, 0.0f, 14),
                        text,
                        color,
                        fontSize,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0,
                        0.0f,
                        0L,
                        0.0f,
                        composer,
                        3126,
                        0,
                        8180
                    )
                }
                return Unit
            }
            22 -> {
                // Skip-only body with mask 0xb, the same as branch 1.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.shouldSkip()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            27 -> {
                // Uses mask 3 like branches 15 and 16 but, unlike them, renders a literal dash
                // when no skip happens; the text is passed directly instead of through
                // stringResource.
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    AppKit.Text(
                        "-",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                }
                return Unit
            }
            else -> {
                // Reached by index 29 and by any index without its own branch; it only runs the
                // skip check and emits nothing.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.shouldSkip()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
        }
    }

    /**
     * One shared instance per handled index, each with arity 2 to match invoke's two parameters;
     * idx29 has no branch of its own and so runs the else body.
     */
    companion object {
        @JvmField val idx1: ComposableSlotLambda = ComposableSlotLambda(2, 1)
        @JvmField val idx2: ComposableSlotLambda = ComposableSlotLambda(2, 2)
        @JvmField val idx3: ComposableSlotLambda = ComposableSlotLambda(2, 3)
        @JvmField val idx4: ComposableSlotLambda = ComposableSlotLambda(2, 4)
        @JvmField val idx5: ComposableSlotLambda = ComposableSlotLambda(2, 5)
        @JvmField val idx7: ComposableSlotLambda = ComposableSlotLambda(2, 7)
        @JvmField val idx13: ComposableSlotLambda = ComposableSlotLambda(2, 13)
        @JvmField val idx15: ComposableSlotLambda = ComposableSlotLambda(2, 15)
        @JvmField val idx16: ComposableSlotLambda = ComposableSlotLambda(2, 16)
        @JvmField val idx17: ComposableSlotLambda = ComposableSlotLambda(2, 17)
        @JvmField val idx18: ComposableSlotLambda = ComposableSlotLambda(2, 18)
        @JvmField val idx19: ComposableSlotLambda = ComposableSlotLambda(2, 19)
        @JvmField val idx20: ComposableSlotLambda = ComposableSlotLambda(2, 20)
        @JvmField val idx21: ComposableSlotLambda = ComposableSlotLambda(2, 21)
        @JvmField val idx22: ComposableSlotLambda = ComposableSlotLambda(2, 22)
        @JvmField val idx27: ComposableSlotLambda = ComposableSlotLambda(2, 27)
        @JvmField val idx29: ComposableSlotLambda = ComposableSlotLambda(2, 29)
    }
}
