/*
 * Runs one of many small behaviours through a single three-argument invoke, chosen by the index
 * passed at construction, with the captured value as the extra input each behaviour reads. Most
 * branches are composable bodies for list items, columns, rows, tabs and sheets: they emit layout
 * nodes or delegate to screen composables and return Unit. Other branches return a measure result,
 * a composed Modifier, a style value or a text input state, or act as plain click and submit
 * callbacks. Branch 26 remembers a DensityScopeState and builds a new DispatchLambda7 with index
 * 25 around it, so branch 25 measures with the size that branch 26 keeps current. Callers must
 * pair each index with a captured value and arguments of the types that branch casts to.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.common.models.FilterItem
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity
import com.app.tripitacaandroidapplication.network.domain.models.quote.Room
import com.app.tripitacaandroidapplication.network.domain.models.register_affiliate.RegisterAffiliateRequestBody
import com.app.tripitacaandroidapplication.network.domain.models.register_affiliate.User
import com.paystack.android.ui.R
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/** Shared body of several composable and callback lambdas; [index] selects which one runs. */
class DispatchLambda7(val captured: Any?, val index: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts p1, p2, p3 and the captured value to its own expected types, so a wrong
     * pairing fails with a ClassCastException at the first cast. The return value is Unit for
     * composable and callback branches, a layout result for 7 and 25, a Modifier for 21, 22, 24
     * and 26, a TextInputState for 8 and a StyleValue for 9.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This is the empty modifier chain. Branches either pass it as it is or start from it when
        // they build their own padding, size and offset chains.
        val emptyModifier = Modifier.INSTANCE
        // This is the marker that rememberedValue returns for a slot that has never been written.
        // Branches 10, 21, 22, 24 and 26 compare against it by identity to decide whether a
        // remembered value must be created on this pass.
        val empty = Composer.Empty
        // Every branch reads the captured value under this name, so the constructor's index and
        // captured value have to be chosen together.
        val p4 = captured;
        // Indexes 0 to 28 have their own branches. Every other index, negative or larger, goes to
        // the final else branch.
        when (index) {
            0 -> {
                // Content of an animated-visibility slot: a column with one settings row and a
                // divider under it. The flags argument is converted but never tested, so this body
                // runs in full on every call.
                val scope = (p1 as AnimatedVisibilityScope);
                val composer = (p2 as Composer);
                (p3 as Number).toInt()
                // Top arrangement and start alignment. Branches 1 and 3 build the same column
                // policy.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                // The key hash and the local map are read before the node is opened, so they
                // describe this call site and can then be written onto the new or reused node.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, emptyModifier)
                // Emits the layout node, then applies its measure policy, locals, key hash and modifier.
                val constructor = UiNodeSetters.Constructor
                // The node is created on first insertion and reused on recomposition. The key hash
                // is written only when inserting or when it differs from the remembered value.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // These updates target the node opened just above, so they must come after
                // startReusableNode and the create or use step.
                ComposeNodes.update(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                ComposeNodes.update(composer, localMap, UiNodeSetters.SetCompositionLocalMap)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    AppKit.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeNodes.update(composer, materialized, UiNodeSetters.SetModifier)
                // The captured value must be the navigation lambda that opens the PIN change
                // screen row.
                SettingComposables.settingItem(384, 9, 0L, composer, null, "Change Finance PIN", (p4 as NavigationRouteLambda))
                val colorsLocal = ThemeLocals.LocalAppColors
                // The divider colour is consumed from LocalAppColors, so it follows whichever
                // AppColors is provided above this point in the tree.
                Dividers.divider(0.0f, null, (composerImpl.consume(colorsLocal) as AppColors).dividerColor, composer, 0, 3)
                // end(true) closes the node that startReusableNode opened. Dropping it would leave
                // the composer's node stack unbalanced for everything emitted after this branch.
                composerImpl.end(true)
                return Unit;
            }

            // Lazy list item that shows an activity's name and description inside a full-width
            // column padded by Dimens.medium.
            1 -> {
                val itemScope = (p1 as LazyItemScope);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                // Composition is skipped only when the change flags report nothing new and the
                // composer allows skipping; otherwise the whole item is emitted.
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, emptyModifier)
                    val modifier = PaddingModifiers.padding(Dimens.medium, fullWidth)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = UiNodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.SetCompositionLocalMap)
                    val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        AppKit.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.SetModifier)
                    // A vertical space always leads the column, before either optional block.
                    AppKit.verticalSpace(null, composer, 0)
                    // The activity may be null. Every read below goes through a safe call, so a
                    // null activity simply shows neither block.
                    val activity = (p4 as Activity?)
                    val name = activity?.name;
                    // The group is opened and closed whether or not the title shows, so the
                    // composer sees the same group layout in both outcomes.
                    composerImpl.startReplaceableGroup(1698352495)
                    // The title block is shown only when the activity has a name. The description
                    // block below is independent, so either one can appear without the other.
                    if (name != null) {
                        // activity is non-null on this path because name was read from it. The ?:
                        // "" fallback only guards the type of the second read.
                        val activityName = activity!!.name
                        AppKit.title(0, 0, 61, 0L, composer, null, null, null, activityName ?: "")
                        AppKit.verticalSpace(null, composer, 0)
                        val colorsLocal = ThemeLocals.LocalAppColors
                        Dividers.divider(0.0f, null, (composerImpl.consume(colorsLocal) as AppColors).dividerColor, composer, 0, 3)
                        AppKit.verticalSpace(null, composer, 0)
                    }
                    composerImpl.end(false)
                    val description = activity?.description;
                    // This is a separate group for the description. Keeping the two groups apart
                    // lets either block appear or vanish without disturbing the other's remembered
                    // state.
                    composerImpl.startReplaceableGroup(-1359719568)
                    if (description != null) {
                        AppKit.verticalSpace(null, composer, 0)
                        // The heading comes from the description string resource. The activity's
                        // own description text follows as body text after two vertical spaces.
                        SubtitleTexts.subtitle(0, 0, 61, 0L, composer, null, null, null, AppKit.stringResource(composer, StringResourceIds.description))
                        AppKit.verticalSpace(null, composer, 0)
                        AppKit.verticalSpace(null, composer, 0)
                        AppKit.bodyText(0, 0, 5, composer, null, description)
                    }
                    composerImpl.end(false)
                    // This closes the column node. The two end(false) calls before it closed only
                    // the replaceable groups.
                    composerImpl.end(true)
                }
                return Unit;
            }

            // Submit callback for affiliate registration. p1 is the form state, p2 the chosen
            // influencer category, p3 the social URL, and the captured value is the
            // AffiliateViewModel.
            2 -> {
                val formState = (p1 as AffiliateDetailsState);
                val selectedInfluencerCategory = (p2 as String);
                val socialUrl = (p3 as String);
                val fullName = formState.name;
                // split(" ") cuts on every single space. A double space gives an empty entry, so
                // "Ann  Lee" has parts ["Ann", "", "Lee"] and its last name is "".
                val nameParts = fullName.split(" ");
                // Worked cases: "Ann Lee" gives first "Ann" and last "Lee". "Ann Lee Smith" gives
                // first "Ann" and last "Lee", and "Smith" is dropped. "Ann" gives one part, so the
                // first name is the whole string and the last name is null. An empty name gives
                // one empty part, so the first name is "".
                val firstName = if (nameParts.size > 1) nameParts[0] else fullName
                val lastName = if (nameParts.size > 1) nameParts[1] else null
                // The User constructor receives email, first name, phone and last name in this
                // positional order, so any edit must keep these arguments lined up with that
                // order.
                val user = User(formState.email, firstName, formState.phone, lastName)
                // The body takes the social URL first, then the category, then the user. The
                // lambda's parameter order differs from this, so the order needs care when
                // editing.
                val registerAffiliateRequestBody = RegisterAffiliateRequestBody(socialUrl, selectedInfluencerCategory, user)
                val viewModel = (p4 as AffiliateViewModel);
                // Registration runs in the view model's scope, so it is cancelled when that view
                // model is cleared. This lambda returns at once without waiting for the result.
                viewModel.viewModelScope.launch { viewModel.registerAffiliate(registerAffiliateRequestBody) };
                return Unit;
            }

            // Lazy list item showing the captured user's profile header and, under it, the name,
            // type and bio block.
            3 -> {
                val itemScope = (p1 as androidx.compose.foundation.lazy.a);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                // This is the same skip test as in branch 1. When it passes, nothing inside the
                // else block runs and the previous output is kept.
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Dimens.medium and 0.0f are passed positionally to the symmetric padding
                    // helper. The trailing 2 is passed as given.
                    val modifier = PaddingModifiers.paddingSymmetricWithDefaults(emptyModifier, Dimens.medium, 0.0f, 2)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = UiNodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.SetCompositionLocalMap)
                    val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        AppKit.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.SetModifier)
                    val user = (p4 as UserDetails);
                    // A null verification status reaches the header as an empty string.
                    val status = user.verificationStatus;
                    // The header receives the status, the cover and profile picture URLs, and
                    // 150f. The 24576 and 97 are passed as given.
                    ProfileComposables.profileHeader(
                        null,
                        status ?: "",
                        user.coverPictureURL,
                        user.profilePictureURL,
                        150f,
                        null,
                        0.0f,
                        composer,
                        24576,
                        97
                    );
                    // A null first or last name appears in the text as "null", because string
                    // templates print null that way.
                    val fullName = "${user.firstName} ${user.lastName}";
                    val type = user.type
                    // A null type becomes "", unlike the first and last names in the template
                    // above.
                    val userType = type ?: "";
                    // The info block fills the width and is offset by 0.0f and -20f through
                    // offsetWithDefaults, with the trailing 1 passed as given.
                    ProfileComposables.profileInfo(
                        PaddingModifiers.offsetWithDefaults(
                            SizeModifiers.fillMaxWidth(1.0f, emptyModifier),
                            0.0f,
                            -20f,
                            1
                        ),
                        fullName,
                        userType,
                        user.bio,
                        composer,
                        6
                    );
                    // This closes the column node opened for the header and info.
                    composerImpl.end(true)
                }
                return Unit;
            }

            // Lazy item that shows a default empty state for day trips. Its only custom argument
            // is a callback built from the captured DayTripViewModel.
            4 -> {
                val itemScope = (p1 as androidx.compose.foundation.lazy.a);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val viewModel = (p4 as DayTripViewModel);
                    // ViewModelCallback gets the view model and 11. Branch 5 uses the same class
                    // with 12, and branches 19 and 20 use their own callback classes with the same
                    // layout.
                    EmptyStates.emptyState(null, null, ViewModelCallback(viewModel, 11), 0.0f, null, 0, false, composer, 0, 123)
                }
                return Unit;
            }

            // Lazy item showing the empty state for package search, wired to the captured
            // SearchPackagesViewModel.
            5 -> {
                val itemScope = (p1 as androidx.compose.foundation.lazy.a);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val viewModel = (p4 as SearchPackagesViewModel);
                    EmptyStates.emptyState(null, null, ViewModelCallback(viewModel, 12), 0.0f, null, 0, false, composer, 0, 123)
                }
                return Unit;
            }

            6 -> {
                // Flow row content that emits one chip per amenity in the captured
                // GroupedAmenities, in list order.
                val flowRowScope = (p1 as FlowRowScope);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // This throws if amenities is null; an empty list emits no chips.
                    for (amenity in (p4 as GroupedAmenities).amenities!!) {
                        // Each amenity string is used both as the icon lookup key and as the chip
                        // label, so an amenity without a matching icon still shows its text.
                        AmenityChips.amenityChip(null, AmenityIcons.iconFor(amenity), amenity, 0, 25, composer, 27648, 1);
                    }
                }
                return Unit;
            }

            // Measure block. p1 is the measure scope, p2 the child, p3 the constraints, and the
            // captured value is the alignment.
            7 -> {
                val measureScope = (p1 as MeasureScope);
                // The child is measured once with the incoming constraints, and the layout takes
                // its exact size. The alignment is used only for placement.
                val placeable = (p2 as Measurable).measure((p3 as Constraints).value);
                val width = placeable.width
                val height = placeable.height
                val alignment = (p4 as Alignment)
                // emptyMap reports no alignment lines. PlacementBlock receives the placeable and
                // the alignment and places the child once the layout size is fixed.
                return measureScope.layout(width, height, emptyMap(), PlacementBlock(9, placeable, alignment))
            }

            // Builds and returns a TextInputState from the third argument, the captured
            // ContentSource and the scope, with 9 passed as given. It returns that object instead
            // of Unit.
            8 -> {
                val contentScope = (p1 as ContentScope);
                val source = (p4 as ContentSource);
                // The first and second arguments play no part here beyond the cast. The third is
                // passed through unchanged.
                return TextInputState(p3, source, contentScope, 9);
            }

            // p1 is cast to StyleScope and p2 to the composer. The flags in p3 are converted and
            // then ignored.
            9 -> {
                val styleScope = (p1 as StyleScope);
                val composer = (p2 as Composer);
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // This group is empty and only keeps the group structure stable; the captured
                // style value is returned as it is.
                composerImpl.startReplaceableGroup(438406499);
                composerImpl.end(false);
                return (p4 as StyleValue);
            }

            // Lazy item shown when there are no earnings: an empty state with the literal message
            // "No Earnings Found" and a retry action.
            10 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a;
                val composer = p2 as Composer;
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val retry = StringResourceIds.retry
                    val modifier = PaddingModifiers.paddingSymmetricWithDefaults(emptyModifier, Dimens.medium, 0.0f, 2)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(201307313)
                    // changed compares with the last recorded value by equality. A new but equal
                    // NoEarningsState therefore keeps the previously remembered retry callback.
                    val state = p4 as NoEarningsState;
                    val stateChanged = composerImpl.changed(state)
                    var callback = composerImpl.rememberedValue()
                    // The retry callback is recreated only when the state changes, so the empty
                    // state keeps a stable lambda across recompositions.
                    if (stateChanged || callback === empty) {
                        // EarningsRetryAction wraps the captured state with 1. The branch invokes
                        // nothing itself; the empty state decides when to call it.
                        callback = EarningsRetryAction(state, 1)
                        composerImpl.updateRememberedValue(callback)
                    }
                    val onRetryClick = callback as Function0<*>
                    composerImpl.end(false)
                    // The retry label comes from StringResourceIds.retry and the message is a
                    // fixed string. composerImpl is the same object as composer, passed here under
                    // its other name.
                    EmptyStates.emptyState(modifier, "No Earnings Found", onRetryClick, 0.0f, null, retry, false, composerImpl, 1572912, 24);
                }
                return Unit;
            }

            11 -> {
                // Tab slot whose whole body is the shared tabContent composable, driven by the
                // captured TabContent.
                val tabScope = p1 as ColumnScope;
                val composer = p2 as Composer;
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    TabComposables.tabContent(null, p4 as TabContent, composer, 0)
                }
                return Unit;
            }

            // Filter chip content: a row with an optional icon, a spacer and the filter label,
            // centred vertically.
            12 -> {
                val cardScope = p1 as ColumnScope;
                val composer = p2 as Composer;
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifierBase = Modifier.INSTANCE
                    val padding = 12f
                    // Symmetric 12f padding is applied first, then widthIn with 150f. The 0.0f and
                    // 2 are passed positionally.
                    val modifier = SizeModifiers.widthIn(
                        PaddingModifiers.paddingSymmetric(modifierBase, padding, padding),
                        150f,
                        0.0f,
                        2
                    )
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = UiNodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.SetCompositionLocalMap)
                    val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        AppKit.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.SetModifier)
                    val item = p4 as FilterItem;
                    // The icon is stored as a number, and toInt() turns it into the drawable
                    // resource id handed to painterResource.
                    val icIcon = item.icon;
                    // painterResource sits in its own group, opened and closed even with no icon,
                    // so the remembered state inside it lines up across recompositions.
                    composerImpl.startReplaceableGroup(-273978565)
                    // With no icon, no painter is loaded and no image is drawn, but the spacer and
                    // the text still follow.
                    val painter = if (icIcon == null) null else PainterResources.painterResource(icIcon.toInt(), composer, 0)
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(-273978531)
                    if (painter != null) {
                        // The filter text doubles as the image's content description, and the
                        // image gets a size of 38f.
                        ImageComposables.image(
                            painter,
                            item.filter,
                            SizeModifiers.size(38f, modifierBase),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            392,
                            120
                        );
                    }
                    composerImpl.end(false)
                    // The spacer gets 8f as its first padding value and keeps the label apart from
                    // the icon slot.
                    ComposeNodes.spacer(composer, PaddingModifiers.paddingSidesWithDefaults(modifierBase, 8f, 0.0f, 0.0f, 0.0f, 14));
                    val filter = item.filter
                    val fontSize = TextUnits.sp(14)
                    // The font family is built from the poppins_regular font resource and used
                    // only for this label.
                    val fontFamily = StringUtils.fontFamilyOf(Fonts.font(FontResources.poppins_regular, null, 14))
                    // The label shows the filter text in AppColors.textColor at 14 sp. The
                    // remaining positional values and flags are passed as given.
                    AppKit.text(
                        null,
                        filter,
                        AppColors.textColor,
                        fontSize,
                        fontFamily,
                        0,
                        2,
                        null,
                        null,
                        0,
                        0.0f,
                        0L,
                        0.0f,
                        composer,
                        1575936,
                        0,
                        8097
                    );
                    composerImpl.end(true)
                }
                return Unit;
            }

            // Card overlay: a column with centred children on a padded background, holding a
            // single animation.
            13 -> {
                val cardScope = (p1 as ColumnScope);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // 4f padding comes first. Then the overlay colour at alpha 0.9f and the card
                    // shape are passed along with it.
                    val modifier = androidx.compose.foundation.a.b(
                        PaddingModifiers.padding(4f, emptyModifier),
                        ColorUtils.withAlpha(0.9f, AppColors.overlayColor),
                        RoundedShapes.cardShape
                    )
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = UiNodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.SetCompositionLocalMap)
                    val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        AppKit.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.SetModifier)
                    // The captured value must be a CompositionResult whose value is an
                    // AnimationComposition, or the cast fails here. The modifier is size 70f
                    // followed by withFactor 10.0f, and 0.8f and 200 are passed positionally.
                    DpAnimations.animation(
                        (p4 as CompositionResult).value as AnimationComposition,
                        ModifierExtensions.withFactor(10.0f, SizeModifiers.size(70f, emptyModifier)),
                        false,
                        false,
                        null,
                        0.8f,
                        200,
                        false,
                        false,
                        false,
                        0,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        false,
                        0,
                        composer,
                        1769528,
                        0,
                        0,
                        2097052
                    );
                    composerImpl.end(true)
                }
                return Unit;
            }

            14 -> {
                // Content slot whose first parameter is Unit. It only forwards the composer to the
                // captured composable lambda.
                val unit = (p1 as Unit);
                val composer = (p2 as Composer);
                // This case checks a narrower mask than the other cases because it receives a Unit
                // parameter instead of a scope.
                if (((p3 as Number).toInt() and 0x11) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The inner lambda gets 0 as its changed value instead of this branch's own
                    // changedFlags.
                    val changed: Int = 0
                    (p4 as ComposableLambda).invoke(composer, changed)
                }
                return Unit;
            }

            15 -> {
                val itemScope = (p1 as androidx.compose.foundation.lazy.a);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The title and the subtitle are both derived from the same state.filter, so a
                    // change to that filter updates both together.
                    val state = (p4 as ContentFilterState);
                    FilterComposables.filterContent(
                        0,
                        composer,
                        null,
                        FilterComposables.titleOf(state.filter),
                        FilterComposables.subtitleOf(state.filter)
                    );
                }
                return Unit;
            }

            16 -> {
                val tabScope = (p1 as ColumnScope);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The whole tab label is delegated to SettingComposables.tabLabel with the
                    // captured ChipState.
                    SettingComposables.tabLabel(null, (p4 as ChipState), composer, 0);
                }
                return Unit;
            }

            // Animated content showing the cart. Like branch 0 it has no skip test, so cartContent
            // is called on every invocation.
            17 -> {
                val scope = (p1 as AnimatedVisibilityScope);
                val composer = (p2 as Composer);
                (p3 as Number).toInt()
                CartComposables.cartContent(null, (p4 as CartState), composer, 64);
                return Unit;
            }

            18 -> {
                val flowRowScope = (p1 as FlowRowScope);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Flow row content with one chip per entry in the room's included remarks,
                    // using the same chip call as branch 6.
                    val room = (p4 as Room?);
                    val roomIncluded = room?.remarks?.included

                    // This throws if the room, its remarks or the included list is null. The
                    // safe-call chain only postpones the failure to this loop.
                    for (value in roomIncluded!!) {
                        AmenityChips.amenityChip(null, AmenityIcons.iconFor(value), value, 0, 25, composer, 27648, 1)
                    }
                }
                return Unit;
            }

            19 -> {
                val itemScope = (p1 as androidx.compose.foundation.lazy.a);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val viewModel = (p4 as GetListingsViewModel);
                    EmptyStates.emptyState(null, null, ListingsCallback(viewModel, 2), 0.0f, null, 0, false, composer, 0, 123)
                }
                return Unit;
            }

            20 -> {
                val itemScope = (p1 as androidx.compose.foundation.lazy.a);
                val composer = (p2 as Composer);
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val viewModel = (p4 as GetSpecialOffersViewModel);
                    EmptyStates.emptyState(null, null, SpecialOffersCallback(viewModel, 2), 0.0f, null, 0, false, composer, 0, 123)
                }
                return Unit;
            }

            // Modifier factory for a selection magnifier. p1 is the modifier to extend, the
            // captured value is a SelectionManager, and the result is a composed modifier.
            21 -> {
                val modifier = (p1 as Modifier);
                val composer = (p2 as Composer);
                (p3 as Number).toInt()
                val composerImpl = composer as Composer;
                composerImpl.startReplaceableGroup(-1914520728)
                val density = composerImpl.consume(CompositionLocals.LocalDensity) as Density;
                // This branch reads three remembered slots in a fixed order: the size state, the
                // centre callback, then the size callback. Making one of these reads conditional
                // or reordering them would pair stored values with the wrong slot.
                var sizeSlot = composerImpl.rememberedValue()
                if (sizeSlot === empty) {
                    // The magnifier size is remembered once per call site and starts at zero. Only
                    // the size callback writes to it later.
                    sizeSlot = States.mutableStateOf(DpOffset(0L), StructuralPolicy.STRUCTURAL)
                    composerImpl.updateRememberedValue(sizeSlot)
                }
                // The same MutableState instance is passed to both callbacks, so the size written
                // by one is what the other reads.
                val magnifierSize = sizeSlot as MutableState<*>
                val manager = p4 as SelectionManager
                val managerChanged = composerImpl.changedInstance(manager)
                var centerSlot = composerImpl.rememberedValue()
                // The center callback is rebuilt only when a different manager instance arrives,
                // because it captures that manager.
                if (managerChanged || centerSlot === empty) {
                    centerSlot = MagnifierCenterCallback(19, manager, magnifierSize)
                    composerImpl.updateRememberedValue(centerSlot)
                }
                val center = centerSlot as Function0<*>
                // changed compares density by equality, so a new but equal Density keeps the
                // existing size callback.
                val densityChanged = composerImpl.changed(density)
                var sizeCallbackSlot = composerImpl.rememberedValue()
                // The size callback converts using the current density, so it must be rebuilt
                // whenever the density changes.
                if (densityChanged || sizeCallbackSlot === empty) {
                    sizeCallbackSlot = MagnifierSizeCallback(density, magnifierSize, 1)
                    composerImpl.updateRememberedValue(sizeCallbackSlot)
                }
                val onSizeChanged = sizeCallbackSlot as Function1<*, *>
                val positionKey = Magnifiers.POSITION_KEY
                // The centre and size callbacks reach the magnifier only through this factory,
                // which composed receives with noInspectorInfo.
                val factory = MagnifierModifierFactory(20, center, onSizeChanged)
                val result = ModifierMaterializer.composed(modifier, InspectableValues.noInspectorInfo, factory)
                // The group is closed before returning so that the group opened at the start of
                // this branch is balanced.
                composerImpl.end(false)
                return result;
            }

            // Modifier factory that animates a width and an offset toward the values held in the
            // captured SizeValue.
            22 -> {
                val modifier = (p1 as Modifier)
                val composer = (p2 as Composer);
                (p3 as Number).toInt()
                val composerImpl = (composer as Composer);
                composerImpl.startReplaceableGroup(-1541271084)
                val sizeValue = p4 as SizeValue;
                val targetSize = sizeValue.size;
                // Both animateAsState calls share this one spec.
                val spec = AnimationSpecs.DEFAULT
                // Size and offset animate separately with the same spec. The remembered size
                // callback is keyed on the offset animation state.
                val sizeAnimation = StateAnimations.animateAsState(targetSize, spec, null, composerImpl, 0, 12);
                // The offset animation is created after the size animation on every pass. That
                // order keeps their remembered state in consistent slots.
                val offsetAnimation = StateAnimations.animateAsState(sizeValue.offset, spec, null, composerImpl, 0, 12);
                val wrapped = SizeModifiers.x(
                    SizeModifiers.fillMaxWidth(1.0f, modifier),
                    Alignment.End,
                    2
                )
                // The size-changed callback is rebuilt when the offset animation object differs
                // from the one recorded last time.
                val animationChanged = composerImpl.changed(offsetAnimation)
                var sizeChangedSlot = composerImpl.rememberedValue()
                if (animationChanged || sizeChangedSlot === empty) {
                    sizeChangedSlot = SizeChangedCallback(offsetAnimation, 1)
                    composerImpl.updateRememberedValue(sizeChangedSlot)
                }
                val measured = PaddingModifiers.offset(wrapped, sizeChangedSlot as Function1<Any?, Unit>)
                // The final size comes from the current animated value, so it follows the
                // animation on each recomposition.
                val result = SizeModifiers.width((sizeAnimation.value as Dp).value, measured)
                // The group is closed before the modifier is returned, balancing the group opened
                // at the start of this branch.
                composerImpl.end(false)
                return result;
            }

            // Card brand icon. The brand is detected from the captured card number, and its
            // position selects both the drawable and the content description.
            23 -> {
                val scope = (p1 as AnimatedVisibilityScope);
                val composer = (p2 as Composer);
                (p3 as Number).toInt()
                val cardBrand = (p4 as CardBrand)
                // Positions 0 to 8 map to the nine drawables, and any other position throws
                // NoWhenBranchMatchedException. Detection runs again for the description below, so
                // the two lists must stay in the same order.
                val imageRes3 =
                    when (AppKit.ordinalOf(StringUtils.detectBrand(cardBrand.cardNumber))) {
                        0 -> (R.drawable.pstk_visa)
                        1 -> (R.drawable.pstk_mastercard)
                        2 -> (R.drawable.pstk_maestro)
                        3 -> (R.drawable.pstk_amex)
                        4 -> (R.drawable.pstk_jcb)
                        5 -> (R.drawable.pstk_diners)
                        6 -> (R.drawable.pstk_discover)
                        7 -> (R.drawable.pstk_verve)
                        8 -> (R.drawable.pstk_unknown)
                        else -> throw NoWhenBranchMatchedException()
                    }
                val painter = PainterResources.painterResource(imageRes3, composer, 0)
                val contentDescriptionRes2 =
                    when (AppKit.ordinalOf(StringUtils.detectBrand(cardBrand.cardNumber))) {
                        0 -> (R.string.pstk_card_scheme_visa)
                        1 -> (R.string.pstk_card_scheme_mastercard)
                        2 -> (R.string.pstk_card_scheme_maestro)
                        3 -> (R.string.pstk_card_scheme_amex)
                        4 -> (R.string.pstk_card_scheme_jcb)
                        5 -> (R.string.pstk_card_scheme_diners)
                        6 -> (R.string.pstk_card_scheme_discover)
                        7 -> (R.string.pstk_card_scheme_verve)
                        8 -> (R.string.pstk_unknown)
                        else -> throw NoWhenBranchMatchedException()
                    }
                // The description is resolved through the composer, so it follows the current
                // locale's string resources.
                val contentDescription = AppKit.stringResource(composer, contentDescriptionRes2)
                val dimensionsLocal = DimensionLocals.LocalDimens
                // The width is cardIcon from the LocalDimens sizes, consumed here so it follows
                // the dimensions provided above this point.
                ImageComposables.image(
                    painter,
                    contentDescription,
                    SizeModifiers.width(
                        ((composer as Composer).consume(dimensionsLocal) as Dimens).sizes.cardIcon,
                        emptyModifier
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    8,
                    120
                );
                return Unit;
            }

            // The same magnifier modifier as branch 21, here for a FieldSelectionManager. It
            // differs in the group key, the centre callback class and the 3 passed to
            // MagnifierSizeCallback.
            24 -> {
                val modifier = (p1 as Modifier);
                val composer = (p2 as Composer);
                (p3 as Number).toInt()
                val composerImpl = composer as Composer;
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(CompositionLocals.LocalDensity) as Density;
                var sizeSlot = composerImpl.rememberedValue()
                if (sizeSlot === empty) {
                    // This mirrors case 21 for a field selection manager: the same remember slots,
                    // in the same order.
                    sizeSlot = States.mutableStateOf(DpOffset(0L), StructuralPolicy.STRUCTURAL)
                    composerImpl.updateRememberedValue(sizeSlot)
                }
                val magnifierSize = sizeSlot as MutableState<*>
                val manager = p4 as FieldSelectionManager
                val managerChanged = composerImpl.changedInstance(manager)
                var centerSlot = composerImpl.rememberedValue()
                if (managerChanged || centerSlot === empty) {
                    // FieldMagnifierCenterCallback captures this manager and the shared size
                    // state, so it is rebuilt when a different manager instance arrives.
                    centerSlot = FieldMagnifierCenterCallback(0, manager, magnifierSize)
                    composerImpl.updateRememberedValue(centerSlot)
                }
                val center = centerSlot as Function0<*>
                val densityChanged = composerImpl.changed(density)
                var sizeCallbackSlot = composerImpl.rememberedValue()
                if (densityChanged || sizeCallbackSlot === empty) {
                    sizeCallbackSlot = MagnifierSizeCallback(density, magnifierSize, 3)
                    composerImpl.updateRememberedValue(sizeCallbackSlot)
                }
                val onSizeChanged = sizeCallbackSlot as Function1<*, *>
                val positionKey = Magnifiers.POSITION_KEY
                val factory = MagnifierModifierFactory(20, center, onSizeChanged)
                val result = ModifierMaterializer.composed(modifier, InspectableValues.noInspectorInfo, factory)
                composerImpl.end(false)
                return result;
            }

            25 -> {
                val measureScope = (p1 as MeasureScope);
                val measurable = (p2 as Measurable);
                val constraints = (p3 as Constraints).value
                // The captured state is the DensityScopeState that branch 26 remembers. minSize is
                // read on each measure pass, after branch 26 may have updated it in place.
                val minSize = (p4 as DensityScopeState).minSize
                // minSize packs two 32-bit values into one Long: width in the high half, height in
                // the low half. For example, 0x0000006400000028 gives width 100 and height 40.
                // Each half is clamped into the incoming min/max range before measuring, so the
                // child is never asked for a size outside its constraints.
                val placeable = measurable.measure(
                    Constraints.copyWithDefaults(
                        constraints,
                        ((minSize shr 32).toInt()).coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                        0,
                        ((minSize and 0xffffffffL).toInt()).coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                        0,
                        10
                    )
                );
                // The layout takes the placeable's own measured size, which the clamp above
                // already keeps inside the constraints.
                return measureScope.layout(placeable.width, placeable.height, emptyMap(), SimplePlacementBlock(placeable, 15));
            }

            // Modifier factory that gives a layout a minimum size computed from a text style, the
            // density and the font resolver, and measures it through branch 25.
            26 -> {
                val modifier = (p1 as Modifier);
                val composer = (p2 as Composer);
                (p3 as Number).toInt()
                val composerImpl = composer as Composer;
                composerImpl.startReplaceableGroup(1582736677)
                // Density, font resolver and layout direction are consumed from composition
                // locals. Each one feeds a remember check below, so a change to any of them
                // reaches the stored state.
                val density = composerImpl.consume(CompositionLocals.LocalDensity) as Density;
                val fontFamilyResolver = composerImpl.consume(CompositionLocals.LocalFontFamilyResolver) as FontFamilyResolver;
                val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection;
                val params = (p4 as TextStyle);
                // The params are resolved again when either the params or the layout direction
                // change, because the resolution depends on both.
                val paramsChanged = composerImpl.changed(params) or composerImpl.changed(layoutDirection);
                var resolvedSlot = composerImpl.rememberedValue();
                if (paramsChanged || resolvedSlot === empty) {
                    resolvedSlot = ModifierExtensions.resolveParams(params, layoutDirection)
                    composerImpl.updateRememberedValue(resolvedSlot)
                }
                val resolvedParams = resolvedSlot as TextStyle
                // The typeface is looked up again only when the resolver or the resolved params
                // change. A missing weight falls back to Normal, a missing style to 0, and a
                // missing synthesis to 1.
                val resolverChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedParams)
                var typefaceSlot = composerImpl.rememberedValue()
                if (resolverChanged || typefaceSlot === empty) {
                    val style = resolvedParams.style
                    val fontFamily = style.fontFamily
                    val fontWeight = style.fontWeight ?: FontWeight.Normal
                    val fontStyle = style.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = style.fontSynthesis
                    val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                    // The resolver is cast to FontFamilyResolverImpl, so any other resolver
                    // implementation throws here. The State returned is remembered, and its value
                    // is read below.
                    typefaceSlot = (fontFamilyResolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, styleValue, synthesisValue)
                    composerImpl.updateRememberedValue(typefaceSlot)
                }
                val typefaceState = typefaceSlot as State<*>
                var stateSlot = composerImpl.rememberedValue()
                // On first creation the state stores the unresolved params, but on later updates
                // it stores resolvedParams. So the first recomposition can see a difference and
                // recompute minSize from the resolved values.
                if (stateSlot === empty) {
                    val typeface = typefaceState.value
                    val newState = DensityScopeState()
                    stateSlot = newState
                    newState.layoutDirection = layoutDirection;
                    newState.density = density;
                    newState.fontFamilyResolver = fontFamilyResolver;
                    newState.params = params;
                    newState.typeface = typeface;
                    // On first creation minSize is computed from the raw params, which match the
                    // params stored on the new state.
                    newState.minSize = HintSizes.compute(params, density, fontFamilyResolver)
                    composerImpl.updateRememberedValue(stateSlot)
                }
                val state = stateSlot as DensityScopeState
                val typeface = typefaceState.value
                // The state object is remembered once and then updated in place. Any change to
                // direction, density, resolver, params or typeface recomputes minSize here rather
                // than making a new object. The measure lambda below therefore keeps reading the
                // same instance.
                if (layoutDirection !== state.layoutDirection || density != state.density ||
                    fontFamilyResolver != state.fontFamilyResolver || resolvedParams != state.params ||
                    typeface != state.typeface
                ) {
                    state.layoutDirection = layoutDirection;
                    state.density = density;
                    state.fontFamilyResolver = fontFamilyResolver;
                    state.params = resolvedParams;
                    state.typeface = typeface;
                    // minSize is recomputed from the resolved params with the current density and
                    // resolver, in the same pass that stores them.
                    state.minSize = HintSizes.compute(resolvedParams, density, fontFamilyResolver);
                }
                // changedInstance compares by identity. After the first pass the remembered state
                // comes back as the same instance, so the measure block is not rebuilt.
                val stateChanged = composerImpl.changedInstance(state)
                var measureSlot = composerImpl.rememberedValue()
                if (stateChanged || measureSlot === empty) {
                    // The measure block is case 25 of this same class, with the remembered state
                    // captured. It is rebuilt only when the state instance itself changes.
                    measureSlot = DispatchLambda7(state, 25)
                    composerImpl.updateRememberedValue(measureSlot)
                }
                // The measure block is used as a layout modifier built on emptyModifier.
                val result = androidx.compose.ui.layout.a.b(emptyModifier, measureSlot as Function3<*, *, *, *>)
                composerImpl.end(false)
                return result;
            }

            27 -> {
                val sheetScope = p1 as ColumnScope;
                val composer = p2 as Composer;
                val changedFlags = (p3 as Number).toInt();
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    TicketComposables.ticketSheet(null, (p4 as EventTicket), composer, 64)
                }
                return Unit;
            }


            28 -> {
                // Hotel selection callback. p1 is a nullable OfferHotel and the captured value is
                // the selection callback. p2 and p3 are cast but never passed on.
                val item = (p1 as OfferHotel?);
                val id = (p2 as String?)
                val name = (p3 as String?)
                // When item or its _id is null, toString() on the null value yields the text
                // "null", and that text is what gets passed to the callback.
                val _id = (item?._id).toString()
                val onHotelSelected = (p4 as HotelSelectedCallback);
                onHotelSelected.invoke(_id); // Invoke the selection callback
                return Unit;
            }

            else -> {
                // Any index outside 0 to 28 lands here. It logs the id from p2 and then hands that
                // id to the captured SpecialOfferCallback.
                val item = (p1 as OfferHotel?);
                val id = (p2 as String?)
                val name = (p3 as String?)

                // The log call runs before id!!, so a null id is first logged as "null" and then
                // throws a NullPointerException before the callback is reached.
                AppLogger.tree.log("SPECIAL_OFFER: $id")
                (p4 as SpecialOfferCallback).invoke(id!!)
                return Unit;
            }
        }
    }
}
