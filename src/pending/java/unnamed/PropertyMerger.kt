/*
 * Packs many two-argument lambdas into one class and chooses the body by the index each shared
 * companion instance carries. The bodies fall into these groups: rules that merge two values a and
 * b, serializer lookups, a DataStore message handler, intrinsic-size queries, a state saver, and
 * setters that write b into a TextNodeState before calling update. Most branches cast their
 * arguments, so a wrong type, or null given to a non-null cast, throws.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.semantics.AccessibilityAction
import com.app.tripitacaandroidapplication.common.models.ReviewExperienceModel
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

// Selects by index which of the merged two-argument lambdas this instance runs.
class PropertyMerger(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    /**
     * The 30 shared instances are each built once with arity 2, matching the two parameters of
     * invoke.
     */
    companion object {
        @JvmField val MergeOperation0 : PropertyMerger = PropertyMerger(arity = 2, index = 0)
        @JvmField val MergeOperation1 : PropertyMerger = PropertyMerger(arity = 2, index = 1)
        @JvmField val MergeOperation2 : PropertyMerger = PropertyMerger(arity = 2, index = 2)
        @JvmField val MergeOperation3 : PropertyMerger = PropertyMerger(arity = 2, index = 3)
        @JvmField val MergeOperation4 : PropertyMerger = PropertyMerger(arity = 2, index = 4)
        @JvmField val MergeOperation5 : PropertyMerger = PropertyMerger(arity = 2, index = 5)
        @JvmField val MergeOperation6 : PropertyMerger = PropertyMerger(arity = 2, index = 6)
        @JvmField val MergeOperation7 : PropertyMerger = PropertyMerger(arity = 2, index = 7)
        @JvmField val MergeOperation8 : PropertyMerger = PropertyMerger(arity = 2, index = 8)
        @JvmField val MergeOperation9 : PropertyMerger = PropertyMerger(arity = 2, index = 9)
        @JvmField val MergeOperation10 : PropertyMerger = PropertyMerger(arity = 2, index = 10)
        @JvmField val MergeOperation11 : PropertyMerger = PropertyMerger(arity = 2, index = 11)
        @JvmField val MergeOperation12 : PropertyMerger = PropertyMerger(arity = 2, index = 12)
        @JvmField val MergeOperation13 : PropertyMerger = PropertyMerger(arity = 2, index = 13)
        @JvmField val MergeOperation14 : PropertyMerger = PropertyMerger(arity = 2, index = 14)
        @JvmField val MergeOperation15 : PropertyMerger = PropertyMerger(arity = 2, index = 15)
        @JvmField val MergeOperation16 : PropertyMerger = PropertyMerger(arity = 2, index = 16)
        @JvmField val MergeOperation17 : PropertyMerger = PropertyMerger(arity = 2, index = 17)
        @JvmField val MergeOperation18 : PropertyMerger = PropertyMerger(arity = 2, index = 18)
        @JvmField val MergeOperation19 : PropertyMerger = PropertyMerger(arity = 2, index = 19)
        @JvmField val MergeOperation20 : PropertyMerger = PropertyMerger(arity = 2, index = 20)
        @JvmField val MergeOperation21 : PropertyMerger = PropertyMerger(arity = 2, index = 21)
        @JvmField val MergeOperation22 : PropertyMerger = PropertyMerger(arity = 2, index = 22)
        @JvmField val MergeOperation23 : PropertyMerger = PropertyMerger(arity = 2, index = 23)
        @JvmField val MergeOperation24 : PropertyMerger = PropertyMerger(arity = 2, index = 24)
        @JvmField val MergeOperation25 : PropertyMerger = PropertyMerger(arity = 2, index = 25)
        @JvmField val MergeOperation26 : PropertyMerger = PropertyMerger(arity = 2, index = 26)
        @JvmField val MergeOperation27 : PropertyMerger = PropertyMerger(arity = 2, index = 27)
        @JvmField val MergeOperation28 : PropertyMerger = PropertyMerger(arity = 2, index = 28)
        @JvmField val MergeOperation29 : PropertyMerger = PropertyMerger(arity = 2, index = 29)
    }
    /**
     * Any index outside 0 to 28, including a negative one, lands in the else branch.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        return when (index) {
            // Index 0 always throws IllegalStateException through error.
            0 -> error("merge function called on unmergeable property PaneTitle.")
            // Index 1 requires b to be a non-null SemanticsIntValue, discards its value, and
            // yields a, which may be null.
            1 -> {
                (b as SemanticsIntValue).value
                a as SemanticsIntValue?
            }
            // Index 2 yields a and ignores b, even when a is null.
            2 -> a as String?
            3 -> (a as List<Any?>?)?.let {
                ListUtils2.toMutableList(it).apply { addAll(b as List<Any?>) }
            } ?: b
            // Index 4 requires b to be a non-null Number and yields a. Index 5 does the same with
            // Boolean.
            4 -> {
                (b as Number).toFloat()
                a as Float?
            }
            5 -> {
                b as Boolean
                a as Boolean?
            }
            // Index 6 takes the label and the action each from a when a has them, otherwise from
            // b. If a value from b is needed and b is null, !! throws.
            6 -> {
                val first = a as AccessibilityAction<() -> Boolean>?
                val second = b as AccessibilityAction<() -> Boolean>?
                AccessibilityAction<() -> Boolean>(first?.label ?: second!!.label, first?.action ?: second!!.action)
            }
            // Index 7 returns the first non-null of a and b, or null when both are null.
            7 -> a ?: b
            // Indexes 8 and 9 look up a serializer for KClass a with type arguments b. The !!
            // throws when typeArgSerializers returns null, and index 9 also wraps the result as
            // nullable.
            8 -> serializerForClass(a as KClass<*>,
                b as List<*>,
                typeArgSerializers(ClassProvider.defaultModule, b, true
                )!!)

            9 -> serializerForClass(a as KClass<*>,
                b as List<*>,
                typeArgSerializers(ClassProvider.defaultModule, b, true
                )!!)?.nullableSerializer()
            // Index 10 ignores a and returns the current value of b's holder state.
            10 -> (b as StateContainer).holder.state.value
            // Index 11 completes an update message's response with a DataStoreFailure carrying b,
            // or carrying a new CancellationException when b is null. Other message kinds are left
            // untouched.
            11 -> {
                val message = (a as DataStoreMessage<*>)
                if (message is DataStoreUpdateMessage<*>) {
                    val ex: Throwable = (b as Throwable?)
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    message.response.completeWith(DataStoreFailure(false, ex))
                }
                return Unit
            }
            // Index 12 returns 0 whatever the arguments.
            12 -> 0
            // Indexes 13 to 20 come in identical pairs, each querying one intrinsic size of a. The
            // extent b is truncated by toInt, so 120.7 becomes 120.
            13 -> (a as IntrinsicMeasurable).minIntrinsicWidth((b as Number).toInt())
            14 -> (a as IntrinsicMeasurable).minIntrinsicWidth((b as Number).toInt())
            15 -> (a as IntrinsicMeasurable).minIntrinsicHeight((b as Number).toInt())
            16 -> (a as IntrinsicMeasurable).minIntrinsicHeight((b as Number).toInt())
            17 -> (a as IntrinsicMeasurable).maxIntrinsicWidth((b as Number).toInt())
            18 -> (a as IntrinsicMeasurable).maxIntrinsicWidth((b as Number).toInt())
            19 -> (a as IntrinsicMeasurable).maxIntrinsicHeight((b as Number).toInt())
            20 -> (a as IntrinsicMeasurable).maxIntrinsicHeight((b as Number).toInt())
            // Index 21 returns b's current value and whether its orientation is vertical. Argument
            // a is unused.
            21 -> CollectionFactoryKt.listOfTwo(
                (b as DraggableStateHolder).kind.currentValue(),
                b.orientation.value == Orientation.Vertical)
            // Index 22 saves b's text and then its selection within scope a, returning both in
            // that order.
            22 -> {
                val obj = (a as StateSaveScope)
                val state = (b as InputState)
                return CollectionFactoryKt.listOfValues(
                    StateSavers.save(state.text, StateSavers.textSaver, obj),
                    StateSavers.save(
                        TextRange(state.selection), StateSavers.selectionSaver, obj
                    )
                )
            }
            // Indexes 23 to 27 only check the types of their arguments, throwing on a mismatch,
            // and otherwise return Unit.
            23 -> {
                val model = (a as ReviewTripModel)
                val model2 = (b as ReviewExperienceModel)
                return Unit
            }
            24 -> {
                val model3 = (a as ReviewTripModel)
                val model4 = (b as ReviewExperienceModel)
                return Unit
            }
            25 -> {
                (a as Number).toDouble()
                (b as LazyItemData)
                return Unit
            }
            26 -> {
                (a as Number).toDouble()
                (b as LazyItemData)
                return Unit
            }
            27 -> {
                val header = (a as String)
                b as String
                return Unit
            }
            // Index 28 sets the text, which may be null, before update runs.
            28 -> {
                val item = (a as TextNodeState)
                item.text = b as String?
                item.update()
                return Unit
            }
            else -> {
                // Index 29 and any unmatched index set the font size and needsLayout before
                // update, so update sees both changes.
                val item = (a as TextNodeState)
                item.fontSize = (b as Number).toFloat()
                item.needsLayout = true
                item.update()
                return Unit
            }
        }
    }

}
