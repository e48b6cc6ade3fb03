/*
 * Gathers static helpers for key-event dispatch, card elevation tokens, text measure caching, JSON
 * element-name lookup, hash-sorted array storage, QR mask scoring and repacking layout
 * constraints. Some keep state across calls: dispatchKeyEventCompat runs each reflective lookup
 * once and remembers it through menuKeyLookupDone and dialogListenerLookupDone, getOrCreateCached
 * keeps one MeasureScale in a static slot, and getJsonElementIndex stores alternative-name maps
 * per descriptor in the codec's schema cache. getJsonElementIndexOrThrow wraps
 * getJsonElementIndex, which calls validateDescriptor first. The constraint helpers unpack the
 * packed Long through ConstraintsOps and pack the result again with AppKit.constraintsOf.
 */
package unnamed

import android.app.ActionBar
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.compose.foundation.layout.VerticalAlignElement
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.data.local.entities.EmergencyBookingEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.GetOffersResponseEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.ListingSearchEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPointEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceExtraEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferRulesEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OffersDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchesResultEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.UserOnlineStatusEntity
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingSearch
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchLocation
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.EmergencyBooking
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPrice
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPriceExtra
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferRules
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.MapView
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlinx.serialization.SerializationException
import com.app.tripitacaandroidapplication.R

// Members of ClassProvider's companion (ClassProvider.kt) that are library code the shrinker merged into the
// grab bag and that reach library internals source cannot reach; no public call does the same, and nothing in
// the tree calls them, so they stay out (README, "Left out"): descriptorCacheKey, getJsonElementIndex,
// getJsonElementIndexOrThrow, validateDescriptor (kotlinx.serialization's internal JSON name cache and
// descriptor checks); dispatchKeyEventCompat, dispatchUnhandledKeyEvent (androidx.core's internal key-event
// dispatch for pre-P); createScaledTokens (material3's internal tokens); getOrCreateCached (compose text's
// internal layout cache); indexOfValueWithHash, allocArrays (androidx.collection's internal array-map
// storage); rebuildConstraints, orientedConstraints, constraintsWithoutMinWidth (compose layout's internal
// constraints over the packed Long); maskPenaltyRule1 (ZXing's package-private mask rule over its ByteMatrix).
object ClassProviderLibraryInternals {

        /**
         * The single key under which each descriptor's alternative-name map is stored;
         * getJsonElementIndex uses it for both lookup and store, so the two agree.
         */
        @JvmField
        val descriptorCacheKey: SchemaCacheKey = SchemaCacheKey(10)

        @JvmStatic
        fun dispatchKeyEventCompat(
            keyDispatcherCompat: KeyDispatcherCompat?,
            view: View?,
            callback: Window.Callback?,
            keyEvent: KeyEvent
        ): Boolean {
            // Becomes true only if the action bar's reflective onMenuKeyEvent returns true.
            var handledByMenu = false
            // With no dispatcher there is nothing to fall back to, so the event counts as
            // unhandled.
            if (keyDispatcherCompat == null) {
                return false
            }
            // From SDK 28 the event goes straight to the dispatcher; the step-by-step routing
            // below runs only on older releases.
            if (Build.VERSION.SDK_INT >= 28) {
                return keyDispatcherCompat.superDispatchKeyEvent(keyEvent)
            }
            var keyDispatcherState: KeyEvent.DispatcherState? = null
            if (callback is Activity) {
                val activity = callback as Activity
                // Activity order: the user-interaction notice, then the action bar's menu handler
                // for key 82 when the window has feature 8, then the window, then unhandled-key
                // listeners from the decor view, and last KeyEvent.dispatch.
                activity.onUserInteraction()
                val window = activity.window
                if (window.hasFeature(8)) {
                    val actionBar: ActionBar? = activity.actionBar
                    if (keyEvent.keyCode == 82 && actionBar != null) {
                        // The lookup of onMenuKeyEvent is tried only once; afterwards the
                        // remembered Method is reused, and if it stayed null this step is skipped.
                        if (!menuKeyLookupDone) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (noSuchMethodException: NoSuchMethodException) {
                            }
                            menuKeyLookupDone = true
                        }
                        val method = onMenuKeyEventMethod
                        if (method != null) {
                            try {
                                // Reflection errors are swallowed and a null result counts as not
                                // handled, so any failure falls through to the window.
                                val result = method.invoke(actionBar, keyEvent)
                                if (result != null) {
                                    handledByMenu = result as Boolean
                                }
                            } catch (illegalAccessException: IllegalAccessException) {
                            } catch (invocationTargetException: InvocationTargetException) {
                            }
                        }
                        if (handledByMenu) {
                            return true
                        }
                    }
                }
                if (window.superDispatchKeyEvent(keyEvent)) {
                    return true
                }
                val decorView = window.decorView
                if (ViewTags.handleUnhandledKeyEvent(decorView, keyEvent)) {
                    return true
                }
                if (decorView != null) {
                    keyDispatcherState = decorView.keyDispatcherState
                }
                return keyEvent.dispatch(activity, keyDispatcherState, activity)
            } else if (callback !is Dialog) {
                // Neither an Activity nor a Dialog: the view's unhandled-key listeners get the
                // event first and the dispatcher only if they did not take it; a null view goes
                // straight to the dispatcher.
                return (view != null && ViewTags.handleUnhandledKeyEvent(
                    view,
                    keyEvent
                )) || keyDispatcherCompat.superDispatchKeyEvent(keyEvent)
            } else {
                val dialog = callback as Dialog
                // The private mOnKeyListener field is looked up once; if it is absent or
                // unreadable, the dialog's own key listener step is skipped.
                if (!dialogListenerLookupDone) {
                    try {
                        mOnKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        mOnKeyListenerField!!.isAccessible = true
                    } catch (noSuchFieldException: NoSuchFieldException) {
                    }
                    dialogListenerLookupDone = true
                }
                val field = mOnKeyListenerField
                var onKeyListener: DialogInterface.OnKeyListener?
                onKeyListener = if (field != null) {
                    try {
                        field.get(dialog) as DialogInterface.OnKeyListener?
                    } catch (illegalAccessException: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                if (onKeyListener != null && onKeyListener.onKey(
                        dialog,
                        keyEvent.keyCode,
                        keyEvent
                    )
                ) {
                    return true
                }
                val window2 = dialog.window
                if (window2!!.superDispatchKeyEvent(keyEvent)) {
                    return true
                }
                val decorView2 = window2.decorView
                if (ViewTags.handleUnhandledKeyEvent(decorView2, keyEvent)) {
                    return true
                }
                if (decorView2 != null) {
                    keyDispatcherState = decorView2.keyDispatcherState
                }
                // Same tail as the activity path, with the decor view's dispatcher state when
                // there is one and the dialog as receiver.
                return keyEvent.dispatch(dialog, keyDispatcherState, dialog)
            }
        }

        @JvmStatic
        fun createScaledTokens(f: Float): ScaledTokens {
            // Only the scale f comes from the caller; the five elevations are always the
            // ElevatedCardTokenSet values.
            val pressedElevation = ElevatedCardTokenSet.pressedElevation
            val focusedElevation = ElevatedCardTokenSet.focusedElevation
            val hoveredElevation = ElevatedCardTokenSet.hoveredElevation
            val draggedElevation = ElevatedCardTokenSet.draggedElevation
            val disabledElevation = ElevatedCardTokenSet.disabledElevation
            return ScaledTokens(
                f,
                pressedElevation,
                focusedElevation,
                hoveredElevation,
                draggedElevation,
                disabledElevation
            )
        }

        @JvmStatic
        fun getOrCreateCached(
            measureScale: MeasureScale?,
            layoutDirection: LayoutDirection,
            paramsHolder: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamilyResolver
        ): MeasureScale {
            // A scale is reused only when all four inputs match: direction and font resolver by
            // identity, style by equals, and density by its density value alone, so a Density
            // differing only in fontScale still matches.
            if (measureScale != null && layoutDirection === measureScale.layoutDirection && paramsHolder == measureScale.style && density.density == measureScale.density.density && fontFamilyResolver === measureScale.fontFamilyResolver
            ) {
                return measureScale
            }
            // Second chance: the single static slot, holding whichever scale this method built
            // last.
            val measureScale2 = MeasureScale.cached
            if (measureScale2 != null && layoutDirection === measureScale2.layoutDirection && paramsHolder == measureScale2.style && density.density == measureScale2.density.density && fontFamilyResolver === measureScale2.fontFamilyResolver
            ) {
                return measureScale2
            }
            // On a miss the style is resolved against the direction and the new scale replaces the
            // static slot, so alternating between two settings rebuilds on every call.
            val measureScale3 = MeasureScale(
                layoutDirection,
                TextStyleResolver.resolve(paramsHolder, layoutDirection),
                density,
                fontFamilyResolver
            )
            MeasureScale.cached = measureScale3
            return measureScale3
        }

        @JvmStatic
        fun getJsonElementIndex(desc: SerialDescriptor, json: JsonCodec, name: String): Int {
            validateDescriptor(json, desc)
            // A name found directly, or any miss while alternative names are off, is returned as
            // is; only an unknown name with alternative names on reaches the cache.
            val index = desc.getElementIndex(name)
            // -3 is the "unknown name" index
            if (index != -3 || !json.configuration.useAlternativeNames) return index

            val key = descriptorCacheKey
            // The builder is created on every call but invoked only on a cache miss.
            val builder = AlternativeNamesBuilder(18, desc, json)
            val cache = json.schemaCache
            // The schema cache maps each descriptor to its own inner map of keys to values; the
            // alternative-name map sits in it under descriptorCacheKey.
            val descriptorMap = (cache.map as ConcurrentHashMap<Any?, Any?>).get(desc) as Map<*, *>?
            var names: Any? = null
            val cached: Any? = if (descriptorMap != null) descriptorMap.get(key) else null
            if (cached != null) {
                names = cached
            }
            // On a miss the map is built and stored, creating the descriptor's inner map with
            // capacity 2 when it does not exist yet; later calls for the same descriptor reuse the
            // stored map.
            if (names == null) {
                names = builder.invoke()
                val schemaMap = cache.map as ConcurrentHashMap<Any?, Any?>
                var perDescriptor = schemaMap.get(desc)
                if (perDescriptor == null) {
                    perDescriptor = ConcurrentHashMap<Any?, Any?>(2)
                    schemaMap.put(desc, perDescriptor)
                }
                (perDescriptor as MutableMap<Any?, Any?>).put(key, names)
            }
            // A name missing from the alternative-name map also yields -3, so callers see one
            // value for every kind of miss.
            val found = (names as Map<*, *>).get(name) as Int?
            return found ?: -3
        }

        @JvmStatic
        fun getJsonElementIndexOrThrow(desc: SerialDescriptor, json: JsonCodec, name: String, suffix: String): Int {
            val index = getJsonElementIndex(desc, json, name)
            // For descriptor "User", name "foo" and suffix " at path $", the message reads: User
            // does not contain element with name 'foo' at path $.
            if (index == -3) {
                throw SerializationException("${desc.serialName} does not contain element with name '$name'$suffix")
            }
            return index
        }

        @JvmStatic
        fun indexOfValueWithHash(
            set: ArrayBackedList2,
            key: Any?,
            hash: Int
        ): Int {
            // Expects hashes sorted ascending, each key in array at the same index as its hash; an
            // empty set returns -1, the complement of 0, meaning insert at 0.
            val n = set.size
            if (n == 0) return -1
            var index: Int
            try {
                // An index out of range during the search is reported as
                // ConcurrentModificationException instead.
                index = CommonHelpers.binarySearch(set.size, hash, set.hashes)
            } catch (e: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            // A negative result means no entry has this hash; it is already the complement of the
            // insertion point and passes through.
            if (index < 0) return index
            if (key == set.array[index]) return index

            // collision: scan up
            var up = index + 1
            // Equal hashes sit together, so a colliding key can only be in the run around index;
            // the run is scanned upward, then downward.
            while (up < n && set.hashes[up] == hash) {
                if (key == set.array[up]) return up
                up++
            }
            // collision: scan down
            var down = index - 1
            while (down >= 0 && set.hashes[down] == hash) {
                if (key == set.array[down]) return down
                down--
            }
            // No key match among equal hashes gives the complement of the slot just past the run.
            // Example: hashes [3,5,5,9], search lands on 1, neither 5 matches, up stops at 3 and
            // -4 is returned.
            return up.inv()
        }

        @JvmStatic
        fun validateDescriptor(json: JsonCodec, desc: SerialDescriptor) {
            desc.kind == StructureKinds.classKind
        }

        @JvmStatic
        fun rebuildConstraints(constraints: Long): Long {
            // Unpacks the four bounds and packs them again unchanged.
            return AppKit.constraintsOf(
                ConstraintsOps.minWidth(constraints),
                ConstraintsOps.maxWidth(constraints),
                ConstraintsOps.minHeight(constraints),
                ConstraintsOps.maxHeight(constraints)
            )
        }

        @JvmStatic
        fun allocArrays(set: ArrayBackedList2, size: Int) {
            // Both arrays are replaced with fresh ones of the given size, so any entries they held
            // are discarded.
            set.hashes = IntArray(size)
            set.array = arrayOfNulls<Any>(size)
        }

        // QR mask penalty rule 1: runs of five or more same-coloured modules.
        @JvmStatic
        fun maskPenaltyRule1(matrix: ByteMatrix, isHorizontal: Boolean): Int {
            // Horizontal scans each row across its columns; vertical swaps the limits so each
            // column is scanned down its rows.
            var innerLimit = matrix.width
            val height = matrix.height
            val outerLimit = if (isHorizontal) height else innerLimit
            if (!isHorizontal) {
                innerLimit = height
            }
            var penalty = 0
            for (outer in 0 until outerLimit) {
                var previous: Byte = -1
                var runLength = 0
                for (inner in 0 until innerLimit) {
                    val rows = matrix.bytes as Array<ByteArray>
                    val cell: Byte
                    if (isHorizontal) {
                        cell = rows[outer][inner]
                    } else {
                        cell = rows[inner][outer]
                    }
                    // Each run of five or more equal cells adds its length minus 2: a run of 5
                    // adds 3, a run of 7 adds 5. For a row 1,1,1,1,1,1,0 the six-long run adds 4
                    // when the 0 breaks it.
                    if (cell == previous) {
                        runLength++
                    } else {
                        if (runLength >= 5) {
                            runLength -= 2
                            penalty += runLength
                        }
                        runLength = 1
                        previous = cell
                    }
                }
                // A run still open at the end of the line is scored the same way, so a line ending
                // in five equal cells also counts.
                if (runLength >= 5) {
                    runLength -= 2
                    penalty = runLength + penalty
                }
            }
            return penalty
        }

        @JvmStatic
        fun orientedConstraints(orientation: Int, constraints: Long): Long {
            // Orientation 1 keeps width and height as they are; any other value swaps them, so
            // bounds 10, 100, 0, 50 (min width, max width, min height, max height) become 0, 50,
            // 10, 100.
            return AppKit.constraintsOf(
                if (orientation == 1) ConstraintsOps.minWidth(constraints) else ConstraintsOps.minHeight(constraints),
                if (orientation == 1) ConstraintsOps.maxWidth(constraints) else ConstraintsOps.maxHeight(constraints),
                if (orientation == 1) ConstraintsOps.minHeight(constraints) else ConstraintsOps.minWidth(constraints),
                if (orientation == 1) ConstraintsOps.maxHeight(constraints) else ConstraintsOps.maxWidth(constraints)
            )
        }

        @JvmStatic
        fun constraintsWithoutMinWidth(mask: Int, constraints: Long): Long {
            // Min width is always dropped to 0; min height is kept only when mask has bit 4 set,
            // else it is 0 too; both maxima pass through.
            return AppKit.constraintsOf(
                0,
                ConstraintsOps.maxWidth(constraints),
                if ((mask and 4) != 0) ConstraintsOps.minHeight(constraints) else 0,
                ConstraintsOps.maxHeight(constraints)
            )
        }

        // Pre-P fallback that routes unhandled key events to registered views.
        @JvmStatic
        fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            val views: WeakHashMap<*, *> = ViewTags.views
            val sdk = Build.VERSION.SDK_INT
            var handled = false
            // From SDK 28 nothing here runs and the result is false.
            if (sdk < 28) {
                val managedViews = KeyEventTracker.managedViews
                val managerTag = R.id.tag_unhandled_key_event_manager
                // Each view carries its own tracker in a tag, created with every field empty the
                // first time the view is seen.
                var tracker = view.getTag(managerTag) as KeyEventTracker?
                var reference: Reference<*>? = null
                if (tracker == null) {
                    tracker = KeyEventTracker()
                    tracker.viewsWithListeners = null
                    tracker.capturedKeys = null
                    tracker.lastEvent = null
                    view.setTag(managerTag, tracker)
                }
                val lastEvent = tracker.lastEvent
                // The same event object reaching this tracker again does nothing, so each event is
                // routed at most once per tracker; the event is held only weakly.
                if (lastEvent == null || lastEvent.get() !== event) {
                    tracker.lastEvent = WeakReference(event)
                    if (tracker.capturedKeys == null) {
                        tracker.capturedKeys = SparseArray()
                    }
                    val capturedKeys = tracker.capturedKeys
                    // For action 1 the captured target for this key code is taken out of the
                    // table, so it is used once; for other actions it is only read and stays.
                    if (event.action == 1) {
                        val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            reference = capturedKeys.valueAt(indexOfKey) as WeakReference<*>?
                            capturedKeys.removeAt(indexOfKey)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        // The target gets the event only if it is still alive and attached; its
                        // listeners run from last added to first, stopping at the first that
                        // returns true.
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    for (i in last downTo 0) {
                                        if ((listeners[i] as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(target, event)) break
                                    }
                                }
                            }
                        }
                        // True whenever a captured target existed for the key, even when it was
                        // gone or detached or no listener took the event.
                        handled = true
                    }
                }
            }
            return handled
        }
}
