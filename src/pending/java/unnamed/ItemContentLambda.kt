/*
 * Draws list, grid and animated item content, with a fixed index choosing the body. Each call
 * receives a scope, then an item or index, then the composer, then the changed flags. Most cases
 * draw a loading placeholder behind a skip check. The others draw a map item, a traveller review,
 * a payment-card prompt, or a transaction row followed by a separator. The companion builds one
 * instance per index, Item0 through Item21, and since only the index is held, a shared instance
 * behaves the same on every call.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.traveller_reviews.TravellerReviews
import com.paystack.android.ui.R
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * One shared four-argument item-content body for lazy lists, grid and animated content; index
 * picks which body runs, and each case casts its arguments to the types its caller passes, so a
 * wrong argument type throws ClassCastException.
 */
class ItemContentLambda(arity: Int, val index: Int) : Lambda<Any?>(arity), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Every case returns Unit, and the argument casts run first, so a value of the wrong type
     * throws before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The index never changes after construction, so each instance always takes the same
        // branch; any index outside 0 to 20 reaches the else branch.
        when(index){
            // Cases 0 to 3 all draw the same list-item placeholder and ignore the scope and the
            // item index.
            0 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                // The scope and index casts above keep only their type checks; neither value is
                // read afterwards.
                val composer = p3 as Composer
                // Worked mask: 0x281 is 641, so changed 128 gives 128 and may skip, while changed
                // 129 gives 129 and changed 256 gives 0, and both of those recompose.
                val changed = (p4 as Number).toInt()
                // Skips only when none of the masked bits 0x001 and 0x200 are set and bit 0x080 is
                // exactly set, and the composer also reports it may skip; any other flag
                // combination recomposes the placeholder.
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The placeholder gets null and 0 whatever flags the caller passed.
                    LoadingPlaceholders.ListItemPlaceholder(null, composer, 0)
                }
                // Unit is returned because the Function4 signature needs an Any? result.
                return Unit
            }
            // This is the same body as case 0: the list-item placeholder behind the same skip
            // check.
            1 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.ListItemPlaceholder(null, composer, 0)
                }
                return Unit
            }
            // This is another copy of the case 0 body, so a change here should be matched in cases
            // 0 to 3.
            2 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.ListItemPlaceholder(null, composer, 0)
                }
                return Unit
            }
            // This is the last of the four identical list-item cases.
            3 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.ListItemPlaceholder(null, composer, 0)
                }
                return Unit
            }
            // Cases 4 to 6, 14, 16 and 18 to 20 draw the same card placeholder, ignoring scope and
            // index.
            4 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                // Only the drawn composable differs from case 0; the cast types and the skip rule
                // are the same.
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.CardPlaceholder(null, composer, 0)
                }
                return Unit
            }
            // This is the same card-placeholder body as case 4.
            5 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.CardPlaceholder(null, composer, 0)
                }
                return Unit
            }
            // This is identical to cases 4 and 5.
            6 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.CardPlaceholder(null, composer, 0)
                }
                return Unit
            }
            // This case takes a MapItemScope and a Map instead of a lazy scope and an index, and
            // it makes no skip check before calling MapItem; for example, flags 0x1FF reach
            // MapItem as 0x7E, and flags 0x81 reach it as 0.
            7 -> {
                // Only the low bits under 0x7e of the caller's changed flags are passed on; bit 0
                // and all bits above 0x7e are dropped.
                MapItemComposables.MapItem(p1 as MapItemScope, p2 as Map<*, *>, p3 as Composer, (p4 as Number).toInt() and 0x7e)
                return Unit
            }
            // Here the second argument is the item, a TravellerReviews, not an index, and there is
            // no skip check, so the review row always composes.
            8 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                // A null or differently typed item fails this cast.
                val review = p2 as TravellerReviews
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // The caller's changed flags are read but not used; 64 is always passed, whatever
                // the caller sent.
                ReviewComposables.ReviewItem(null, review, composer, 64)
                return Unit
            }
            // This case expects an AnimatedScope and a Boolean, so a lazy-list scope passed here
            // fails the cast.
            9 -> {
                (p1 as AnimatedScope)
                // A null value fails this cast, so the caller must pass a non-null Boolean.
                val showTestCard = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // The boolean selects the text: true shows the test-card instruction, false the
                // enter-details title.
                val text = StringResources.get(composer,
                        if (showTestCard) R.string.pstk_card_payment_test_card_instruction
                        else R.string.pstk_card_payment_enter_details_title)
                // The padding is built on Modifier itself, so no modifier from the caller reaches
                // the text.
                val modifier = Modifier.INSTANCE
                // The consumed theme value is cast to AppTheme, so a provided value of another
                // type throws ClassCastException.
                val themeLocal = ThemeLocals.theme
                // Horizontal padding comes from the theme read through the composer, so the text
                // follows the current theme's screen padding.
                AppKit.BodyText(0, composer, PaddingModifiers.paddingSymmetricWithDefaults(modifier, ((composer as Composer).consume(themeLocal) as AppTheme).dimens.screenPadding, 0.0f, 2), text)
                return Unit
            }
            // This case uses the androidx.compose.foundation.lazy.a scope type like cases 0 to 6,
            // but it draws the row placeholder.
            10 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    RowPlaceholders.Placeholder(null, composer, 0)
                }
                return Unit
            }
            // Cases 11, 12, 13 and 15 cast the scope to LazyItemScope instead of
            // androidx.compose.foundation.lazy.a, so they need a caller that passes that scope
            // type.
            11 -> {
                (p1 as LazyItemScope)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    TilePlaceholders.Placeholder(null, composer, 0)
                }
                return Unit
            }
            // This is the grid placeholder, with the same cast and skip rule as case 11.
            12 -> {
                (p1 as LazyItemScope)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    GridPlaceholders.Placeholder(null, composer, 0)
                }
                return Unit
            }
            // This is the section placeholder, with the LazyItemScope cast of case 11.
            13 -> {
                (p1 as LazyItemScope)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    SectionPlaceholders.Placeholder(null, composer, 0)
                }
                return Unit
            }
            // This goes back to the card placeholder of case 4, with the
            // androidx.compose.foundation.lazy.a scope.
            14 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.CardPlaceholder(null, composer, 0)
                }
                return Unit
            }
            // This is the banner placeholder, again with the LazyItemScope cast.
            15 -> {
                (p1 as LazyItemScope)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    BannerPlaceholders.Placeholder(null, composer, 0)
                }
                return Unit
            }
            // This is the card placeholder, the same as case 4.
            16 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.CardPlaceholder(null, composer, 0)
                }
                return Unit
            }
            // This is the same review-row body as case 8, including the fixed 64 flags.
            17 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                val review = p2 as TravellerReviews
                val composer = p3 as Composer
                (p4 as Number).toInt()
                ReviewComposables.ReviewItem(null, review, composer, 64)
                return Unit
            }
            // Cases 18 to 20 repeat the case 4 card placeholder.
            18 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.CardPlaceholder(null, composer, 0)
                }
                return Unit
            }
            // This is the same as case 18.
            19 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.CardPlaceholder(null, composer, 0)
                }
                return Unit
            }
            // This is the last card-placeholder copy; index 21 and any higher index go to the else
            // branch below.
            20 -> {
                (p1 as androidx.compose.foundation.lazy.a)
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingPlaceholders.CardPlaceholder(null, composer, 0)
                }
                return Unit
            }
            else -> {
                (p1 as androidx.compose.foundation.lazy.a)
                // Of the companion instances, only Item21 reaches this branch, and its item must
                // be a non-null TransactionResponse or the cast throws.
                val response = p2 as TransactionResponse
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Missing fields fall back to empty strings, 0.0 amount and 0 timestamp, so an
                // all-null response still renders a row instead of failing.
                val reason = response.reason ?: ""
                // When amount itself is null, both amount and currency fall back, because each is
                // read through a safe call.
                val amount = response.amount?.amount ?: 0.0
                val currency = response.amount?.currency ?: ""
                val transId = response.transID ?: ""
                // unknown transaction types are shown as outgoing
                val direction = when (response.type) {
                    "DEBIT" -> TransactionDirection.OUT
                    "CREDIT" -> TransactionDirection.IN
                    else -> TransactionDirection.OUT
                }
                val timeStamp = response.timeStamp ?: 0L
                val status = response.status ?: ""
                // Reason, currency, transId and status are all strings, so their positions here
                // must match TransactionItem's parameters exactly, because a swap would still
                // compile.
                TransactionComposables.TransactionItem(null, reason, amount, currency, transId, direction, status, timeStamp, composer, 0)
                // Every transaction row is followed by a separator, including the last one.
                DividerComposables.Separator(0.0f, 0, 0L, null, 0.0f, composer, 48, 29)
                return Unit
            }
        }
    }

    /**
     * The companion holds 22 instances, Item0 to Item21, each with its own index, and Item21 is
     * the only one whose index has no numbered case.
     */
    companion object {
        /**
         * Instances are shared singletons; the index given here must match a case in invoke, and
         * the arity is always 4.
         */
        @JvmField val Item0 = ItemContentLambda(4, 0)
        /**
         * Item1 to Item3 draw the same list-item placeholder as Item0.
         */
        @JvmField val Item1 = ItemContentLambda(4, 1)
        @JvmField val Item2 = ItemContentLambda(4, 2)
        @JvmField val Item3 = ItemContentLambda(4, 3)
        @JvmField val Item4 = ItemContentLambda(4, 4)
        @JvmField val Item5 = ItemContentLambda(4, 5)
        @JvmField val Item6 = ItemContentLambda(4, 6)
        /**
         * Item7 is the map item body, and it is the only one that forwards masked changed flags.
         */
        @JvmField val Item7 = ItemContentLambda(4, 7)
        /**
         * Item8 and Item17 both draw the review row.
         */
        @JvmField val Item8 = ItemContentLambda(4, 8)
        /**
         * Item9 is the only instance that expects an AnimatedScope and a Boolean.
         */
        @JvmField val Item9 = ItemContentLambda(4, 9)
        @JvmField val Item10 = ItemContentLambda(4, 10)
        @JvmField val Item11 = ItemContentLambda(4, 11)
        @JvmField val Item12 = ItemContentLambda(4, 12)
        @JvmField val Item13 = ItemContentLambda(4, 13)
        @JvmField val Item14 = ItemContentLambda(4, 14)
        @JvmField val Item15 = ItemContentLambda(4, 15)
        @JvmField val Item16 = ItemContentLambda(4, 16)
        @JvmField val Item17 = ItemContentLambda(4, 17)
        @JvmField val Item18 = ItemContentLambda(4, 18)
        @JvmField val Item19 = ItemContentLambda(4, 19)
        @JvmField val Item20 = ItemContentLambda(4, 20)
        /**
         * Item21 falls through to the else branch and draws a transaction row with a separator.
         */
        @JvmField val Item21 = ItemContentLambda(4, 21)
    }
}
