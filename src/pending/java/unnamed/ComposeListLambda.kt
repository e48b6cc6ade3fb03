/*
 * A two-argument function object that takes a Composer and an int of change bits, then calls one
 * composable chosen by mode. The four untyped slots are cast to that composable's parameter types.
 * Modes 0, 2, 3, 4 and any other value each forward the slots once, passing
 * TripCartComposables.mixBits(changedBits or 1) as the changed argument. Mode 1 instead draws one
 * selectable tab for each string in a list. The secondary constructors map named arguments onto
 * the slots and fix mode and changedBits, and a slot of the wrong type throws ClassCastException
 * when invoke runs.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.RecipientResponse
import kotlin.jvm.internal.Lambda

class ComposeListLambda(
    val changedBits: Int,
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = p1
        val bits = p2
        when (mode) {
            0 -> {
                val composer = value as Composer
                (bits as Number).toInt()
                val changedVal =
                    TripCartComposables.mixBits(changedBits or 1)
                AffiliateComposables.AffiliateContent(
                    first as AffiliatedEventsState,
                    second as UserDetails,
                    third as AffiliatedEventsState,
                    fourth as AffiliatedEventsState,
                    composer,
                    changedVal
                )
            }

            1 -> {
                val composer = value as Composer
                val handle = (bits as Number).toInt()
                // This masks the change bits with 11. For example, bits 2 give 2 and 11 = 2, so
                // the whole group is skipped when the composer allows skipping, while bits 3 give
                // 3 and the tabs are drawn.
                if ((handle and 11) == 2 && (composer as Composer).isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = first as ArrayList<*>
                    items.forEachIndexed { index, item ->
                        val name = item as String
                        // In this mode changedBits carries the selected tab index, as set by the
                        // first secondary constructor. For example, a selected index of 1 marks
                        // the second item as selected.
                        val shouldPin = index == changedBits
                        val dispatchSelected = composer as Composer
                        // The replaceable group with its fixed key wraps the remembered click
                        // handler, so each tab keeps its own stored value between recompositions.
                        dispatchSelected.startReplaceableGroup(1458572044)
                        val onSelect = second as Function1<*, *>
                        var onClick = dispatchSelected.changed(onSelect) or dispatchSelected.changed(index)
                        var rememberKey = dispatchSelected.rememberedValue
                        // A new SelectionLambda is built and stored only when onSelect or index
                        // has changed, or when nothing was stored yet (Composer.Empty on first
                        // composition). Otherwise the stored handler is reused.
                        if (onClick || rememberKey == Composer.Empty) {
                            rememberKey = SelectionLambda(onSelect, index, 5)
                            dispatchSelected.updateRememberedValue(rememberKey)
                        }
                        val onClick2 = rememberKey as Function0<*>
                        dispatchSelected.endReplaceableGroup()
                        // The tab label is a composable lambda built around DispatchLambda6, which
                        // receives the item index, the selected index, the item name, the density
                        // and the extra list.
                        val labelProvider = ComposableLambdaFactory.composableLambdaInstance(
                            -126364219,
                            DispatchLambda6(
                                index,
                                changedBits,
                                name,
                                third as Density,
                                fourth as java.util.ArrayList
                            ),
                            dispatchSelected
                        )
                        // Each tab gets its selected flag, the remembered click handler and the
                        // label. The other arguments are passed as fixed values.
                        ComposeSelectableTab.SelectableTab(
                            shouldPin,
                            onClick2,
                            null,
                            false,
                            labelProvider,
                            null,
                            0L,
                            0L,
                            null,
                            dispatchSelected,
                            24576,
                            492
                        )
                    }
                }
            }

            2 -> {
                val composer = value as Composer
                (bits as Number).toInt()
                val changedVal =
                    TripCartComposables.mixBits(changedBits or 1)
                val onItemClick = second as ListContentLambda
                PhoneNumberStep(
                    first as Modifier,
                    onItemClick,
                    third as UpdateUserProfileViewModel,
                    fourth as EditProfileState2,
                    composer,
                    changedVal
                )
            }

            3 -> {
                val composer = value as Composer
                (bits as Number).toInt()
                val changedVal =
                    TripCartComposables.mixBits(changedBits or 1)
                val confirmLabel = third as PaymentActionLambda
                PaymentComposables2.PaymentAction(
                    first as Modifier,
                    second as String,
                    confirmLabel,
                    fourth as Function0<*>,
                    composer,
                    changedVal
                )
            }

            4 -> {
                val composer = value as Composer
                (bits as Number).toInt()
                val changedVal =
                    TripCartComposables.mixBits(changedBits or 1)
                val onDismissRequest = fourth as Function1<*, *>
                PaymentComposables2.RecipientRow(
                    first as Modifier,
                    second as MutableState<Any?>,
                    third as RecipientResponse,
                    onDismissRequest,
                    composer,
                    changedVal
                )
            }

            else -> {
                val composer = value as Composer
                (bits as Number).toInt()
                val changedVal =
                    TripCartComposables.mixBits(changedBits or 1)
                val onSelect = fourth as PaymentMethodsViewModel
                PaymentComposables2.PaymentMethodPicker(
                    first as Modifier,
                    second as MutableState<Any?>,
                    third as MutableState<Any?>,
                    onSelect,
                    composer,
                    changedVal
                )
            }
        }
        // Every mode ends by returning Unit, because the result is only the side effect on the
        // composer.
        return Unit
    }

    /**
     * Builds a tab-row instance: selectedTabIndex becomes changedBits, mode is set to 1, and the
     * four arguments fill the slots in order.
     */
    constructor(
        items: ArrayList<*>,
        selectedTabIndex: Int,
        onTabSelected: Function1<*, *>,
        coroutineScope: Density,
        locationList: java.util.ArrayList,
    ) : this(selectedTabIndex, 1, items, onTabSelected, coroutineScope, locationList)

    /**
     * Builds a recipient-row instance with mode 4, with n becoming changedBits. participantId must
     * be a Lambda instance, or the cast throws.
     */
    constructor(
        modifier: Modifier,
        recipient: MutableState<Any?>,
        filteredRecipients: RecipientResponse,
        participantId: Function1<*, *>,
        n: Int
    ) : this(n, 4, modifier, recipient, filteredRecipients, participantId as Lambda<*>)
}
