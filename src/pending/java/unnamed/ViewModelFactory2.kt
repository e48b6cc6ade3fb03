/*
 * Creates view models through one create method whose path depends on the integer kind fixed at
 * construction, with the payload read as a different type in each path. Kind 1 builds a fresh
 * component from the payload's two components, looks the requested class up in a map of providers
 * keyed by class name, and either calls the matching provider or passes an assisted factory to a
 * callback taken from the extras. Kind 0 ignores the requested class and wraps a new retained
 * component together with a holder for the extras. Any other kind searches the stored initializer
 * array. Nothing checks at construction that the payload fits the kind, so a mismatch shows up as
 * a ClassCastException on the first create call.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import java.io.Closeable

/**
 * The kind value picks the branch: 1 builds view models from a component map, 0 builds the
 * retained component holder, and anything else looks through an array of initializers.
 */
public class ViewModelFactory2(private val payload: Any?, private val kind: Int) :
        ViewModelProviderFactory {
  /**
   * The vararg array becomes the payload and the kind becomes 2, which reaches the else branch, as
   * does every kind other than 0 and 1. For example, passing two initializers stores a two-element
   * array. Passing none stores an empty array, so every later create call throws
   * IllegalArgumentException.
   */
  public constructor(
    vararg initializers: ViewModelInitializer<*>
  ) : this(initializers, 2)

  /**
   * The unchecked cast at the end assumes each branch returns an instance of modelClass.
   */
  public override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    // Only kind decides the branch. The kind 1 and else branches use modelClass for their lookups,
    // but the kind 0 branch never reads it, so it returns a RetainedComponentViewModel for
    // whatever class was requested.
    return when (kind) {
      // The lifecycle is created before any lookup so that the closeable attached at the end can
      // capture it. If any step in between throws, no closeable is attached and nothing ever
      // dispatches cleared on this lifecycle.
      1 -> {
        // This lifecycle is cleared through a closeable that is attached to the view model
        // returned from this branch.
        val lifecycle = ViewModelLifecycle()
        extras.createSavedStateHandle()
        // With kind 1 the payload must be a FragmentComponentBuilder, or this cast throws
        // ClassCastException.
        val componentFactory: FragmentComponentBuilder = payload as FragmentComponentBuilder
        // A new component is constructed on every create call from the app and retained components
        // held by the payload, so one call's component is not reused by the next.
        val viewModelComponent =
                ViewModelComponent(componentFactory.appComponent, componentFactory.retainedComponent)
        // The value from castComponent is cast to ViewModelComponent, and this cast throws
        // ClassCastException if castComponent returns any other type. Every provider put into the
        // map below is read from this component.
        val component: ViewModelComponent =
                castComponent(ViewModelProvidersAccess::class.java, viewModelComponent) as
                        ViewModelComponent
        // The map is sized to 101 up front, and this check throws if that size is negative.
        CollectionChecks.checkNonNegative(101, "expectedSize")
        // Each key is a fully qualified class name, matched against modelClass.name in the lookup
        // below.
        val builder = MapBuilder<String, Provider<*>>(101)
        // The lookup below compares these keys with modelClass.name by exact string equality.
        // Moving or renaming a view model class therefore needs its key changed too; otherwise the
        // lookup finds nothing and the plain path throws IllegalStateException. Counting this put,
        // there are 101, which matches the expected size checked above.
        builder.put("com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel",
                component.acceptOfferViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.afffiliate_profile.AffiliateProfileViewModel",
                component.affiliateProfileViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel",
                component.affiliateViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.events.views.attendees.AttendeesViewModel",
                component.attendeesViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel",
                component.bookExperienceViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.BookListingViewModel",
                component.bookListingViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel",
                component.businessViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.reviews.viewmodels.CalculateReviewsViewModel",
                component.calculateReviewsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel",
                component.calculateTripPricesViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel",
                component.cardPaymentViewModelProvider)
        // This is the first of the two CartViewModel keys; the other lives under the events
        // package and maps to a different provider.
        builder.put("com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel",
                component.cartViewModelProvider)
        // Two classes with the same simple name live in different packages, so the full name keeps
        // their keys distinct.
        builder.put("com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel",
                component.eventsCartViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel",
                component.chatMainViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMediaViewModel",
                component.chatMediaViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel",
                component.chatsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.client_information_form.ClientInformationViewModel",
                component.clientInformationViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel",
                component.complementaryViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.ConfirmPayViewModel",
                component.confirmPayViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.contact_us.ContactUsViewModel",
                component.contactUsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel",
                component.contactsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateMpesaStkPushViewModel",
                component.createMpesaStkPushViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel",
                component.createOrderAndTransactionViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel",
                component.dayTripViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel",
                component.declineOfferViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.DiscountCodeViewModel",
                component.discountCodeViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel",
                component.editProfileViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details.EventUseDetailsViewModel",
                component.eventUseDetailsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel",
                component.eventsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel",
                component.experienceReviewViewModelProvider)
        // Every entry is looked up the same way whatever its class is called, so this one follows
        // the same rules as the rest.
        builder.put("com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel",
                component.fakeViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel",
                component.filtersViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel",
                component.forgotPasswordViewModelProvider)
        // Keys are not limited to one package depth; this class sits directly under the auth
        // package rather than in a viewmodels subpackage.
        builder.put("com.app.tripitacaandroidapplication.features.auth.GetAccessTokenViewModel",
                component.getAccessTokenViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel",
                component.getExperiencesViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetHostExperiencesViewModel",
                component.getHostExperiencesViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetHostListingsViewModel",
                component.getHostListingsViewModelProvider)
        // The package segment in this key must match the class's actual package text character for
        // character, so it is left exactly as it is spelled.
        builder.put("com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetHostSpecialOffersViewModel",
                component.getHostSpecialOffersViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel",
                component.getListingsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.reviews.viewmodels.GetMostRecentTripViewModel",
                component.getMostRecentTripViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel",
                component.getSpecialOffersViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.GetTagsViewModel",
                component.getTagsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel",
                component.getUnreadNotificationsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel",
                component.getUserDetailsViewModelProvider)
        // This key and the sockets key further down come from the common package rather than
        // features, so the map mixes classes from both package trees.
        builder.put("com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel",
                component.guestsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel.HomeFiltersViewModel",
                component.homeFiltersViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.hotels.HotelsViewModel",
                component.hotelsViewModelProvider)
        // This key and the next differ only by the trailing suffix on the class name and map to
        // two separate providers, so each class resolves to its own provider.
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModelOrignal",
                component.imageCompressorViewModelOrignalProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel",
                component.imageCompressorViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.InstallmentPayViewModel",
                component.installmentPayViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.payment.InstallmentsViewModel",
                component.installmentsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel",
                component.listPropertyViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel",
                component.localDatastoreViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel",
                component.locationViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginBottomSheetViewModel",
                component.loginBottomSheetViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel",
                component.loginViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel",
                component.manageEventsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel",
                component.messagingViewModelProvider)
        // This key differs from the new_messaging MessagingViewModel only by package and maps to a
        // separate provider.
        builder.put("com.app.tripitacaandroidapplication.features.chat.viewmodels.MessagingViewModel",
                component.chatMessagingViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel",
                component.notificationSettingsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel",
                component.notificationsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel",
                component.offersViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel",
                component.partialBookingViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.wallet.PayBillViewModel",
                component.payBillViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel",
                component.payNowViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel",
                component.payViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel",
                component.paymentMethodViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel",
                component.paymentMethodsViewModelProvider)
        // This class under payment_links has a name of its own and is a separate entry from both
        // PaymentViewModel keys that follow.
        builder.put("com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel",
                component.paymentViewModelViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel",
                component.paymentViewModelProvider)
        // This PaymentViewModel shares its simple name with the one in the payment package, so the
        // keys depend on the full path.
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.PaymentViewModel",
                component.travellerPaymentViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel",
                component.pinViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel",
                component.priceRangeViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel",
                component.quotationsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.rate_review.RateReviewViewModel",
                component.rateReviewViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel",
                component.receiptViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel",
                component.recommendedLocationsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel",
                component.registerViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.RequestOfferViewModel",
                component.requestOfferViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel",
                component.resetPasswordViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel",
                component.resetPinViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewExperienceViewModel",
                component.reviewExperienceViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewStayViewModel",
                component.reviewStayViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel",
                component.reviewViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel",
                component.reviewsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel",
                component.scanToPayViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel",
                component.searchExperiencesViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel",
                component.searchPackagesViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel",
                component.sendMoneyViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.SettingsViewModel",
                component.settingsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel",
                component.sharedMessagingViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel",
                component.sharedNavigationViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.common.sockets.SocketsViewModel",
                component.socketsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.StayFiltersViewModel",
                component.stayFiltersViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel",
                component.stayReviewTripViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel",
                component.trendingLocationsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel",
                component.tripsViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel",
                component.updateUserProfileViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel",
                component.upgradeTicketViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel",
                component.viewPagerScreensViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel",
                component.walletViewModelProvider)
        builder.put("com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel",
                component.wishListViewModelProvider)
        // The whole map is built on every create call, and a class with no entry gives null here.
        val provider = builder.build()[modelClass.name] as Provider<*>?
        val creationCallback = extras[ViewModelProvider.Factory.creationCallbackKey] as
                ((Any?) -> ViewModel)?
        castComponent(ViewModelProvidersAccess::class.java, viewModelComponent)
        // A class must appear in exactly one of the two maps: the plain provider map or the
        // assisted factory map.
        val assistedFactory = AssistedFactoryMaps.assistedFactories[modelClass.name]
        // The outcome depends on three lookups. A plain provider with no callback and no assisted
        // factory gives provider.get(). An assisted factory with a callback and no provider gives
        // the callback's result. Every other combination throws, as the checks below show.
        val viewModel = if (assistedFactory == null) {
          // The callback check runs before the provider check. A class found in neither map but
          // requested with a callback therefore reports the callback message, not the
          // missing-binding message.
          if (creationCallback != null) {
            // A callback without an assisted factory counts as misuse rather than something to
            // ignore quietly.
            throw IllegalStateException("Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel.")
          }
          // This is reached only with no assisted factory and no callback, so a null provider
          // means the class has no entry at all.
          if (provider == null) {
            throw IllegalStateException("Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found.")
          }
          // Each call to get() may give a new instance, and this code does not cache it.
          provider.get() as ViewModel
        } else {
          // The both-maps check runs before the callback check, so a class found in both maps
          // raises AssertionError whether or not a callback was supplied.
          if (provider != null) {
            // Finding the class in both maps is treated as an internal inconsistency, so it raises
            // AssertionError instead of IllegalStateException.
            throw AssertionError("Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
          }
          // With an assisted factory and no provider, the view model can only come from the
          // callback, so a missing callback ends the call here.
          if (creationCallback == null) {
            throw IllegalStateException("Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras.")
          }
          // The callback gets the assisted factory and must return the view model itself.
          creationCallback(assistedFactory)
        }
        // Clearing the view model also dispatches cleared on the lifecycle created for it.
        viewModel.addCloseable(Closeable { lifecycle.dispatchCleared() })
        // The returned view model now owns the closeable, so this call's lifecycle is tied to that
        // particular instance rather than to the factory.
        viewModel
      }

      // With kind 0 the payload must be a NodeParent, and only its application context is used.
      0 -> {
        // A fresh holder is created on each call, so two holder view models never share one set of
        // extras.
        val holder = ExtrasHolder()
        // The extras are kept in the holder so the retained component can reach them after this
        // call returns.
        holder.extras = extras
        // The chain goes from the payload's application context to applicationOf, then to
        // castComponent, then to a cast to AppComponent, then to its rootComponent. Each cast
        // throws ClassCastException if the value has a different type.
        val appComponent: AppComponent =
                (castComponent(RetainedComponentAccess::class.java,
                    applicationOf((payload as NodeParent).applicationContext)) as AppComponent)
                        .rootComponent
        // A new retained component is made for each holder view model, built on the application's
        // root component.
        val retainedComponent = RetainedComponent(appComponent)
        // The new view model receives both the retained component and the holder, and this is the
        // branch's value whatever modelClass was asked for.
        RetainedComponentViewModel(retainedComponent, holder)
      }

      else -> {
        // The requested class is compared with each initializer's clazz using equality. Only an
        // exact match counts, so an initializer registered for a superclass is not used for its
        // subclass.
        val key = modelClass.kotlin
        // The secondary constructor passes the vararg array here, so the payload is that array of
        // initializers.
        val initializers = payload as Array<ViewModelInitializer<*>>
        // This loops over a copy of the array, so the stored array is never changed.
        val candidates = initializers.copyOf()
        // This stays null when the array is empty or when no clazz equals the key, which leads to
        // the IllegalArgumentException below.
        var initializer: ViewModelInitializer<*>? = null
        // The first initializer whose class matches wins, and any later duplicates are ignored.
        for (candidate in candidates) {
          // For example, with initializers for A, B and then A again, a request for A stops at the
          // first one. A request for C runs through all three and leaves initializer null.
          if (candidate.clazz == key) {
            initializer = candidate
            // The search is linear and is repeated on every create call, because no match is
            // remembered between calls.
            break
          }
        }

        // This throws if nothing matches, if the match has no initializer, or if the result is not
        // a ViewModel.
        initializer?.initializer?.invoke(extras) as? ViewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${key.qualifiedName}")
      }
    } as T
  }
}
