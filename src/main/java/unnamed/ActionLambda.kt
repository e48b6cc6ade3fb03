/*
 * Runs a one-argument callback whose branch is picked by the integer kind. Each branch casts the
 * captured target and the argument to the types it needs, then writes a Compose state, launches a
 * view-model coroutine, saves a preference, formats an elapsed-time label or adds grid items. Most
 * branches return Unit. Kind 14 returns a formatted string or an empty one, and kind 15 returns
 * "*". If a cast does not match what the kind expects, it throws ClassCastException.
 */
package unnamed

import android.content.SharedPreferences
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.response.CalculateTripPriceResponse
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import unnamed.ListItemLambda as CursorFactoryDelegate

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the
 * captured receiver the selected branch works on.
 */
internal class ActionLambda constructor(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Wraps a plain function as kind 6, which casts the argument to String before passing it on.
     */
    constructor(function: Function1<*, *>) : this(function, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds with no branch of their own (3, 4, 7, 8, 13, negatives and anything above 18) fall
        // to the else branch, which expects a NavRouteHandler target.
        return when (kind) {
            0 -> {
                // The argument must be a Number. A Double is truncated by toLong, so 12.9 stores
                // 12.
                val p = p1 as Number
                val v5: Long = p.toLong()
                (target as MutableLongState).longValue = v5
                Unit
            }
            1 -> {
                // No cast is made on the argument, so any value, null included, is written to the
                // state.
                val g = p1
                (target as MutableState<Any?>).value = g
                Unit
            }
            2 -> {
                // snapshotFlow's read observer: each state object the block reads joins the read set
                // (the runtime's own read-kind flag on its state objects is internal to it).
                (target as MutableScatterSet<Any?>).add(p1)
                Unit
            }
            5 -> {
                val s = p1 as String
                (target as StringCallback).invoke(s)
                Unit
            }
            6 -> {
                val s = p1 as String
                (target as Function1<String, Any?>).invoke(s)
                Unit
            }
            9 -> {
                val s = p1 as String
                val v14 = target as EventsViewModel
                // Starts EventFetchCoroutine for the string on the events view model's scope.
                CoroutineLauncher.launch(v14.viewModelScope, null, null, { EventFetchCoroutine(v14, s).execute() }, 3)
                Unit
            }
            10 -> {
                val v21 = p1 as String
                // Blank input, such as "" or "   ", launches nothing.
                if (!StringUtils.isBlank(v21)) {
                    val v22 = target as DayTripViewModel
                    CoroutineLauncher.launch(v22.viewModelScope, null, null, DayTripLocationCoroutine(v22, v21, null), 3)
                }
                Unit
            }
            11 -> {
                val v23 = p1 as CalculateTripPriceResponse
                val v24 = target as CartViewModel
                // Optimistic update: read the current cart state, build a copy with the new
                // prices, and retry if another writer changed cartState between the read and
                // compareAndSet.
                do {
                    val v25 = v24.cartState
                    val v29 = v25.value
                    val v31 = v29
                    val v30: CalculateTripPriceResponse = v23
                    // A missing total amount or service fee counts as 0.0.
                    val v32: Double = v30.total?.amount ?: 0.0
                    val v25b: Double = v23.serviceFee?.amount ?: 0.0
                    // Example: total null, serviceFee 2.5 and isPriceDiscounted null give
                    // eventsTotal 0.0, eventServiceFee 2.5 and isPriceDiscounted false.
                    val v28 = v31.copy(eventsTotal = v32, eventServiceFee = v25b, discount = v30.discount, isPriceDiscounted = v30.isPriceDiscounted == true)
                } while (!v25.compareAndSet(v29, v28))
                Unit
            }
            12 -> {
                val main = (p1 as Number).toInt()
                // Reading the Lazy's value creates the SharedPreferences on first use. apply
                // updates memory at once and writes to disk in the background.
                val editor = ((target as Lazy<*>).value as SharedPreferences).edit()
                editor.putInt("scrollable_trip_tab_row_position", main)
                editor.apply()
                Unit
            }
            14 -> {
                val millis = (p1 as Number).toLong()
                val resourceProvider = (target as TripsViewModel).resourceProvider
                // Ranges: under one minute gives seconds, under one hour gives minutes, under four
                // hours gives hours plus leftover minutes, and four hours or more gives an empty
                // string. Negative input lands in the seconds branch.
                if (millis < TimeUnit.MINUTES.toMillis(1L)) {
                    resourceProvider.getFormattedString(StringResourceIds.d_seconds_ago, TimeUnit.MILLISECONDS.toSeconds(millis))
                } else if (millis < TimeUnit.HOURS.toMillis(1L)) {
                    resourceProvider.getFormattedString(StringResourceIds.d_minutes_ago, TimeUnit.MILLISECONDS.toMinutes(millis))
                } else if (millis < TimeUnit.HOURS.toMillis(4L)) {
                    val hours = TimeUnit.MILLISECONDS.toHours(millis)
                    // Strips the whole hours to get the remaining minutes. For example, 5,400,000
                    // ms gives hours 1 and minutes 30.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(1L) * hours)
                    resourceProvider.getFormattedString(StringResourceIds.d_hours_ago, hours, minutes)
                } else {
                    ""
                }
            }
            // Ignores both the target and the argument.
            15 -> {
                "*"
            }
            16 -> {
                val v = p1 as LazyGridScope
                val v19 = target as OfferHotelEntity
                // The item count is the number of hotel photos, or 0 when photos is null. Each
                // cell's content comes from a ListItemLambda of kind 6 over the same hotel.
                LazyGridCalls.items(
                    v,
                    v19.photos?.toList()?.size ?: 0,
                    null,
                    ComposableBlock(
                        true,
                        80440124,
                        CursorFactoryDelegate(v19, 6),
                    ),
                    14,
                )
                Unit
            }
            17 -> {
                val v = p1 as LazyGridScope
                val e = target as TransportDetailsDtoEntity
                val count = e.photos?.toList()?.size
                // Unlike kind 16, a null photo list adds no items call at all, rather than one
                // with a count of 0.
                if (count != null) {
                    LazyGridCalls.items(
                        v,
                        count,
                        null,
                        ComposableBlock(
                            true,
                            400695681,
                            CursorFactoryDelegate(e, 7),
                        ),
                        14,
                    )
                }
                Unit
            }
            18 -> {
                val s = p1 as OfferItem
                // An offer cell's click, a function of the offer item (as ActionLambda2's kind 12 calls it).
                (target as Function1<OfferItem, Any?>).invoke(s)
                Unit
            }
            else -> {
                // The argument must be a String for the route handler.
                val g = p1 as String
                (target as NavRouteHandler).invoke(g)
                Unit
            }
        }
    }
}
