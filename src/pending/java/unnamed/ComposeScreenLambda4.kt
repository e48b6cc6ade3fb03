/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * composer and a change mask. Each public constructor fixes the mode (0 to 3) and copies its
 * parameters into the flag, changedBits and seven untyped slots. The primary constructor is
 * private, so the mode always comes from one of those constructors. invoke reads the mode, casts
 * the slots back to the types the target call expects and calls it. Most modes derive their change
 * mask from changedBits; mode 1 instead checks p2 to decide whether to skip.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import kotlin.jvm.internal.Lambda

/**
 * One class serves four composable calls; mode picks which, and the seven slots hold that call's
 * arguments in the order each secondary constructor stores them.
 */
class ComposeScreenLambda4 private constructor(
    val flag: Boolean,
    val changedBits: Int,
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p1 is the Composer and p2 the changed bits; a slot of the wrong type for the mode throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = p1
        val bits = p2
        // Only the four constructors set mode, to 0, 1, 2 or 3, so the else branch runs only for
        // mode 3.
        when (mode) {
            0 -> {
                // The next line still casts p2 to Number even though its value is discarded, so a
                // null or non-numeric p2 throws here.
                val composer = value as Composer
                (bits as Number).toInt()
                // Modes 0, 2 and 3 ignore p2 and pass changedBits with bit 1 forced on through
                // mixBits.
                val changedVal =
                    TripCartComposables.mixBits(changedBits or 1)
                // The argument order differs from the slot order: flag goes between the sixth and
                // seventh slots, because ContentScreen takes the Boolean before PayNowUiState.
                StringUtils2.ContentScreen(
                    first as Modifier,
                    second as ListState,
                    third as Function1<*, *>,
                    fourth as Function1<*, *>,
                    fifth as TransactionResponse,
                    sixth as CartState2,
                    flag,
                    seventh as PayNowUiState,
                    composer,
                    changedVal
                )
            }

            1 -> {
                val composer = value as Composer
                // The mask 11 (binary 1011) keeps bits 0, 1 and 3. For example, p2 = 6 (binary
                // 110) masks to 2 and can skip, while p2 = 3 masks to 3 and always renders.
                val handle = (bits as Number).toInt()
                // Skips the content when the low bits of p2 signal no change and the composer is
                // already skipping.
                if ((handle and 11) == 2 && (composer as Composer).isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here the sixth and seventh slots are wrapped in a SwitchLambda with selector
                    // 4 and registered under the key 433906483. The result is passed on as
                    // renderSections' fifth argument rather than passing those slots directly.
                    val contentWrapper = ComposableLambdaFactory.composableLambda(
                        composer,
                        433906483,
                        SwitchLambda(4, sixth as Function3<*, *, *, *>, seventh as ContentHolder)
                    )
                    // The second slot must already hold a ComposableLambda, which the mode 1
                    // constructor ensures through its headerContent parameter type.
                    val onRefreshHint = second as ComposableLambda
                    val innerContent = fifth as Function2<*, *, *>
                    // Here changedBits is passed as stored, without mixBits, alongside the fixed
                    // value 24576.
                    ContentSections.renderSections(
                        flag,
                        changedBits,
                        first as Function2<*, *, *>,
                        onRefreshHint,
                        contentWrapper,
                        third as Function2<*, *, *>,
                        fourth as ContentLambda,
                        innerContent,
                        composer,
                        24576
                    )
                }
            }

            2 -> {
                val composer = value as Composer
                (bits as Number).toInt()
                val changedVal =
                    TripCartComposables.mixBits(changedBits or 1)
                // flag comes first and the Context from the first slot second, matching the order
                // the mode 2 constructor stored them.
                ScanToPayScreens.ScanScreen(
                    flag,
                    first as Context,
                    second as Function0<*>,
                    third as Function1<*, *>,
                    fourth as Function0<*>,
                    fifth as Function0<*>,
                    sixth as EventState,
                    seventh as ScanUiState,
                    composer,
                    changedVal
                )
            }

            else -> {
                val composer = value as Composer
                (bits as Number).toInt()
                val changedVal =
                    TripCartComposables.mixBits(changedBits or 1)
                // The sixth and seventh slots hold the mode 3 constructor's onDismiss and
                // startOffset arguments; the fifth slot holds onPressed.
                val onTabSelected = sixth as Function3<*, *, *, *>
                val tabContentProvider = seventh as Function3<*, *, *, *>
                // flag sits in the third argument, between the ActionTarget and the two
                // MutableInteractionSource values, so the slot indices shift by one after it.
                SheetContent(
                    first as Modifier,
                    second as ActionTarget,
                    flag,
                    third as MutableInteractionSource,
                    fourth as MutableInteractionSource,
                    fifth as Function3<*, *, *, *>,
                    onTabSelected,
                    tabContentProvider,
                    composer,
                    changedVal
                )
            }
        }
        // Every branch ends here, and whatever the called composable produced is discarded in
        // favor of Unit.
        return Unit
    }

    /**
     * Mode 0: the Boolean is stored as flag and the Int as changedBits.
     */
    constructor(
        onSubmit: Modifier,
        first: ListState,
        viewModel: Function1<*, *>,
        onNavigateBack: Function1<*, *>,
        submitState: TransactionResponse,
        onDismissWithResult: CartState2,
        changedBits: Boolean,
        onDismiss: PayNowUiState,
        flag: Int
    ) : this(
        changedBits,
        flag,
        0,
        onSubmit,
        first,
        viewModel,
        onNavigateBack,
        submitState,
        onDismissWithResult,
        onDismiss
    )

    /**
     * Mode 3: the Boolean goes to flag, the Int to changedBits.
     */
    constructor(
        state: Modifier,
        target: ActionTarget,
        viewModel: Boolean,
        startX: MutableInteractionSource,
        inputState: MutableInteractionSource,
        onPressed: Function3<*, *, *, *>,
        onDismiss: Function3<*, *, *, *>,
        startOffset: Function3<*, *, *, *>,
        op: Int
    ) : this(
        viewModel,
        op,
        3,
        state,
        target,
        startX,
        inputState,
        onPressed,
        onDismiss,
        startOffset
    )

    /**
     * Mode 1: arguments are stored in slot order first to seventh.
     */
    constructor(
        usesLegacyUi: Boolean,
        forceLegacyUi: Int,
        onCancelTap: Function2<*, *, *>,
        headerContent: ComposableLambda,
        content1: Function2<*, *, *>,
        content2: ContentLambda,
        content3: Function2<*, *, *>,
        onSubmit: Function3<*, *, *, *>,
        editFreezeThresholdSeconds: ContentHolder
    ) : this(
        usesLegacyUi,
        forceLegacyUi,
        1,
        onCancelTap,
        headerContent,
        content1,
        content2,
        content3,
        onSubmit,
        editFreezeThresholdSeconds
    )

    /**
     * Mode 2: the Context goes to the first slot.
     */
    constructor(
        usesLegacyUi: Boolean,
        isContactSelected: android.content.Context,
        appVersion: Function0<*>,
        onPauseCamera: Function1<*, *>,
        onOpenAppInfo: Function0<*>,
        showScanTips: Function0<*>,
        eventObserver: EventState,
        selectPrimaryNumber: ScanUiState,
        forceLegacyUi: Int
    ) : this(
        usesLegacyUi,
        forceLegacyUi,
        2,
        isContactSelected,
        appVersion,
        onPauseCamera,
        onOpenAppInfo,
        showScanTips,
        eventObserver,
        selectPrimaryNumber
    )
}
