/*
 * Re-runs one of many composables through a single function class. An instance stores up to three
 * untyped captures, the parent's changed flags and an integer id. Invoke uses the id to cast the
 * captures to the target's parameter types and calls it with the Composer passed as the first
 * argument. The secondary constructors reorder their arguments into the three slots, so each case
 * reads the slots in the order its constructor filled them. Id 10 is built inline: a row holding
 * an icon, a column with a styled prompt, and a Contact button whose click handler is remembered
 * across recompositions.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.ContactItem
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import com.app.tripitacaandroidapplication.network.domain.models.event.EventStaff
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity
import com.app.tripitacaandroidapplication.network.domain.models.quote.Hotel
import kotlin.jvm.internal.Lambda

/**
 * Each instance serves one composable chosen by id. Because the capture slots are untyped, a value
 * put in the wrong slot only fails when invoke casts it, with a ClassCastException.
 */
class ComposableDispatchLambda2(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val changedFlags: Int,
    val id: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores about in capturedA, name in capturedB and the state in capturedC under id 10, which
     * is the layout case 10 reads back.
     */
    constructor(changedFlags: Int, about: String, name: String, contactState: MutableState<Any?>)
            : this(about, name, contactState, changedFlags, 10)

    /**
     * Swaps the first two arguments: modifier goes to capturedA and colorSet to capturedB,
     * matching how case 11 reads them.
     */
    constructor(colorSet: PopupMenuColorSet, modifier: Modifier, content: ComposableLambda, changedFlags: Int)
            : this(modifier, colorSet, content, changedFlags, 11)

    /**
     * Puts the function in capturedB and the third argument in capturedC; the cases that cast
     * capturedB to a function and pass capturedC first (14, 15, 16, 18, 21, 25) match this layout.
     */
    constructor(capturedA: Any?, capturedC: Any?, function: Function1<*, *>, changedFlags: Int, id: Int)
            : this(capturedA, function, capturedC, changedFlags, id)

    /**
     * Stores modifier in capturedA, list in capturedB and s in capturedC under id 22, and case 22
     * hands them back as list, string, modifier.
     */
    constructor(list: ArrayList<*>, s: String, modifier: Modifier, changedFlags: Int)
            : this(modifier, list, s, changedFlags, 22)

    /**
     * p1 must be the Composer. p2 is the changed-flags value and only case 10 reads it. No branch
     * keeps a result, and the method always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            // Setting the lowest bit (value 1) before updateChangedFlags is the pattern for every
            // case except two: case 7 ORs 1 after the update, and case 10 builds its content
            // inline.
            0 -> QuoteHotelItem(this.capturedA as Modifier, this.capturedB as (Any?) -> Unit, this.capturedC as Hotel, p1 as Composer, updateChangedFlags(changedFlags or 1))
            1 -> QuoteActivityItem(this.capturedA as Modifier, this.capturedB as (Any?) -> Unit, this.capturedC as Activity, p1 as Composer, updateChangedFlags(changedFlags or 1))
            2 -> StatePairContent(this.capturedA as Modifier, this.capturedB as MutableState<Any?>, this.capturedC as MutableState<Any?>, p1 as Composer, updateChangedFlags(changedFlags or 1))
            3 -> StyledContainer(this.capturedA as Modifier, this.capturedB as ContainerSpec, this.capturedC as ComposableLambda, p1 as Composer, updateChangedFlags(changedFlags or 1))
            4 -> TwoListContent(this.capturedA as Modifier, this.capturedB as List<*>, this.capturedC as List<*>, p1 as Composer, updateChangedFlags(changedFlags or 1))
            5 -> OffsetLayoutContent(this.capturedA as OffsetState, this.capturedB as OffsetLayout, this.capturedC as ComposableLambda, p1 as Composer, updateChangedFlags(changedFlags or 1))
            6 -> EventStaffItem(this.capturedA as Modifier, this.capturedB as (Any?) -> Unit, this.capturedC as EventStaff, p1 as Composer, updateChangedFlags(changedFlags or 1))
            // Recomposition of a two-argument composable lambda: flags are updated first, then marked as forced.
            7 -> (this.capturedA as ComposableLambda).invoke(this.capturedB, this.capturedC, p1 as Composer, updateChangedFlags(changedFlags) or 1)
            8 -> NavigationHostProvider(this.capturedA as Owner, this.capturedB as UriHandler, this.capturedC as ComposableLambda, p1 as Composer, updateChangedFlags(changedFlags or 1))
            9 -> ContactItemRow(this.capturedA as Modifier, this.capturedB as ContactItem, this.capturedC as ContactActions, p1 as Composer, updateChangedFlags(changedFlags or 1))
            // Unlike the other cases, this one builds its UI here instead of delegating to a named
            // composable, so node creation, the key hash and modifier steps are written out.
            10 -> {
                val composer = p1 as Composer
                // Masks p2 with 0xb and skips the whole group only when the result is 2 and the
                // composer allows skipping. For example, p2 = 2 gives 2 and may skip, while p2 = 3
                // gives 3 and always recomposes.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row: profile icon, then a weighted column with the prompt text and the contact button.
                    val modifierCompanion = Modifier.INSTANCE
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                    val horizontalPadding = Dimens.horizontalPadding
                    val spacing = Dimens.smallSpacing
                    val rowModifier = PaddingModifiers.paddingSymmetric(fullWidth, horizontalPadding, spacing)
                    val verticalAlignment = Alignment.rowVerticalAlignment
                    val rowArrangement = spacedBy(spacing)
                    val name = this.capturedB as String
                    val rowPolicy = rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 48)
                    val impl = composer as Composer
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = materializeModifier(composer, rowModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // startReusableNode must come before createNode or useNode. A new layout node
                    // is created only while inserting; otherwise the existing node is reused and
                    // only its values are updated.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    // Each setNodeValue applies one property to the current node. Both the row and
                    // the column set measure policy, locals, key hash and modifier in this same
                    // order.
                    setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = UiNodeSetters.setCompositionLocalMap
                    setNodeValue(composer, rowLocals, setCompositionLocalMap)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // slot value differs from the current hash, so an unchanged row skips that
                    // write.
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    setNodeValue(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeSingleton.INSTANCE
                    val profileImage = DrawableIds2.profileimage
                    val foreground = AppColors.foreground
                    ResourceIcon(1, null, foreground, changedFlags, profileImage, composer, 221184)
                    // With fill set to true, the column takes all the row width left after the
                    // unweighted icon and button.
                    val columnModifier = rowScope.weight(modifierCompanion, 1.0f, true)
                    val columnPolicy = columnMeasurePolicy(spacedBy(spacing), Alignment.columnHorizontalAlignment, composer, 0)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = materializeModifier(composer, columnModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    setNodeValue(composer, columnLocals, setCompositionLocalMap)
                    // This is the same key-hash check as for the row, using the column's own hash.
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                    }
                    setNodeValue(composer, columnMaterialized, setModifier)
                    // Builds the prompt as annotated text. For name "guide" and capturedA "event"
                    // it reads "Ask guide about this event", and only the name carries the pushed
                    // style.
                    val builder = AnnotatedString.Builder()
                    builder.append("Ask ")
                    val styleIndex = builder.pushStyle(
                        TextSpanStyle(
                            0L, TextSizes.nameSize, FontWeights.nameWeight, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65529
                        )
                    )
                    // The finally pops the pushed style even if the append throws, so the style
                    // never extends over the trailing text.
                    try {
                        builder.append(name)
                    } finally {
                        builder.pop(styleIndex)
                    }
                    builder.append(" ")
                    builder.append("about this " + (this.capturedA as String))
                    StyledText(null, builder.toAnnotatedString(), 0, foreground, null, null, composer, 3072, 53)
                    // Closes the column node, so the button below becomes a child of the row,
                    // placed after the weighted column.
                    impl.end(true)
                    val buttonSize = Dimens.buttonSize
                    // A replace group with a fixed key wraps the remembered click handler, which
                    // gives its slot a stable position across recompositions.
                    impl.startReplaceGroup(1498266083)
                    var remembered = impl.rememberedValue()
                    // Composer.Empty marks a slot with nothing stored yet. The handler is
                    // therefore built once from capturedC with id 14, and the same instance is
                    // returned on later recompositions.
                    if (remembered === Composer.Empty) {
                        remembered = StateActionLambda(this.capturedC as MutableState<Any?>, 14)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    // Closes the replace group before the button is emitted.
                    impl.end(false)
                    LabeledButton(null, false, 0L, onClick, "Contact", foreground, 0L, buttonSize, foreground, composer, 100887552, 71)
                    // Closes the row node opened at the start of this case. Node starts and ends
                    // must stay balanced, or the composer's slot table is left inconsistent.
                    impl.end(true)
                }
            }
            // Reads capturedB before capturedA because the id-11 constructor stored them swapped.
            11 -> layoutWithSlot(this.capturedB as PopupMenuColorSet, this.capturedA as Modifier, this.capturedC as ComposableLambda, p1 as Composer, updateChangedFlags(changedFlags or 1))
            12 -> CollectFlowContent(
                this.capturedA as Modifier,
                this.capturedB as CollectFlow,
                this.capturedC as ComposableLambda,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            13 -> DateOfBirthSection(
                this.capturedA as Modifier,
                this.capturedB as CardExpiryViewModel,
                this.capturedC as FocusActionFunction,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            // capturedC is passed ahead of capturedB, matching the slot order used by the
            // function-taking constructor.
            14 -> ContentList(
                this.capturedA as List<*>,
                this.capturedC as Function0<Unit>,
                this.capturedB as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            15 -> DocumentPreview(
                this.capturedA as Modifier,
                this.capturedC as Uri,
                this.capturedB as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            16 -> FilePreview(
                this.capturedA as Modifier,
                this.capturedC as File,
                this.capturedB as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            17 -> editProfileScreen(
                this.capturedA as CheckoutRouteState,
                this.capturedB as UserDetails,
                this.capturedC as EditProfileViewModel,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            18 -> EventDateFilterItem(
                this.capturedA as Modifier,
                this.capturedC as EventDateFilter,
                this.capturedB as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            19 -> PaymentUiContent(this.capturedA as Modifier, this.capturedB as CardPaymentUiState, this.capturedC as Function0<Unit>, p1 as Composer, updateChangedFlags(changedFlags or 1))
            20 -> ExperiencesScreen(
                this.capturedA as Modifier,
                this.capturedB as GetExperiencesViewModel,
                this.capturedC as ExperienceFilter,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            21 -> ExperiencesList(
                this.capturedA as Modifier,
                this.capturedC as ExperiencesState,
                this.capturedB as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            // Arguments come back as list, string, modifier, which reverses the order the id-22
            // constructor stored them in.
            22 -> ExperienceLabelsRow(
                this.capturedB as ArrayList<*>,
                this.capturedC as String,
                this.capturedA as Modifier,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            23 -> ExperienceResultCard(
                this.capturedA as Modifier,
                this.capturedB as ExperiencesResultDto,
                this.capturedC as ExperienceCardActions,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            24 -> ExperienceReviewContent(
                this.capturedA as Modifier,
                this.capturedB as ExperienceReviewViewModel,
                this.capturedC as ExperienceState,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            25 -> EventOptionItem(
                this.capturedA as Modifier,
                this.capturedC as EventOption,
                this.capturedB as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            26 -> filterItem(this.capturedA as Modifier, this.capturedB as FilterItemNew, this.capturedC as (Any?, Any?) -> Unit, p1 as Composer, updateChangedFlags(changedFlags or 1))
            27 -> SelectionListContent(
                this.capturedA as Modifier,
                this.capturedB as SelectionList,
                this.capturedC as SelectionHandler,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            28 -> ForgotPasswordContent(
                this.capturedA as Modifier,
                this.capturedB as ForgotPasswordViewModel,
                this.capturedC as ForgotPasswordUiState,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> ReviewSheetContent(
                this.capturedA as ReviewLayoutState,
                this.capturedB as ReviewInputState,
                this.capturedC as ReviewContentSlot,
                p1 as Composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Any id outside 0 to 28, negative ones included, has already gone to the review-sheet
        // call above, and Unit is returned for every id.
        return Unit
    }
}
