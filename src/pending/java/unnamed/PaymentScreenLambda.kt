/*
 * Acts as one callback whose behaviour is picked by variant. Variants 0, 1 and 2 add rows or items
 * to a lazy list, built from a year range, a day-trip state or a new-experiences state. Any other
 * variant takes a PaymentOption. It stores that option's action in a shared state holder, then
 * calls the payment view model or launches jobs in its scope, chosen by payment type, mode and
 * inventory type. Every slot is cast only when invoke runs, so a slot of the wrong type fails at
 * that moment, not at construction.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.DatePickerFormatter

/**
 * Eleven untyped slots are shared by all variants; each branch casts them to its own types, so a
 * caller must fill the slots in the order that branch reads them.
 */
class PaymentScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val ninth: Any?,
    private val tenth: Any?,
    private val eleventh: Any?,
    private val variant: Int
) : (Any?) -> Unit {

    /**
     * The parameter order differs from the primary one: sixth is passed after tenth, then moved
     * into its slot.
     */
    constructor(
        first: Any?,
        second: Modifier,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        seventh: FunctionReferenceImpl,
        eighth: MutableState<*>,
        ninth: Lambda<*>,
        tenth: Lambda<*>,
        sixth: Function1<*, *>,
        eleventh: MutableIntState,
        variant: Int
    ) : this(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, variant)

    /**
     * For variants 0 to 2 the argument must be a LazyListScope2, and for any other variant a
     * PaymentOption; any other argument makes the first cast throw.
     */
    override fun invoke(lazyListScope: Any?) {
        when (variant) {
            0 -> {
                val scope = lazyListScope as LazyListScope2
                // For example, the inclusive range 2020..2022 gives (2022 - 2020 + 1) * 12 = 36
                // rows, while a range whose last is below its first gives a count of zero or less.
                val popularDestinations = first as IntRange
                // Twelve months for every year of the range.
                val packedSizes = (popularDestinations.last - popularDestinations.first + 1) * 12
                val eventsState = tenth as CalendarModelHolder
                val onBack = eleventh as List<*>
                val startDate = second as ColorScheme4
                val endDate = third as DatePickerStateHolder
                // fourth and fifth may hold null Longs, and those nulls reach the row content
                // unchanged.
                val publishedEvents = fourth as Long?
                val userDetails = fifth as Long?
                val lazyListState = sixth as Function1<*, *>
                val cartItems = seventh as CalendarDay
                val snackBarHostState = eighth as DatePickerFormatter
                val coroutineScope = ninth as Modifier

                // ItemRowContent takes the slots in a different order from the constructor, with
                // tenth and eleventh passed last.
                val onEventClick = ItemRowContent(startDate, endDate, publishedEvents, userDetails, lazyListState, cartItems, snackBarHostState, coroutineScope, eventsState, onBack)

                // Each month row is built lazily from this count; the range itself is not indexed
                // here.
                LazyListScope2.items(scope, packedSizes, null, ComposableBlock(true, -1413501381, onEventClick), 6)
            }
            1 -> {
                val scope = lazyListScope as LazyListScope2
                val onNavigateToProfile = seventh as (Any?) -> Unit
                val modifier = second as Modifier
                val onError = fourth as NavigationActionLambda3
                val availableFilters = ninth as ImagesNavigationHandler
                // Here first holds a DayTripState, while variant 2 casts the same slot to
                // NewExperiencesState, so one set of slots cannot serve both variants.
                val contentState = first as DayTripState
                val onEdit = third as MutableState<*>
                val onClick = fifth as Context
                val onBack = eighth as MutableState<*>

                // The three items are added in display order: header content, trip body, then the
                // int-state section.
                LazyListScope2.item(
                    scope,
                    ComposableBlock(true, -1265295175, ScreenContentLambda28(contentState, modifier, onEdit, onError, onClick, onNavigateToProfile, onBack, availableFilters))
                )

                // tenth, sixth and eleventh are cast only just before the item that uses them, so
                // a bad value there throws after the earlier items were already added to the
                // scope.
                val isLoading = tenth as ProfileNavigationHandler
                LazyListScope2.item(
                    scope,
                    ComposableBlock(true, -10725278, TripScreenContent(13, contentState, isLoading))
                )

                // Here ComposeContentLambda3 gets the state first with a trailing 6, while variant
                // 2 passes the state last with 22.
                val className = sixth as Function1<*, *>
                val intState = eleventh as MutableIntState
                LazyListScope2.item(
                    scope,
                    ComposableBlock(true, -1256633215, ComposeContentLambda3(contentState, className, intState, 6))
                )
            }
            2 -> {
                val scope = lazyListScope as LazyListScope2
                val onErrorClick = seventh as (Any?) -> Unit
                val onProfileClick = second as Modifier
                val onChatClick = third as NavigationActionLambda2
                val viewFullProfile = ninth as ImagesNavigationHandler
                // This variant uses the same slots as variant 1, but third, fourth and fifth hold
                // a NavigationActionLambda2, a Context and a MutableState in place of variant 1's
                // MutableState, NavigationActionLambda3 and Context.
                val contentState = first as NewExperiencesState
                val onEditClick = fourth as Context
                val onDeleteClick = fifth as MutableState<*>
                val onClickClick = eighth as MutableState<*>

                // ScreenContentLambda28 gets its arguments from the same slot positions as in
                // variant 1, even though the types in those positions differ.
                LazyListScope2.item(
                    scope,
                    ComposableBlock(true, -724057328, ScreenContentLambda28(contentState, onProfileClick, onChatClick, onEditClick, onDeleteClick, onErrorClick, onClickClick, viewFullProfile))
                )

                // ComposeSlotLambda7 is tagged 2 here and 3 in the next item, and each tag takes
                // its arguments in its own order.
                val viewFullExperience = tenth as ProfileNavigationHandler
                LazyListScope2.item(
                    scope,
                    ComposableBlock(true, -1395412345, ComposeSlotLambda7(2, contentState, viewFullExperience))
                )

                // This item receives the modifier before the state, the reverse of the item above.
                LazyListScope2.item(
                    scope,
                    ComposableBlock(true, 2143789128, ComposeSlotLambda7(3, onProfileClick, contentState))
                )

                val className = sixth as Function1<*, *>
                val intState = eleventh as MutableIntState
                LazyListScope2.item(
                    scope,
                    ComposableBlock(true, 1388023305, ComposeContentLambda3(className, intState, contentState, 22))
                )
            }
            else -> {
                val models = lazyListScope as PaymentOption

                // first must be a non-null function, because a null or wrong-typed slot throws
                // here before any payment work starts.
                val onRefresh = first as () -> Unit
                // The refresh callback runs before any payment decision, for every payment type.
                onRefresh.invoke()
                @Suppress("UNCHECKED_CAST")
                val onProfileClick = (eleventh as MutableState<PaymentAction>)
                // The action comes from the option passed to each call, so one instance can handle
                // successive options.
                val paymentAction = models.action
                // The chosen action is stored before the branches so each launched job reads the
                // same value from the holder.
                onProfileClick.value = paymentAction
                // fifth and second are cast for every payment type, so they must be filled
                // whatever type is expected.
                val onChatClick = (fifth as PaymentMethodViewModel)
                val onEditClick = (second as PaymentType)

                // For normal payments, event inventory always goes through an anonymous order;
                // other inventory launches a trip job chosen by action and mode.
                if (PaymentType.NORMAL_PAYMENT == onEditClick) {
                    // fourth and third are cast only inside the normal-payment branch, so other
                    // payment types may leave them empty.
                    val onErrorClick = fourth as PaymentMode
                    val onDeleteClick = third as CheckoutPaymentState

                    // Full and installment modes call the same anonymous order for events, so the
                    // mode only matters for non-event inventory.
                    if (PaymentAction.M_PESA == paymentAction && onDeleteClick.inventoryType === InventoryType.EVENT && PaymentMode.FULL == onErrorClick) {
                        // Example: M_PESA with EVENT and FULL makes this call, and M_PESA with
                        // EVENT and INSTALLMENT makes the next one; a mode that is neither creates
                        // no order.
                        onChatClick.createAnonymousOrder(onDeleteClick.anonymousOrderRequest, PaymentAction.M_PESA)
                    }

                    if (PaymentAction.M_PESA == paymentAction && onDeleteClick.inventoryType === InventoryType.EVENT && PaymentMode.INSTALLMENT == onErrorClick) {
                        onChatClick.createAnonymousOrder(onDeleteClick.anonymousOrderRequest, PaymentAction.M_PESA)
                    }

                    // sixth may be null, and the M-Pesa job receives it without a check.
                    val onClickClick = sixth as UserDetails?

                    if (PaymentAction.M_PESA == paymentAction && PaymentMode.FULL == onErrorClick && onDeleteClick.inventoryType !== InventoryType.EVENT) {
                        // The job receives the view model, the checkout state and the possibly
                        // null user, and runs in the view model's scope.
                        CoroutineLauncher.launch(onChatClick.viewModelScope, null, null, MpesaPaymentCoroutine(onChatClick, onDeleteClick, onClickClick, null), 3)
                    }

                    // seventh may be null, and a null skips both installment branches for
                    // non-event inventory, so nothing is launched for that case.
                    val viewProfilesList = seventh as CreatePartialTripBody?

                    if (PaymentAction.M_PESA == paymentAction && PaymentMode.INSTALLMENT == onErrorClick && viewProfilesList != null && onDeleteClick.inventoryType !== InventoryType.EVENT) {
                        // A null user passes a null id to the partial-trip job.
                        val onErrorClick = onClickClick?._id
                        // This reads back the action stored above, so it equals paymentAction.
                        val value = onProfileClick.value
                        CoroutineLauncher.launch(onChatClick.viewModelScope, null, null, PartialTripSubmitLambda(onChatClick, viewProfilesList, onErrorClick, value, null), 3)
                    }

                    // The card branches mirror the M-Pesa ones and differ only in the action
                    // passed to the anonymous order.
                    if (PaymentAction.CARD == paymentAction && onDeleteClick.inventoryType === InventoryType.EVENT && PaymentMode.FULL == onErrorClick) {
                        onChatClick.createAnonymousOrder(onDeleteClick.anonymousOrderRequest, PaymentAction.CARD)
                    }

                    if (PaymentAction.CARD == paymentAction && onDeleteClick.inventoryType === InventoryType.EVENT && PaymentMode.INSTALLMENT == onErrorClick) {
                        onChatClick.createAnonymousOrder(onDeleteClick.anonymousOrderRequest, PaymentAction.CARD)
                    }

                    // A full card payment for non-event inventory launches a trip-price
                    // calculation with the checkout state and the stored action, not the user.
                    if (PaymentAction.CARD == paymentAction && PaymentMode.FULL == onErrorClick && onDeleteClick.inventoryType !== InventoryType.EVENT) {
                        val onSuccess = onProfileClick.value
                        CoroutineLauncher.launch(onChatClick.viewModelScope, null, null, CalculateTripPricesLambda(onDeleteClick, onSuccess, onChatClick, null), 3)
                    }

                    // This branch needs a non-null partial-trip body, like the M-Pesa installment
                    // branch, but it passes no user id.
                    if (PaymentAction.CARD == paymentAction && PaymentMode.INSTALLMENT == onErrorClick && viewProfilesList != null && onDeleteClick.inventoryType !== InventoryType.EVENT) {
                        val onSuccess = onProfileClick.value
                        CoroutineLauncher.launch(onChatClick.viewModelScope, null, null, SubmitPartialTripSuspendLambda(onSuccess, onChatClick, viewProfilesList, null), 3)
                    }
                }

                // The payment-type checks are independent ifs, so a type matching none of them
                // launches nothing.
                if (PaymentType.INSTALLMENT_PAYMENT == onEditClick) {
                    // Installment payment ignores mode and inventory type and always launches one
                    // request built from eighth, sixth and the current action.
                    val onError = eighth as PaymentNavigator
                    val onClick = sixth as UserDetails?
                    CoroutineLauncher.launch(onChatClick.viewModelScope, null, null, PartialPaymentRequestLambda(onError, onClick, onChatClick, paymentAction, null), 3)
                }

                if (PaymentType.EVENT_PAYMENT == onEditClick) {
                    // ninth must hold an UpgradeTicketTransactionRequest or null, and null skips
                    // the launch.
                    val productList = (ninth as UpgradeTicketTransactionRequest?)
                    // Event payment launches only when an upgrade request was supplied.
                    if (productList != null) {
                        val value = onProfileClick.value
                        CoroutineLauncher.launch(onChatClick.viewModelScope, null, null, UpgradeTicketTransactionLambda(onChatClick, productList, value, null), 3)
                    }
                }

                if (PaymentType.RETRY_PAYMENT == onEditClick) {
                    // tenth must hold a PartialTransactionBody or null, and null leaves a retry
                    // with nothing launched.
                    val retryPayment = tenth as PartialTransactionBody?

                    if (retryPayment != null) {
                        val value = onProfileClick.value
                        CoroutineLauncher.launch(onChatClick.viewModelScope, null, null, RetryPartialTransactionLambda(onChatClick, retryPayment, value, null), 3)
                    }
                }
            }
        }
    }
}
