/*
 * Builds the view-model part of a Dagger/Hilt graph. Each view model gets one eagerly created
 * binding, a ViewModelFactory given the app component, this component and an index from 0 to 100,
 * plus a lookup from fully qualified class name to that binding. Hilt's HiltViewModelFactory
 * reaches the bindings through getHiltViewModelMap, which wraps each binding in a javax.inject
 * Provider and keys the result by class through Dagger's LazyClassKeyMap. The companion's
 * viewModelNames holds the same 101 names in the same order as the map, so list position, map
 * order and factory index line up. Adding or removing a view model means changing the field, the
 * map entry and the list entry together.
 */
package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import dagger.hilt.android.components.ViewModelComponent as HiltViewModelComponent

/**
 * The view-model component of the app's graph (Hilt's ViewModelCImpl): one binding per view model
 * that the screens ask for, each a ViewModelFactory with the view model's index (the view models in
 * the alphabetical order of their class names), and the map from class name to binding that Hilt's
 * HiltViewModelFactory reads (the names as ViewModelFactory2 lists them).
 */
class ViewModelComponent(val appComponent: AppComponent, val retainedComponent: RetainedComponent) :
    HiltViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Every binding is created while the constructor runs, in declaration order, and each one
     * receives this before the fields below it are assigned. Anything a factory reads from the
     * component during its own construction must therefore be declared above it. Index 0 matches
     * position 0 of viewModelNames, the AcceptOfferViewModel key under
     * traveller.offers.viewmodels.
     */
    val acceptOfferViewModelProvider: Binding = ViewModelFactory(appComponent, this, 0)
    /**
     * Index 1 pairs with the AffiliateProfileViewModel key. That key must equal the class's
     * runtime name exactly, package included, because LazyClassKeyMap resolves a Class key through
     * its name, and a key that differs by one character never matches.
     */
    val affiliateProfileViewModelProvider: Binding = ViewModelFactory(appComponent, this, 1)
    val affiliateViewModelProvider: Binding = ViewModelFactory(appComponent, this, 2)
    /**
     * Index 3's key sits three packages deep under traveller.events.views.attendees. The package
     * depth differs from entry to entry, so each key has to be copied from the class's real
     * location rather than built from a pattern.
     */
    val attendeesViewModelProvider: Binding = ViewModelFactory(appComponent, this, 3)
    val bookExperienceViewModelProvider: Binding = ViewModelFactory(appComponent, this, 4)
    val bookListingViewModelProvider: Binding = ViewModelFactory(appComponent, this, 5)
    val businessViewModelProvider: Binding = ViewModelFactory(appComponent, this, 6)
    /**
     * Index 7 belongs to a class in features.reviews yet sits between two traveller classes. The
     * indices follow the simple class name, not the package: BusinessViewModel is 6,
     * CalculateReviewsViewModel is 7 and CalculateTripPricesViewModel is 8.
     */
    val calculateReviewsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 7)
    val calculateTripPricesViewModelProvider: Binding = ViewModelFactory(appComponent, this, 8)
    val cardPaymentViewModelProvider: Binding = ViewModelFactory(appComponent, this, 9)
    /**
     * Indices 10 and 11 both serve classes named CartViewModel, and this one is keyed by the
     * checkout.viewmodels name. Where simple names tie, the package settles the order, and
     * features.checkout comes before features.traveller.
     */
    val cartViewModelProvider: Binding = ViewModelFactory(appComponent, this, 10)
    /**
     * Keyed by traveller.events.viewmodels.CartViewModel. A lookup for that class resolves to this
     * binding (index 11) and never to cartViewModelProvider, because the two keys differ in
     * package. If the keys were equal, mapOf would keep only the later pair, and index 10 could no
     * longer be reached by name.
     */
    val eventsCartViewModelProvider: Binding = ViewModelFactory(appComponent, this, 11)
    val chatMainViewModelProvider: Binding = ViewModelFactory(appComponent, this, 12)
    val chatMediaViewModelProvider: Binding = ViewModelFactory(appComponent, this, 13)
    val chatsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 14)
    val clientInformationViewModelProvider: Binding = ViewModelFactory(appComponent, this, 15)
    /**
     * Index 16's key lies under traveller.events.views.complementary_ticket, next to index 17,
     * which lives in traveller.events.viewmodels. Both are events view models but sit in different
     * packages, so moving either class means editing its key here and in viewModelNames.
     */
    val complementaryViewModelProvider: Binding = ViewModelFactory(appComponent, this, 16)
    val confirmPayViewModelProvider: Binding = ViewModelFactory(appComponent, this, 17)
    val contactUsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 18)
    val contactsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 19)
    /**
     * Index 20 and index 21 below both have keys in checkout.viewmodels. A rename of either class
     * must be mirrored in the map key and the list entry, because the key is compared as plain
     * text with the class name.
     */
    val createMpesaStkPushViewModelProvider: Binding = ViewModelFactory(appComponent, this, 20)
    val createOrderAndTransactionViewModelProvider: Binding = ViewModelFactory(appComponent, this, 21)
    val dayTripViewModelProvider: Binding = ViewModelFactory(appComponent, this, 22)
    val declineOfferViewModelProvider: Binding = ViewModelFactory(appComponent, this, 23)
    val discountCodeViewModelProvider: Binding = ViewModelFactory(appComponent, this, 24)
    val editProfileViewModelProvider: Binding = ViewModelFactory(appComponent, this, 25)
    /**
     * Index 26's key sits under traveller.events.views.scan_details. Its place after
     * DiscountCodeViewModel (24) and EditProfileViewModel (25), and before EventsViewModel (27),
     * follows from the simple name EventUseDetailsViewModel sorting before EventsViewModel.
     */
    val eventUseDetailsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 26)
    val eventsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 27)
    val experienceReviewViewModelProvider: Binding = ViewModelFactory(appComponent, this, 28)
    /**
     * Index 29 is registered exactly like the other entries. Hilt can hand it to any screen that
     * asks for that class, as long as the key under traveller.fake stays in the map.
     */
    val fakeViewModelProvider: Binding = ViewModelFactory(appComponent, this, 29)
    val filtersViewModelProvider: Binding = ViewModelFactory(appComponent, this, 30)
    val forgotPasswordViewModelProvider: Binding = ViewModelFactory(appComponent, this, 31)
    /**
     * Index 32's key sits directly in features.auth, not in a viewmodels subpackage. Login and
     * register keys (53, 54, 76) use auth.login.viewmodels and auth.register.viewmodels, so even
     * one feature area has no single package pattern.
     */
    val getAccessTokenViewModelProvider: Binding = ViewModelFactory(appComponent, this, 32)
    val getExperiencesViewModelProvider: Binding = ViewModelFactory(appComponent, this, 33)
    val getHostExperiencesViewModelProvider: Binding = ViewModelFactory(appComponent, this, 34)
    val getHostListingsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 35)
    /**
     * Index 36's key uses the package segment specail_offer.viewmodel, and index 39 shares it. The
     * segment is matched literally against the class's runtime name, so it must be copied as it
     * stands.
     */
    val getHostSpecialOffersViewModelProvider: Binding = ViewModelFactory(appComponent, this, 36)
    val getListingsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 37)
    val getMostRecentTripViewModelProvider: Binding = ViewModelFactory(appComponent, this, 38)
    val getSpecialOffersViewModelProvider: Binding = ViewModelFactory(appComponent, this, 39)
    val getTagsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 40)
    val getUnreadNotificationsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 41)
    val getUserDetailsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 42)
    /**
     * Index 43 is one of two keys outside features; it lives in common.viewmodels, and index 91
     * lives in common.sockets. It still sorts by simple name among the feature view models,
     * between GetUserDetailsViewModel (42) and HomeFiltersViewModel (44).
     */
    val guestsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 43)
    val homeFiltersViewModelProvider: Binding = ViewModelFactory(appComponent, this, 44)
    val hotelsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 45)
    /**
     * Indices 46 and 47 name two distinct classes whose simple names share the
     * ImageCompressorViewModel stem. The longer name takes the lower index here, so the sequence
     * is not a plain string sort of simple names. The index for a new entry should be read off
     * viewModelNames rather than computed.
     */
    val imageCompressorViewModelOrignalProvider: Binding = ViewModelFactory(appComponent, this, 46)
    /**
     * Index 47 is the shorter-named image compressor class, keyed in the same traveller.viewmodels
     * package as index 46. The keys differ only by their trailing suffix, so each maps to its own
     * binding.
     */
    val imageCompressorViewModelProvider: Binding = ViewModelFactory(appComponent, this, 47)
    val installmentPayViewModelProvider: Binding = ViewModelFactory(appComponent, this, 48)
    val installmentsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 49)
    val listPropertyViewModelProvider: Binding = ViewModelFactory(appComponent, this, 50)
    val localDatastoreViewModelProvider: Binding = ViewModelFactory(appComponent, this, 51)
    val locationViewModelProvider: Binding = ViewModelFactory(appComponent, this, 52)
    /**
     * Indices 53 and 54 are both keyed in auth.login.viewmodels. LoginBottomSheetViewModel takes
     * the lower index because its simple name continues past Login with B, which comes before the
     * V of LoginViewModel.
     */
    val loginBottomSheetViewModelProvider: Binding = ViewModelFactory(appComponent, this, 53)
    val loginViewModelProvider: Binding = ViewModelFactory(appComponent, this, 54)
    val manageEventsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 55)
    /**
     * Indices 56 and 57 both serve classes named MessagingViewModel. This one is keyed under
     * chat.new_messaging, and the tie on simple name is broken by package, where new_messaging
     * comes before viewmodels.
     */
    val messagingViewModelProvider: Binding = ViewModelFactory(appComponent, this, 56)
    /**
     * Keyed by chat.viewmodels.MessagingViewModel, so a lookup for that class lands on index 57
     * and not on messagingViewModelProvider. The two keys share everything but the last package
     * segment.
     */
    val chatMessagingViewModelProvider: Binding = ViewModelFactory(appComponent, this, 57)
    val notificationSettingsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 58)
    /**
     * Index 59 and index 74 (ReceiptViewModel) are both keyed under traveller.notifications, while
     * index 58 uses notifications_settings. These are separate packages, so each key must carry
     * its exact segment.
     */
    val notificationsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 59)
    val offersViewModelProvider: Binding = ViewModelFactory(appComponent, this, 60)
    val partialBookingViewModelProvider: Binding = ViewModelFactory(appComponent, this, 61)
    val payBillViewModelProvider: Binding = ViewModelFactory(appComponent, this, 62)
    val payNowViewModelProvider: Binding = ViewModelFactory(appComponent, this, 63)
    val payViewModelProvider: Binding = ViewModelFactory(appComponent, this, 64)
    /**
     * Indices 65 and 66 differ by one letter: PaymentMethodViewModel in traveller.payment and
     * PaymentMethodsViewModel in traveller.profile.viewmodels. PaymentMethodV comes before
     * PaymentMethods in character order because upper-case letters sort ahead of lower-case ones.
     */
    val paymentMethodViewModelProvider: Binding = ViewModelFactory(appComponent, this, 65)
    val paymentMethodsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 66)
    /**
     * Index 67 is keyed by PaymentViewModelViewModel under traveller.payment_links. It is a
     * separate class from the two PaymentViewModel classes at 68 and 69, and it sits before them
     * in the same way the longer image compressor name sits before the shorter one.
     */
    val paymentViewModelViewModelProvider: Binding = ViewModelFactory(appComponent, this, 67)
    /**
     * Indices 68 and 69 both serve classes named PaymentViewModel. This one is keyed under
     * traveller.payment, which comes before traveller.viewmodels, so it gets the lower index.
     */
    val paymentViewModelProvider: Binding = ViewModelFactory(appComponent, this, 68)
    /**
     * Keyed by traveller.viewmodels.PaymentViewModel, so a lookup for that class resolves to index
     * 69 and not to paymentViewModelProvider (68). Keeping the two keys distinct keeps both
     * bindings reachable from the map.
     */
    val travellerPaymentViewModelProvider: Binding = ViewModelFactory(appComponent, this, 69)
    /**
     * Indices 70 and 79 are both keyed under traveller.pin. ResetPinViewModel lands at 79 because
     * its simple name starts with R, which shows again that position depends on the simple name
     * and not on the package.
     */
    val pinViewModelProvider: Binding = ViewModelFactory(appComponent, this, 70)
    val priceRangeViewModelProvider: Binding = ViewModelFactory(appComponent, this, 71)
    val quotationsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 72)
    val rateReviewViewModelProvider: Binding = ViewModelFactory(appComponent, this, 73)
    val receiptViewModelProvider: Binding = ViewModelFactory(appComponent, this, 74)
    val recommendedLocationsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 75)
    val registerViewModelProvider: Binding = ViewModelFactory(appComponent, this, 76)
    val requestOfferViewModelProvider: Binding = ViewModelFactory(appComponent, this, 77)
    val resetPasswordViewModelProvider: Binding = ViewModelFactory(appComponent, this, 78)
    val resetPinViewModelProvider: Binding = ViewModelFactory(appComponent, this, 79)
    /**
     * Indices 80 to 82 and 93 are all keyed in features.reviews.viewmodels, while index 83
     * (ReviewsViewModel) lives in traveller.reviews. A name differing only by a trailing s is a
     * separate key, and here it is also a separate package.
     */
    val reviewExperienceViewModelProvider: Binding = ViewModelFactory(appComponent, this, 80)
    val reviewStayViewModelProvider: Binding = ViewModelFactory(appComponent, this, 81)
    val reviewViewModelProvider: Binding = ViewModelFactory(appComponent, this, 82)
    val reviewsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 83)
    val scanToPayViewModelProvider: Binding = ViewModelFactory(appComponent, this, 84)
    val searchExperiencesViewModelProvider: Binding = ViewModelFactory(appComponent, this, 85)
    val searchPackagesViewModelProvider: Binding = ViewModelFactory(appComponent, this, 86)
    val sendMoneyViewModelProvider: Binding = ViewModelFactory(appComponent, this, 87)
    val settingsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 88)
    val sharedMessagingViewModelProvider: Binding = ViewModelFactory(appComponent, this, 89)
    val sharedNavigationViewModelProvider: Binding = ViewModelFactory(appComponent, this, 90)
    /**
     * Index 91's key sits in common.sockets, the other entry outside features. It is registered on
     * the same terms as the rest.
     */
    val socketsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 91)
    val stayFiltersViewModelProvider: Binding = ViewModelFactory(appComponent, this, 92)
    val stayReviewTripViewModelProvider: Binding = ViewModelFactory(appComponent, this, 93)
    val trendingLocationsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 94)
    val tripsViewModelProvider: Binding = ViewModelFactory(appComponent, this, 95)
    val updateUserProfileViewModelProvider: Binding = ViewModelFactory(appComponent, this, 96)
    val upgradeTicketViewModelProvider: Binding = ViewModelFactory(appComponent, this, 97)
    /**
     * Index 98 is keyed under features.reviews.viewmodels despite its place near the end. That
     * place comes from its simple name starting with V, after UpgradeTicketViewModel (97) and
     * before WalletViewModel (99).
     */
    val viewPagerScreensViewModelProvider: Binding = ViewModelFactory(appComponent, this, 98)
    val walletViewModelProvider: Binding = ViewModelFactory(appComponent, this, 99)
    /**
     * Index 100 is the last one, so the component holds 101 bindings, numbered 0 through 100. Any
     * new field must take an index that agrees with its position in viewModelNames, and later
     * indices shift if it is inserted in the middle.
     */
    val wishListViewModelProvider: Binding = ViewModelFactory(appComponent, this, 100)

    /** The view models' bindings by class name. */
    val providersByName: Map<String, Binding> get() = mapOf(
        "com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel" to acceptOfferViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.afffiliate_profile.AffiliateProfileViewModel" to affiliateProfileViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel" to affiliateViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.events.views.attendees.AttendeesViewModel" to attendeesViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel" to bookExperienceViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.BookListingViewModel" to bookListingViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel" to businessViewModelProvider,
        "com.app.tripitacaandroidapplication.features.reviews.viewmodels.CalculateReviewsViewModel" to calculateReviewsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel" to calculateTripPricesViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel" to cardPaymentViewModelProvider,
        "com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel" to cartViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel" to eventsCartViewModelProvider,
        "com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel" to chatMainViewModelProvider,
        "com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMediaViewModel" to chatMediaViewModelProvider,
        "com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel" to chatsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.client_information_form.ClientInformationViewModel" to clientInformationViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel" to complementaryViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.ConfirmPayViewModel" to confirmPayViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.contact_us.ContactUsViewModel" to contactUsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel" to contactsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateMpesaStkPushViewModel" to createMpesaStkPushViewModelProvider,
        "com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel" to createOrderAndTransactionViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel" to dayTripViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel" to declineOfferViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.DiscountCodeViewModel" to discountCodeViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel" to editProfileViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details.EventUseDetailsViewModel" to eventUseDetailsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel" to eventsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel" to experienceReviewViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel" to fakeViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel" to filtersViewModelProvider,
        "com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel" to forgotPasswordViewModelProvider,
        "com.app.tripitacaandroidapplication.features.auth.GetAccessTokenViewModel" to getAccessTokenViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel" to getExperiencesViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetHostExperiencesViewModel" to getHostExperiencesViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetHostListingsViewModel" to getHostListingsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetHostSpecialOffersViewModel" to getHostSpecialOffersViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel" to getListingsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.reviews.viewmodels.GetMostRecentTripViewModel" to getMostRecentTripViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel" to getSpecialOffersViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.GetTagsViewModel" to getTagsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel" to getUnreadNotificationsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel" to getUserDetailsViewModelProvider,
        "com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel" to guestsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel.HomeFiltersViewModel" to homeFiltersViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.hotels.HotelsViewModel" to hotelsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModelOrignal" to imageCompressorViewModelOrignalProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel" to imageCompressorViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.InstallmentPayViewModel" to installmentPayViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.payment.InstallmentsViewModel" to installmentsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel" to listPropertyViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel" to localDatastoreViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel" to locationViewModelProvider,
        "com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginBottomSheetViewModel" to loginBottomSheetViewModelProvider,
        "com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel" to loginViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel" to manageEventsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel" to messagingViewModelProvider,
        "com.app.tripitacaandroidapplication.features.chat.viewmodels.MessagingViewModel" to chatMessagingViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel" to notificationSettingsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel" to notificationsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel" to offersViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel" to partialBookingViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.wallet.PayBillViewModel" to payBillViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel" to payNowViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel" to payViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel" to paymentMethodViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel" to paymentMethodsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel" to paymentViewModelViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel" to paymentViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.PaymentViewModel" to travellerPaymentViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel" to pinViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel" to priceRangeViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel" to quotationsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.rate_review.RateReviewViewModel" to rateReviewViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel" to receiptViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel" to recommendedLocationsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel" to registerViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.RequestOfferViewModel" to requestOfferViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel" to resetPasswordViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel" to resetPinViewModelProvider,
        "com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewExperienceViewModel" to reviewExperienceViewModelProvider,
        "com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewStayViewModel" to reviewStayViewModelProvider,
        "com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel" to reviewViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel" to reviewsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel" to scanToPayViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel" to searchExperiencesViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel" to searchPackagesViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel" to sendMoneyViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.SettingsViewModel" to settingsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel" to sharedMessagingViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel" to sharedNavigationViewModelProvider,
        "com.app.tripitacaandroidapplication.common.sockets.SocketsViewModel" to socketsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.StayFiltersViewModel" to stayFiltersViewModelProvider,
        "com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel" to stayReviewTripViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel" to trendingLocationsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel" to tripsViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel" to updateUserProfileViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel" to upgradeTicketViewModelProvider,
        "com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel" to viewPagerScreensViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel" to walletViewModelProvider,
        "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel" to wishListViewModelProvider,
    )

    /**
     * Each call reads providersByName, which is a getter and so builds a fresh map with mapOf.
     * mapValues copies it into a new insertion-ordered map, so every call allocates anew. Each
     * Provider calls binding.get() only when its own get is called, so building the map creates no
     * view model, and nothing is cached at this level. The cast to ViewModel is checked at that
     * moment, not when the map is built. LazyClassKeyMap turns a Class lookup into a name lookup:
     * asking for traveller.events.viewmodels.CartViewModel finds the entry built from
     * eventsCartViewModelProvider.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(providersByName.mapValues { (_, binding) -> Provider { binding.get() as ViewModel } })

    /** No view model of the app takes assisted arguments. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * viewModelNames lists the same 101 class names as the keys of providersByName, in the same
     * order. Position i names the class whose binding was built with index i; for example,
     * position 11 is traveller.events.viewmodels.CartViewModel, whose field passes 11. Being in
     * the companion, the list exists without a component instance, and every edit to the map must
     * be repeated here at the same position.
     */
    companion object {
        /** The class names of the view models that the graph builds (Hilt's view-model keys). */
        val viewModelNames: List<String> = listOf(
            "com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.afffiliate_profile.AffiliateProfileViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.events.views.attendees.AttendeesViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.BookListingViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel",
            "com.app.tripitacaandroidapplication.features.reviews.viewmodels.CalculateReviewsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel",
            "com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel",
            "com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel",
            "com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMediaViewModel",
            "com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.client_information_form.ClientInformationViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.ConfirmPayViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.contact_us.ContactUsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel",
            "com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateMpesaStkPushViewModel",
            "com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.DiscountCodeViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details.EventUseDetailsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel",
            "com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel",
            "com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel",
            "com.app.tripitacaandroidapplication.features.auth.GetAccessTokenViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetHostExperiencesViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetHostListingsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetHostSpecialOffersViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel",
            "com.app.tripitacaandroidapplication.features.reviews.viewmodels.GetMostRecentTripViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.GetTagsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel",
            "com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel.HomeFiltersViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.hotels.HotelsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModelOrignal",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.InstallmentPayViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.payment.InstallmentsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel",
            "com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginBottomSheetViewModel",
            "com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel",
            "com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel",
            "com.app.tripitacaandroidapplication.features.chat.viewmodels.MessagingViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.wallet.PayBillViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.PaymentViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.rate_review.RateReviewViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel",
            "com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.RequestOfferViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel",
            "com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewExperienceViewModel",
            "com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewStayViewModel",
            "com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.SettingsViewModel",
            "com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel",
            "com.app.tripitacaandroidapplication.common.sockets.SocketsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.StayFiltersViewModel",
            "com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel",
            "com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel",
            "com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel",
        )
    }
}
