/*
 * Gathers stateless helpers: linear remapping and scaling arithmetic, hash mixing steps, composer
 * group bookkeeping around view-model creation and state reads, StringBuilder and concatenation
 * shortcuts, and names for small integer codes. applyOperationVisibility is the one member that
 * touches views. It adds, removes or shows a view by state ordinal, and logs each step under the
 * FragmentManager tag only when verbose logging is enabled. No member holds state of its own.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object AlignmentHelpers {
    /**
     * Linear remap: value 5, start 2, factor 3, offset 1 gives (5 - 2) * 3 + 1 = 10, and a value
     * equal to start always maps to offset.
     */
    fun interpolate(value: Float, start: Float, factor: Float, offset: Float): Float =
        (value - start) * factor + offset

    fun applyOperationVisibility(operationState: Int, view: View, container: ViewGroup) {
        // Branches on the ordinal of the unboxed state (unboxedOrdinal), not on the raw state
        // value; other ordinals do nothing.
        when (unboxedOrdinal(operationState)) {
            // Ordinal 0 removes the view from its current ViewGroup parent, which need not be
            // container; a view with no parent, or with a parent that is not a ViewGroup, is left
            // as is.
            0 -> {
                val parent = view.parent
                val parentContainer = parent as? ViewGroup
                if (parentContainer != null) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view $view " +
                                "from container $parentContainer")
                    }
                    parentContainer.removeView(view)
                }
            }
            1 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " +
                            "$view to VISIBLE")
                }
                // Adds the view to container only when it has no ViewGroup parent, since addView
                // throws for a child that already has a parent; visibility is set to VISIBLE
                // either way.
                if ((view.parent as? ViewGroup) == null) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Adding view " +
                                "$view to Container $container")
                    }
                    container.addView(view)
                }
                view.visibility = View.VISIBLE
            }
            2 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " +
                            "$view to GONE")
                }
                view.visibility = View.GONE
            }
            3 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " +
                            "$view to INVISIBLE")
                }
                view.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * The offset is added before scaling: value 1.2, offset 0.3, scale 2 gives round(3.0) = 3, and
     * Math.round rounds halves up.
     */
    fun roundScaled(value: Float, offset: Float, scale: Float): Int =
        Math.round((value + offset) * scale)

    /**
     * Multiplies before the integer division, so outer 7, multiplier 3, adjust 2, base 1 gives 21
     * / 2 + 1 = 11; adjust 0 throws ArithmeticException, and the product can overflow Int.
     */
    fun scaleDivide(outer: Int, multiplier: Int, adjust: Int, base: Int): Int =
        (outer * multiplier / adjust) + base

    /**
     * One step of a running hash: base is added to the value's hash and the sum is scaled by
     * shift, with Int overflow wrapping silently. The next two helpers do the same for other
     * types.
     */
    fun hashStringCombined(base: Int, shift: Int, text: String): Int =
        shift * (text.hashCode() + base)

    fun hashObjectCombined(base: Int, shift: Int, obj: TextStyle): Int =
        shift * (obj.hashCode() + base)

    /**
     * Long.hashCode folds the high and low 32 bits together with XOR before base is added.
     */
    fun hashLongCombined(base: Int, shift: Int, value: Long): Int =
        (value.hashCode() + base) * shift

    fun buildWithFlags(composer: Composer, first: Boolean, second: Boolean): ScopeUpdateScope? {
        composer.endGroup(first)
        composer.endGroup(second)
        return composer.endRestartGroup()
    }
    /**
     * The view model is created while the two groups are still open; both groups close only after
     * creation returns.
     */
    fun createRuntime(type: Class<*>, owner: ViewModelStoreOwner, extrasHolder: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer): ViewModel {
        val viewModel = AccommodationSection.createViewModel(type, owner, extrasHolder, extras, composer)
        composer.closeGroup()
        composer.closeGroup()
        return viewModel
    }
    /**
     * source.value is read after startGroup, so the read happens inside the newly started group.
     */
    fun getValueWithFlag(composer: Composer, flag: Boolean, flags: Int, source: State<*>): Any? {
        composer.endGroup(flag)
        composer.startGroup(flags)
        return source.value
    }
    fun appendIntSuffix(int: Int, str: String): String = str + int
    fun concatFields(
        int: Int,
        str1: String,
        str2: String,
        str3: String,
        str4: String
    ): String = str1 + int + str2 + str3 + str4
    fun appendStrings(builder: StringBuilder, str1: String, str2: String, str3: String, str4: String) {
        builder.append(str1).append(str2).append(str3).append(str4)
    }

    fun appendLists(builder: StringBuilder, list1: List<*>, str1: String, list2: List<*>, str2: String) {
        builder.append(list1).append(str1).append(list2).append(str2)
    }
    fun concatThree(s1: String, s2: String, s3: String): String = s1 + s2 + s3
    fun appendCharTo(builder: StringBuilder, str: String, char: Char): String =
        builder.append(str).append(char).toString()
    fun newBuilderWith(str1: String, str2: String): StringBuilder =
        StringBuilder().append(str1).append(str2)
    fun appendLongAndString(num: Long, str: String, builder: StringBuilder) {
        // The Color.format result is appended as Any?, so its toString text is used, and a null
        // result appears as "null".
        builder.append(Color.format(num) as Any?).append(str)
    }
    /**
     * A null flag is appended as "null". Unlike the Int and Long variants below, the value goes
     * first rather than after two strings.
     */
    fun appendBooleanFields(bool: Boolean?, str1: String, str2: String, str3: String, builder: StringBuilder) {
        builder.append(bool).append(str1).append(str2).append(str3)
    }
    fun appendIntegerFields(int: Int?, str1: String, str2: String, str3: String, builder: StringBuilder) {
        builder.append(str1).append(str2).append(int).append(str3)
    }
    fun appendLongFields(num: Long?, str1: String, str2: String, str3: String, builder: StringBuilder) {
        builder.append(str1).append(str2).append(num).append(str3)
    }
    /**
     * Codes start at 1. Both 0 and any unlisted code yield the text "null", not a Kotlin null, and
     * the two mappers below do the same.
     */
    fun encoderStateName(state: Int): String = when (state) {
        1 -> "INITIALIZING"
        2 -> "IDLING"
        3 -> "DISABLED"
        4 -> "ENABLED"
        5 -> "ERROR_ENCODER"
        6 -> "ERROR_SOURCE"
        else -> "null"
    }

    fun addRemoveStateName(state: Int): String = when (state) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }
    fun visibilityName(viewVisibility: Int): String = when (viewVisibility) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"
        else -> "null"
    }

}
