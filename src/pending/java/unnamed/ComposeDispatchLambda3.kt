/*
 * Holds the arguments of one of seven composables so that composable can be called again with a
 * Composer and an Int. Each public constructor fixes a mode from 0 to 6 and packs its arguments
 * into the shared slots flag, state, changedFlags and first to fifth. invoke reads them back with
 * casts. A constructor and its invoke branch must agree on slot order, or a cast fails or an
 * argument lands in the wrong position.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

// The mode selects which composable is called again with the stored arguments.
class ComposeDispatchLambda3 private constructor (
    private val mode: Int,
    @JvmField val flag: Boolean,
    @JvmField val state: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Mode 0: modifier goes to state and endDate to flag, while onSearch, onSorted, flag,
     * startDate and sortBy fill first through fifth.
     */
    constructor (
        modifier: Modifier,
        onSearch: NavigationRouteLambda,
        onSorted: NavigationRouteLambda,
        flag: NavigationRouteLambda,
        startDate: NavigationRouteLambda,
        sortBy: () -> Unit,
        endDate: Boolean,
        changedFlags: Int
    ) : this(0, endDate, modifier, changedFlags, onSearch, onSorted, flag, startDate, sortBy)


    /**
     * Mode 1 keeps modifier, the last parameter, in state and chatsLoaded in flag; invoke puts
     * modifier back last.
     */
    constructor (
        selectedTab: ChatsTab,
        isLoading: AuthResult,
        chatsLoaded: Boolean,
        expandAll: (Any?) -> Unit,
        deleteOutofDateChats: (Any?) -> Unit,
        searchKey: FocusActionFunction,
        modifier: Modifier,
        changedFlags: Int
    ) : this(1, chatsLoaded, modifier, changedFlags, selectedTab, isLoading, expandAll, deleteOutofDateChats, searchKey)


    /**
     * Mode 2: from goes to state and the boolean to flag, while to, holder, onFromClick,
     * onSortChanged and onToClick fill first through fifth.
     */
    constructor (
        from: MutableState<Any?>,
        to: MutableState<Any?>,
        holder: MutableState<Any?>,
        onFromClick: TextSpec,
        onSortChanged: MutableState<Any?>,
        flag: Boolean,
        onToClick: MutableState<Any?>,
        changedFlags: Int
    ) : this(2, flag, from, changedFlags, to, holder, onFromClick, onSortChanged, onToClick)


    /**
     * Mode 3: modifier goes to state and the boolean to flag, then onToggleFavorite, state,
     * clientName, viewModel and user fill first through fifth.
     */
    constructor (
        modifier: Modifier,
        onToggleFavorite: () -> Unit,
        flag: Boolean,
        state: ChatResponseDto,
        clientName: String,
        viewModel: ChatsViewModel,
        user: UserDetails,
        changedFlags: Int
    ) : this(3, flag, modifier, changedFlags, onToggleFavorite, state, clientName, viewModel, user)


    /**
     * Mode 4 uses the same slot layout as mode 2, with onAction in third in place of a TextSpec.
     */
    constructor (
        from: MutableState<Any?>,
        to: MutableState<Any?>,
        holder: MutableState<Any?>,
        onAction: (Any?) -> Unit,
        onSortChanged: MutableState<Any?>,
        flag: Boolean,
        onToClick: MutableState<Any?>,
        changedFlags: Int
    ): this(4, flag, from, changedFlags, to, holder, onAction, onSortChanged, onToClick)


    /**
     * Mode 5 stores modifier, the second parameter, in state and onSubmit in first; invoke
     * restores that order.
     */
    constructor (
        onSubmit: PaymentSheetHost,
        modifier: Modifier,
        flag: Boolean,
        onSubmitClicked: ActionItem,
        draggedItemId: MutableInteractionSource,
        onBackPressed: (Any?, Any?, Any?) -> Unit,
        on2FAClicked: (Any?, Any?, Any?) -> Unit,
        changedFlags: Int): this(5, flag, modifier, changedFlags, onSubmit, onSubmitClicked, draggedItemId, onBackPressed, on2FAClicked)

    /**
     * Mode 6 stores label in fourth and onVerifyOTP in fifth, the reverse of their parameter
     * order, and invoke reads them back crosswise so the call order matches.
     */
    constructor(
        modifier: Modifier,
        onBackPressed: (Any?, Any?) -> Unit,
        onSubmitClicked: (Any?) -> Unit,
        title: String,
        flag: Boolean,
        onVerifyOTP: () -> Unit,
        label: String,
        changedFlags: Int
    ): this(6, flag, modifier, changedFlags,onBackPressed, onSubmitClicked, title, label, onVerifyOTP)


    /**
     * Every branch passes changedFlags with bit 0 set through updateChangedFlags, not the incoming
     * changed value; with changedFlags 6 that is updateChangedFlags(7). Casts to generic types
     * check only the raw class.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The else branch serves mode 6, the only value above 5 that the constructors set.
        when(mode) {
            0 -> emptyStateText(state as Modifier, first as NavigationRouteLambda, second as NavigationRouteLambda, third as NavigationRouteLambda, fourth as NavigationRouteLambda, fifth as () -> Unit, flag, composer, updateChangedFlags(changedFlags or 1))
            1 -> chatContent(first as ChatsTab, second as AuthResult, flag, third as (Any?) -> Unit, fourth as (Any?) -> Unit, fifth as FocusActionFunction, state as Modifier, composer, updateChangedFlags(changedFlags or 1))
            2 -> dateRangeField(state as MutableState<Any?>, first as MutableState<Any?>, second as MutableState<Any?>, third as TextSpec, fourth as MutableState<Any?>, flag, fifth as MutableState<Any?>, composer, updateChangedFlags(changedFlags or 1))
            3 -> chatItem(state as Modifier, first as () -> Unit, flag, second as ChatResponseDto, third as String, fourth as ChatsViewModel, fifth as UserDetails, composer, updateChangedFlags(changedFlags or 1))
            4 -> cardList(state as MutableState<Any?>, first as MutableState<Any?>, second as MutableState<Any?>, third as (Any?) -> Unit, fourth as MutableState<Any?>, flag, fifth as MutableState<Any?>, composer, updateChangedFlags(changedFlags or 1))
            5 -> contentView(first as PaymentSheetHost, state as Modifier, flag, second as ActionItem, third as MutableInteractionSource, fourth as (Any?, Any?, Any?) -> Unit, fifth as (Any?, Any?, Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            else -> OtpVerificationContent(state as Modifier, first as (Any?, Any?) -> Unit, second as (Any?) -> Unit, third as String, flag, fifth as () -> Unit, fourth as String, composer, updateChangedFlags(changedFlags or 1))

        }
    }
}
