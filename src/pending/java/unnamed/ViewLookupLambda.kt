/*
 * Single-argument function whose behavior is picked by variant, with shared companion instances
 * for variants 0 to 15. Variants 3, 5, 7 and 9 return a view's parent when that parent is a View.
 * Variants 4, 6, 8 and 10 return the lifecycle, back-dispatcher, saved-state or view-model-store
 * owner kept in a view tag, so each pair can drive a search up the view tree. The other variants
 * convert values, clear cached traversal data, set a semantics action, or only type-check the
 * argument and return Unit.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.TraversableNode
import androidx.lifecycle.LifecycleOwner
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import java.util.UUID
import kotlin.jvm.internal.Lambda

class ViewLookupLambda(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * The first argument is ignored, and every instance has arity 1.
     */
    constructor(ignored: Any?, variant: Int) : this(1, variant)

    companion object {
        @JvmField val SIZE_TO_OFFSET = ViewLookupLambda(1, 0)
        @JvmField val IGNORE_STRING = ViewLookupLambda(1, 1)
        @JvmField val VIEW_GROUP_CHILDREN = ViewLookupLambda(1, 2)
        @JvmField val PARENT_FOR_LIFECYCLE = ViewLookupLambda(1, 3)
        @JvmField val LIFECYCLE_OWNER_TAG = ViewLookupLambda(1, 4)
        @JvmField val PARENT_FOR_BACK_DISPATCHER = ViewLookupLambda(1, 5)
        @JvmField val BACK_DISPATCHER_OWNER_TAG = ViewLookupLambda(1, 6)
        @JvmField val PARENT_FOR_SAVED_STATE = ViewLookupLambda(1, 7)
        @JvmField val SAVED_STATE_OWNER_TAG = ViewLookupLambda(1, 8)
        @JvmField val PARENT_FOR_VIEW_MODEL_STORE = ViewLookupLambda(1, 9)
        @JvmField val VIEW_MODEL_STORE_OWNER_TAG = ViewLookupLambda(1, 10)
        @JvmField val TRANSACTION_KEY = ViewLookupLambda(1, 11)
        @JvmField val LONG_TO_STRING = ViewLookupLambda(1, 12)
        @JvmField val IGNORE_TEXT = ViewLookupLambda(1, 13)
        @JvmField val IGNORE_EXPERIENCES = ViewLookupLambda(1, 14)
        @JvmField val IGNORE_FLAG = ViewLookupLambda(1, 15)
    }

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val size = p1 as Size3
                // Width and height are packed into a single value and wrapped in a Size.
                Size(PackedValues.pack(size.width, size.height))
            }

            // Type check only: a null or non-String argument throws, otherwise the result is Unit.
            // Variants 13, 14, 15 and 22 follow the same pattern with other types.
            1 -> {
                p1 as String
                Unit
            }

            2 -> {
                val currentView = p1 as View?
                val viewgroup = currentView as? ViewGroup
                // A null argument, or one that is not a ViewGroup, gives null; a ViewGroup is
                // wrapped in ViewGroupChildren.
                if (viewgroup != null) ViewGroupChildren(viewgroup) else null
            }

            3 -> {
                val currentView = p1 as View
                // At the top of the hierarchy the parent is not a View, so null ends an upward
                // walk; p1 itself must be non-null.
                currentView.parent as? View
            }

            4 -> {
                val viewParent = p1 as View
                // Returns null when the tag is missing or holds something other than a
                // LifecycleOwner; variants 6, 8 and 10 behave the same for their own tag and type.
                viewParent.getTag(LifecycleIds.view_tree_lifecycle_owner) as? LifecycleOwner
            }

            5 -> {
                val view = p1 as View
                view.parent as? View
            }

            6 -> {
                val view = p1 as View
                view.getTag(BackDispatcherIds.view_tree_on_back_pressed_dispatcher_owner) as? BackDispatcherHost
            }

            7 -> {
                val view = p1 as View
                view.parent as? View
            }

            8 -> {
                val view = p1 as View
                view.getTag(SavedStateIds.view_tree_saved_state_registry_owner) as? SavedStateHost
            }

            9 -> {
                val view = p1 as View
                view.parent as? View
            }

            10 -> {
                val view = p1 as View
                view.getTag(ViewModelStoreIds.view_tree_view_model_store_owner) as? ViewModelStoreHost
            }

            11 -> {
                val response = p1 as TransactionResponse
                // Joining the transaction id with a fresh random UUID gives a different key on
                // every call, even for the same response.
                StringBuilders.join(response._id, UUID.randomUUID())
            }

            // Example: 42 and 42.9 both become "42", because toLong truncates.
            12 -> {
                (p1 as Number).toLong().toString()
            }

            13 -> {
                p1 as String
                Unit
            }

            14 -> {
                p1 as GetExperiencesResponse
                Unit
            }

            15 -> {
                p1 as Boolean
                Unit
            }

            16 -> {
                val state = p1 as ActionState
                // Traversal does not enter the subtree of a detached node. An attached node has
                // its cached entry cleared, and traversal continues into its children.
                if (!state.node.isAttached) {
                    TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    state.cachedEntry = null
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }

            // These variants accept no argument and throw the error built by AppKit.typeError.
            17, 18, 19, 20, 21 -> {
                throw AppKit.typeError(p1)
            }

            22 -> {
                p1 as PaymentOption
                Unit
            }

            23 -> {
                // p1 must be non-null, and the result is whatever ScreenCallbackX.DEFAULT returns.
                p1!!
                ScreenCallbackX.DEFAULT.invoke()
            }

            24 -> {
                kotlin.collections.c.x0(null, p1)
                throw NullPointerException()
            }

            25 -> {
                val drawScope = p1 as DrawScope2
                SemanticsHelpers.prepare(drawScope)
                // After SemanticsHelpers.prepare runs on the scope, the primary action is
                // registered with a null label and backed by ClickActionLambda variant 1.
                val clickAction = ClickActionLambda(0, 1)
                drawScope.set(
                    SemanticsActionKeys.primaryAction,
                    AccessibilityActionEntry(null, clickAction)
                )
                Unit
            }

            26 -> {
                p1 as MatchCandidate
                // Treats every MatchCandidate as a match; any other argument fails the cast.
                true
            }

            27 -> {
                val str = p1 as String
                // Forwards the string to StringCallback.DEFAULT, discards that call's result and
                // returns Unit.
                StringCallback.DEFAULT.invoke(str)
                Unit
            }

            else -> {
                StringUtils.rejectValue(p1)
                throw NullPointerException()
            }
        }
    }
}
