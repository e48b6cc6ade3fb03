/*
 * Builds one of several Compose screen bodies as a single three-argument function object, chosen
 * by kind and fed by four untyped fields. Each constructor fixes kind and fills subject, payload,
 * extra and handler in its own layout. invoke later casts those same fields back by kind, so a
 * constructor and the branch it targets must agree on every slot. Kinds 0 to 7 hand view models,
 * user details and NavController-based callbacks to feature screens, some reading route arguments
 * from a back-stack entry. Kind 8, and every kind outside 0 to 8, draws a host card by hand
 * through the composer's node calls, which must open and close in strict pairs.
 */
package unnamed

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.BaseBundle
import android.os.Build

import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

import java.io.Serializable

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavController

/**
 * Shared composable lambda: [kind] 0..7 are navigation destinations, 8 and 9 draw the host card content.
 */
class ComposeScreenLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Chooses the branch in invoke. Values 0 to 8 have their own branch, and any other value,
     * including negatives, falls to the else branch and draws the kind 9 card.
     */
    @JvmField val kind: Int
    /**
     * Typed per kind: a search or experiences view model for kinds 0 and 1, an optional String for
     * 2, the shared navigation model for 3 to 6, the TripsViewModel for 7 and the card Modifier
     * for 8 and 9.
     */
    @JvmField val subject: Any?
    @JvmField val payload: Any?
    @JvmField val extra: Any?
    @JvmField val handler: Any?

    constructor(modifier: Modifier, item: TripItem?, onHostClick: Function1<*, *>, onContact: Function0<*>) : super(3) {
        // This layout matches the else branch. The Modifier goes in subject, the nullable TripItem
        // in payload, the host click callback in handler and the contact callback in extra, which
        // that branch casts to Function0.
        kind = 9
        subject = modifier
        payload = item
        handler = onHostClick
        extra = onContact
    }

    /**
     * Each branch casts the untyped fields back to what its constructor stored. Keep each
     * constructor's field layout in step with the branch for its kind.
     */
    override fun invoke(target: Any?, composerValue: Any?, changedValue: Any?) {
        // Fetched on every call, but only the two card branches use it, to give their columns a
        // weight inside the outer row.
        val rowScope = RowScopeImpl.INSTANCE
        // When a field does not hold the type a branch expects, the cast in that branch throws, so
        // a mismatch shows up at first composition rather than at construction.
        when (kind) {
            0 -> {
                // For the kinds that read route arguments, target is the NavBackStackEntry of the
                // destination, and its arguments bundle may be null.
                val entry = target as NavBackStackEntry
                val composer = composerValue as Composer
                val bundle: BaseBundle? = entry.arguments
                // A missing bundle or missing "id" key yields an empty id, which is passed on to
                // the detail screen rather than stopping navigation.
                val id = bundle?.getString("id") ?: ""
                val model = subject as SearchExperiencesViewModel
                // Wraps the model's onEvent so the detail screen can send experience events back
                // to this same model instance.
                val onEvent = EventReference(1, model, SearchExperiencesViewModel::class.java, "onEvent",
                        "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/experiences/new/event/ExperiencesEvent;)V",
                        0, 1)
                val navigator = handler as NavController
                // The click handler and ExperienceNavAction share one NavController, so every
                // navigation from the detail screen goes through the same back stack.
                val clickHandler = NavigationClickHandler(navigator, 0)
                // In kind 0, extra holds a Context rather than a view model, and it is used only
                // to build the navigation action.
                val context = extra as Context
                val navAction = ExperienceNavAction(model, navigator, context, 1)
                // The id from the bundle, possibly empty, is the second argument, and payload is
                // passed through as nullable user details.
                BusinessScreens.experienceDetail(clickHandler, id, null, payload as UserDetails?, navAction, onEvent, composer, 4096)
            }
            1 -> {
                val entry = target as NavBackStackEntry
                val composer = composerValue as Composer
                val bundle: BaseBundle? = entry.arguments
                // As in kind 0, a missing "experienceId" becomes an empty string, and that empty
                // value is still used to load and to key the load below.
                val experienceId = bundle?.getString("experienceId") ?: ""
                // In kind 1, subject holds the GetExperiencesViewModel, payload the user details
                // and extra the shared navigation model.
                val model = subject as GetExperiencesViewModel
                // The state holder is taken before the load is launched. Only its value is read
                // afterwards, so the screen sees whatever the model has published by then.
                val searchState = model.searchState
                val details = payload as UserDetails?
                Effects.launch(composer, experienceId, LoadExperienceEffect(model, experienceId, details, null))
                // Read after the load is launched. On the first pass this can be null or stale
                // until the model publishes a result.
                val experiencesState = searchState.value as ExperiencesState?
                val navigator = handler as NavController
                // The NavigateAction and NavigationCallback objects all wrap the same controller
                // and differ only by the number passed, so each stands for a separate navigation
                // callback of the screen.
                val firstNavigate = NavigateAction(navigator, 8)
                // This action gets the model as well as the controller, unlike the plain
                // navigation callbacks around it.
                val modelNavAction = ModelNavAction(19, model, navigator)
                val firstCallback = NavigationCallback(navigator, 14)
                val secondNavigate = NavigateAction(navigator, 9)
                val thirdNavigate = NavigateAction(navigator, 10)
                val secondCallback = NavigationCallback(navigator, 15)
                // The shared model is used only through SharedNavAction here. It does not feed the
                // experiences state.
                val sharedModel = extra as SharedNavigationViewModel
                AffiliateScreens.experiencesScreen(null, experiencesState, experienceId, firstNavigate, modelNavAction,
                        firstCallback, secondNavigate, thirdNavigate, null, secondCallback,
                        SharedNavAction(navigator, sharedModel, 5), null, null, null, null, null, null, composer, 196672, 0)
            }
            2 -> {
                val entry = target as NavBackStackEntry
                val composer = composerValue as Composer
                // Kind 2 reads its id from the entry the same way kind 0 does.
                val bundle: BaseBundle? = entry.arguments
                // A missing "id" argument becomes an empty string for the payment screen.
                val id = bundle?.getString("id") ?: ""
                // The controller is shared by the two navigate actions, the route action and the
                // payment result action.
                val navigator = handler as NavController
                val firstNavigate = NavigateAction(navigator, 25)
                val routeAction = RouteAction(navigator, 1)
                val secondNavigate = NavigateAction(navigator, 26)
                // Kind 2's own constructor stores the PaymentLauncher in extra, and this cast
                // relies on that layout.
                val launcher = extra as PaymentLauncher
                // The same nullable details go both into the result action and straight to the
                // payment screen.
                val details = payload as UserDetails?
                val resultAction = PaymentResultAction(details, launcher, navigator, 0)
                // subject holds the optional String given to the kind 2 constructor, and it is
                // passed through unchanged.
                TripCartComposables.PaymentScreen(firstNavigate, null, null, null, routeAction, id, details,
                        subject as String?, secondNavigate, resultAction, composer, 2097152)
            }
            3 -> {
                val composer = composerValue as Composer
                // Kinds 3 to 6 ignore target and read no route arguments, so they do not depend on
                // the back-stack entry.
                val model = subject as SharedNavigationViewModel
                // The home filters are collected as state, so a change to them recomposes the
                // listing screen with the new value.
                val filters = SnapshotStateFactory.collect(model.homeFiltersMutableState, composer, 8).value as HomeFiltersState?
                val listingsModel = extra as GetListingsViewModel
                // The listing model appears twice: as a direct argument and inside
                // ListingSelectAction together with the controller.
                val navigator = handler as NavController
                // The shared model is passed as well as being the source of the filters, so
                // listingScreen gets both the model and its current filter value.
                BusinessStateHolder.listingScreen(null, null, listingsModel, null, null, model,
                        ListingSelectAction(listingsModel, navigator, 6), NavigationHandler(navigator, 7),
                        payload as UserDetails?, filters, composer, 1208222208)
            }
            4 -> {
                val composer = composerValue as Composer
                // Kind 4 reads the same home filters as kinds 3, 5 and 6, through the same shared
                // model in subject.
                val model = subject as SharedNavigationViewModel
                val filtersState = SnapshotStateFactory.collect(model.homeFiltersMutableState, composer, 8)
                StateFlows.collect(model.navigationState, composer).value
                // extra must be the SearchPackagesViewModel here. Its state is collected, and the
                // model is also wrapped for events and cart clicks.
                val packagesModel = extra as SearchPackagesViewModel
                StateFlows.collect(packagesModel.packagesState, composer)
                val navigator = handler as NavController
                // The cart click handler gets both the controller and the packages model, so it
                // can update the model and navigate.
                val packageCartCallbacks = PackageDetailsClickHandler(navigator, packagesModel, 5)
                val onEvent = EventReference(1, packagesModel, SearchPackagesViewModel::class.java, "onEvent",
                        "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/packages/event/PackageEvent;)V",
                        0, 14)
                val navigationHandler = NavigationHandler(navigator, 14)
                // The filters value is read only after the callbacks are built, but within the
                // same composition as the collect above.
                val filters = filtersState.value as HomeFiltersState?
                PackageScreenContent.packageScreen(null, packageCartCallbacks, onEvent, navigationHandler,
                        payload as UserDetails?, null, null, null, filters, composer, 134250496)
            }
            5 -> {
                val composer = composerValue as Composer
                // The shared model is used only for its filters state in kind 5.
                val filtersState = SnapshotStateFactory.collect((subject as SharedNavigationViewModel).homeFiltersMutableState, composer, 8)
                // In kind 5, payload holds the datastore view model rather than the user details,
                // and the details are read from it on each composition.
                val details = (payload as LocalDatastoreViewModel).getUserDetails()
                // In kind 5, extra is the DayTripViewModel, set by the dedicated kind 5
                // constructor.
                val model = extra as DayTripViewModel
                val onEvent = EventReference(1, model, DayTripViewModel::class.java, "onEvent",
                        "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/dayTrip/event/DayTripEvent;)V",
                        0, 17)
                val filters = filtersState.value as HomeFiltersState?
                val navigator = handler as NavController
                // The cart callbacks bind the day trip model and the controller together.
                val dayTripCartCallbacks = DayTripCartCallbacks(model, navigator, 4)
                val navigationHandler = NavigationHandler(navigator, 29)
                val searchInfo: SearchListingsInfo? = DayTripViewModel.DEFAULT_SEARCH_INFO
                // The details read from the datastore model and the current filters are both
                // passed on, and the model is also passed directly as well as inside the
                // callbacks.
                DayTripResponseHandler.dayTripScreen(null, dayTripCartCallbacks, onEvent, details, navigationHandler,
                        model, filters, composer, 2363392, 1)
            }
            6 -> {
                val composer = composerValue as Composer
                val filtersState = SnapshotStateFactory.collect((subject as SharedNavigationViewModel).homeFiltersMutableState, composer, 8)
                // In kind 6, extra must be an EventsViewModel. Its uiState is collected so the
                // current event state reaches the screen.
                val model = extra as EventsViewModel
                val eventsState = StateFlows.collect(model.uiState, composer)
                val onEvent = EventReference(1, model, EventsViewModel::class.java, "onEvent",
                        "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/events/event/EventsEvent;)V",
                        0, 26)
                // The collected value is cast to a nullable EventState, so a null value is passed
                // on rather than failing.
                val eventState = eventsState.value as EventState?
                val filters = filtersState.value as HomeFiltersState?
                val navigator = handler as NavController
                // The cart callbacks, navigation callback and navigate action all wrap the same
                // controller.
                val eventCartCallbacks = EventCartCallbacks(navigator, model, 9)
                val navigationCallback = NavigationCallback(navigator, 17)
                val navigateToAction = NavigateToAction(navigator, 6)
                // This action wraps only the model, with no controller.
                val modelAction = EventsModelAction(model, 7)
                // The events model is passed raw as well as through its callbacks and event
                // reference.
                EventsScreens.eventsScreen(null, eventCartCallbacks, navigationCallback, onEvent, navigateToAction,
                        modelAction, payload as UserDetails?, eventState, model, filters, composer, 1226833920, 1)
            }
            7 -> {
                val composer = composerValue as Composer
                // Kind 7 reads the TripsViewModel from subject, so it cannot share the constructor
                // layout used for kinds 0 to 6.
                val tripsViewModel = subject as TripsViewModel
                val navigator = handler as NavController
                // The two TripNavAction objects built with a leading number differ only by that
                // number. The form with the model first is a separate constructor.
                val firstTripAction = TripNavAction(0, navigator, tripsViewModel)
                val modelTripAction = TripNavAction(tripsViewModel, navigator)
                val sharedModel = extra as SharedNavigationViewModel
                // The shared navigation model and the controller are bundled in both
                // SharedNavCallback and SharedNavAction.
                val sharedCallback = SharedNavCallback(sharedModel, navigator, 5)
                val secondTripAction = TripNavAction(2, navigator, tripsViewModel)
                val sharedNavAction = SharedNavAction(sharedModel, navigator, 10)
                val navigateToAction = NavigateToAction(navigator, 16)
                // payload is passed as the nullable user details, and the null slots are left
                // empty for the screen's own defaults.
                TripsScreenContent.tripsScreen(null, firstTripAction, modelTripAction, sharedCallback, secondTripAction,
                        sharedNavAction, null, payload as UserDetails?, navigateToAction, composer, 16777216)
            }
            8 -> {
                val composer = composerValue as Composer
                // changedValue arrives boxed, so it is unboxed as a Number before the mask test.
                val changed = (changedValue as Number).toInt()
                // This skips the whole card when the change flags report no changed inputs and the
                // composer allows skipping. Otherwise every node below is emitted again.
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // These two spacings are reused across the card: 4 for horizontal padding and
                    // gaps between texts, 16 for vertical padding.
                    val largeSpacing = 16f
                    val smallSpacing = 4f
                    // The same Modifier is the base for every size, padding and weight modifier in
                    // the card, so a modifier passed in by the caller applies to each child built
                    // from it.
                    val modifier = subject as Modifier
                    // The outer row fills the full width. Its padding is 4 horizontally and 16
                    // vertically.
                    val rowModifier = SizeModifiers.fillMaxWidth(1.0f,
                            PaddingModifiers.paddingSymmetric(modifier, smallSpacing, largeSpacing))
                    val startArrangement = Arrangement.start
                    // Outer row: profile picture column and host details column
                    val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, Alignment.top, composer, 0)
                    // Reused below for the node calls on the same composer.
                    val composerImpl = composer as Composer
                    // The key hash and local map are read before startReusableNode, so they belong
                    // to the position where this row is about to be placed.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocalMap()
                    // The row modifier is materialized against the composer before the node
                    // starts, and the result is what setModifier writes to the node.
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    // The one factory is reused for all four nodes of the card when they are
                    // inserted.
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Every layout node follows the same fixed order: start the node, create or
                    // reuse it, set the measure policy, set the locals, set the key hash only on
                    // insert or change, then set the modifier. Each start must be matched by one
                    // end(true) in the same nesting.
                    composerImpl.startReusableNode()
                    // On first composition at this position the node is created. On later passes
                    // the existing node is reused and only changed values are written.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    // Measure policy and locals are set through the same helper, which passes the
                    // value and setter to the node being built.
                    ComposeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = UiNodeSetters.setLocals
                    ComposeHelpers.setNodeValue(composer, rowLocals, setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids a redundant update on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeHelpers.setNodeValue(composer, rowMaterialized, setModifier)
                    val centerArrangement = Arrangement.center
                    val centerHorizontally = Alignment.centerHorizontally
                    // The weights share the row width in the ratio 40:60. For example, a 300 wide
                    // row gives the picture column 120 and the details column 180. This column
                    // also fills the full height, which kind 9 does not.
                    val pictureColumnModifier = SizeModifiers.fillMaxSize(1.0f,
                            rowScope.weight(modifier, 40.0f, true))
                    // Centers the picture column's children both vertically and horizontally.
                    val pictureColumnPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54)
                    val pictureKeyHash = composerImpl.compoundKeyHash
                    val pictureLocals = composerImpl.currentLocalMap()
                    val pictureMaterialized = ModifierMaterializer.materialize(composer, pictureColumnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, pictureColumnPolicy, setMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, pictureLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != pictureKeyHash) {
                        ComposeNodes.update(pictureKeyHash, composerImpl, pictureKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeValue(composer, pictureMaterialized, setModifier)
                    // A 25 tall spacer puts a gap above the profile picture.
                    ComposeHelpers.spacer(composer, SizeModifiers.height(25f, modifier))
                    val item = payload as TripItem?
                    val profilePictureURL = item?.host?.profilePictureURL
                    val verificationStatus = item?.host?.verificationStatus
                    val pictureSize = 100f
                    val onHostClick = handler as Function1<*, *>
                    // HostClickAction binds the click callback to this item, so a tap reports the
                    // card's own TripItem. The else branch builds it with 1 instead of 0.
                    ProfilePictures.profilePicture(profilePictureURL, verificationStatus, pictureSize, 0.0f, 0.0f, 0L,
                            HostClickAction(onHostClick, item, 0), composer, 384, 56)
                    // Closes the picture column. The details column is then started as a sibling
                    // inside the outer row.
                    composerImpl.end(true)
                    // The details column takes 60 of the 100 weight units without filling the
                    // height, and its children start at the top.
                    val detailsColumnModifier = rowScope.weight(modifier, 60.0f, true)
                    val detailsColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48)
                    val detailsKeyHash = composerImpl.compoundKeyHash
                    val detailsLocals = composerImpl.currentLocalMap()
                    val detailsMaterialized = ModifierMaterializer.materialize(composer, detailsColumnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, detailsColumnPolicy, setMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, detailsLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                        ComposeNodes.update(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeValue(composer, detailsMaterialized, setModifier)
                    // When the host or item is null, this card shows placeholder names, giving
                    // "Jon Doe".
                    val firstName = item?.host?.firstName ?: "Jon"
                    val lastName = item?.host?.lastName ?: "Doe"
                    // A missing host type falls back to "Host" instead of an empty line.
                    val type = item?.host?.type ?: "Host"
                    // For example, "Ann" and "Lee" give "Ann Lee".
                    val fullName = firstName + " " + lastName
                    // Name and type both use size 15, but only the name uses the semi-bold font.
                    val nameSize = TextUnits.sp(15)
                    val textColor = AppColors.text
                    AppKit.text(null, fullName, textColor, nameSize,
                            FontFamilies.familyOf(Fonts.font(FontResources.poppins_semi_bold, null, 14)), 0, 0, null, null, 0, 0.0f,
                            0L, 0.0f, composer, 3072, 0, 8161)
                    // The same 4 gap separates name, type and rating row.
                    ComposeHelpers.spacer(composer, SizeModifiers.height(smallSpacing, modifier))
                    val typeSize = TextUnits.sp(15)
                    val poppinsRegular = FontResources.poppins_regular
                    AppKit.text(null, type, textColor, typeSize, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)),
                            0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3072, 0, 8161)
                    ComposeHelpers.spacer(composer, SizeModifiers.height(smallSpacing, modifier))
                    // This card always shows a fixed rating of 4.0, whatever the item holds.
                    val rating = RatingUtils.round(4.0)
                    val centerVertically = Alignment.centerVertically
                    // The rating row is given the bare Modifier, so it adds no padding or size of
                    // its own.
                    val emptyModifier = Modifier.INSTANCE
                    // Rating row: value, star icon and label
                    val ratingPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val ratingKeyHash = composerImpl.compoundKeyHash
                    val ratingLocals = composerImpl.currentLocalMap()
                    val ratingMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, ratingPolicy, setMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, ratingLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != ratingKeyHash) {
                        ComposeNodes.update(ratingKeyHash, composerImpl, ratingKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeValue(composer, ratingMaterialized, setModifier)
                    val ratingText = rating.toString()
                    val noPadding = 0f
                    // The value text has no start padding. The "Rating" label below gets a start
                    // padding of 4 to keep it apart from the icon.
                    AppKit.text(PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, noPadding, 0.0f, 0.0f, 13), ratingText,
                            textColor, 0L, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)), 0, 0, null, null, 0, 0.0f,
                            0L, 0.0f, composer, 0, 0, 8168)
                    val starIcon = RatingIcons.icon()
                    // The star is drawn in an 18 square.
                    val iconModifier = SizeModifiers.size(18f, modifier)
                    val filter: ColorFilter
                    // On API 29 and above the tint is built from a blend mode. Below that, the
                    // same mode is mapped to a PorterDuff mode, since the blend mode color filter
                    // is not available before API 29.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Both paths use the text color and mode 5, so the star matches the text
                        // on every API level.
                        filter = BlendFilterFactory.INSTANCE.create(textColor, 5)
                    } else {
                        val argb = BusinessScreens.toArgb(textColor)
                        val mode: PorterDuff.Mode = BlendModes.toPorterDuffMode(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    // TintFilter carries the color, the mode and the platform filter together. The
                    // string "rating " is the icon's content description.
                    BusinessScreens.image(starIcon, "rating ", iconModifier, TintFilter(textColor, 5, filter), composer, 48, 56)
                    AppKit.text(PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
                            "Rating", textColor, 0L, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)), 0, 0, null, null,
                            0, 0.0f, 0L, 0.0f, composer, 48, 0, 8168)
                    // Closes the rating row. The spacer and button that follow belong to the
                    // details column.
                    composerImpl.end(true)
                    val buttonSpacing = 8f
                    // The 8 spacing is used both as the gap above the button and as one of the
                    // button's own arguments.
                    ComposeHelpers.spacer(composer, SizeModifiers.height(buttonSpacing, modifier))
                    val contactHost = StringResources.contact_host
                    val secondaryColor = BaseColors.secondary
                    val primaryColor = BaseColors.primary
                    // The primary color is passed in two slots and the secondary in one. extra is
                    // cast to ContactAction as the click action in kind 8.
                    AppKit.button(null, contactHost, primaryColor, secondaryColor, primaryColor, null, 0L, buttonSpacing,
                            noPadding, 0.0f, 2, null, 0.0f, false, extra as ContactAction, composer, 113274240, 6, 14945)
                    // These two ends close the details column and then the outer row. Dropping or
                    // reordering either unbalances the node groups.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }
            else -> {
                val composer = composerValue as Composer
                // The else branch repeats the kind 8 layout, with differences only in the picture
                // modifier, the name fallbacks, the rating source and the contact callback type.
                val changed = (changedValue as Number).toInt()
                // Same skip test as kind 8. A skipped pass leaves every node of the card as it
                // was.
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val largeSpacing = 16f
                    val smallSpacing = 4f
                    // subject must be a Modifier for this branch, which the kind 9 constructor
                    // provides.
                    val modifier = subject as Modifier
                    val rowModifier = SizeModifiers.fillMaxWidth(1.0f,
                            PaddingModifiers.paddingSymmetric(modifier, smallSpacing, largeSpacing))
                    val startArrangement = Arrangement.start
                    // Outer row: profile picture column and host details column
                    val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, Alignment.top, composer, 0)
                    val composerImpl = composer as Composer
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // This branch keeps the same fixed order of node calls as kind 8.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = UiNodeSetters.setLocals
                    ComposeHelpers.setNodeValue(composer, rowLocals, setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeHelpers.setNodeValue(composer, rowMaterialized, setModifier)
                    val centerArrangement = Arrangement.center
                    val centerHorizontally = Alignment.centerHorizontally
                    // Unlike kind 8, the picture column here takes only its weight and not the
                    // full height.
                    val pictureColumnModifier = rowScope.weight(modifier, 40.0f, true)
                    // The column policy is the same as in kind 8, so only the modifier differs
                    // between the two picture columns.
                    val pictureColumnPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54)
                    val pictureKeyHash = composerImpl.compoundKeyHash
                    val pictureLocals = composerImpl.currentLocalMap()
                    val pictureMaterialized = ModifierMaterializer.materialize(composer, pictureColumnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, pictureColumnPolicy, setMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, pictureLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != pictureKeyHash) {
                        ComposeNodes.update(pictureKeyHash, composerImpl, pictureKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeValue(composer, pictureMaterialized, setModifier)
                    ComposeHelpers.spacer(composer, SizeModifiers.height(25f, modifier))
                    // payload must be a TripItem or null, as stored by the kind 9 constructor.
                    val item = payload as TripItem?
                    val profilePictureURL = item?.host?.profilePictureURL
                    val verificationStatus = item?.host?.verificationStatus
                    val pictureSize = 100f
                    val onHostClick = handler as Function1<*, *>
                    // The trailing 1 separates this click action from kind 8's, which uses 0.
                    ProfilePictures.profilePicture(profilePictureURL, verificationStatus, pictureSize, 0.0f, 0.0f, 0L,
                            HostClickAction(onHostClick, item, 1), composer, 384, 56)
                    // Closes the picture column so the details column starts as its sibling in the
                    // outer row.
                    composerImpl.end(true)
                    // The details column again takes 60 of the 100 weight units.
                    val detailsColumnModifier = rowScope.weight(modifier, 60.0f, true)
                    val detailsColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48)
                    val detailsKeyHash = composerImpl.compoundKeyHash
                    val detailsLocals = composerImpl.currentLocalMap()
                    val detailsMaterialized = ModifierMaterializer.materialize(composer, detailsColumnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, detailsColumnPolicy, setMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, detailsLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                        ComposeNodes.update(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeValue(composer, detailsMaterialized, setModifier)
                    // Missing names become empty strings. With both missing, fullName is a single
                    // space " ", and a present first name alone gives "Ann " with a trailing
                    // space.
                    val firstName = item?.host?.firstName ?: ""
                    val lastName = item?.host?.lastName ?: ""
                    // As in kind 8, a missing host type falls back to "Host".
                    val type = item?.host?.type ?: "Host"
                    val fullName = firstName + " " + lastName
                    val nameSize = TextUnits.sp(15)
                    val textColor = AppColors.text
                    AppKit.text(null, fullName, textColor, nameSize,
                            FontFamilies.familyOf(Fonts.font(FontResources.poppins_semi_bold, null, 14)), 0, 0, null, null, 0, 0.0f,
                            0L, 0.0f, composer, 3072, 0, 8161)
                    ComposeHelpers.spacer(composer, SizeModifiers.height(smallSpacing, modifier))
                    val typeSize = TextUnits.sp(15)
                    val poppinsRegular = FontResources.poppins_regular
                    AppKit.text(null, type, textColor, typeSize, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)),
                            0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 3072, 0, 8161)
                    ComposeHelpers.spacer(composer, SizeModifiers.height(smallSpacing, modifier))
                    // Event rating, 4.0 when the trip has none
                    val eventRating: Double = item?.event?.rating ?: 4.0
                    // Unlike kind 8, this value follows the item's event, so cards for different
                    // trips can show different ratings.
                    val rating = RatingUtils.round(eventRating)
                    val centerVertically = Alignment.centerVertically
                    val emptyModifier = Modifier.INSTANCE
                    // Rating row: value, star icon and label
                    val ratingPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    // The rating row takes its key hash and locals at its own position, inside the
                    // details column.
                    val ratingKeyHash = composerImpl.compoundKeyHash
                    val ratingLocals = composerImpl.currentLocalMap()
                    val ratingMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, ratingPolicy, setMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, ratingLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != ratingKeyHash) {
                        ComposeNodes.update(ratingKeyHash, composerImpl, ratingKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeValue(composer, ratingMaterialized, setModifier)
                    val ratingText = rating.toString()
                    val noPadding = 0f
                    AppKit.text(PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, noPadding, 0.0f, 0.0f, 13), ratingText,
                            textColor, 0L, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)), 0, 0, null, null, 0, 0.0f,
                            0L, 0.0f, composer, 0, 0, 8168)
                    val starIcon = RatingIcons.icon()
                    val iconModifier = SizeModifiers.size(18f, modifier)
                    val filter: ColorFilter
                    // Same tint choice as kind 8: a blend mode filter on API 29 and above, and the
                    // mapped PorterDuff filter below it.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Same text color and mode 5 as kind 8, so both cards tint the star alike.
                        filter = BlendFilterFactory.INSTANCE.create(textColor, 5)
                    } else {
                        val argb = BusinessScreens.toArgb(textColor)
                        val mode: PorterDuff.Mode = BlendModes.toPorterDuffMode(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    BusinessScreens.image(starIcon, "rating ", iconModifier, TintFilter(textColor, 5, filter), composer, 48, 56)
                    AppKit.text(PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
                            "Rating", textColor, 0L, FontFamilies.familyOf(Fonts.font(poppinsRegular, null, 14)), 0, 0, null, null,
                            0, 0.0f, 0L, 0.0f, composer, 48, 0, 8168)
                    // Closes the rating row before the spacer and button are added to the details
                    // column.
                    composerImpl.end(true)
                    val buttonSpacing = 8f
                    ComposeHelpers.spacer(composer, SizeModifiers.height(buttonSpacing, modifier))
                    val contactHost = StringResources.contact_host
                    val secondaryColor = BaseColors.secondary
                    val primaryColor = BaseColors.primary
                    AppKit.button(null, contactHost, primaryColor, secondaryColor, primaryColor, null, 0L, buttonSpacing,
                            noPadding, 0.0f, 2, null, 0.0f, false, extra as Function0<*>, composer, 113274240, 6, 14945)
                    // These close the details column and then the outer row, matching the starts
                    // above.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }
        }
    }

    /**
     * Used for kinds 0, 1, 3, 4 and 6. The kind must match the concrete type of featureViewModel,
     * because the branch casts extra to the view model it expects, such as EventsViewModel for 6.
     */
    constructor(sharedNavigationViewModel: SharedNavigationViewModel, featureViewModel: FeatureViewModel, userDetails: UserDetails?, navigationController: NavController, kind: Int) : super(3) {
        // kind is taken from the caller, so this one layout serves several branches. Each branch
        // reads extra as its own view model type, and nothing checks kind against that type here.
        this.kind = kind
        subject = sharedNavigationViewModel
        extra = featureViewModel
        payload = userDetails
        handler = navigationController
    }

    /**
     * Kind 5 only. The datastore view model goes in payload, not user details, so this layout
     * differs from the other navigation kinds.
     */
    constructor(sharedNavigationViewModel: SharedNavigationViewModel, localDatastoreViewModel: LocalDatastoreViewModel, dayTripViewModel: DayTripViewModel, navigationController: NavController) : super(3) {
        // kind is fixed at 5, so these fields can only reach the day trip branch.
        kind = 5
        subject = sharedNavigationViewModel
        payload = localDatastoreViewModel
        extra = dayTripViewModel
        handler = navigationController
    }

    /**
     * Kind 7 only. subject holds the TripsViewModel and extra holds the shared model, the reverse
     * of the constructor for kinds 0 to 6.
     */
    constructor(userDetails: UserDetails?, navigationController: NavController, tripsViewModel: TripsViewModel, sharedNavigationViewModel: SharedNavigationViewModel) : super(3) {
        // kind is fixed at 7, so the swapped subject and extra slots are read only by the trips
        // branch.
        kind = 7
        payload = userDetails
        handler = navigationController
        subject = tripsViewModel
        extra = sharedNavigationViewModel
    }

    /**
     * Kind 2 only. subject carries the optional string and extra carries the payment launcher.
     */
    constructor(userDetails: UserDetails?, str: String?, navigationController: NavController, paymentLauncher: PaymentLauncher) : super(3) {
        // kind is fixed at 2. The string may be null and is passed to the payment screen as given.
        kind = 2
        payload = userDetails
        subject = str
        handler = navigationController
        extra = paymentLauncher
    }

    /**
     * General form that stores values unchecked. The caller must supply types that match what the
     * chosen kind's branch casts. For kind 8 that means a Modifier, a TripItem, a Function1 and
     * a ContactAction.
     */
    constructor(subject: Any?, payload: Serializable?, handler: Any?, extra: Any?, kind: Int) : super(3) {
        // No type is checked here. payload is typed Serializable, so anything stored there must be
        // serializable, even though invoke reads it as UserDetails or TripItem. A mismatch
        // surfaces only at the cast in invoke.
        this.kind = kind
        this.subject = subject
        this.payload = payload
        this.handler = handler
        this.extra = extra
    }
}
