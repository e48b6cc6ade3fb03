/*
 * Packs many unrelated one-argument callbacks into a single function class: caseId picks a branch
 * in invoke, and target and extra carry what that branch captured, cast back to their expected
 * types on every call. Branches cover dialog callbacks that also close their dialog, lazy list
 * item builders, payment and OTP requests launched in a view model scope, touch and scroll
 * handling, circle drawing, paging mediator bookkeeping and scheduler shutdown. A caseId paired
 * with the wrong target or extra fails with ClassCastException when invoked. Case 10 returns a
 * handle and case 24 returns a Boolean.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.MotionEvent
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.GetOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationsResponse
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

/**
 * The Lambda superclass gets arity 1 to match the single argument of invoke; caseId values 0 to 28
 * have their own branches and any other value falls to the scroll fling branch.
 */
class MultiActionLambda3(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes caseId 14, storing the optional length limit as target and the text consumer as extra;
     * the consumer must really be a FunctionReferenceImpl or this cast throws.
     */
    constructor(target: Int?, function: (Any?) -> Any?) : this(14, target, function as FunctionReferenceImpl)

    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Forwards the Boolean argument together with the captured ToggleTarget to a two-argument
        // function.
        0 -> {
            (target as (Any?, Any?) -> Any?).invoke(p1 as Boolean, extra as ToggleTarget)
            Unit
        }
        // Cases 1 to 4 share one pattern: the callback runs first and the captured state is set to
        // false only after it returns, so a throwing callback leaves the state unchanged.
        1 -> {
            (target as PairCallback).invoke(p1 as Pair<*, *>)
            (extra as MutableState<Any?>).value = false
            Unit
        }
        2 -> {
            (target as ImagesNavigationHandler).invoke(p1 as DialogSelection)
            (extra as MutableState<Any?>).value = false
            Unit
        }
        3 -> {
            (target as ImagesNavigationHandler).invoke(p1 as DialogChoice)
            (extra as MutableState<Any?>).value = false
            Unit
        }
        4 -> {
            (target as PairCallback).invoke(p1 as Pair<*, *>)
            (extra as MutableState<Any?>).value = false
            Unit
        }
        // Adds one lazy item per gallery image with no key; IndexedListLambda supplies the content
        // type and ItemRenderer draws each image, receiving extra as its function argument.
        5 -> {
            val xtVar = p1 as LazyItemsScope
            val images = (target as GalleryState).images
            xtVar.items(
                images.size,
                null,
                IndexedListLambda(images, 18),
                ComposableLambda2(
                    true,
                    -632812321,
                    ItemRenderer(9, images, extra as (Any?) -> Any?)
                )
            )
            Unit
        }
        // Puts the captured IndexTarget first and truncates the numeric argument to Int, so 2.9
        // becomes 2.
        6 -> {
            (target as (Any?, Any?) -> Any?).invoke(extra as IndexTarget, (p1 as Number).toInt())
            Unit
        }
        7 -> {
            val uVar = p1 as PhoneInputValue
            // The typed phone text is normalized before SendStkPushLambda is launched in the view
            // model's scope with extra as its first argument.
            val phone = TextNormalizer.normalize(uVar.text)
            val vm = target as PayNowViewModel
            CoroutineLauncher.launchWithDefaults(vm.viewModelScope, null, null,
                SendStkPushLambda(extra as String, phone, vm, null), 3)
            Unit
        }
        8 -> {
            val uyVar = p1 as PaymentMethodOption
            val vVar = (extra as MutableState<Any?>).value as PaymentMethodsState
            // Options are matched by id, not by identity, so a copy of an option still finds its
            // stored entry; the first match decides. When no id matches, the branch throws
            // NoSuchElementException.
            for (vri in vVar.methods as List<PaymentMethodOption>) {
                if (vri.id == uyVar.id) {
                    // only report a method that is not selected yet
                    if (!vri.isSelected) (target as PaymentMethodCallback).invoke(uyVar)
                    return Unit
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
        9 -> {
            val xtVar = p1 as LazyItemsScope
            // A null negotiations list is treated as empty, so no items are added; each item gets
            // its key and its content type from IndexedListLambda.
            val negotiations = (target as NegotiationsState).negotiations ?: ArrayList()
            xtVar.items(
                negotiations.size,
                IndexedListLambda(negotiations, 28),
                IndexedListLambda(negotiations, 29),
                ComposableLambda2(
                    true,
                    -632812321,
                    LazyItemRenderer(17, negotiations, extra as NegotiationItemHandler)
                )
            )
            Unit
        }
        // Registers the observer and returns a DisposableEffectHandle built from the same registry
        // and observer as the branch's result.
        10 -> {
            val dw = target as ObserverRegistry
            val fw = extra as RegistryObserver
            dw.addObserver(fw)
            DisposableEffectHandle(11, dw, fw)
        }
        11 -> {
            val phone = p1 as String
            val vm = target as LocalDatastoreViewModel
            val user: UserDetails? = vm.userDetails()
            // With no stored user, user?._id.toString() produces the text "null" instead of
            // throwing.
            val body = GetOtpBody(
                phone,
                "PHONE_NUMBER",
                user?._id.toString()
            )
            // The access token is passed as a Bearer authorization value.
            val auth = "Bearer ${vm.getAccessToken()}"
            (extra as UpdateUserProfileViewModel).verifyAndUpdateProfile(auth, body)
            Unit
        }
        12 -> {
            val event = p1 as MotionEvent
            val action = event.actionMasked
            val touchEvent = extra as AffiliateEventCard
            // Only ACTION_DOWN (0) records the handler's result: dispatch state 2 when it returned
            // true, 3 otherwise. Other actions are forwarded and their result is dropped.
            if (action == 0) {
                val result = touchEvent.onTouchEvent.invoke(event) as Boolean
                (target as TouchDispatchState).dispatchState = if (result) 2 else 3
            } else {
                touchEvent.onTouchEvent.invoke(event)
            }
            Unit
        }
        13 -> {
            val xtVar = p1 as LazyItemsScope
            // Adds one item per menu entry; LazyItemRenderer receives the list and the
            // MenuItemHandler.
            val nav = target as List<*>
            // mask 6: key and content type keep their defaults
            LazyItemsScope.itemsWithDefaults(
                xtVar,
                nav.size,
                null,
                ComposableLambda2(
                    true,
                    -1323356612,
                    LazyItemRenderer(18, nav, extra as MenuItemHandler)
                ),
                6
            )
            Unit
        }
        14 -> {
            val text = p1 as String
            val call = extra as FunctionReferenceImpl
            // Text passes only when there is no limit or its length is within the limit: with a
            // limit of 10, a 10-character text is forwarded and an 11-character text is dropped
            // without notice.
            val pref = target as Int?
            if (pref == null) {
                (call as (Any?) -> Any?).invoke(text)
            } else if (text.length <= pref) {
                (call as (Any?) -> Any?).invoke(text)
            }
            Unit
        }
        15 -> {
            val xtVar = p1 as LazyItemsScope
            val response = (target as QuotationsUiState).response as QuotationsResponse?
            val data: List<QuotationItem2>? = response?.data
            // Throws NullPointerException when the response or its data list is null, so this
            // builder must run only after quotations have loaded.
            val quotes = data!!
            xtVar.items(
                quotes.size,
                null,
                ListContentTypeLambda(quotes, 9),
                ComposableLambda2(
                    true,
                    -632812321,
                    ItemRenderer(15, quotes, extra as (Any?) -> Any?)
                )
            )
            Unit
        }
        16 -> {
            val drawScope = p1 as DrawScope
            // The ring's radius is half the indicator diameter minus half the stroke width, which
            // keeps the stroke inside the diameter: a 20px diameter and a 2px stroke give radius
            // 10 - 1 = 9.
            val pxP = drawScope.toPx(IndicatorStroke.width)
            val colorState = target as State<*>
            val color = (colorState.value as Color).value
            val half = 2f
            val radius = drawScope.toPx(IndicatorSize.diameter / half)
            val halfStroke = pxP / half
            // mask 108: center, alpha, color filter and blend mode keep their defaults
            DrawScope.drawCircleWithDefaults(drawScope, color, radius - halfStroke, 0L,
                Stroke(pxP, 0f, 0, 0, null, 30), 108)
            val scrollInfo = extra as State<*>
            // A filled disc in the same colour is added only for a positive Dp in extra, with that
            // value in px minus half the stroke as its radius.
            if ((scrollInfo.value as Dp).value.compareTo(0f) > 0) {
                DrawScope.drawCircleWithDefaults(drawScope, (colorState.value as Color).value,
                    drawScope.toPx((scrollInfo.value as Dp).value) - halfStroke,
                    0L, Fill, 108)
            }
            Unit
        }
        17 -> {
            val xtVar = p1 as LazyItemsScope
            // Same shape as case 15, but each review is listed with no key.
            val users = (target as ReviewsState).reviews
            xtVar.items(
                users.size,
                null,
                ListContentTypeLambda(users, 10),
                ComposableLambda2(
                    true,
                    -632812321,
                    ItemRenderer(16, users, extra as (Any?) -> Any?)
                )
            )
            Unit
        }
        18 -> {
            val result = p1 as String?
            if (result != null) {
                val millis = (target as DateConverter).toMillis(result)
                (extra as MutableState<Any?>).value = millis
            }
            Unit
        }
        19 -> {
            val cause = p1 as Throwable?
            val hv = target as CompositionScheduler
            val lock = hv.stateLock
            val collectCause = extra as Throwable?
            synchronized(lock) {
                val error = if (collectCause != null) {
                    if (cause != null) {
                        val suppressed = if (cause is CancellationException) null else cause
                        if (suppressed != null) {
                            collectCause.addSuppressed(suppressed)
                        }
                    }
                    collectCause
                } else null
                hv.closeCause = error
                hv.stateFlow.updateState(null, SchedulerState.ShutDown)
                Unit
            }
        }
        // Completes the pending continuation first, then passes the same value to the optional
        // listener.
        20 -> {
            (target as PendingContinuation).complete(p1)
            (extra as ResultListener?)?.onResult(p1)
            Unit
        }
        21 -> {
            // parseInt throws NumberFormatException for input that is not digits, and leading
            // zeros are lost, so "0123" is sent as 123.
            val otp = Integer.parseInt(p1 as String)
            val email = (extra as MutableState<Any?>).value as RegisterFormState
            val vm = target as RegisterViewModel
            CoroutineLauncher.launchWithDefaults(vm.viewModelScope, null, null,
                VerifyOtpLambda(vm, VerifyOtpBody(otp, email.email, "EMAIL"), "", null), 3)
            Unit
        }
        22 -> {
            // On mediator success, removes the pending request for this load type and, once the
            // end of pagination is reached, sets its block state to 2.
            val vVar = p1 as MediatorAccessState
            val source = target as PageLoadType
            vVar.clearPendingRequest(source)
            if ((extra as MediatorSuccess).endOfPaginationReached) vVar.setBlockState(source, 2)
            Unit
        }
        23 -> {
            // On mediator failure, removes the pending request and records the error for that load
            // type.
            val vVar = p1 as MediatorAccessState
            val source = target as PageLoadType
            vVar.clearPendingRequest(source)
            vVar.setError(source, LoadErrorState((extra as MediatorFailure).error))
            Unit
        }
        24 -> {
            val vVar = p1 as MediatorAccessState
            val source = target as PageLoadType
            val snapshot = extra as PageSnapshot
            // A request already queued for this load type only has its paging snapshot replaced.
            // Otherwise, block state 3 queues a new non-refresh request without reporting it.
            // Block state 1, or any refresh, first clears the refresh error and then queues only
            // when no error is recorded for the type. Example: an APPEND with block state 2 and
            // nothing queued is ignored and returns false.
            val history = vVar.pendingRequests
            var match: PendingLoadRequest? = null
            for (request in history) {
                if (request.loadType == source) {
                    match = request
                    break
                }
            }
            // true only when a new request was queued
            var added = false
            if (match != null) {
                match.pagingState = snapshot
            } else {
                val blockState = vVar.blockStates[source.ordinal]
                val refresh = PageLoadType.REFRESH
                if (blockState == 3 && source != refresh) {
                    history.addLast(PendingLoadRequest(source, snapshot))
                } else if (blockState == 1 || source == refresh) {
                    if (source == refresh) {
                        vVar.setError(refresh, null)
                    }
                    if (vVar.errors[source.ordinal] == null) {
                        history.addLast(PendingLoadRequest(source, snapshot))
                        added = true
                    }
                }
            }
            added
        }
        25 -> {
            val evVar = p1 as MediatorAccessState
            // Clearing refreshAllowed before launching means repeated calls start at most one
            // refresh until something sets the flag back to true.
            if (evVar.refreshAllowed) {
                evVar.refreshAllowed = false
                val source = target as MediatorAccessor
                source.launchLoad(source.scope, PageLoadType.REFRESH, extra as PageSnapshot)
            }
            Unit
        }
        26 -> {
            val offersResponse = p1 as GetOffersResponse
            val context = target as Context
            // Logs the event only when a tracker exists for the context; the response is handed to
            // extra in either case.
            AnalyticsProvider.trackerFor(context)?.logEvent("Android Make Offer")
            (extra as (Any?) -> Any?).invoke(offersResponse)
            Unit
        }
        27 -> {
            val review = p1 as ReviewItem
            val vm = target as ReviewsViewModel
            val sVar = vm.uiState
            val reviews = (sVar.value as ReviewsState).reviews as Iterable<ReviewItem>
            // Every review equal to the chosen one is marked selected and all others are
            // unselected; a copy of the state with the new list is then published and the dialog
            // state is set to false.
            val updatedReviews = reviews.map {
                if (it == review) ReviewItem.withSelection(it, true)
                else ReviewItem.withSelection(it, false)
            }
            sVar.updateState(null,
                ReviewsState.copyWithDefaults(sVar.value as ReviewsState, updatedReviews, null, null, 6))
            (extra as MutableState<Any?>).value = false
            Unit
        }
        28 -> {
            val order = p1 as SelectionEvent
            // Wraps the event with its captured source and publishes it as the holder's current
            // value.
            val update = SelectionUpdate(extra as SelectionSource, order)
            (target as SelectionHolder).current.value = update
            Unit
        }
        else -> {
            // Fallback for any other caseId: builds a velocity from the packed value, using a
            // different mask argument for horizontal and vertical orientation. It then sets mode 1
            // and dispatches through the fling dispatcher when one exists and the content can
            // scroll in either direction; otherwise it flings directly.
            val activeTime = (p1 as VelocityValue).packed
            val velocity = if ((extra as ScrollingLogicState).orientation == ScrollOrientation.Horizontal) {
                VelocityMath.copyVelocity(0f, 1, activeTime)
            } else {
                VelocityMath.copyVelocity(0f, 2, activeTime)
            }
            (target as ScrollNodeHolder).logic.let {
                it.mode = 1
                val measureMetadata = it.flingDispatcher
                if (measureMetadata != null &&
                    (it.scrollableState.canScrollForward() || it.scrollableState.canScrollBackward())
                ) {
                    measureMetadata.dispatch(velocity, it.mode, it.dispatchSource)
                } else {
                    ScrollingLogicState.performFling(it, it.scrollScope, velocity, 1)
                }
            }
            Unit
        }
    }
}
