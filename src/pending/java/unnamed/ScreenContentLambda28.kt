/*
 * Holds eight untyped captured slots and a case index, and when invoked as a three-argument
 * function renders one of six Compose fragments chosen by that index. The fragments are a day-trip
 * header with photo row, an experience header with photo row, a packages filter column, a
 * registration form, a business profile route, and a chat list. Every branch treats the second
 * argument as the Composer. Branches 0 to 3 read the third argument as change flags, and only
 * branch 4 reads the first argument, as a back-stack entry. Each branch casts the slots to the
 * types it needs, so a slot holding the wrong type throws a ClassCastException at invoke time.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * The slots are positional, and their meaning depends on caseIndex. Branches 2 and 4 and the
 * fallback branch can be reached only through this constructor, so the caller must fill the slots
 * in the order those branches cast them.
 */
class ScreenContentLambda28(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {

  /**
   * Day-trip variant (case 0), with reordered arguments: actionState goes to slot four and
   * headerAction to slot five. This matches branch 0, which reads the wishlist state from slot
   * three and the header action from slot five.
   */
  constructor(
      dayTripState: DayTripState,
      modifier: Modifier,
      wishlistState: MutableState,
      headerAction: DayTripHeaderAction,
      context: Context,
      eventHandler: EventHandlerReference,
      actionState: MutableState,
      gallery: GalleryAction,
  ) : this(dayTripState, modifier, wishlistState, actionState, headerAction, context, eventHandler, gallery, 0)

  /**
   * Experiences variant (case 1), reordered the same way: toggleState fills slot three,
   * actionState slot four and headerAction slot five, so branch 1 keeps branch 0's slot layout.
   */
  constructor(
      experiencesState: NewExperiencesState,
      modifier: Modifier,
      headerAction: ExperienceHeaderAction,
      context: Context,
      toggleState: MutableState,
      eventHandler: EventHandlerReference,
      actionState: MutableState,
      gallery: GalleryAction,
  ) : this(experiencesState, modifier, toggleState, actionState, headerAction, context, eventHandler, gallery, 1)

  /**
   * Registration variant (case 3). onDismiss goes to slot two, sheetState to slot three and
   * controller to slot five. The four form MutableStates go to slots four, six, seven and eight,
   * which is how branch 3 reads them back.
   */
  constructor(
      viewModel: RegisterViewModel,
      onDismiss: Function0<*>,
      controller: SheetController,
      sheetState: MutableState,
      firstFormState: MutableState,
      secondFormState: MutableState,
      loadingState: MutableState,
      thirdFormState: MutableState,
  ) : this(viewModel, onDismiss, sheetState, firstFormState, controller, secondFormState, loadingState, thirdFormState, 3)

  /**
   * p2 must be a Composer in every branch, and p3 must be a Number wherever it is read; p1 is cast
   * only in branch 4.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    // Any index outside 0 to 4 falls through to the chat branch instead of failing.
    when (caseIndex) {
      0 -> {
        val composer = p2 as Composer
        // The mask 0x51 (81) keeps only bits 0, 4 and 6 of the flags, and a skip needs exactly bit
        // 4 among them. Flags 16 or 18 mask to 16 and may skip if the composer is skipping, while
        // flags 17 mask to 17 and always render.
        val changed = (p3 as Number).toInt()
        // Nothing changed: skip this group
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val dayTripState = this.first as DayTripState
          val coverPhoto: String? = dayTripState.dayTrips?.coverPhoto
          // Puts the cover first when it is non-empty: cover "c" with photos ["a","b"] gives
          // ["c","a","b"]. toMutableList copies, so the state's own list is unchanged. A null
          // photos list yields an empty list even when a cover exists, and a null dayTrips yields
          // an empty list too.
          val photosList: List<String> = run {
            val fromDay = dayTripState.dayTrips
            if (!coverPhoto.isNullOrEmpty()) {
              fromDay?.photos?.toMutableList()?.apply { add(0, coverPhoto) } ?: emptyList()
            } else {
              fromDay?.photos ?: emptyList()
            }
          }
          // Box node
          val boxPolicy = BoxPolicies.measurePolicy(Alignment.topStart, false)
          val composerImpl = composer as Composer
          val keyHash = composerImpl.compoundKeyHash
          val localMap = composerImpl.currentCompositionLocalMap()
          val boxModifier = ModifierMaterializer.materializeModifier(composer, Modifier.INSTANCE)
          val factory = UiNodeSetters.constructor
          // Opens the Box node: a new node is created from the factory only while inserting,
          // otherwise the node at this position is reused. The header card and photo row emitted
          // before end(true) become its children.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          // The measure policy and resolved locals are set before the key hash and the modifier,
          // the same order used for every node in this class.
          ComposeNodes.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy)
          ComposeNodes.set(composer, localMap, UiNodeSetters.setResolvedCompositionLocals)
          val setKeyHash = UiNodeSetters.setCompositeKeyHash
          // The key hash is written only on first insertion or when the remembered value differs
          // from the current hash.
          if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
          }
          ComposeNodes.set(composer, boxModifier, UiNodeSetters.setModifier)
          // The caller's modifier from slot two gets 10.0f padding for the header card, while the
          // Box itself uses the bare Modifier.INSTANCE.
          val headerModifier = ModifierExtensions.padding(10.0f, this.second as Modifier)
          val wishlistState = this.third as MutableState
          // The wishlist flag is read from slot three's MutableState, and that same state object
          // is handed to WishlistActions below.
          val isWishlisted = wishlistState.value as Boolean
          val ctx = this.sixth as Context
          val onShare = DayTripActions(1, dayTripState, ctx)
          val eventHandler = this.seventh as EventHandlerReference
          val actionState = this.fourth as MutableState
          val onWishlist = WishlistActions(wishlistState, dayTripState, eventHandler, actionState, 8)
          BusinessScreens.headerCard(
              headerModifier, this.fifth as DayTripHeaderAction, isWishlisted, onShare, onWishlist,
              false, false, composer, 0, 96,
          )
          val gallery = this.eighth as GalleryAction
          // The same photosList instance goes to photoRow and to its DayTripActions handler, so
          // the handler works on exactly the list that was displayed.
          TripPricesScreens.photoRow(null, photosList, 380, DayTripActions(2, gallery, photosList), 0L, composer, 448, 17)
          // Closes the Box node opened above; without it the node groups would be unbalanced for
          // everything composed after this lambda.
          composerImpl.end(true)
        }
      }

      1 -> {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val state = this.first as NewExperiencesState
          val coverPhoto = state.experiences?.coverPhoto
          val experiences = state.experiences
          // Same cover-first rule as branch 0: a null or empty cover leaves photos unchanged, and
          // a null photos list yields an empty list.
          val updatedList: List<String> = if (!coverPhoto.isNullOrEmpty()) {
            experiences?.photos?.toMutableList()?.apply { add(0, coverPhoto) } ?: emptyList()
          } else {
            experiences?.photos ?: emptyList()
          }
          // Box node
          val boxPolicy = BoxPolicies.measurePolicy(Alignment.topStart, false)
          val composerImpl = composer as Composer
          val keyHash = composerImpl.compoundKeyHash
          val localMap = composerImpl.currentCompositionLocalMap()
          val boxModifier = ModifierMaterializer.materializeModifier(composer, Modifier.INSTANCE)
          val factory = UiNodeSetters.constructor
          // Opens the Box node that the header card and photo row fill; the end(true) below closes
          // it.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          ComposeNodes.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy)
          ComposeNodes.set(composer, localMap, UiNodeSetters.setResolvedCompositionLocals)
          val setKeyHash = UiNodeSetters.setCompositeKeyHash
          if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
          }
          ComposeNodes.set(composer, boxModifier, UiNodeSetters.setModifier)
          val headerModifier = ModifierExtensions.padding(10.0f, this.second as Modifier)
          // Unlike branch 0, the displayed wishlist flag comes from experiences.isWishlisted
          // (false when experiences is null), and toggleState from slot three is only passed to
          // WishlistActions.
          val isLiked = experiences?.isWishlisted ?: false
          val ctx = this.sixth as Context
          val onShare = ExperienceActions(8, state, ctx)
          val eventHandler = this.seventh as EventHandlerReference
          val actionState = this.fourth as MutableState
          val toggleState = this.third as MutableState
          val onWishlist = WishlistActions(toggleState, state, eventHandler, actionState, 26)
          BusinessScreens.headerCard(
              headerModifier, this.fifth as ExperienceHeaderAction, isLiked, onShare, onWishlist,
              false, false, composer, 0, 96,
          )
          val gallery = this.eighth as GalleryAction
          // updatedList is shared by the photo row and its ExperienceActions handler, so both
          // refer to the same list.
          TripPricesScreens.photoRow(null, updatedList, 380, ExperienceActions(9, gallery, updatedList), 0L, composer, 448, 17)
          composerImpl.end(true)
        }
      }

      2 -> {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Same skip test as branch 0; on a skip, the whole filter column keeps its previous
        // content.
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
          (composer as Composer).skipToGroupEnd()
        } else {
          // Column node
          val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
          val composerImpl = composer as Composer
          val keyHash = composerImpl.compoundKeyHash
          val localMap = composerImpl.currentCompositionLocalMap()
          val columnModifier = ModifierMaterializer.materializeModifier(composer, Modifier.INSTANCE)
          val factory = UiNodeSetters.constructor
          // Opens the outer Column, which stays open until the final end(true) of this branch, so
          // every spacer, divider and label below is one of its children.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          // The setters are kept in locals so that the nested header Row can reuse them along with
          // the same node factory.
          val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
          ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
          val setLocals = UiNodeSetters.setResolvedCompositionLocals
          ComposeNodes.set(composer, localMap, setLocals)
          val setKeyHash = UiNodeSetters.setCompositeKeyHash
          if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
          }
          val setModifier = UiNodeSetters.setModifier
          ComposeNodes.set(composer, columnModifier, setModifier)
          // This column scope is handed to AnimatedVisibility further down.
          val columnScope = ColumnScopeImpl.INSTANCE
          // Header row
          val rowModifier = SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
          val centerVertically = Alignment.centerVertically
          // With spaceBetween and two children, the title sits at the start and the filter button
          // at the end, both centred vertically.
          val rowPolicy = RowPolicies.measurePolicy(Arrangement.spaceBetween, centerVertically, composer, 54)
          val rowKeyHash = composerImpl.compoundKeyHash
          val rowLocalMap = composerImpl.currentCompositionLocalMap()
          val rowNodeModifier = ModifierMaterializer.materializeModifier(composer, rowModifier)
          // Opens the header Row inside the Column; it closes right after the filter button,
          // before the first divider is emitted at Column level.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
          ComposeNodes.set(composer, rowLocalMap, setLocals)
          if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
          }
          ComposeNodes.set(composer, rowNodeModifier, setModifier)
          AppKit.title(0, 48, 61, 0L, composer, null, null, null, "Filters")
          // A replaceable group with a fixed key wraps the remembered click handler, so the
          // remembered slot is found at the same position on each recomposition.
          composerImpl.startReplaceableGroup(-941317552)
          val onApply = this.fourth as Function0<*>
          val applyChanged = composerImpl.changed(onApply)
          var rememberedClick = composerImpl.rememberedValue()
          // A new ClickActions is built only when onApply from slot four changed or nothing is
          // remembered yet (Composer.empty). Otherwise the remembered instance is reused, so
          // filterButton gets a stable callback.
          if (applyChanged || rememberedClick === Composer.empty) {
            rememberedClick = ClickActions(onApply, 2)
            composerImpl.updateRememberedValue(rememberedClick)
          }
          val onFilterClick = rememberedClick as Function0<*>
          // end(false) closes the replaceable group, unlike the end(true) calls that close nodes.
          composerImpl.end(false)
          CompositeSearchField.filterButton(null, onFilterClick, composer, 0, 1)
          // Closes the header Row; the calls that follow are emitted back into the Column.
          composerImpl.end(true)
          Spacers.small(null, composer, 0)
          val localColors = ThemeLocals.localColors
          Dividers.divider(0.0f, null, (composerImpl.consume(localColors) as AppColors).divider, composer, 0, 3)
          Spacers.medium(null, composer, 0, 1)
          val localTypography = ThemeLocals.localTypography
          // The subtitle style fetched here serves the first section label; the later labels call
          // consume again.
          val subtitleStyle = (composerImpl.consume(localTypography) as AppTypography).subtitle
          val semiBold = FontWeight.semiBold
          AppKit.sectionLabel(
              0, 48, 45, 0L, composer, null, null,
              TextStyle.copy(subtitleStyle, 0L, 0L, semiBold, null, 0L, 0, 0L, null, null, 16777211), "Travel Dates",
          )
          Spacers.small(null, composer, 0)
          AppKit.gap(null, composer, 0, 1)
          Spacers.large(null, composer, 0)
          val chipRowModifier = SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
          val chipArrangement = Arrangement.spacedBy(Dimens.chipSpacing)
          // Slot two is the filter state, used for the chips here and later for location and price
          // range; slot five is the chip-selection callback.
          val state = this.second as PackagesFiltersBaseState
          val onFilterSelected = this.fifth as Function1<*, *>
          AppKit.LazyRow(
              chipRowModifier, null, null, false, chipArrangement, null, null, false,
              ScreenActions(5, state, onFilterSelected), composer, 6, 238,
          )
          Spacers.medium(null, composer, 0, 1)
          Dividers.divider(0.0f, null, (composerImpl.consume(localColors) as AppColors).divider, composer, 0, 3)
          Spacers.medium(null, composer, 0, 1)
          AppKit.sectionLabel(
              0, 48, 45, 0L, composer, null, null,
              TextStyle.copy(
                  (composerImpl.consume(localTypography) as AppTypography).subtitle,
                  0L, 0L, semiBold, null, 0L, 0, 0L, null, null, 16777211,
              ),
              "Location",
          )
          Spacers.small(null, composer, 0)
          AppKit.gap(null, composer, 0, 1)
          Spacers.medium(null, composer, 0, 1)
          val locationModifier = SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
          val locationIcon = R.drawable.ic_location
          // An empty name shows the placeholder "Enter Location"; any non-empty name, even a
          // single space, is shown as it is.
          val locationText = if (state.location.name.isEmpty()) "Enter Location" else state.location.name
          // Slot one is the click callback for the location selector.
          LocationFields.selectorField(
              locationModifier, this.first as Function0<*>, locationIcon, 0L, locationText, false, composer, 6, 40,
          )
          Spacers.medium(null, composer, 0, 1)
          val form = this.third as FormState
          // Shown once loading is done and a price range is set
          val isEnabled = !form.isLoading && (state.priceRange.currentValue() as Number).toFloat() != 0.0f
          // Slots seven and eight are forwarded untyped to FilterSectionContent, together with the
          // section callback from slot six, the form and the filter state.
          val extraFirst = this.seventh
          val extraSecond = this.eighth
          val onSectionEvent = this.sixth as Function1<*, *>
          // Only isEnabled controls this section; when it is false the divider and the Meal Plan
          // label below are still shown.
          AppKit.AnimatedVisibility(
              columnScope, isEnabled, null, null, null, null,
              AppKit.rememberComposableLambda(
                  2072272067,
                  FilterSectionContent(onSectionEvent, form, state, extraFirst, extraSecond, 15),
                  composer,
              ),
              composer, 1572870, 30,
          )
          Dividers.divider(0.0f, null, (composerImpl.consume(localColors) as AppColors).divider, composer, 0, 3)
          Spacers.medium(null, composer, 0, 1)
          AppKit.sectionLabel(
              0, 48, 45, 0L, composer, null, null,
              TextStyle.copy(
                  (composerImpl.consume(localTypography) as AppTypography).subtitle,
                  0L, 0L, semiBold, null, 0L, 0, 0L, null, null, 16777211,
              ),
              "Meal Plan",
          )
          Spacers.small(null, composer, 0)
          AppKit.gap(null, composer, 0, 1)
          Spacers.small(null, composer, 0)
          // Closes the outer Column; the header Row was already closed, so the node groups
          // balance.
          composerImpl.end(true)
        }
      }

      3 -> {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Branch 3 opens no node of its own, so it has no closing end(true); all its layout
        // happens inside RegisterForm.show.
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val viewModel = this.first as RegisterViewModel
          // Each reference names one RegisterViewModel method and its JVM descriptor, and those
          // strings should be kept in step if the method's signature changes.
          val onFirstName = ViewModelUpdateRef(
              1, viewModel, RegisterViewModel::class.java, "onFirstNameChange",
              "onFirstNameChange(Ljava/lang/String;)V", 0, 14,
          )
          val onLastName = ViewModelUpdateRef(
              1, viewModel, RegisterViewModel::class.java, "onLastNameChange",
              "onLastNameChange(Ljava/lang/String;)V", 0, 15,
          )
          val onEmail = ViewModelUpdateRef(
              1, viewModel, RegisterViewModel::class.java, "onEmailChange",
              "onEmailChange(Ljava/lang/String;)V", 0, 16,
          )
          val onPhone = ViewModelUpdateRef(
              1, viewModel, RegisterViewModel::class.java, "onPhoneChange",
              "onPhoneChange(Ljava/lang/String;)V", 0, 17,
          )
          val onRegister = ViewModelUpdateRef(
              1, viewModel, RegisterViewModel::class.java, "register",
              "register(Lcom/app/tripitacaandroidapplication/features/auth/register/state/RegisterState;)V",
              0, 18,
          )
          // The sheet state object is kept for ScreenActions, while its current value is read
          // separately for RegisterForm.
          val sheetState = this.third as State
          val value = sheetState.value as RegisterSheetState
          // The form states are unwrapped to their current values here, so RegisterForm receives
          // values rather than the state holders.
          val value1 = (this.fourth as MutableState).value as FormState
          val value2 = (this.sixth as MutableState).value as FormState
          val booleanValue = (this.seventh as MutableState).value as Boolean
          // onOtpChange takes a String and a Boolean, as its descriptor shows, which is why it
          // uses the separate ViewModelPairRef.
          val onOtp = ViewModelPairRef(
              2, viewModel, RegisterViewModel::class.java, "onOtpChange",
              "onOtpChange(Ljava/lang/String;Z)V", 0, 15,
          )
          val onContinue = ViewModelUpdateRef(
              1, viewModel, RegisterViewModel::class.java, "continueWithEmail",
              "continueWithEmail(Lcom/app/tripitacaandroidapplication/features/auth/register/state/RegisterState;)V",
              0, 19,
          )
          val value3 = (this.eighth as MutableState).value as FormState
          val onSheetAction = ScreenActions(21, viewModel, sheetState)
          val controller = this.fifth as SheetController
          // value1, value2 and value3 share the FormState type, and several callbacks share a type
          // too, so swapping two of them here would still compile but wire the wrong data.
          RegisterForm.show(
              null, this.second as Function0<*>, onFirstName, onLastName, onEmail, onPhone, onRegister,
              controller, value, value1, value2, booleanValue, onContinue, onOtp, onSheetAction, value3,
              composer, 1207959552, 262152, 1,
          )
        }
      }

      // Route branch: p1 is the back-stack entry. No skip check is made, so the body runs on every
      // invocation whatever p3 holds.
      4 -> {
        val backStackEntry = p1 as NavBackStackEntry
        val composer = p2 as Composer
        val params = backStackEntry.arguments
        // Null arguments or an absent id both give an empty endpoint, which is still passed to the
        // loader and to every business tab action.
        val endpoint = params?.getString("id") ?: ""
        val viewModel = this.first as BusinessViewModel
        // The business form state is collected from the view model, and its current value is read
        // below for renderScreen.
        val businessState = FlowKit.collectAsState(viewModel.formState, composer, 8)
        // endpoint is given to ComposeEffects.launch along with a BusinessProfileLoader built for
        // the same view model and endpoint.
        ComposeEffects.launch(composer, endpoint, BusinessProfileLoader(viewModel, endpoint, null))
        val eventsViewModel = this.second as EventsViewModel
        val onEventsEvent = EventMethodReference(
            1, eventsViewModel, EventsViewModel::class.java, "onEvent",
            "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/events/event/EventsEvent;)V",
            0, 28,
        )
        val dayTripViewModel = this.third as DayTripViewModel
        val onDayTripEvent = EventMethodReference(
            1, dayTripViewModel, DayTripViewModel::class.java, "onEvent",
            "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/dayTrip/event/DayTripEvent;)V",
            0, 29,
        )
        val packagesViewModel = this.fourth as SearchPackagesViewModel
        // The packages handler uses EventHandlerReference, whereas events and day trips use
        // EventMethodReference; packagesViewModel is also captured by PackageSearchAction below.
        val onPackageEvent = EventHandlerReference(
            1, packagesViewModel, SearchPackagesViewModel::class.java, "onEvent",
            "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/packages/event/PackageEvent;)V",
            0, 0,
        )
        val value = businessState.value as FormState
        val controller = this.fifth as NavController
        val onBack = NavigationActions(controller, 28)
        val navCallback = NavigationCallbacks(controller, 9)
        val ctx = this.sixth as Context
        val contextAction = RouteActions(16, controller, ctx)
        val experiencesViewModel = this.seventh as SearchExperiencesViewModel
        // Each search action captures the controller and the context along with its own view
        // model; DayTripSearchAction takes the controller first.
        val experienceSearch = ExperienceSearchAction(experiencesViewModel, controller, ctx, 0)
        val packageSearch = PackageSearchAction(packagesViewModel, controller, ctx, 4)
        val eventsSearch = EventsSearchAction(eventsViewModel, controller, ctx)
        val dayTripSearch = DayTripSearchAction(controller, dayTripViewModel, ctx, 0)
        val specialOffersViewModel = this.eighth as GetSpecialOffersViewModel
        // renderScreen takes many function arguments by position, including six BusinessTabAction
        // instances numbered 1 to 6 that share the controller and endpoint. Swapping two
        // same-typed arguments would compile but wire the wrong handler.
        RenderingRouter.renderScreen(
            onBack, navCallback, endpoint, null, null, contextAction, experienceSearch, onPackageEvent,
            packageSearch, eventsSearch, onEventsEvent, dayTripSearch, onDayTripEvent,
            SpecialOfferAction(specialOffersViewModel, controller),
            BusinessTabAction(controller, endpoint, 1), BusinessTabAction(controller, endpoint, 2),
            BusinessTabAction(controller, endpoint, 3), BusinessTabAction(controller, endpoint, 4),
            BusinessTabAction(controller, endpoint, 5), BusinessTabAction(controller, endpoint, 6),
            value, composer, 0, 0, 8,
        )
      }

      else -> {
        // The fallback for every other index renders the chat list; like branch 4, it ignores p3
        // and never skips.
        val composer = p2 as Composer
        val chatsViewModel = this.first as ChatsViewModel
        // The chats are read once from uiState.value and captured in ChatListActions, so those
        // actions hold the list present at this invocation.
        val chats = (chatsViewModel.uiState.value as ChatItemsState).chats
        val offersViewModel = this.fifth as OffersViewModel
        val listingsViewModel = this.sixth as GetListingsViewModel
        val specialOffersViewModel = this.seventh as GetSpecialOffersViewModel
        val controller = this.fourth as NavController
        // Slot two may be null; the nullable details go both to ChatListActions and directly to
        // chatsScreen.
        val details = this.second as UserDetails?
        val listActions = ChatListActions(
            chatsViewModel, chats, controller, offersViewModel, details, listingsViewModel, specialOffersViewModel, 1,
        )
        val onBack = ChatNavigationActions(controller, 3)
        val onOpen = ChatNavigationActions(controller, 4)
        // Slot eight is the chat destination, paired with the controller in RouteActions; the
        // Function1 from slot three is passed to chatsScreen after the route action.
        val destination = this.eighth as ChatDestination
        AppKit.chatsScreen(
            null, listActions, onBack, details, onOpen, RouteActions(18, destination, controller),
            this.third as Function1<*, *>, composer, 4096,
        )
      }
    }
  }
}
