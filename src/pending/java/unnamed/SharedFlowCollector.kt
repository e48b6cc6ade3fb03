/*
 * Adapts a downstream FlowCollector so that each incoming value is transformed, filtered or
 * unpacked before it is passed on, with the transformation chosen by a fixed integer index. The
 * cases cover turning layout sizes or constraints into image sizes, wrapping paged data with start
 * and completion actions over a shared event cache, unwrapping pairs, nullable values and
 * DataStore results, mapping chat entities to DTOs, filtering navigation entries, and reading
 * single preference keys. The index is set at construction and never changes, so each instance
 * applies one transformation for its whole life. Several branches drop a value by returning before
 * the wrapped collector is called.
 */
package unnamed

import coil.size.Dimension
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.ChatsResponseEntity
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.Message
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow

/**
 * The value type each branch casts to must match the index this instance was built with; any other
 * type makes emit throw ClassCastException.
 */
class SharedFlowCollector(
    val collector: FlowCollector<Any?>,
    val index: Int,
) : FlowCollector<Any?> {

    /**
     * The throwable is not stored, so this builds the same collector as the primary constructor
     * with the same collector and index.
     */
    constructor(collector: FlowCollector<Any?>, error: Throwable, index: Int) : this(collector, index)

    override suspend fun emit(value: Any?) {
        when (index) {
            // The elvis return runs before collector.emit is called, so a null result ends emit
            // without emitting anything.
            0 -> { // size to image size, skipped when smaller than half a pixel
                val size = value as Size
                collector.emit(
                    if (size.isUnspecified) {
                        ImageSize.Original
                    } else if (size.width >= 0.5f && size.height >= 0.5f) {
                        ImageSize(
                            if (size.width.isFinite()) {
                                Dimension.Pixels(size.width.roundToInt())
                            } else {
                                Dimens.Undefined
                            },
                            if (size.height.isFinite()) {
                                Dimension.Pixels(size.height.roundToInt())
                            } else {
                                Dimens.Undefined
                            }
                        )
                    } else {
                        null
                    } ?: return
                )
            }
            // The event flow handed downstream is the shared cache's downstream, wrapped first
            // with a start action and then with a completion action. The UI and hint receivers are
            // reused unchanged from the source paging data.
            1 -> { // paged data over the shared event stream
                val shared = value as SharedPageData
                val source = shared.pagingData
                collector.emit(
                    PagedData(
                        FlowWithCompletionAction(
                            FlowWithStartAction(shared.eventCache.downstream, StartAction(shared, null)),
                            CompletionAction(0, shared, null)
                        ),
                        source.uiReceiver,
                        source.hintReceiver,
                        CachedEventSupplier(shared, 10)
                    )
                )
            }
            // A pair whose second value is null is dropped.
            2 -> { // second value of the pair, if any
                (value as Pair<*, *>).second?.let { collector.emit(it) }
            }
            // Zero constraints are dropped. An unbounded side becomes Undefined, so a bounded
            // maxWidth of 300 with an unbounded height gives ImageSize(Pixels(300), Undefined).
            3 -> { // constraints to image size, skipped when zero
                val constraints = value as Constraints
                collector.emit(
                    if (!constraints.isZero) {
                        ImageSize(
                            if (constraints.hasBoundedWidth) {
                                Dimension.Pixels(constraints.maxWidth)
                            } else {
                                Dimens.Undefined
                            },
                            if (constraints.hasBoundedHeight) {
                                Dimension.Pixels(constraints.maxHeight)
                            } else {
                                Dimens.Undefined
                            }
                        )
                    } else {
                        null
                    } ?: return
                )
            }
            4 -> { // forward every value of the flow
                @Suppress("UNCHECKED_CAST")
                collectFlow(value as Flow<Any?>)
            }
            // Null values are dropped and every other value passes unchanged.
            5 -> { // filterNotNull
                value?.let { collector.emit(it) }
            }
            // Indexes 6 through 9 apply the same wrapping, always with tag 0.
            6, 7, 8, 9 -> { // wrap value
                collector.emit(TaggedValue(value, 0))
            }
            // Each entity becomes one DTO, and a null from, to or message stays null. The nested
            // message is copied field by field, and an empty list emits an empty list.
            10 -> { // chat list mapping
                @Suppress("UNCHECKED_CAST")
                collector.emit(
                    (value as List<ChatsResponseEntity>).map { chat ->
                        ChatResponseDto(
                            _id = chat._id,
                            created = chat.created,
                            from = chat.from?.let { ClassProvider.toUserDetails(it) },
                            message = chat.message?.let {
                                Message(
                                    _id = it._id,
                                    chat = it.chat,
                                    created = it.created,
                                    from = it.from,
                                    status = it.status,
                                    text = it.text,
                                    timeStamp = it.timeStamp,
                                    to = it.to
                                )
                            },
                            to = chat.to?.let { ClassProvider.toUserDetails(it) },
                            unread = chat.unread,
                            null
                        )
                    }
                )
            }
            // Any element that is not a NavBackStackEntry throws a ClassCastException. The
            // filtered list is emitted even when it is empty.
            11 -> { // only entries of composable destinations
                collector.emit(
                    (value as List<*>).filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
                )
            }
            // A true value is dropped.
            12 -> { // only false values pass
                if (!(value as Boolean)) {
                    collector.emit(value)
                }
            }
            // Failure and final states rethrow their stored error, which ends collection with that
            // exception, and an uninitialized state throws IllegalStateException.
            13 -> { // unwrap DataStore state
                when (val result = value as DataStoreResult) {
                    is DataStoreFailure -> throw result.error
                    is DataStoreFinal -> throw result.error
                    is DataStoreValue -> collector.emit(result.value)
                    is DataStoreUninitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            // A missing key emits an empty string, and a stored value is emitted as its toString
            // form.
            14 -> { // access token
                collector.emit((value as Preferences)[PreferencesRepository.accessAuthTokenKey]?.toString() ?: "")
            }
            15 -> { // cart count
                collector.emit((value as Preferences)[PreferencesRepository.cartCountKey]?.toString() ?: "")
            }
            16 -> { // fcm token
                collector.emit((value as Preferences)[PreferencesRepository.fcmTokenKey]?.toString() ?: "")
            }
            17 -> { // current day
                collector.emit((value as Preferences)[PreferencesRepository.currentDayKey]?.toString() ?: "")
            }
            18 -> { // login status
                // Unlike most string keys, a missing login status defaults to the text "false".
                collector.emit((value as Preferences)[PreferencesRepository.loginStatusKey]?.toString() ?: "false")
            }
            19 -> { // notification count
                collector.emit((value as Preferences)[PreferencesRepository.notificationCountKey]?.toString() ?: "")
            }
            20 -> { // price status
                collector.emit((value as Preferences)[PreferencesRepository.pricesShowStatusKey]?.toString() ?: "false")
            }
            21 -> { // trip review
                collector.emit((value as Preferences)[PreferencesRepository.tripReviewKey]?.toString() ?: "")
            }
            22 -> { // shortcut status
                // This branch emits a Boolean rather than a string, defaulting to false when the
                // key is absent.
                collector.emit((value as Preferences)[PreferencesRepository.searchShortCutKey] ?: false)
            }
            23 -> { // user data
                collector.emit((value as Preferences)[PreferencesRepository.userDataKey]?.toString() ?: "")
            }
            24 -> { // logout status
                collector.emit((value as Preferences)[AccountSetupNavigation.logoutKey] ?: false)
            }
            else -> { // pin set status
                collector.emit((value as Preferences)[AccountSetupNavigation.pinSetKey] ?: false)
            }
        }
    }

    /**
     * emitAll collects the given flow to completion, so the outer emit does not return until the
     * inner flow finishes.
     */
    suspend fun collectFlow(flow: Flow<Any?>) {
        collector.emitAll(flow)
    }
}
