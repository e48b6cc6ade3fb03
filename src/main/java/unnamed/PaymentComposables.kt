/*
 * Groups small Compose UI helpers and a tracing check around one abstract class whose companion
 * object holds them. The class declares view drag callbacks for capture, position, release, drag
 * state and clamping: the two range queries return 0 by default, the capture hook does nothing by
 * default, and the rest must be implemented. The companion caches a reflectively found trace
 * method in two mutable fields that every caller shares. It also holds full-width spacers, null
 * checks and set builders. TicketQuantityField draws minus, text and plus controls that only
 * report to the caller, and a private holder lets it be called with one packed argument.
 */
package unnamed

import android.os.Trace
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections

abstract class PaymentComposables {

    /**
     * Does nothing by default, so subclasses override it only if they need to react when a view is
     * captured for the given pointer.
     */
    open fun onCaptured(view: View, pointerId: Int) {}

    /**
     * Returns 0 unless overridden; subclasses supply the horizontal extent for the given view.
     */
    open fun getHorizontalRange(view: View): Int {
        return 0
    }

    /**
     * Unlike the horizontal query, this takes no view, so a subclass can only return one vertical
     * extent for all views.
     */
    open fun getVerticalRange(): Int {
        return 0
    }

    /**
     * Each subclass must handle every drag state change; no default is given.
     */
    abstract fun onDragStateChanged(state: Int)

    abstract fun onPositionChanged(view: View, left: Int, top: Int)

    /**
     * Receives the view being released along with its horizontal and vertical velocities.
     */
    abstract fun onReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun canCapture(view: View, pointerId: Int): Boolean

    /**
     * Receives the proposed left position and returns the value the subclass allows in its place;
     * the vertical counterpart does the same for top.
     */
    abstract fun clampHorizontal(view: View, left: Int): Int

    abstract fun clampVertical(view: View, top: Int): Int

    companion object {
        /**
         * Holds 0 until the reflective branch of isTraceEnabled reads the platform field into it;
         * public and mutable, so any caller can change it.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Stays null until the reflective lookup succeeds; once it is set, isTraceEnabled skips
         * Trace.isEnabled() on every later call.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        // Falls back to reflection when Trace.isEnabled() is not available
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // The linkage errors caught here are not Exceptions, so they are handled separately,
            // and the code falls through to the reflective path.
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }
            return try {
                if (isTagEnabledMethod == null) {
                    // Both lookups run together, and the method is stored last, so a failed field
                    // read leaves the cache empty and the next call retries.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                // A null or non-Boolean result fails the cast, is caught below, and yields false.
                isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An error thrown inside isTagEnabled itself is unwrapped: RuntimeExceptions
                // propagate as they are, and any other cause is wrapped in a new RuntimeException
                // rather than being logged as false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Lookup failures such as a missing field or method or denied access are logged at
                // verbose level and reported as tracing disabled.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                false
            }
        }

        @JvmStatic
        fun <T> singletonSetOf(element: T): Set<T> {
            // Returns an immutable one-element set, so adding to or removing from it throws.
            return Collections.singleton(element)
        }

        @Composable
        fun SpacerOptionalModifier(modifier : Modifier = Modifier) {
            // The caller's modifier comes first in the chain, so a size it sets constrains the
            // full width and fixed height added after it. The other spacers below follow the same
            // pattern with different heights.
            Spacer(modifier = modifier
                .fillMaxWidth()
                .height(Dimens.spacingSixteenDp))
        }

        @Composable
        fun SpacerLargeFill(modifier : Modifier = Modifier) {
            Spacer(modifier = modifier
                .fillMaxWidth()
                .height(Dimens.largeSpacer))
        }

        @Composable
        fun SpacerMediumFill(modifier: Modifier = Modifier) {
            Spacer(modifier = modifier
                .fillMaxWidth()
                .height(Dimens.mediumSpacer))
        }

        @Composable
        fun SpacerTinyFill(modifier: Modifier = Modifier) {
            Spacer(modifier = modifier
                .fillMaxWidth()
                .height(Dimens.micro))
        }

        @Composable
        fun SpacerSmallFill(modifier: Modifier = Modifier) {
            Spacer(modifier = modifier
                .fillMaxWidth()
                .height(Dimens.smallSpacer))
        }

        @JvmStatic
        fun requireNonNullProvision(value: Any?) {
            if (value == null) {
                // Throws with a fixed message whenever the value is null, and returns normally
                // otherwise.
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun requireNonNullBinding(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun <T> hashSetOfAll(vararg elements: T): HashSet<T> {
            // Copies the elements into a new mutable HashSet, so repeated elements collapse:
            // hashSetOfAll(1, 1, 2) gives {1, 2}, and no arguments give an empty set.
            return hashSetOf(*elements)
        }
    }
}

@Composable
fun PaymentComposables.Companion.TicketQuantityField(
    modifier: Modifier = Modifier,
    onchange: (String, Double, LazyItemData) -> Unit,
    text: String,
    ticketState: LazyItemData,
    value: Double,
    onIncrement: (Double, LazyItemData) -> Unit,
    onDecrement: (Double, LazyItemData) -> Unit
) {
    // The pattern is remembered so it is not recompiled on every recomposition. It requires at
    // least one digit, so an empty string never matches.
    val digitsRegex = remember { Regex("^\\d+$") }
    // This runs on first composition and again whenever ticketState no longer equals the previous
    // key, logging the quantity it holds at that moment.
    LaunchedEffect(ticketState) {
        Log.d("TicketQuantityField", "Ticket quantity: ${ticketState.quantity}")
    }
    val background = MaterialTheme.colorScheme.onPrimary

    Row(
        modifier = modifier
            .background(background, RoundedCornerShape(10.dp))
            .softShadow(10.dp)
            .padding(horizontal = AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passes the current value and ticketState to the caller unchanged; the field never alters
        // the count itself.
        Icon(
            painter = painterResource(R.drawable.icon_substract),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickableWithoutRipple { onDecrement(value, ticketState) },
            tint = mutedIconColor
        )
        // The field shows only the caller's text, so input that is rejected leaves the old text on
        // screen. For example, deleting the last digit gives "", which fails the pattern, so the
        // digit stays.
        BasicTextField(
            value = text,
            onValueChange = { newText ->
                // Only digits are accepted as a ticket count
                if (digitsRegex.matches(newText)) {
                    // Accepted text such as "007" or a very long run of digits is passed on as a
                    // string, with no conversion or bound applied here.
                    onchange(newText, value, ticketState)
                }
            },
            modifier = Modifier
                .padding(start = 4.dp, top = 12.dp, end = 4.dp, bottom = 12.dp)
                .size(40.dp, 50.dp),
            textStyle = TextStyle(fontSize = 15.sp, textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        )
        // This mirrors the minus icon: the plus icon reports the current value and ticketState to
        // the caller.
        Icon(
            painter = painterResource(R.drawable.icon_add_color),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickableWithoutRipple { onIncrement(value, ticketState) },
            tint = accentColor
        )
    }
}

/**
 * TicketQuantityField in the compiled call form its restart block (ComposableCallLambda2) uses:
 * the arguments, then the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun PaymentComposables.Companion.TicketQuantityField(
    modifier: Modifier, onchange: Function3<*, *, *, *>, text: String, ticketState: LazyItemData, value: Double,
    onIncrement: Function2<*, *, *>, onDecrement: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int
) = ComposeAccess.invokeComposable(
    TicketQuantityFieldContent,
    TicketQuantityFieldArgs(
        modifier, onchange as (String, Double, LazyItemData) -> Unit, text, ticketState, value,
        onIncrement as (Double, LazyItemData) -> Unit, onDecrement as (Double, LazyItemData) -> Unit
    ),
    composer
)
/**
 * Packs the seven parameters of TicketQuantityField into one object, so a composable that takes a
 * single argument can carry them all.
 */
private class TicketQuantityFieldArgs(
    val modifier: Modifier, val onchange: (String, Double, LazyItemData) -> Unit, val text: String,
    val ticketState: LazyItemData, val value: Double,
    val onIncrement: (Double, LazyItemData) -> Unit, val onDecrement: (Double, LazyItemData) -> Unit
)
private val TicketQuantityFieldContent: @Composable (TicketQuantityFieldArgs) -> Unit = { a ->
    PaymentComposables.TicketQuantityField(a.modifier, a.onchange, a.text, a.ticketState, a.value, a.onIncrement, a.onDecrement)
}
