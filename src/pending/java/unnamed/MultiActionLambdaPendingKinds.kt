package unnamed

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import kotlin.math.abs

/**
 * The kinds of [MultiActionLambda] that wait: 0, foundation-android 1.7.6's
 * `TextFieldSelectionManager_androidKt$textFieldMagnifier$1$1$1` with
 * `calculateSelectionMagnifierCenterAndroid` inlined (it reads the internal `TextFieldSelectionManager`
 * and `LegacyTextFieldState`, here `CollectFlow`, `layoutState`, `indexMapper`, `ScreenPadding`,
 * `OffsetPacking`, which source can't call); 3, `ClickAction.destination` (the build's `ClickAction` is
 * a callback with a kind, with no destination); 5, `EventsViewModel.setSearching`, which the build's
 * EventsViewModel lacks; 8 and 9, `PaymentTripState`, a merged lambda class no file holds; 13, ui
 * 1.7.6's `ViewCompositionStrategy$DisposeOnDetachedFromWindow$installFor$1` (or its identical twin
 * `DisposeOnViewTreeLifecycleDestroyed$installFor$1`: the view's removeOnAttachStateChangeListener(listener);
 * here `ComposeViewLike`, `OnAttachListener`); 14, ui 1.7.6's
 * `ViewCompositionStrategy_androidKt$installForLifecycle$2` (lifecycle.removeObserver(observer); here
 * `Lifecycle.release(EffectHandle)`). Nothing in the build makes these kinds. They wait here as the
 * first commit wrote them.
 */
class MultiActionLambdaPendingKinds(
    val kind: Int, 
    val arg1: Any?, 
    val arg2: Any?
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val lastDoubleTapOffset = ((arg2 as MutableState<Any?>).value as Size).packed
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
                                val mapped = Offset.xOf(transformation.translate(layoutSize.packed))
                                val metrics = transformation.metrics
                                val start = metrics.lineOf(clampedIndex)
                                val paddingLeft = metrics.lineLeft(start)
                                val paddingRight = metrics.lineRight(start)
                                // Lines can run right to left, so the bounds are ordered with
                                // minOf and maxOf before clamping.
                                val clamped = mapped.coerceIn(minOf(paddingLeft, paddingRight), maxOf(paddingLeft, paddingRight))
                                
                                val centered = if (Size.areEqual(lastDoubleTapOffset, 0L)) {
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
            Offset(packedOffset)
        }
        3 -> {
            val s = (arg2 as ClickAction).destination
            val controller = arg1 as NavController
            controller.navigate(s, NavRouteHandler(controller, 3))
            Unit
        }
        5 -> {
            (arg1 as EventsViewModel).setSearching(false)
            (arg2 as NavController).navigateBack()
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
        13 -> {
            (arg1 as ComposeViewLike).removeOnAttachStateChangeListener(arg2 as OnAttachListener)
            Unit
        }
        14 -> {
            (arg1 as Lifecycle).release(arg2 as EffectHandle)
            Unit
        }
        else -> Unit
    }
}
