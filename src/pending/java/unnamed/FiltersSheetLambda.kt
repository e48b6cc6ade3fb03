/*
 * Calls BusinessScreens.FiltersContent when kind is 0 and FiltersSheetContent otherwise, with the
 * stored modifier, view model and value, forcing the low bit of flags and ignoring changed.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel

class FiltersSheetLambda(
    private val modifier: Modifier,
    private val viewModel: FiltersViewModel,
    private val value: Float,
    val flags:Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when(kind){
             0-> BusinessScreens.FiltersContent(modifier,viewModel,value,composer,updateChangedFlags(flags or 1))
            else-> BusinessScreens.FiltersSheetContent(modifier,viewModel,value,composer,updateChangedFlags(flags or 1))

        }

    }
}
