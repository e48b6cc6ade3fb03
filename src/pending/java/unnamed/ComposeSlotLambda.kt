/*
 * Replays a deferred composable call. invoke picks one of five rendering functions by kind, casts
 * the untyped first and second payloads to the types that function takes, and passes modifier and
 * scale through. Every branch builds its mask the same way: it sets the lowest bit of the stored
 * changedBits and passes the result through TripCartComposables.mixBits. The two secondary
 * constructors fix kind to 1 or 3; kind 0, kind 2 and the fallback branch are reached only through
 * the primary constructor.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.packages_new.AccommodationResponse
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * first and second are untyped, so their runtime types must match what the chosen kind casts them
 * to. A mismatch surfaces as a ClassCastException only when invoke runs, not at construction.
 */
class ComposeSlotLambda(val modifier: Modifier, val first: Any?, val second: Any?, val scale: Float, val changedBits: Int, val kind: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    constructor(modifier: Modifier, scale: Float, function1: Function0<Unit>, function12: Function0<Unit>, changedBits: Int) : this(modifier = modifier, first = function1, second = function12, scale = scale, changedBits = changedBits, kind = 1)

    constructor(modifier: Modifier, holder: RefreshStatus, scale: Float, string: String, changedBits: Int) : this(modifier = modifier, first = holder, second = string, scale = scale, changedBits = changedBits, kind = 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, bits: Int) {
        when (kind) {
            0 -> {
                val mask = TripCartComposables.mixBits(this@ComposeSlotLambda.changedBits or 1)
                FilterComposables.filterItemsColumn(modifier, first as ComposeLambda, second as Function2<Composer?, Int, Unit>, this@ComposeSlotLambda.scale, composer, mask)
            }

            1 -> {
                val mask = TripCartComposables.mixBits(this@ComposeSlotLambda.changedBits or 1)
                AppKit.render(modifier, this@ComposeSlotLambda.scale, first as Function0<Unit>, second as Function0<Unit>, composer, mask)
            }

            2 -> {
                val mask = TripCartComposables.mixBits(this@ComposeSlotLambda.changedBits or 1)
                TripScreenComponents.renderNumberBadge(modifier, first as Function1<String, Unit>, second as String, this@ComposeSlotLambda.scale, composer, mask)
            }

            3 -> {
                val mask = TripCartComposables.mixBits(this@ComposeSlotLambda.changedBits or 1)
                RefreshIndicator(modifier, first as RefreshStatus, this@ComposeSlotLambda.scale, second as String, composer, mask)
            }

            else -> {
                // Every kind outside 0 to 3 ends up here, for example 4 or -1, so first must hold
                // an AccommodationResponse and second an AccommodationCallback.
                val mask = TripCartComposables.mixBits(this@ComposeSlotLambda.changedBits or 1)
                ListingScreenContent.accommodationItem(modifier, first as AccommodationResponse, second as AccommodationCallback, this@ComposeSlotLambda.scale, composer, mask)
            }
        }
    }
}
