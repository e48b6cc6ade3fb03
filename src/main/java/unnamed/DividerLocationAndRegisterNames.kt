package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

// Names that the start and listings files give to things the build holds
// under other names or shapes: each joins the caller's spelling to the one definition.

/**
 * The dashed divider under the name and shape BookingCardContent calls: the first commit's one dashed
 * divider, ComposeHelpers.drawDivider (the theme's divider colour, a stroke and a dash gap). Called
 * fresh, drawDivider resolves its own colour, stroke and gap (4 and 8); it has no dash length of its
 * own (its dashes are as long as its gaps), so [dashWidth] has no counterpart there.
 */
@Composable
fun DashedDivider(dashWidth: Dp, gapWidth: Dp, thickness: Dp) {
    ComposeHelpers.drawDivider(0L, thickness.value, gapWidth.value, currentComposer, 0)
}

/** The view model's recent searches use case under the name RecommendedLocationsLoader reads it by. */
val com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel.recentSearchesUseCase: GetRecentSearchesUseCase
    get() = getRecentSearchesUseCase

/** A cold flow of a block (kotlinx's flow {}, the build's SafeFlow) under the name RecommendedLocationsLoader gives it. */
fun <T> ObserverCancellationFlow(block: suspend kotlinx.coroutines.flow.FlowCollector<T>.() -> Unit): kotlinx.coroutines.flow.Flow<T> =
    SafeFlow(block)

/**
 * The register form's state as one holder, under the name `uiState` that RegisterSideEffect imports
 * it by (in the build that name is LoginScreenParts' composable RegisterEvents state): reading gives
 * the view model's Compose state (_uiState); writing sets both of the view model's holders, as
 * updateRegisterState does.
 */
val com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel.registerFormState: androidx.compose.runtime.MutableState<RegisterState2>
    get() = RegisterFormStateHolder(this)

/** [registerFormState]'s holder. */
class RegisterFormStateHolder(
    private val model: com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel,
) : androidx.compose.runtime.MutableState<RegisterState2> {
    override var value: RegisterState2
        get() = model._uiState.value
        set(state) = model.updateRegisterState { state }
    override fun component1(): RegisterState2 = value
    override fun component2(): (RegisterState2) -> Unit = { value = it }
}
