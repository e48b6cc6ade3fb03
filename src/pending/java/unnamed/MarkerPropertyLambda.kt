/*
 * Gathers many unrelated two-argument operations in one class and picks the operation by the kind
 * given at construction; the companion object pre-builds one shared instance for each kind from 0
 * to 29. Kinds 0 to 15 copy the value in the second argument onto the MarkerNode in the first,
 * either on its googleMarker or on the node's own listener fields. Kinds 16, 20 and 21 turn a
 * state holder into a saveable value, 17 and 18 build keys, 19 reads insets inside a replaceable
 * group, and 26 to 29 forward an index to an ItemProvider.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import java.util.UUID
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Lambda

/**
 * Two-argument callbacks selected by [kind]: map marker property and listener setters,
 * state savers, keys and no-op handlers.
 */
class MarkerPropertyLambda(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * Each constant is created with arity 2 and its own kind, and it holds no other state, so one
     * instance can serve every caller.
     */
    companion object {
        val PositionSetter = MarkerPropertyLambda(2, 0)
        val RotationSetter = MarkerPropertyLambda(2, 1)
        val SnippetSetter = MarkerPropertyLambda(2, 2)
        val TagSetter = MarkerPropertyLambda(2, 3)
        val TitleSetter = MarkerPropertyLambda(2, 4)
        val VisibleSetter = MarkerPropertyLambda(2, 5)
        val ZIndexSetter = MarkerPropertyLambda(2, 6)
        val FunctionSetter = MarkerPropertyLambda(2, 7)
        val CallbackSetter = MarkerPropertyLambda(2, 8)
        val ListenerSetter = MarkerPropertyLambda(2, 9)
        val LongClickListenerSetter = MarkerPropertyLambda(2, 10)
        val InfoWindowContentSetter = MarkerPropertyLambda(2, 11)
        val InfoContentSetter = MarkerPropertyLambda(2, 12)
        val AlphaSetter = MarkerPropertyLambda(2, 13)
        val AnchorSetter = MarkerPropertyLambda(2, 14)
        val DraggableSetter = MarkerPropertyLambda(2, 15)
        val LatLngSaver = MarkerPropertyLambda(2, 16)
        val MessageKey = MarkerPropertyLambda(2, 17)
        val MessageKeyAlt = MarkerPropertyLambda(2, 18)
        val InsetsProvider = MarkerPropertyLambda(2, 19)
        val StateSelector = MarkerPropertyLambda(2, 20)
        val NavStateSaver = MarkerPropertyLambda(2, 21)
        val ListingsUnitHandler = MarkerPropertyLambda(2, 22)
        val TripPricesHandler = MarkerPropertyLambda(2, 23)
        val TripPricesHandlerB = MarkerPropertyLambda(2, 24)
        val ItemStateHandler = MarkerPropertyLambda(2, 25)
        val ItemKey = MarkerPropertyLambda(2, 26)
        val ItemSpan = MarkerPropertyLambda(2, 27)
        val ItemSize = MarkerPropertyLambda(2, 28)
        val ItemPlacement = MarkerPropertyLambda(2, 29)
    }

    /**
     * Each branch casts its arguments first, so the wrong argument type for the chosen kind fails
     * with ClassCastException before anything changes. Setter branches return Unit, while savers,
     * key builders and item lookups return the value they compute. Any kind above 28 falls into
     * the item-placement branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val marker = p1 as MarkerNode
                val position = p2 as com.google.android.gms.maps.model.LatLng
                marker.googleMarker.setPosition(position)
                Unit
            }
            1 -> {
                val marker = p1 as MarkerNode
                // Numeric values are unboxed through Number, so any boxed numeric type works; for
                // example, a boxed Double 45.0 becomes the rotation 45f.
                val rotation = (p2 as Number).toFloat()
                marker.googleMarker.setRotation(rotation)
                Unit
            }
            2 -> {
                val marker = p1 as MarkerNode
                val snippet = p2 as String?
                val googleMarker = marker.googleMarker
                googleMarker.setSnippet(snippet)
                // After the snippet changes, an info window that is already open is shown again so
                // it displays the new text; a closed window stays closed.
                if (googleMarker.isInfoWindowShown) {
                    googleMarker.showInfoWindow()
                }
                Unit
            }
            3 -> {
                val marker = p1 as MarkerNode
                // p2 is passed on without a cast, so any object can become the marker's tag.
                marker.googleMarker.setTag(p2)
                Unit
            }
            4 -> {
                val marker = p1 as MarkerNode
                val title = p2 as String?
                val googleMarker = marker.googleMarker
                googleMarker.setTitle(title)
                // This is the same refresh as in the snippet branch, so an open info window shows
                // the new title.
                if (googleMarker.isInfoWindowShown) {
                    googleMarker.showInfoWindow()
                }
                Unit
            }
            5 -> {
                val marker = p1 as MarkerNode
                val visible = p2 as Boolean
                marker.googleMarker.setVisible(visible)
                Unit
            }
            6 -> {
                val marker = p1 as MarkerNode
                val zIndex = (p2 as Number).toFloat()
                marker.googleMarker.setZIndex(zIndex)
                Unit
            }
            7 -> {
                val marker = p1 as MarkerNode
                // Branches 7 to 10 store the callback on MarkerNode fields rather than on the map
                // marker. Each cast is to a non-null type, so passing null fails.
                marker.clickListener = p2 as kotlin.jvm.functions.Function1<*, *>
                Unit
            }
            8 -> {
                val marker = p1 as MarkerNode
                marker.infoWindowClickListener = p2 as kotlin.jvm.functions.Function1<*, *>
                Unit
            }
            9 -> {
                val marker = p1 as MarkerNode
                marker.infoWindowCloseListener = p2 as kotlin.jvm.functions.Function1<*, *>
                Unit
            }
            10 -> {
                val marker = p1 as MarkerNode
                marker.infoWindowLongClickListener = p2 as kotlin.jvm.functions.Function1<*, *>
                Unit
            }
            11 -> {
                val marker = p1 as MarkerNode
                // Unlike the listener branches, the content casts here allow null, so null simply
                // sets the field to null.
                marker.infoWindowContent = p2 as kotlin.jvm.functions.Function3<*, *, *, *>?
                Unit
            }
            12 -> {
                val marker = p1 as MarkerNode
                marker.infoContent = p2 as kotlin.jvm.functions.Function3<*, *, *, *>?
                Unit
            }
            13 -> {
                val marker = p1 as MarkerNode
                val alpha = (p2 as Number).toFloat()
                marker.googleMarker.setAlpha(alpha)
                Unit
            }
            14 -> {
                val marker = p1 as MarkerNode
                val anchor = p2 as Offset
                // The x and y values are read from the packed value through Offset.xOf and
                // Offset.yOf and passed to setAnchor. For example, 0.5 and 1 anchor the marker at
                // the middle of its image's bottom edge.
                val packedFloats = anchor.packedValue
                val x = Offset.xOf(packedFloats)
                val y = Offset.yOf(packedFloats)
                marker.googleMarker.setAnchor(x, y)
                Unit
            }
            15 -> {
                val marker = p1 as MarkerNode
                val draggable = p2 as Boolean
                marker.googleMarker.setDraggable(draggable)
                Unit
            }
            16 -> {
                // The SaverScope is only cast and never used. The saved value is the marker
                // state's current position, which may be null.
                p1 as SaverScope
                val state = p2 as MarkerState
                state.positionState.value as com.google.android.gms.maps.model.LatLng?
            }
            17, 18 -> {
                (p1 as Number).toInt()
                val argB = p2 as MessageState
                // Kinds 17 and 18 behave the same way. The index argument is only unboxed, and the
                // key joins the message id, which may be null, with a random UUID that is
                // generated anew on every call.
                val messageId = argB.message?._id
                val uuid = UUID.randomUUID()
                StringConcat.concatStringAndUuid(messageId, uuid)
            }
            19 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as Composer
                // The group opened here is closed by end(false) before the insets are returned,
                // which keeps the start and end calls on the composer balanced.
                composerImpl.startReplaceableGroup(58488196)
                val factory = CategoryDefaults.eventCategories
                val subMap = WeakMap.cache
                val filtered = StructuralPolicy.current(composerImpl)
                // The insets are built from the sourceInsets of the value returned by
                // StructuralPolicy.current, with 32 passed as given.
                val insets = SideFilteredInsets(filtered.sourceInsets, 32)
                composerImpl.end(false)
                insets
            }
            20 -> {
                // Saves whatever value the container's holder state currently holds; the
                // SaverScope is not used.
                p1 as SaverScope
                (p2 as StateContainer).holder.state.value as ContainerValue?
            }
            21 -> {
                p1 as SaverScope
                val controller = p2 as NavController
                val names = ArrayList<String>()
                val navigatorStates = Bundle()
                for ((name, navigator) in controller.navigatorProvider.navigators.u0()) {
                    name as String
                    (navigator as NavigatorHost).javaClass
                }
                // savedState starts as null, and each later section creates it only when that
                // section has something to write. If no section writes anything, the saver returns
                // null.
                var savedState: Bundle?
                if (names.isNotEmpty()) {
                    savedState = Bundle()
                    navigatorStates.putStringArrayList("android-support-nav:controller:navigatorState:names", names)
                    savedState.putBundle("android-support-nav:controller:navigatorState", navigatorStates)
                } else {
                    savedState = null
                }
                val backStack = controller.backQueue
                if (backStack.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = Bundle()
                    }
                    // The back stack is copied in order into a Parcelable array, with each entry
                    // wrapped in a NavBackStackEntryState; a three-entry stack gives an array of
                    // three states.
                    val backStackSaved = arrayOfNulls<Parcelable>(backStack.size)
                    var idx = 0
                    for (item in backStack) {
                        backStackSaved[idx] = NavBackStackEntryState(item as NavBackStackEntry)
                        idx++
                    }
                    savedState.putParcelableArray("android-support-nav:controller:backStack", backStackSaved)
                }
                val hostBack = controller.backStackMap
                if (hostBack.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = Bundle()
                    }
                    // Ids and names are filled in the same loop into two parallel lists, so index
                    // i of the int array matches index i of the string list. For example, the
                    // entries 5 to "a" and 9 to "b" save [5, 9] and ["a", "b"].
                    val ids = IntArray(hostBack.size)
                    val names2 = ArrayList<String>()
                    var z = 0
                    for ((id, nm) in hostBack) {
                        ids[z] = (id as Number).toInt()
                        names2.add(nm as String)
                        z++
                    }
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", ids)
                    savedState.putStringArrayList("android-support-nav:controller:backStackIds", names2)
                }
                val statesMap = controller.backStackStates
                if (statesMap.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = Bundle()
                    }
                    val nameList = ArrayList<String>()
                    // Each saved queue is stored under a key made by appending its map key to the
                    // prefix. The list of map keys is stored on its own so the arrays can be found
                    // again.
                    for ((key, deque) in statesMap) {
                        nameList.add(key as String)
                        val states = deque as ArrayDeque<*>
                        val array = arrayOfNulls<Parcelable>(states.size)
                        states.forEachIndexed { i, entry -> array[i] = entry as NavBackStackEntryState }
                        savedState.putParcelableArray("android-support-nav:controller:backStackStates:$key", array)
                    }
                    savedState.putStringArrayList("android-support-nav:controller:backStackStates", nameList)
                }
                // The deep-link flag is written only when it is true, so an absent key reads back
                // as false through the default of Bundle.getBoolean.
                if (controller.deepLinkHandled) {
                    if (savedState == null) {
                        savedState = Bundle()
                    }
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled)
                }
                savedState
            }
            22 -> {
                val scrollRepository = p1 as CartState
                val isVerifiedVal = p2 as ListingsResult2?
                Unit
            }
            23 -> {
                val totalTripPrice = (p1 as Number).toDouble()
                val tripData = p2 as TripsData
                Unit
            }
            24 -> {
                val value = (p1 as Number).toDouble()
                val b = p2 as TripsData
                Unit
            }
            25 -> {
                val key = p1 as Boolean
                val itemObj = p2 as ItemsState
                Unit
            }
            // Kinds 26 to 29 pass the unboxed index to the matching ItemProvider lookup and return
            // its result.
            26 -> (p1 as ItemProvider).itemKey((p2 as Number).toInt())
            27 -> (p1 as ItemProvider).itemSpan((p2 as Number).toInt())
            28 -> (p1 as ItemProvider).itemSize((p2 as Number).toInt())
            else -> (p1 as ItemProvider).itemPlacement((p2 as Number).toInt())
        }
    }
}
