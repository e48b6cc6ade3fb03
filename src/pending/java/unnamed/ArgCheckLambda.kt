/*
 * Packs many unrelated two-argument callbacks into one function class, picking the behaviour by a
 * variant fixed at construction. Callers use one of the thirty preset instances in the companion
 * object. invoke casts both arguments to the types that variant expects, then either returns a
 * computed value or ends by returning Unit. Most variants test MapEntryValue keys or plain values
 * for equality, several only type-check their arguments, and the fallback branch merges saved
 * values from a StateRegistry. The only state is the immutable variant, so instances can be shared
 * freely.
 */
package unnamed

import android.graphics.Matrix
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

class ArgCheckLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own branches, and every other value,
     * including 29, takes the merging fallback.
     */
    val variant: Int

    /**
     * arity goes to Lambda and is 2 for every companion instance, which matches Function2.
     */
    constructor(arity: Int, variant: Int) : super(arity) {
        this.variant = variant
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // Variants 0 to 3, 5 to 8 and 25 only cast their arguments, so their only effect is to
            // throw when a type does not match. Otherwise they return Unit.
            0 -> {
                val checked = p1 as Boolean
                val game = p2 as ExperienceItem
            }

            1 -> {
                val unused = p1 as String
                val coords = p2 as LatLng
            }

            2 -> {
                val flag = p1 as Boolean
                val near = p2 as ListingItem
            }

            3 -> {
                val show = p1 as Boolean
                val pkg = p2 as PackageItem
            }

            4 -> {
                val focusState = p1 as TextFieldState
                val layout = p2 as PagerState
                // Only the pager's current page is used; focusState is cast but not read.
                return GeometryUtils.listOfOne(layout.currentPage())
            }

            5 -> {
                val oldVal = p1 as String
                val newVal = p2 as String
            }

            6 -> {
                val key = p1 as String
                val data = p2 as String
            }

            7 -> {
                val title = p1 as String
                val body = p2 as String
            }

            8 -> {
                val cap = p1 as String
                val res = p2 as String
            }

            // Variants 9 to 24 return the Boolean from ==, which uses equals. Variants 9, 10, 15
            // and 16 compare p1 with p2's key; 17, 18, 21 and 22 compare two keys; 19, 20, 23 and
            // 24 compare p1's key with p2; 11 to 14 compare the raw arguments. For example,
            // variant 17 given two entries whose keys are both "a" returns true.
            9 -> {
                val initial = p1
                val ts = p2 as MapEntryValue
                return initial == ts.key
            }

            10 -> {
                val c1 = p1
                val item = p2 as MapEntryValue
                return c1 == item.key
            }

            11 -> {
                return p1 == p2
            }

            12 -> {
                return p1 == p2
            }

            13 -> {
                return p1 == p2
            }

            14 -> {
                return p1 == p2
            }

            15 -> {
                val lastItem = p1
                val edge = p2 as MapEntryValue
                return lastItem == edge.key
            }

            16 -> {
                val first = p1
                val second = p2 as MapEntryValue
                return first == second.key
            }

            17 -> {
                val prev = p1 as MapEntryValue
                val next = p2 as MapEntryValue
                return prev.key == next.key
            }

            18 -> {
                val before = p1 as MapEntryValue
                val after = p2 as MapEntryValue
                return before.key == after.key
            }

            19 -> {
                val obj = p1 as MapEntryValue
                val element = p2
                return obj.key == element
            }

            20 -> {
                val holder = p1 as MapEntryValue
                val value = p2
                return holder.key == value
            }

            21 -> {
                val old = p1 as MapEntryValue
                val new = p2 as MapEntryValue
                return old.key == new.key
            }

            22 -> {
                val curr = p1 as MapEntryValue
                val prev = p2 as MapEntryValue
                return curr.key == prev.key
            }

            23 -> {
                val holder = p1 as MapEntryValue
                val elem = p2
                return holder.key == elem
            }

            24 -> {
                val item = p1 as MapEntryValue
                val other = p2
                return item.key == other
            }

            25 -> {
                val request = p1 as String
                val forward = p2 as FlowStep
            }

            // Variants 26 and 27 behave the same: after the casts they ignore both arguments and
            // return an ItemSizeDp built from Spacers.toSpanValue(2).
            26 -> {
                val listItem = p1 as LazyItemScope
                val idx = p2 as String
                return ItemSizeDp(Spacers.toSpanValue(2))
            }

            27 -> {
                val listItem = p1 as LazyItemScope
                val idx = p2 as String
                return ItemSizeDp(Spacers.toSpanValue(2))
            }

            28 -> {
                var viewHolder = p1 as MatrixTarget
                // Returns Unit after handing the matrix to the target.
                viewHolder.applyMatrix(p2 as Matrix)
            }

            else -> {
                // This is the fallback for variant 29 and for any value not listed. It starts from
                // a mutable copy of the registry's restored values, so the changes below never
                // touch restoredValues itself.
                val focusState = p1 as TextFieldState
                val fieldV = p2 as StateRegistry
                val updates = fieldV.restoredValues.toMutableMap()
                // Now update with modifications
                val groups = fieldV.providers.values
                for (delta in groups) {
                    // Only enabled providers take part. A disabled provider leaves whatever
                    // restored value its key already had.
                    if (delta.enabled) {
                        val patches = delta.registry.saveValues()
                        val key = delta.key
                        // An empty save removes the key, and any other save replaces it. For
                        // example, restored {a=[1]} with an enabled provider a that now saves
                        // nothing ends as an empty map, so the result is null.
                        if (patches.isEmpty()) {
                            updates.remove(key)
                        } else {
                            updates[key] = patches
                        }
                    }
                }
                // When nothing is left to save the result is null, never an empty map.
                return if (updates.isEmpty()) null else updates
            }
        }
        return Unit
    }

    companion object {
        /**
         * Each preset has arity 2 and the variant that matches its name.
         */
        val variant0 = ArgCheckLambda(2, 0)
        val variant1 = ArgCheckLambda(2, 1)
        val variant2 = ArgCheckLambda(2, 2)
        val variant3 = ArgCheckLambda(2, 3)
        val variant4 = ArgCheckLambda(2, 4)
        val variant5 = ArgCheckLambda(2, 5)
        val variant6 = ArgCheckLambda(2, 6)
        val variant7 = ArgCheckLambda(2, 7)
        val variant8 = ArgCheckLambda(2, 8)
        val variant9 = ArgCheckLambda(2, 9)
        val variant10 = ArgCheckLambda(2, 10)
        val variant11 = ArgCheckLambda(2, 11)
        val variant12 = ArgCheckLambda(2, 12)
        val variant13 = ArgCheckLambda(2, 13)
        val variant14 = ArgCheckLambda(2, 14)
        val variant15 = ArgCheckLambda(2, 15)
        val variant16 = ArgCheckLambda(2, 16)
        val variant17 = ArgCheckLambda(2, 17)
        val variant18 = ArgCheckLambda(2, 18)
        val variant19 = ArgCheckLambda(2, 19)
        val variant20 = ArgCheckLambda(2, 20)
        val variant21 = ArgCheckLambda(2, 21)
        val variant22 = ArgCheckLambda(2, 22)
        val variant23 = ArgCheckLambda(2, 23)
        val variant24 = ArgCheckLambda(2, 24)
        val variant25 = ArgCheckLambda(2, 25)
        val variant26 = ArgCheckLambda(2, 26)
        val variant27 = ArgCheckLambda(2, 27)
        val variant28 = ArgCheckLambda(2, 28)
        val variant29 = ArgCheckLambda(2, 29)
    }
}
