/*
 * Packs many small zero-argument callbacks into one class: an integer selector picks a branch of
 * invoke, and two untyped arguments supply that branch's inputs. Each branch casts the two
 * arguments to the types it expects, so whoever builds an instance must pair the selector with
 * matching arguments, or invoke fails with a cast exception. Most branches forward the arguments
 * to a handler, view model or callback and return Unit. Selector 12 instead returns a new paging
 * source, and selector 25 returns a list of path nodes morphed for the current animation frame. No
 * state is kept between calls beyond the three read-only fields, so one instance can be invoked
 * any number of times.
 */
package unnamed

import android.content.Context
import android.os.CountDownTimer

import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.NotificationApiService
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.NotificationsPagingSource
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.paystack.android.ui.models.PaymentChannelMenuItem

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.vector.PathNode
import androidx.paging.compose.LazyPagingItems

/**
 * The selector chooses the branch of invoke, and firstArg and secondArg are cast separately in
 * each branch. Their roles are not fixed: in some selectors firstArg is the handler and secondArg
 * its input, and in others the reverse. A new selector therefore needs its own documented pairing.
 */
class DispatchLambda8(
    @JvmField val selector: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Stores a one-argument function together with the cart state it should later receive under
     * selector 6. The function must really be a Lambda, because the cast here fails for any other
     * Function1.
     */
    constructor(function: Function1<*, *>, eventCartState: BaseEventCartState) :
        this(6, function as Lambda<*>, eventCartState)

    /**
     * Dispatches on selector. Any selector with no branch, such as 13, a negative value or
     * anything above 28, falls to the final else branch, which expects a ValueCallback and a
     * PaymentChannelMenuItem. Every branch returns Unit except 12 and 25, which return the object
     * they build.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                // The filters are reset before the SearchInfoChanged event is sent, so the view
                // model handles the new search info after its filters have been cleared.
                val searchExperiencesViewModel = firstArg as SearchExperiencesViewModel
                searchExperiencesViewModel.resetFilters()
                val info = secondArg as SearchListingsInfo
                searchExperiencesViewModel.onEvent(SearchInfoChanged(info))
                return Unit
            }
            1 -> {
                // Selectors 1, 2 and 3 share one shape. A null trip makes the call do nothing;
                // otherwise the trip goes to the callback in secondArg. Selectors 1 and 3 expect a
                // CartTripCallback, while 2 expects a SwitchLambda5.
                val it = firstArg as CartItemsTrip?
                if (it != null) {
                    (secondArg as CartTripCallback).invoke(it)
                }
                return Unit
            }
            2 -> {
                val it2 = firstArg as CartItemsTrip?
                if (it2 != null) {
                    (secondArg as SwitchLambda5).invoke(it2)
                }
                return Unit
            }
            3 -> {
                val it3 = firstArg as CartItemsTrip?
                if (it3 != null) {
                    (secondArg as CartTripCallback).invoke(it3)
                }
                return Unit
            }
            // Here firstArg is the callback and secondArg is its TicketsState argument, the
            // reverse of the order used by selectors 1 to 3.
            4 -> {
                (firstArg as SwitchLambda5).invoke(secondArg as TicketsState)
                return Unit
            }
            // The navigation handler runs first, and only then is the view model's
            // _nearbyStaysState replaced by a new ContactUsUiState.
            5 -> {
                (firstArg as NavigationClickHandler).invoke()
                val eventsViewModel = secondArg as EventsViewModel
                // Replace the current state with a fresh one, retrying until the compare-and-set succeeds
                do {
                    // The flow and its current value are read again on each pass. If another
                    // writer changes the value between the read and compareAndSet, the swap fails
                    // and the loop tries again with the newer value, so that write is not silently
                    // overwritten.
                    val stateFlow = eventsViewModel._nearbyStaysState
                    val oldValue = stateFlow.value
                } while (!stateFlow.compareAndSet(oldValue, ContactUsUiState()))
                return Unit
            }
            // Calls the function stored by the secondary constructor with the cart state stored
            // beside it.
            6 -> {
                ((firstArg as Lambda<*>) as (BaseEventCartState) -> Any?).invoke(secondArg as BaseEventCartState)
                return Unit
            }
            7 -> {
                // The owner id comes from response.business when it is set. Otherwise it comes
                // from the user's _id, and it stays empty when the response, its user or that id
                // is missing. For example, a response with business "b1" gives "b1", and a null
                // response gives "".
                val response = secondArg as GetExperiencesResponse?
                var ownerId = ""
                if (response?.business != null) {
                    val business = response.business
                    if (business != null) {
                        ownerId = business
                    }
                } else if (response != null) {
                    val user: UserDetails? = response.user
                    val id = user?._id
                    if (id != null) {
                        ownerId = id
                    }
                }
                // The owner type follows the same test as the id. A response with a business gives
                // "business", and anything else gives "host", including a null response with an
                // empty id.
                val ownerType = if (response?.business != null) "business" else "host"
                (firstArg as ProfileNavigationHandler).invoke(ownerId, ownerType)
                return Unit
            }
            8 -> {
                val experience = (firstArg as NewExperiencesState).singleExperiences
                // A missing experience or id yields an empty id, so the share text is still built
                // but ends without an identifier.
                val _id = experience?._id ?: ""
                val shareText = MapLookups.concatTwoStrings(
                    "Check out this amazing Experience! ",
                    "https://travel-app.example/experiences/details?id=" + _id
                )
                // secondArg must be a Context, and it is passed to shareLink together with the
                // assembled text.
                ListingDetailsSections.shareLink(secondArg as Context, shareText)
                return Unit
            }
            9 -> {
                // The string list is wrapped in a ListingImagesModel before it reaches the images
                // handler. The cast here is to a non-null list, unlike selector 18, which accepts
                // a null list.
                val model = ListingImagesModel(secondArg as List<String>)
                (firstArg as ImagesNavigationHandler).invoke(model)
                return Unit
            }
            10 -> {
                (firstArg as SwitchLambda5).invoke(secondArg as UnreadNotifications)
                return Unit
            }
            // The boolean state is set to false before the paging items are asked to refresh, so
            // anything reading the flag sees the change first.
            11 -> {
                (secondArg as MutableState<Boolean>).value = false
                (firstArg as LazyPagingItems<Any>).refresh()
                return Unit
            }
            12 -> {
                // Builds a notifications paging source from the service held by firstArg and the
                // string in secondArg. The source itself is returned, so each invoke produces a
                // fresh instance.
                val service = (firstArg as PaymentSheetHolder).service as NotificationApiService
                return NotificationsPagingSource(service, secondArg as String)
            }
            14 -> {
                val dataStore = secondArg as LocalDatastoreViewModel
                // Calling toString on a nullable id turns a missing user or id into the text
                // "null" instead of throwing.
                val userDetails: UserDetails? = dataStore.getUserDetails()
                val userId = (userDetails?._id).toString()
                val offersViewModel = firstArg as OffersViewModel
                // Three coroutines are launched on the offers view model's scope, one after
                // another. Nothing here waits for one to finish before starting the next, so their
                // work may overlap.
                CoroutineLauncher.launch(
                    offersViewModel.viewModelScope, null, null,
                    LoadOffersCoroutine(offersViewModel, userId, null), 3
                )
                // The user details are read again before each launch, so each coroutine receives
                // the id as it stands at that moment rather than one shared value.
                val userDetails2: UserDetails? = dataStore.getUserDetails()
                val userId2 = (userDetails2?._id).toString()
                CoroutineLauncher.launch(
                    offersViewModel.viewModelScope, null, null,
                    FetchOffersCoroutine(offersViewModel, userId2, null), 3
                )
                val userDetails3: UserDetails? = dataStore.getUserDetails()
                val userId3 = (userDetails3?._id).toString()
                CoroutineLauncher.launch(
                    offersViewModel.viewModelScope, null, null,
                    LoadMoreOffersCoroutine(offersViewModel, userId3, null), 3
                )
                return Unit
            }
            15 -> {
                val observable = firstArg as ValueHolder2
                // The next value is computed now, from the value at the time of the call, and
                // handed to the coroutine. For example, a current value of 4 launches a coroutine
                // carrying 5. secondArg is the scope the coroutine is launched on.
                val nextValue = observable.currentValue() + 1
                val incrementCoroutine = IncrementValueCoroutine(observable, nextValue, null)
                CoroutineLauncher.launch(secondArg as ScopeHolder, null, null, incrementCoroutine, 3)
                return Unit
            }
            16 -> {
                // A null package makes this a no-op. Otherwise the package is passed to the
                // function in secondArg.
                val singlePackage = firstArg as GetPackageResponse?
                if (singlePackage != null) {
                    (secondArg as (GetPackageResponse) -> Any?).invoke(singlePackage)
                }
                return Unit
            }
            17 -> {
                val singlePackage = (firstArg as PackagesState).singlePackage
                // A missing package or id gives an empty id, and the share text is built the same
                // way as for selector 8.
                val _id2 = singlePackage?._id ?: ""
                val shareText2 = MapLookups.concatTwoStrings(
                    "Check out this amazing Package! ",
                    "https://travel-app.example/packages/details?id=" + _id2
                )
                ListingDetailsSections.shareLink(secondArg as Context, shareText2)
                return Unit
            }
            18 -> {
                // Unlike selector 9, the list may be null here, and ListingImagesModel receives it
                // unchanged.
                val model2 = ListingImagesModel(secondArg as List<String>?)
                (firstArg as ImagesNavigationHandler).invoke(model2)
                return Unit
            }
            19 -> {
                // Same owner rule as selector 7, applied to a package response: the business id if
                // set, else the user's _id, else "".
                val response2 = secondArg as GetPackageResponse?
                var ownerId2 = ""
                if (response2?.business != null) {
                    val business2 = response2.business
                    if (business2 != null) {
                        ownerId2 = business2
                    }
                } else if (response2 != null) {
                    val user2: UserDetails? = response2.user
                    val id2 = user2?._id
                    if (id2 != null) {
                        ownerId2 = id2
                    }
                }
                // "business" when the package has a business, otherwise "host".
                val ownerType2 = if (response2?.business != null) "business" else "host"
                (firstArg as ProfileNavigationHandler).invoke(ownerId2, ownerType2)
                return Unit
            }
            20 -> {
                val packageFilter = secondArg as PackageFilter
                // The filter's selected flag is passed as a separate first argument, next to the
                // filter itself, so the callback gets the current flag without reading it again.
                val selected = packageFilter.selected
                (firstArg as (Boolean?, PackageFilter) -> Any?).invoke(selected, packageFilter)
                return Unit
            }
            21 -> {
                (firstArg as (PackageFilterState) -> Any?).invoke(secondArg as PackageFilterState)
                return Unit
            }
            // The flag is cleared before the focus action runs, matching the order used in
            // selector 11.
            22 -> {
                (secondArg as MutableState<Boolean>).value = false
                (firstArg as FocusActionFunction).invoke()
                return Unit
            }
            23 -> {
                (firstArg as (PackagesFiltersBaseState) -> Any?).invoke(secondArg as PackagesFiltersBaseState)
                return Unit
            }
            24 -> {
                (firstArg as (PackageItemModel) -> Any?).invoke(secondArg as PackageItemModel)
                return Unit
            }
            25 -> {
                // Morph the path nodes between the two keyframes around the current animation progress
                val progress = ((secondArg as AnimationValues).progress.value as Number).toFloat()
                val segments = (firstArg as AnimatedAlphaProvider).segments
                // The last segment whose start time is at or before the progress is chosen. If the
                // progress comes before every segment, the first segment is used as a fallback.
                // This throws if the segment list is empty.
                val segment = segments.lastOrNull { it.startTime <= progress } ?: segments.first()
                // Position inside the chosen segment as a fraction of its duration. A start of
                // 100, a duration of 200 and a progress of 250 give 0.75. The value can be
                // negative when the fallback first segment starts after the progress, and above 1
                // once the segment has run past its end.
                var segmentProgress = (progress - segment.startTime) / segment.duration
                // Wrapping applies only when repeatCount is non-zero. A non-repeating segment
                // keeps values outside 0 to 1, and the later clamp pins them to the end keyframes.
                if (segment.repeatCount != 0) {
                    var iterationCount = 0
                    // Only values strictly above 1 are wrapped, so 1.7 becomes about 0.7 after one
                    // iteration, while exactly 2.0 stops at 1.0 rather than 0.
                    while (segmentProgress > 1.0f) {
                        segmentProgress -= 1.0f
                        iterationCount++
                    }
                    // When repeatMode equals 2, odd iterations run backwards. For example, 1.7
                    // wraps to about 0.7 on iteration 1 and is then mirrored to about 0.3.
                    if (segment.repeatMode == 2 && iterationCount % 2 != 0) {
                        segmentProgress = 1.0f - segmentProgress
                    }
                }
                val keyframes = (segment.values as PathPropertyValues).keyframes
                // Finds the keyframe pair around the segment progress. With fractions 0, 0.5 and 1
                // and a progress of 0.3, the first fraction at or above 0.3 is at index 1, so the
                // pair starts at index 0.
                var startIndex = keyframes.indexOfFirst { it.fraction >= segmentProgress } - 1
                // A progress at or below the first fraction gives -1, and a progress above every
                // fraction gives -2 because indexOfFirst returned -1. Both cases are pinned to the
                // first pair.
                if (startIndex < 0) {
                    startIndex = 0
                }
                // endIndex is always startIndex plus one, so the keyframe list needs at least two
                // entries or this indexing throws. The end keyframe's interpolator shapes the
                // motion into that keyframe.
                val endIndex = startIndex + 1
                val interpolator = keyframes[endIndex].interpolator
                // Local progress between the two keyframes. With fractions 0 and 0.5 and a segment
                // progress of 0.3, this gives 0.3 / 0.5 = 0.6.
                var progress2 = (segmentProgress - keyframes[startIndex].fraction) /
                    (keyframes[endIndex].fraction - keyframes[startIndex].fraction)
                // Clamping covers the cases pinned to the first pair: a progress past the last
                // fraction would exceed 1 here and is held at 1, and a negative one is held at 0.
                if (progress2 < 0.0f) {
                    progress2 = 0.0f
                }
                if (progress2 > 1.0f) {
                    progress2 = 1.0f
                }
                // The eased value, not the linear one, drives every coordinate below, so the
                // interpolator controls the pacing of the morph.
                val easedProgress = interpolator.interpolate(progress2)
                val startNodes = keyframes[startIndex].value as List<*>
                val stopNodes = keyframes[endIndex].value as List<*>
                // Only the shorter list's length is used, so extra nodes in the longer keyframe
                // are dropped from the result.
                val nodeCount = Math.min(startNodes.size, stopNodes.size)
                val result = ArrayList<PathNode>(nodeCount)
                for (i in 0 until nodeCount) {
                    val startObj = startNodes[i]
                    val stop = stopNodes[i] as PathNode?
                    val start = startObj as PathNode?
                    val node: PathNode = when (start) {
                        is PathNode.MoveTo -> {
                            // Every branch requires the stop node to be the same kind as the start
                            // node at the same index. Each numeric field of the pair is then
                            // passed to Interpolations.lerp with easedProgress.
                            if (stop !is PathNode.MoveTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            PathNode.MoveTo(
                                Interpolations.lerp(start.x, stop.x, easedProgress),
                                Interpolations.lerp(start.y, stop.y, easedProgress)
                            )
                        }
                        is PathNode.LineTo -> {
                            if (stop !is PathNode.LineTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            PathNode.LineTo(
                                Interpolations.lerp(start.x, stop.x, easedProgress),
                                Interpolations.lerp(start.y, stop.y, easedProgress)
                            )
                        }
                        is PathNode.RelativeMoveTo -> {
                            if (stop !is PathNode.RelativeMoveTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            PathNode.RelativeMoveTo(
                                Interpolations.lerp(start.x, stop.x, easedProgress),
                                Interpolations.lerp(start.y, stop.y, easedProgress)
                            )
                        }
                        is PathNode.RelativeLineTo -> {
                            if (stop !is PathNode.RelativeLineTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            PathNode.RelativeLineTo(
                                Interpolations.lerp(start.x, stop.x, easedProgress),
                                Interpolations.lerp(start.y, stop.y, easedProgress)
                            )
                        }
                        is HorizontalToNode -> {
                            if (stop !is HorizontalToNode) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            // Horizontal nodes carry only an x value, so only x is interpolated.
                            HorizontalToNode(Interpolations.lerp(start.x, stop.x, easedProgress))
                        }
                        is PathNode.RelativeHorizontalTo -> {
                            if (stop !is PathNode.RelativeHorizontalTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            PathNode.RelativeHorizontalTo(Interpolations.lerp(start.x, stop.x, easedProgress))
                        }
                        is PathNode.VerticalTo -> {
                            if (stop !is PathNode.VerticalTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            // Vertical nodes carry only a y value, so only y is interpolated.
                            PathNode.VerticalTo(Interpolations.lerp(start.y, stop.y, easedProgress))
                        }
                        is RelativeVerticalToNode -> {
                            if (stop !is RelativeVerticalToNode) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeVerticalToNode(Interpolations.lerp(start.y, stop.y, easedProgress))
                        }
                        is CurveToNode -> {
                            if (stop !is CurveToNode) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            // All six control and end coordinates are interpolated independently,
                            // using the same eased progress.
                            CurveToNode(
                                Interpolations.lerp(start.x1, stop.x1, easedProgress),
                                Interpolations.lerp(start.y1, stop.y1, easedProgress),
                                Interpolations.lerp(start.x2, stop.x2, easedProgress),
                                Interpolations.lerp(start.y2, stop.y2, easedProgress),
                                Interpolations.lerp(start.x3, stop.x3, easedProgress),
                                Interpolations.lerp(start.y3, stop.y3, easedProgress)
                            )
                        }
                        is PathNode.RelativeCurveTo -> {
                            if (stop !is PathNode.RelativeCurveTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            PathNode.RelativeCurveTo(
                                Interpolations.lerp(start.dx1, stop.dx1, easedProgress),
                                Interpolations.lerp(start.dy1, stop.dy1, easedProgress),
                                Interpolations.lerp(start.dx2, stop.dx2, easedProgress),
                                Interpolations.lerp(start.dy2, stop.dy2, easedProgress),
                                Interpolations.lerp(start.dx3, stop.dx3, easedProgress),
                                Interpolations.lerp(start.dy3, stop.dy3, easedProgress)
                            )
                        }
                        is QuadToNode -> {
                            if (stop !is QuadToNode) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            QuadToNode(
                                Interpolations.lerp(start.x1, stop.x1, easedProgress),
                                Interpolations.lerp(start.y1, stop.y1, easedProgress),
                                Interpolations.lerp(start.x2, stop.x2, easedProgress),
                                Interpolations.lerp(start.y2, stop.y2, easedProgress)
                            )
                        }
                        is RelativeQuadToNode -> {
                            if (stop !is RelativeQuadToNode) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeQuadToNode(
                                Interpolations.lerp(start.x1, stop.x1, easedProgress),
                                Interpolations.lerp(start.y1, stop.y1, easedProgress),
                                Interpolations.lerp(start.x2, stop.x2, easedProgress),
                                Interpolations.lerp(start.y2, stop.y2, easedProgress)
                            )
                        }
                        is ReflectiveQuadToNode -> {
                            if (stop !is ReflectiveQuadToNode) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            ReflectiveQuadToNode(
                                Interpolations.lerp(start.x1, stop.x1, easedProgress),
                                Interpolations.lerp(start.y1, stop.y1, easedProgress),
                                Interpolations.lerp(start.x2, stop.x2, easedProgress),
                                Interpolations.lerp(start.y2, stop.y2, easedProgress)
                            )
                        }
                        is RelativeReflectiveQuadToNode -> {
                            if (stop !is RelativeReflectiveQuadToNode) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeReflectiveQuadToNode(
                                Interpolations.lerp(start.x1, stop.x1, easedProgress),
                                Interpolations.lerp(start.y1, stop.y1, easedProgress),
                                Interpolations.lerp(start.x2, stop.x2, easedProgress),
                                Interpolations.lerp(start.y2, stop.y2, easedProgress)
                            )
                        }
                        is ReflectiveCurveToNode -> {
                            if (stop !is ReflectiveCurveToNode) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            ReflectiveCurveToNode(
                                Interpolations.lerp(start.x, stop.x, easedProgress),
                                Interpolations.lerp(start.y, stop.y, easedProgress)
                            )
                        }
                        is PathNode.RelativeReflectiveCurveTo -> {
                            if (stop !is PathNode.RelativeReflectiveCurveTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            PathNode.RelativeReflectiveCurveTo(
                                Interpolations.lerp(start.x, stop.x, easedProgress),
                                Interpolations.lerp(start.y, stop.y, easedProgress)
                            )
                        }
                        is ArcToNode -> {
                            if (stop !is ArcToNode) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            // The two boolean arc flags cannot be interpolated, so they are copied
                            // from the start node and stay fixed for the whole transition.
                            ArcToNode(
                                Interpolations.lerp(start.radiusX, stop.radiusX, easedProgress),
                                Interpolations.lerp(start.radiusY, stop.radiusY, easedProgress),
                                Interpolations.lerp(start.theta, stop.theta, easedProgress),
                                start.isMoreThanHalf,
                                start.isPositiveArc,
                                Interpolations.lerp(start.arcStartX, stop.arcStartX, easedProgress),
                                Interpolations.lerp(start.arcStartY, stop.arcStartY, easedProgress)
                            )
                        }
                        is PathNode.RelativeArcTo -> {
                            if (stop !is PathNode.RelativeArcTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            // Same rule as the absolute arc: the radii, angle and offsets are
                            // interpolated, while both flags come from the start node.
                            PathNode.RelativeArcTo(
                                Interpolations.lerp(start.radiusX, stop.radiusX, easedProgress),
                                Interpolations.lerp(start.radiusY, stop.radiusY, easedProgress),
                                Interpolations.lerp(start.theta, stop.theta, easedProgress),
                                start.isMoreThanHalf,
                                start.isPositiveArc,
                                Interpolations.lerp(start.arcStartDx, stop.arcStartDx, easedProgress),
                                Interpolations.lerp(start.arcStartDy, stop.arcStartDy, easedProgress)
                            )
                        }
                        else -> {
                            // Only the close-path singleton gets past this check. Any other node
                            // kind, or a null start node, throws. The stop node is not checked in
                            // this branch.
                            if (start != ClosePathNode.INSTANCE) {
                                throw NoWhenBranchMatchedException()
                            }
                            ClosePathNode.INSTANCE
                        }
                    }
                    result.add(node)
                }
                // The returned list holds exactly nodeCount nodes, in the same order as the
                // keyframe lists.
                return result
            }
            26 -> {
                (firstArg as (PaymentNavigator) -> Any?).invoke(secondArg as PaymentNavigator)
                return Unit
            }
            27 -> {
                val viewModel = firstArg as PaymentViewModel
                // The pending timer is cancelled before the reference is cleared, because clearing
                // it first would lose the only handle to stop it. The callback in secondArg runs
                // after the timer has been stopped.
                val countDownTimer: CountDownTimer? = viewModel.pendingJob
                countDownTimer?.cancel()
                viewModel.pendingJob = null
                (secondArg as () -> Any?).invoke()
                return Unit
            }
            28 -> {
                (firstArg as (ListState) -> Any?).invoke(secondArg as ListState)
                return Unit
            }
            else -> {
                (firstArg as ValueCallback).invoke(secondArg as PaymentChannelMenuItem)
                // Reached by selector 13 and by any selector outside 0 to 28.
                return Unit
            }
        }
    }
}
