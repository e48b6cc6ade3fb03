/*
 * Holds every argument of one of two screen functions and calls that function again with them when
 * invoked with a Composer. Each secondary constructor fixes the variant and puts its own values
 * into the shared model, handler and extra slots. invoke casts those slots back to the types that
 * the matching constructor stored, so a variant paired with the other screen's values fails with a
 * ClassCastException.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import kotlin.jvm.internal.Lambda

// Restart lambda shared by two screens: variant 0 redraws the transaction sheet, variant 1 the payment details content.
internal class PaymentRouteLambda2 private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val actionSource: SheetState,
    private val onAction: Function0<*>,
    private val fraction: Float,
    private val transaction: TransactionResponse,
    private val userDetails: UserDetails,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val model: Any,
    private val handler: Function<*>,
    private val onResult: Function1<*, *>,
    private val extra: Any,
    private val changed: Int,
    private val changed1: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Stores variant 0 with listState as model, onEvent as handler and text as extra; onResult and
     * onEvent come in a different order here than the slots they fill.
     */
    constructor(modifier: Modifier, actionSource: SheetState, onAction: Function0<*>, fraction: Float, transaction: TransactionResponse, listState: ListState, onResult: Function1<*, *>, onEvent: Function2<*, *, *>, userDetails: UserDetails, firstFlag: Boolean, text: String, secondFlag: Boolean, changed: Int, changed1: Int) :
        this(0, modifier, actionSource, onAction, fraction, transaction, userDetails, firstFlag, secondFlag, listState, onEvent, onResult, text, changed, changed1)

    /**
     * Stores variant 1 with viewModel as model, onBack as handler and screenState as extra.
     */
    constructor(modifier: Modifier, actionSource: SheetState, onAction: Function0<*>, fraction: Float, transaction: TransactionResponse, userDetails: UserDetails, firstFlag: Boolean, secondFlag: Boolean, viewModel: PayViewModel, onBack: Function0<*>, onResult: Function1<*, *>, screenState: PayScreenState, changed: Int, changed1: Int) :
        this(1, modifier, actionSource, onAction, fraction, transaction, userDetails, firstFlag, secondFlag, viewModel, onBack, onResult, screenState, changed, changed1)

    /**
     * The first argument must be a Composer; the second must be a Number, which is converted and
     * then ignored.
     */
    override fun invoke(inverseQuality: Any?, inverseQuality2: Any?): Any {
        val composer = inverseQuality as Composer
        // Only the value 0 takes the first branch; the second constructor stores 1, which falls
        // into the else branch.
        when (variant) {
            0 -> {
                (inverseQuality2 as Number).toInt()
                // The lowest bit forces the restarted call to recompose.
                val updatedChanged = adjustChangedFlags(changed or 1)
                // Unlike the first flags word, changed1 gets no forced bit before it is adjusted.
                val updatedChanged1 = adjustChangedFlags(changed1)
                TransactionSheet(
                    modifier,
                    actionSource,
                    onAction,
                    fraction,
                    transaction,
                    model as ListState,
                    onResult,
                    handler as Function2<*, *, *>,
                    userDetails,
                    firstFlag,
                    extra as String,
                    secondFlag,
                    composer,
                    updatedChanged,
                    updatedChanged1,
                )
            }
            else -> {
                (inverseQuality2 as Number).toInt()
                // Same flag handling as variant 0: the lowest bit of changed is set, and changed1
                // is passed on unchanged.
                val updatedChanged = adjustChangedFlags(changed or 1)
                val updatedChanged1 = adjustChangedFlags(changed1)
                PayDetailsContent(
                    modifier,
                    actionSource,
                    onAction,
                    fraction,
                    transaction,
                    userDetails,
                    firstFlag,
                    secondFlag,
                    model as PayViewModel,
                    handler as Function0<*>,
                    onResult,
                    extra as PayScreenState,
                    composer,
                    updatedChanged,
                    updatedChanged1,
                )
            }
        }
        // Both branches end here, and the lambda always returns Unit.
        return Unit
    }
}
