/*
 * Holds one composable call's arguments in nine untyped slots and runs that call when invoked with
 * a composer and a changed mask. The two secondary constructors fill the slots for a trip-item
 * screen (kind 5) and a search bar (kind 4); any other kind comes through the primary constructor.
 * Each branch casts the slots back to the types its call needs, so what a slot means depends on
 * kind, and a slot of the wrong type makes the cast throw. Kind 4 builds its row directly against
 * the composer; the other branches delegate to a screen function.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import kotlin.jvm.internal.Lambda

// Forwards to one of several composables, chosen by [kind].
class ComposeContentLambda(
    val modifier: Any?,
    val viewModel: Any?,
    val onAction: Any?,
    val onEvent: Any?,
    val tripItem: Any?,
    val userDetails: Any?,
    val changedBits: Int,
    val changedBits2: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fills the slots in declaration order and fixes kind to 5, so invoke takes the branch that
     * calls TripItemScreens.tripItemContent.
     */
    constructor(
        modifier: Modifier?,
        viewModel: CartItemState?,
        onAction: Function1<*, *>?,
        onEvent: Function0<*>?,
        tripItem: TripItem?,
        userDetails: UserDetails?,
        changedBits: Int,
        changedBits2: Int,
    ) : this(modifier, viewModel, onAction, onEvent, tripItem, userDetails, changedBits, changedBits2, 5)

    /**
     * Search-bar form that fixes kind to 4. The leading click goes into modifier, searchState into
     * viewModel, focusRequester into onAction, onQueryChange into onEvent, onTrailingClick into
     * tripItem and placeholder into userDetails; keyboardType and imeAction go into the two Int
     * slots.
     */
    constructor(
        onLeadingClick: Function0<*>?,
        searchState: SearchFieldState?,
        focusRequester: FocusRequesterHandle?,
        keyboardType: Int,
        imeAction: Int,
        onQueryChange: Function1<*, *>?,
        onTrailingClick: Function0<*>?,
        placeholder: String?,
    ) : this(
        onLeadingClick,
        searchState,
        focusRequester,
        onQueryChange,
        onTrailingClick,
        placeholder,
        keyboardType,
        imeAction,
        4,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int): Unit {
        when (kind) {
            // Shape rendering: userDetails carries the composable content and tripItem the
            // ShapeSpec.
            0 -> {
                val composer = p1
                // The low bit is set before mixing, so a stored mask of 6 reaches mixBits as 7;
                // every branch except kind 4 does the same.
                val changed = TripCartComposables.mixBits(changedBits or 1)
                val content = userDetails as ComposableLambda
                val events = onEvent as ShapeEvents
                // Unlike changedBits, the second mask is passed on as it is.
                val defaultBits = changedBits2
                ComposableLambdaFactory.renderShape(
                    modifier as Modifier,
                    viewModel as ColorPaletteHolder,
                    onAction as ShapeActions,
                    events,
                    tripItem as ShapeSpec,
                    content,
                    composer,
                    changed,
                    defaultBits,
                )
            }
            // Selection screen: onAction, onEvent, tripItem and userDetails each hold a
            // one-argument callback.
            1 -> {
                val composer = p1
                val changed = TripCartComposables.mixBits(changedBits or 1)
                val onSelect = onEvent as (Any?) -> Unit
                val defaultBits = changedBits2
                SelectionScreens.selectionContent(
                    modifier as Modifier,
                    viewModel as SelectionState,
                    onAction as (Any?) -> Unit,
                    onSelect,
                    tripItem as (Any?) -> Unit,
                    userDetails as (Any?) -> Unit,
                    composer,
                    changed,
                    defaultBits,
                )
            }
            // Detail screen: onAction and onEvent are one-argument callbacks, while tripItem and
            // userDetails are no-argument callbacks.
            2 -> {
                val composer = p1
                val changed = TripCartComposables.mixBits(changedBits or 1)
                val onSelect = onEvent as (Any?) -> Unit
                val defaultBits = changedBits2
                DetailScreens.detailContent(
                    modifier as Modifier,
                    viewModel as DetailState,
                    onAction as (Any?) -> Unit,
                    onSelect,
                    tripItem as () -> Unit,
                    userDetails as () -> Unit,
                    composer,
                    changed,
                    defaultBits,
                )
            }
            // Location search: the slots hold a LocationViewModel, a GuestsViewModel,
            // SearchOptions, a callback and the SearchScreenState.
            3 -> {
                val composer = p1
                val changed = TripCartComposables.mixBits(changedBits or 1)
                // Only kind 3 mixes the second mask, and it does so without forcing its low bit.
                val changed1 = TripCartComposables.mixBits(changedBits2)
                val screenState = userDetails as SearchScreenState
                LocationSearchScreens.locationSearchContent(
                    modifier as Modifier,
                    viewModel as LocationViewModel,
                    onAction as GuestsViewModel,
                    onEvent as SearchOptions,
                    tripItem as () -> Unit,
                    screenState,
                    composer,
                    changed,
                    changed1,
                )
            }
            4 -> {
                val composer = p1
                // Skips the whole row only when p2 masked with 0xb equals 2 and the composer
                // reports skipping. A p2 of 2 gives 2 and may skip; a p2 of 3 gives 3 and always
                // emits the row.
                if ((p2 and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row with a leading icon button, a text field and a trailing icon button.
                    val alignment = Alignment.verticalAlignment
                    val baseModifier = Modifier.instance
                    val paddedModifier =
                        PaddingModifiers.paddingSymmetricWithDefaults(baseModifier, Dimens.horizontalPadding, 0.0f, 2)
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.rowArrangement, alignment, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Opens the row's layout node; everything emitted before end(true) below
                    // becomes its child.
                    composerImpl.startReusableNode()
                    // A new node is created while inserting; otherwise the existing node is
                    // reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setCompositionLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The compound key hash is written only on insert or when it differs from the
                    // remembered value, which avoids a needless node update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materializedModifier, UiNodeSetters.setModifier)
                    val rowScope = RowScopeImpl.instance
                    val leadingIcon = SearchBarIconContents.leadingIcon
                    // The leading button runs the click handler stored in the modifier slot and
                    // shows the shared leading icon.
                    IconButtons.iconButton(modifier as () -> Unit, null, false, null, null, leadingIcon, composer, 196608, 30)
                    val searchState = viewModel as SearchFieldState
                    val transparent = ColorConstants.transparent
                    val colorSchemeLocal = ColorSchemeLocals.localColorScheme
                    // Every color argument is transparent except the fourth, which is the accent
                    // color of the AppColors read from the color-scheme local.
                    val colors = TextFieldStyles.colors(
                        transparent,
                        transparent,
                        transparent,
                        (composerImpl.consume(colorSchemeLocal) as AppColors).accentColor,
                        transparent,
                        transparent,
                        transparent,
                        composer,
                    )
                    // Weight 1 with fill gives the text field the width left between the two icon
                    // buttons; the focus requester comes from the onAction slot.
                    val fieldModifier = androidx.compose.ui.focus.a.a(
                        rowScope.weight(baseModifier, 1.0f, true),
                        onAction as FocusRequesterHandle,
                    )
                    // Here the two Int slots carry keyboardType and imeAction, as the search-bar
                    // constructor set them.
                    val keyboardSettings = KeyboardSettings(0, null, changedBits, changedBits2, null, 115)
                    val textStyle = (composerImpl.consume(ThemeLocals.typographyLocal) as AppTypography).bodyStyle
                    // This group wraps the remembered change handler and is closed by end(false)
                    // below.
                    composerImpl.startReplaceGroup(-1935522253)
                    val onQueryChange = onEvent as (Any?) -> Unit
                    val handlerChanged = composerImpl.changed(onQueryChange)
                    var valueChangeHandler = composerImpl.rememberedValue()
                    // A new CallbackLambda around onQueryChange is made only when the callback
                    // changed or nothing is remembered yet. Otherwise the text field gets the same
                    // handler across recompositions.
                    if (handlerChanged || valueChangeHandler === Composer.empty) {
                        valueChangeHandler = CallbackLambda(22, onQueryChange)
                        composerImpl.updateRememberedValue(valueChangeHandler)
                    }
                    val onValueChange = valueChangeHandler as (Any?) -> Unit
                    composerImpl.end(false)
                    // The placeholder text comes from the userDetails slot, wrapped in a
                    // remembered composable lambda.
                    val placeholder = ComposableLambdaFactory.rememberLambda(
                        1072999441,
                        StringContentLambda(userDetails as String, 16),
                        composer,
                    )
                    // The field shows searchState.query and reports edits through the remembered
                    // handler.
                    TextFields.textField(
                        searchState.query, onValueChange, fieldModifier, false, false, textStyle, null, placeholder,
                        null, null, null, null, null, false, null, keyboardSettings, null, true, 0, 0, null, null,
                        colors, composer, 12607488, 12582912, 0, 4030280,
                    )
                    val trailingIcon = SearchBarIconContents.trailingIcon
                    // The trailing button runs the handler stored in the tripItem slot.
                    IconButtons.iconButton(tripItem as () -> Unit, null, false, null, null, trailingIcon, composer, 196608, 30)
                    // Closes the row node opened by startReusableNode.
                    composerImpl.end(true)
                }
            }
            // The branch chosen by the first secondary constructor; onAction becomes the selection
            // callback and onEvent the click handler.
            5 -> {
                val composer = p1
                val changed = TripCartComposables.mixBits(changedBits or 1)
                val onSelect = onAction
                val onClick = onEvent as () -> Unit
                val defaultBits = changedBits2
                TripItemScreens.tripItemContent(
                    modifier as Modifier,
                    viewModel as CartItemState,
                    onSelect as (Any?) -> Unit,
                    onClick,
                    tripItem as TripItem,
                    userDetails as UserDetails,
                    composer,
                    changed,
                    defaultBits,
                )
            }
            else -> {
                // Any kind outside 0 to 5 lands here and renders the edit-profile content. The
                // slots then hold two no-argument callbacks, a String and three view models.
                val composer = p1
                val changed = TripCartComposables.mixBits(changedBits or 1)
                val updateProfileViewModel = onEvent as UpdateUserProfileViewModel
                val defaultBits = changedBits2
                ProfileScreens.editProfileContent(
                    modifier as () -> Unit,
                    viewModel as String,
                    onAction as () -> Unit,
                    updateProfileViewModel,
                    tripItem as LocalDatastoreViewModel,
                    userDetails as GetUserDetailsViewModel,
                    composer,
                    changed,
                    defaultBits,
                )
            }
        }
    }
}
