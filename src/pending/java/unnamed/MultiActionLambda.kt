package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import kotlin.math.abs

/**
 * One lambda class serves many call sites; kind picks the branch and fixes the runtime types that
 * arg1 and arg2 are cast to, so a mismatched pair throws ClassCastException.
 */
class MultiActionLambda(
    val kind: Int, 
    val arg1: Any?, 
    val arg2: Any?
) : () -> Any? {

    /**
     * Kind 12 wraps a plain TripItem callback with its item.
     */
    constructor(function: (TripItem) -> Unit, item: TripItem) : this(12, function, item)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val lastDoubleTapOffset = ((arg2 as StateHolder).value as PackedSize).packed
            val s = arg1 as CollectFlow
            val layoutSize = s.position()
            // Packed "unspecified" value, returned when no position can be computed
            var packedOffset = 9205357640488583168L
            if (layoutSize != null) {
                val windowConfig = s.layoutState?.content?.text
                if (windowConfig != null && windowConfig.route.isNotEmpty()) {
                    val screenPadding = s.paddingState.value as ScreenPadding?
                    val index = when (screenPadding) {
                        // Index1 and Index2 take the range start from the high 32 bits, and Index3
                        // takes the end from the low 32 bits.
                        ScreenPadding.Index1, ScreenPadding.Index2 -> (s.range().packed shr 32).toInt()
                        ScreenPadding.Index3 -> (s.range().packed and 0xFFFFFFFFL).toInt()
                        null -> null
                    }
                    if (index != null) {
                        val transformation = s.layoutState?.layout()
                        if (transformation != null) {
                            val text = s.layoutState?.content?.text
                            if (text != null) {
                                // The mapped index may exceed the text, so it is clamped to
                                // 0..length; the length itself is allowed as an end-of-text
                                // position.
                                val clampedIndex = s.indexMapper.transformIndex(index).coerceIn(0, text.route.length)
                                val mapped = DensityScale.xOf(transformation.translate(layoutSize.packed))
                                val metrics = transformation.metrics
                                val start = metrics.lineOf(clampedIndex)
                                val paddingLeft = metrics.lineLeft(start)
                                val paddingRight = metrics.lineRight(start)
                                // Lines can run right to left, so the bounds are ordered with
                                // minOf and maxOf before clamping.
                                val clamped = mapped.coerceIn(minOf(paddingLeft, paddingRight), maxOf(paddingLeft, paddingRight))
                                
                                val centered = if (PackedSize.areEqual(lastDoubleTapOffset, 0L)) {
                                    false
                                } else {
                                    // If the pointer lands more than half the stored width beyond
                                    // the line's horizontal extent, no position is produced; a
                                    // stored size of zero disables this check.
                                    abs(mapped - clamped) > (lastDoubleTapOffset shr 32).toInt() / 2
                                }
                                
                                if (!centered) {
                                    val effectiveMetrics = metrics.lines
                                    val left = effectiveMetrics.lineTop(start)
                                    val width = effectiveMetrics.lineBottom(start) - left
                                    // The vertical coordinate is the middle of the line, top plus
                                    // half its height; e.g. top 40 and bottom 60 give 50.
                                    packedOffset = OffsetPacking.pack(clamped, width / 2 + left)
                                }
                            }
                        }
                    }
                }
            }
            DensityScale(packedOffset)
        }
        1 -> {
            (arg1 as NavRouteHandler).invoke(arg2 as EventAttendee)
            Unit
        }
        2 -> {
            val value = arg1 as String
            // Blank input is ignored so the callback only ever receives non-blank text.
            if (StringUtils.isBlank(value).not()) {
                (arg2 as ActionLambda).invoke(value)
            }
            Unit
        }
        3 -> {
            val s = (arg2 as ClickAction).destination
            val controller = arg1 as NavigationController
            controller.navigate(s, NavRouteHandler(controller, 3))
            Unit
        }
        4 -> {
            (arg1 as LoginViewModel).resetStates()
            val callback = NavRouteBuilder.HOME
            val onNavigate = arg2 as NavigationController
            onNavigate.navigate("Home_screen", callback)
            Unit
        }
        5 -> {
            (arg1 as EventsViewModel).setSearching(false)
            (arg2 as NavigationController).navigateBack()
            Unit
        }
        6 -> {
            val tripItem = arg1 as TripItem?
            val eventId = tripItem?.event?._id ?: ""
            val string = StringConcat.concatStringAndValue(
                "Check out this amazing Event! ",
                "https://share.example/events/details?id=$eventId"
            )
            ShareIntentHelper.shareLink(arg2 as Context, string)
            Unit
        }
        7 -> {
            (arg1 as ImagesNavigationHandler).invoke(arg2 as List<String>)
            Unit
        }
        8 -> {
            val event = (arg2 as TripItem).event?.toEvent()
            (arg1 as PaymentTripState).invoke(event)
            Unit
        }
        9 -> {
            (arg1 as PaymentTripState).invoke(arg2 as TripItem?)
            Unit
        }
        10 -> {
            val id = (arg2 as UserDetails)._id
            (arg1 as DateSelectedCallback).invoke(id)
            Unit
        }
        11 -> {
            val tripItem = arg1 as TripItem?
            if (tripItem != null) {
                (arg2 as NavRouteHandler).invoke(tripItem)
            }
            Unit
        }
        12 -> {
            (arg1 as Function1<TripItem?, Unit>).invoke(arg2 as TripItem?)
            Unit
        }
        13 -> {
            (arg1 as ComposeViewLike).removeOnAttachStateChangeListener(arg2 as OnAttachListener)
            Unit
        }
        14 -> {
            (arg1 as EffectRegistry).release(arg2 as EffectHandle)
            Unit
        }
        15 -> {
            (arg1 as Function1<StayState?, Unit>).invoke(arg2 as StayState?)
            Unit
        }
        16 -> {
            (arg1 as PaymentMethodsViewModel).clearForm()
            (arg2 as ResetFlagsAndLaunchLambda).invoke()
            Unit
        }
        else -> {
            (arg1 as PaymentMethodsViewModel).clearForm()
            (arg2 as ResetFlagsAndLaunchLambda).invoke()
            Unit
        }
    }
}
