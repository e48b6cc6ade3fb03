@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// Names that kinds of the shrinker-merged lambdas (ContextActionLambda, ReviewActionLambda) read,
// joined to what the build and its libraries hold.

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.focus.FocusProperties
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * A preferences DataStore's file, as ContextActionLambda kind 0 opens the auth store's
 * (`PreferenceStores.open(context, "TRIPITACA_AUTH_STORE")`): datastore's `preferencesDataStoreFile`.
 */
object PreferenceStores {
    fun open(context: Context, name: String): File = context.preferencesDataStoreFile(name)
}

/**
 * coil's image helpers as ContextActionLambda kinds 2 and 3 (coil's `ImageSource` cache-directory
 * lambdas) read them: the default bitmap config is coil's `DEFAULT_BITMAP_CONFIG` (coil.util, internal
 * to coil-base).
 */
object ImageUtils {
    val defaultBitmapConfig: Bitmap.Config get() = coil.util.DEFAULT_BITMAP_CONFIG
}

/** An upgrade's ticket lines (UpgradeTicketsState.tickets) under the name ReviewActionLambda kind 9 reads. */
val UpgradeTicketsState.items: List<UpgradeTicketState> get() = tickets

/** A ticket line's units chosen (UpgradeTicketState.tickets), as ReviewActionLambda kind 9 reads them. */
val UpgradeTicketState.quantity: Int get() = tickets

/** A special offer item's id, as ReviewActionLambda's wish-list tap (its last kind) reads it. */
val SpecialOfferItem.itemId: String get() = id

/**
 * Compose runtime's failure for a call that must not happen, as DefaultValueProvider slot 1 (runtime's
 * `ComputedProvidableCompositionLocal` default, "Unexpected call to default provider") calls it:
 * `androidx.compose.runtime.composeRuntimeError` (internal to runtime).
 */
object PreconditionChecks {
    fun fail(message: String): Nothing = androidx.compose.runtime.composeRuntimeError(message)
}

/** Reads one composition local's value from a [CompositionLocalMap], as MappingLambda kind 12 reads LocalContext. */
object LocalValueReader {
    fun <T> read(map: CompositionLocalMap, local: androidx.compose.runtime.CompositionLocal<T>): T = map[local]
}

/**
 * The bring-into-view default for touch devices that MappingLambda kind 12 returns off TV: foundation's
 * `BringIntoViewSpec.DefaultBringIntoViewSpec` (internal to foundation).
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
object TouchUiDefaults {
    /** A BringIntoViewSpec (an experimental foundation type, so handed out as Any, as the lambda returns it). */
    val DEFAULT: Any
        get() = androidx.compose.foundation.gestures.BringIntoViewSpec.DefaultBringIntoViewSpec
}

/**
 * The bring-into-view default for TV (leanback) devices that MappingLambda kind 12 returns: foundation's
 * `PivotBringIntoViewSpec` (internal to foundation).
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
object TvUiDefaults {
    /** A BringIntoViewSpec (an experimental foundation type, so handed out as Any, as the lambda returns it). */
    val DEFAULT: Any
        get() = androidx.compose.foundation.gestures.PivotBringIntoViewSpec
}

/** Whether the focus target can take focus (FocusProperties.canFocus), as ConstantLambdas mode 15 sets it. */
fun FocusProperties.setFocusable(focusable: Boolean) {
    canFocus = focusable
}
