package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetValue
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.HotelsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import kotlin.math.roundToInt

/**
 * The kinds of [ActionCallback2] that wait: 0 and 1, a dto handed to a `ViewModelAction` (no file holds
 * it); 2, a listing handed to the waiting SwitchLambda6; 6, a `LoginAction` (no file holds it); 8, a
 * click action given `NavigateEvent` (no file holds it; the build's ClickAction takes no argument); 9,
 * `SubmitEvent` (no file holds it) and a `text` that the build's LoginUiState2 lacks; 10, a
 * `currentCallback` that ComposeBlockLambda's state lacks, the waiting DispatchingAction and
 * `DispatchingActionReference`; 12 and 17, an `IdCallback` (no file holds it); 13, `PagingViewModel`
 * and `CoroutineScopeHolder.resolve` (no file holds them); 15, the `text` and `attachments` that the
 * build's chat state (ChatMessageState) lacks; 18, `FuncValue` (no file holds it); 19, a `sheetState`
 * on the build's SheetState and a two-argument DelayedUnitLambda (the build's takes one); 20, a
 * `density` on ActionCallback (the build's is a `() -> Unit`); 21, `RowState`; 22,
 * `KeyboardController`, `KeyboardControllerImpl`, `SubmitAction` (no file holds them); 26, with its
 * constructor, `NavigationStack` (no file holds it); 27, `StringHelpers.join` and
 * `ShareIntentHelper.share` (the waiting StringHelpers.kt holds no join). They wait here as the first
 * commit wrote them.
 */
class ActionCallback2PendingKinds(val kind: Int, val source: Any?, val target: Any?) : () -> Any {

    /**
     * Builds the kind-26 callback, which hands the back-stack entry to the navigation stack; flag
     * is ignored.
     */
    constructor(navigationStack: NavigationStack, entry: NavBackStackEntry, flag: Boolean) : this(26, navigationStack, entry)

    override fun invoke(): Any {
        when (kind) {
            0 -> { val dto = source as HotelsResultDto?; if (dto != null) { (target as ViewModelAction).invoke(dto) }; return Unit }
            // Unlike kind 0, the dto is passed on even when null.
            1 -> { val dto = source as ListingsResultDto?; (target as ViewModelAction).invoke(dto); return Unit }
            2 -> { val result = source as ListingsResult?; if (result != null) { (target as SwitchLambda6).invoke(result) }; return Unit }
            6 -> { val f = source as LoginAction; val state = target as LoginState; f.invoke(state); return Unit }
            8 -> { val f = source as NavController; f.invoke(); val callback = target as ClickAction; callback.invoke(NavigateEvent); return Unit }
            // Submits only for non-empty text; whitespace alone still counts as text.
            9 -> { val state = source as LoginUiState2; if (state.text.isNotEmpty()) { (target as ClickAction).invoke(SubmitEvent) }; return Unit }
            10 -> { val holders = (source as ComposeBlockLambda).state; val h = holders.currentCallback(); if (h != null) { val i = target as DispatchingAction; h.invoke(DispatchingActionReference(i)) }; return Unit }
            // Both the response and its user id must be non-null before the callback runs.
            12 -> { val response = source as GetOffersResponse?; if (response != null) { val id = response.user?._id; if (id != null) { (target as IdCallback).invoke(id) } }; return Unit }
            // Result is a third of the fontScale int, rounded; for example 7 gives 2.33, which
            // rounds to 2.
            13 -> { val yg = target as PagingViewModel; Density.resolve(yg).density; yg.density.intValue; val j = yg.fontScale.intValue; return (0.33333334f * j).roundToInt() }
            // Sends only when there is non-blank text or at least one attachment, so an empty
            // message is never passed on.
            15 -> { val k = source as ChatMessageState; if (!StringUtils.isBlank(k.text) || k.attachments.isNotEmpty()) { (target as (ChatMessageState) -> Unit).invoke(k) }; return Unit }
            17 -> { val dto = target as ChatResponseDto; val id = dto._id; (source as IdCallback).invoke(id); return Unit }
            // Returns true when the last message is not among the visible items, so an empty
            // message list compares against index -1 and always returns true.
            18 -> { val valueReader = target as MutableState<*>; val chatizen: ChatMessageState = valueReader.value as ChatMessageState; val size: Int = chatizen.messagesState.size - 1; val layoutInfo = source as LazyListState; val h = layoutInfo.layoutInfo; val data = h.visibleItemsInfo as Iterable<*>; var k = false; for (index in data) { if ((index as FuncValue).index == size) { k = true; break } }; return !k }
            // The sheet change is launched only when confirmValueChange accepts PartiallyExpanded,
            // yet true is returned either way.
            19 -> { val key = source as SheetState; val query = key.sheetState; val listener = query.confirmValueChange; val y = listener.invoke(SheetValue.PartiallyExpanded) as Boolean; if (y) { val h = DelayedUnitLambda(key, null); val sholder = target as ScopeHolder; CoroutineLauncher.launch(sholder, null, null, h, 3) }
                    return true }
            20 -> { val holder = source as () -> Unit; val scope = target as Density; holder.density = scope; return Unit }
            21 -> { val f = source as (RowState) -> Unit; val rowState = target as RowState; f.invoke(rowState); return Unit }
            // Hides the keyboard when a controller exists, then submits in every case.
            22 -> { val lock = source as KeyboardController?; if (lock != null) { val scope = lock as KeyboardControllerImpl; scope.hide() }; (target as SubmitAction).invoke(); return Unit }
            26 -> { val f = source as NavigationStack; val entry = target as NavBackStackEntry; f.handle(entry); return Unit }
            27 -> {
                // A null listing or id shares a link with nothing after "id=".
                val listing = source as ListingsResult2?; val ids = listing?._id ?: ""
                val stringHelpers = StringHelpers
                val detailsIntent = stringHelpers.join("Check out this amazing stay! ", "https://stays.example/listings/details?id=".plus(ids))
                val shareIntentHelper = ShareIntentHelper
                val contextOrNull = target as Context
                shareIntentHelper.share(contextOrNull, detailsIntent)
                return Unit
            }
            else -> return Unit
        }
    }
}
