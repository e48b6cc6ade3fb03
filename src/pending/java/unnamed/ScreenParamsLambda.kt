/*
 * Stores every argument of experienceScreen, seventeen values and three flag ints, and replays
 * them in declaration order when invoked with a Composer.
 */
package unnamed

import androidx.compose.runtime.Composer

class ScreenParamsLambda (
    @JvmField val modifier : Modifier,
    @JvmField val onBack : () -> Unit,
    @JvmField val selectedIndex : Int,
    @JvmField val onSearch : (Any?) -> Unit,
    @JvmField val filtersState : FiltersBaseState,
    @JvmField val experienceState : ExperienceState,
    @JvmField val onNavigate : (Any?) -> Unit,
    @JvmField val onFavorite : (Any?) -> Unit,
    @JvmField val onShare : (Any?) -> Unit,
    @JvmField val onToggle : (Any?, Any?) -> Unit,
    @JvmField val onUpdate : () -> Unit,
    @JvmField val onOpen : (Any?) -> Unit,
    @JvmField val onChange : () -> Unit,
    @JvmField val onSubmit : () -> Unit,
    @JvmField val onEdit : () -> Unit,
    @JvmField val onDelete : () -> Unit,
    @JvmField val onRestore : () -> Unit,
    @JvmField val changedFlags : Int,
    @JvmField val defaultFlags : Int,
    @JvmField val extraFlags : Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) : Unit {
        // changedFlags is ORed with 1 before updateChangedFlags, defaultFlags goes through
        // updateChangedFlags as it is, and extraFlags is passed directly; with changedFlags 8 the
        // first flag argument is updateChangedFlags(9).
        experienceScreen(modifier, onBack, selectedIndex, onSearch, filtersState, experienceState, onNavigate, onFavorite, onShare, onToggle, onUpdate, onOpen, onChange, onSubmit, onEdit, onDelete, onRestore, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(defaultFlags), extraFlags)
    }
}
