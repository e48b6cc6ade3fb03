/*
 * Runs one of nine transforms as a suspend (collector, value) function, choosing the transform by
 * kind and casting target and value to the types that transform needs. Several branches take a
 * repository from the view model held in target, build a flow or loader from it and the incoming
 * value, and forward all of its output with FlowCollectors.emitAll. The other branches emit a
 * single value: an EventStreamHolder, a mapped result or an error pair. The secondary constructors
 * fix kind at 2, 3 or 4 by argument type, so kinds 0, 1 and 5 to 8 need the primary constructor.
 */
package unnamed

import androidx.paging.LoadState
import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.data.remote.remote_mediator.ExperiencesRemoteMediator
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Collector-side transform shared by several flows. [kind] selects the transform to run
 * and [target] holds the object that transform works with.
 */
class FlowBuilderLambda(
    val kind: Int,
    val target: Any?
) : suspend (FlowCollector, Any?) -> Unit {

    /**
     * Tags the transform as kind 2, so invoke treats the incoming value as a Throwable to turn
     * into a Resource.Error.
     */
    constructor(classifier: ApiErrorClassifier) : this(2, classifier)

    /**
     * Kind 3: invoke passes the incoming value through this one-argument transform and emits the
     * result.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(3, transform)

    /**
     * Kind 4: invoke expects the incoming value to be an array and passes its first two elements
     * to this transform.
     */
    constructor(transform: suspend (Any?, Any?) -> Any?) : this(4, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector, value: Any?) {
        // Any kind outside 0 to 7 goes to the wallet branch. The casts throw ClassCastException
        // when value or target does not have the type that kind's branch expects.
        when (kind) {
            0 -> emitStreamHolder(collector, target as ViewModelScope, value as CachedPageEventHolder)
            1 -> emitUserMessages(collector, value as MessagesTabState, target as ChatMainViewModel)
            2 -> emitErrorResult(collector, value as Throwable, target as ApiErrorClassifier)
            3 -> emitMapped(collector, value, target as suspend (Any?) -> Any?)
            4 -> emitMappedPair(collector, value as Array<Any?>, target as suspend (Any?, Any?) -> Any?)
            5 -> emitExperiences(collector, value as SearchListingsInfo, target as GetExperiencesViewModel)
            6 -> emitNotifications(collector, value as NotificationsState, target as NotificationsViewModel)
            7 -> emitReviews(collector, value as ViewEvent, target as ReviewsViewModel)
            else -> emitWallet(collector, value as Pair<String, String>, target as WalletViewModel)
        }
    }

    private suspend fun emitStreamHolder(collector: FlowCollector, scope: ViewModelScope, holder: CachedPageEventHolder) {
        val eventStreamHolder = EventStreamHolder(scope, holder)
        collector.emit(eventStreamHolder)
    }

    private suspend fun emitUserMessages(collector: FlowCollector, state: MessagesTabState, model: ChatMainViewModel) {
        val messagingRepository = model.messagingRepository
        val userId = state.userId
        // first throws NoSuchElementException when no tab is selected. The notifications branch,
        // by contrast, has a default.
        val activeTab = state.tabList.first { it.isSelected }
        val tabId = activeTab.key
        val shouldReload = state.shouldReload
        // The chat flow is built from the user id, the selected tab's key and the reload flag as
        // they are at this moment.
        val flow = LambdaFlow(ChatSyncLambda(null, messagingRepository, userId, tabId, shouldReload))
        FlowCollectors.emitAll(collector, flow)
    }

    /**
     * Turns a failure into a Pair of Resource.Error and null. The message is chosen in this order:
     * the HTTP error body, then a retryable exception class, then the exception's own message.
     */
    private suspend fun emitErrorResult(collector: FlowCollector, e: Throwable, classifier: ApiErrorClassifier) {
        val errorMsg: String
        when {
            e is HttpException -> {
                e.code()
                val body = e.response()?.errorBody()
                // The error body is parsed as JSON and its "message" string is used. A body that
                // is not JSON, or has no such key, is caught and gives the fallback text. For
                // example, {"message":"Slot taken"} emits "Slot taken".
                errorMsg = if (body != null) {
                    var message: String? = null
                    try {
                        message = JSONObject(body.string()).getString("message")
                    } catch (ex: Exception) {
                    }
                    message ?: "Unknown error occurred"
                } else {
                    "Unknown error occurred"
                }
                collector.emit(Pair(Resource.Error(errorMsg, null), null))
            }
            // Matching uses the exact runtime class, so a subclass of a listed exception does not
            // match. HttpException is tested first and wins even if it is listed.
            e::class in classifier.retryableExceptions -> {
                errorMsg = "Check your connection and try again"
                collector.emit(Pair(Resource.Error(errorMsg, null), null))
            }
            else -> {
                // A null exception message gives the generic text.
                errorMsg = e.message ?: "An error occurred. Try again"
                collector.emit(Pair(Resource.Error(errorMsg, null), null))
            }
        }
    }

    private suspend fun emitMapped(collector: FlowCollector, source: Any?, transform: suspend (Any?) -> Any?) {
        collector.emit(transform(source))
    }

    private suspend fun emitMappedPair(collector: FlowCollector, args: Array<Any?>, transform: suspend (Any?, Any?) -> Any?) {
        // The array needs at least two elements; any further elements are ignored.
        val result = transform(args[0], args[1])
        collector.emit(result)
    }

    // The emitted value only triggers a reload; the search state is read from the view model.
    @Suppress("UNUSED_PARAMETER")
    private suspend fun emitExperiences(collector: FlowCollector, info: SearchListingsInfo, model: GetExperiencesViewModel) {
        val repository = model.experiencesRepository
        // Search info and tab come from the view model's current values, not from the emitted
        // value.
        val searchListingsInfo = model.searchListingsInfo.value
        val tabId = model.selectedTab.value
        val loading = LoadState.Loading(true)
        val api = repository.apiService
        val db = repository.database
        // The mediator receives the repository's API service and database together with that
        // search state.
        val mediator = ExperiencesRemoteMediator(api, db, searchListingsInfo, tabId)
        val itemLoader = DispatchLambda2(repository, 10)
        val sequential = FunctionRunnerSuspend(itemLoader, null)
        val transform = SwitchViewModel(sequential, null, loading, mediator)
        // Everything the SwitchViewModel's flow produces is forwarded to this collector.
        FlowCollectors.emitAll(collector, transform.flow)
    }

    private suspend fun emitNotifications(collector: FlowCollector, tabs: NotificationsState, model: NotificationsViewModel) {
        // With no selected tab the filter is "ALL"; otherwise the selected tab's key goes to the
        // loader.
        val selectedTab = tabs.notificationTabs.firstOrNull { it.isSelected }
        val filter = if (selectedTab != null) selectedTab.key else "ALL"
        val repository = model.notificationsRepository
        val loading = LoadState.Loading(false)
        val itemLoader = DispatchLambda8(12, repository, filter)
        val sequential = FunctionRunnerSuspend(itemLoader, null)
        val transform = SwitchViewModel(sequential, null, loading, null)
        FlowCollectors.emitAll(collector, transform.flow)
    }

    private suspend fun emitReviews(collector: FlowCollector, lr: ViewEvent, model: ReviewsViewModel) {
        val repository = model.reviewsRepository
        // Each filter list supplies the id of its first selected entry, or null when none is
        // selected. The role is always "traveller".
        val serviceId = lr.serviceFilters.firstOrNull { it.isSelected }?.serviceId
        val propertyId = lr.propertyFilters.firstOrNull { it.isSelected }?.propertyId
        val role = "traveller"
        val flow = repository.getReviews(serviceId, propertyId, role, null)
        FlowCollectors.emitAll(collector, flow)
    }

    private suspend fun emitWallet(collector: FlowCollector, btRef: Pair<String, String>, model: WalletViewModel) {
        val repo = model.walletRepository
        // Both strings of the pair go to the loader in order, first and then second.
        val ref1 = btRef.first
        val ref2 = btRef.second
        val status = TransactionStatus.COMPLETE
        val loading = LoadState.Loading(true)
        val itemLoader = BranchingLambda(repo, ref1, ref2)
        val sequential = FunctionRunnerSuspend(itemLoader, null)
        val transform = SwitchViewModel(sequential, null, loading, null)
        FlowCollectors.emitAll(collector, transform.flow)
    }
}
