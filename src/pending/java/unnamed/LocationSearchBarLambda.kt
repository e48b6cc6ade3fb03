/*
 * Composable content, run inside an animated visibility scope, that stacks a spacer, a search bar
 * hinted with the view model's query, a second spacer and a dates field in a column. The dates
 * field is bound to three caller-owned states. The kind picks which setter on the search state the
 * search bar receives.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel

internal class LocationSearchBarLambda(
    private val modifier: Modifier,
    private val model: LocationViewModel,
    private val inputState: MutableState<Any?>,
    private val focusState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val searchState: MutableState<Any?>,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            val dimensions = Dimens.current()
            val horizontalPadding = dimensions.spacing
            val paddingModifier = SizeModifiers.height(horizontalPadding, modifier)
            ContentBox(paddingModifier)
            var hint = model.getQuery()
            // An empty query falls back to the fixed hint text, so the bar never shows a blank
            // prompt.
            if (hint.length == 0) {
                hint = "Search by location"
            }
            // remember has no keys, so the setter built on first composition is reused on every
            // recomposition. The result is cast to a no-argument callback for the search bar.
            val updateState = remember {
                when (kind) {
                    0 -> BooleanStateSetter(searchState, 0)
                    1 -> SetBooleanStateLambda2(searchState, 1)
                    2 -> SetBooleanStateLambda2(searchState, 3)
                    else -> SetBooleanStateLambda2(searchState, 18)
                }
            } as () -> Unit
            CompositeSearchField.SearchBar(
                48,
                null,
                hint,
                updateState
            )
            // Spacing is read again here, so the second spacer uses the current spacing value just
            // as the first one does.
            val innerDimensions = Dimens.current()
            val innerPadding = innerDimensions.spacing
            val innerPaddingModifier = SizeModifiers.height(innerPadding, modifier)
            ContentBox(innerPaddingModifier)
            val labelText = StringIds.when_dates
            CardListKt.DatesField(
                null,
                inputState,
                focusState,
                errorState,
                labelText,
                0.0f,
                AppColors.primary,
                AppColors.secondary,
                AppColors.primary
            )
        }
    }
}
