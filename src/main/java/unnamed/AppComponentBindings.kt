package unnamed

// The singleton component's bindings (AppComponent's fields binding0 ... binding264, factory and
// holder) under the names that ServiceFactory and ViewModelFactory read them by, and the interfaces
// that AppComponent implements (Hilt's entry points into the graph).

import android.content.Context
import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase
import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver
import com.app.tripitacaandroidapplication.network.data.remote.PaymentApi
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/** The singleton component's bindings, as ServiceFactory and ViewModelFactory name it. */
typealias BindingRegistry = AppComponent

/** The application-context module under the name ServiceFactory reads it by. */
val BindingRegistry.appContextModule: AppContextModule get() = host

/** The root of the graph; AppComponent.self under the name the retained component reads. */
val AppComponent.rootComponent: AppComponent get() = self

/** The application's injector (Hilt's TripitacaApp_GeneratedInjector): the app has no injected fields. */
interface Injectable : GeneratedComponent

/** The singleton component itself (Hilt's SingletonComponent). */
interface Scoped : SingletonComponent

/**
 * The logout receiver's injector (Hilt's LogoutBroadCastReceiver_GeneratedInjector): its two
 * injected fields are the preferences store (binding 0) and the session store (binding 4).
 */
interface Binder2 {
    fun injectLogoutBroadCastReceiver(receiver: LogoutBroadCastReceiver) {
        val component = this as AppComponent
        receiver.sessionManager = component.binding0.get() as ApiRepository
        receiver.logoutUseCase = component.binding4.get() as SharedPreferenceRepository
    }
}

/** Hilt's entry point that builds the activity-retained component (RetainedComponent) from the root. */
interface Resettable : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = RetainedComponent.Builder(this as AppComponent)
}

// The bindings as ServiceFactory names them (by what each index of ServiceFactory builds).
val BindingRegistry.acceptOfferRepositoryProvider: Binding get() = binding6
val BindingRegistry.addToCartRepositoryProvider: Binding get() = binding35
val BindingRegistry.approveEventStaffRepositoryProvider: Binding get() = binding148
val BindingRegistry.authInterceptorProvider: Binding get() = binding10
val BindingRegistry.bookListingRepositoryProvider: Binding get() = binding27
val BindingRegistry.bookingInfoRepositoryProvider: Binding get() = binding29
val BindingRegistry.buyAirtimeRepositoryProvider: Binding get() = binding237
val BindingRegistry.calculateTripPricesRepositoryProvider: Binding get() = binding31
val BindingRegistry.cancelTripRepositoryProvider: Binding get() = binding242
val BindingRegistry.chatListDaoProvider: Binding get() = binding52
val BindingRegistry.chatsRepositoryProvider: Binding get() = binding56
val BindingRegistry.checkEventTripStatusRepositoryProvider: Binding get() = binding84
val BindingRegistry.chuckerInterceptorProvider: Binding get() = binding14
val BindingRegistry.commonRepositoryProvider: Binding get() = binding19
val BindingRegistry.confirmEventAttendeeRepositoryProvider: Binding get() = binding158
val BindingRegistry.contextProvider: TypedBinding<Context> get() = TypedBinding(factory)
val BindingRegistry.continueWithEmailRepositoryProvider: Binding get() = binding139
val BindingRegistry.convertersProvider: Binding get() = binding54
val BindingRegistry.createANewChatRepositoryProvider: Binding get() = binding58
val BindingRegistry.createBookingOrderRepositoryProvider: Binding get() = binding41
val BindingRegistry.createExperienceTransactionRepositoryProvider: Binding get() = binding23
val BindingRegistry.createFacebookUserRepositoryProvider: Binding get() = binding220
val BindingRegistry.createFlutterWavePremiumMpesaRepositoryProvider: Binding get() = binding192
val BindingRegistry.createFlutterWaveTransactionRepositoryProvider: Binding get() = binding43
val BindingRegistry.createMpesaStkPushRepositoryProvider: Binding get() = binding68
val BindingRegistry.createOrderAndTransactionRepositoryProvider: Binding get() = binding66
val BindingRegistry.createPartialTransactionRepositoryProvider: Binding get() = binding133
val BindingRegistry.createPartialTripRepositoryProvider: Binding get() = binding135
val BindingRegistry.createTripRepositoryProvider: Binding get() = binding25
val BindingRegistry.dataStoreProvider: Binding get() = binding1
val BindingRegistry.declineOfferRepositoryProvider: Binding get() = binding75
val BindingRegistry.deleteLocalRecentSearchesRepositoryProvider: Binding get() = binding112
val BindingRegistry.deletePaymentMethodRepositoryProvider: Binding get() = binding184
val BindingRegistry.deleteUserAccountRepositoryProvider: Binding get() = binding239
val BindingRegistry.editCartItemRepositoryProvider: Binding get() = binding47
val BindingRegistry.eventsRepositoryProvider: Binding get() = binding60
val BindingRegistry.flutterWaveMpesaPaymentRepositoryProvider: Binding get() = binding45
val BindingRegistry.forgotPasswordRepositoryProvider: Binding get() = binding95
val BindingRegistry.getAllUserInfoRepositoryProvider: Binding get() = binding129
val BindingRegistry.getBanksRepositoryProvider: Binding get() = binding194
val BindingRegistry.getBookingsPendingApprovalRepositoryProvider: Binding get() = binding258
val BindingRegistry.getCancelledTripsRepositoryProvider: Binding get() = binding244
val BindingRegistry.getCartItemsRepositoryProvider: Binding get() = binding37
val BindingRegistry.getEventAttendeeByIdRepositoryProvider: Binding get() = binding156
val BindingRegistry.getEventAttendeesRepositoryProvider: Binding get() = binding152
val BindingRegistry.getEventBookableDatesRepositoryProvider: Binding get() = binding89
val BindingRegistry.getEventByIdRepositoryProvider: Binding get() = binding86
val BindingRegistry.getEventOfAStaffRepositoryProvider: Binding get() = binding154
val BindingRegistry.getEventStaffRepositoryProvider: Binding get() = binding144
val BindingRegistry.getExperienceByIdRepositoryProvider: Binding get() = binding99
val BindingRegistry.getExperienceTypesRepositoryProvider: Binding get() = binding122
val BindingRegistry.getHostBookingsTripsRepositoryProvider: Binding get() = binding248
val BindingRegistry.getHostExperiencesRepositoryProvider: Binding get() = binding104
val BindingRegistry.getHostListingsRepositoryProvider: Binding get() = binding106
val BindingRegistry.getHostSpecialOffersRepositoryProvider: Binding get() = binding108
val BindingRegistry.getHostWithdrawalsRepositoryProvider: Binding get() = binding198
val BindingRegistry.getListingByIdRepositoryProvider: Binding get() = binding110
val BindingRegistry.getLocalRecentSearchesRepositoryProvider: Binding get() = binding114
val BindingRegistry.getMadeOffersRepositoryProvider: Binding get() = binding169
val BindingRegistry.getMostRecentTripRepositoryProvider: Binding get() = binding116
val BindingRegistry.getOfferByIdRepositoryProvider: Binding get() = binding171
val BindingRegistry.getOfferRequestsRepositoryProvider: Binding get() = binding167
val BindingRegistry.getOrCreateUserRepositoryProvider: Binding get() = binding218
val BindingRegistry.getPastTripsRepositoryProvider: Binding get() = binding246
val BindingRegistry.getRecentSearchesRepositoryProvider: Binding get() = binding213
val BindingRegistry.getRecommendedLocationsRepositoryProvider: Binding get() = binding211
val BindingRegistry.getSettlementRecipientsRepositoryProvider: Binding get() = binding202
val BindingRegistry.getSpecialOfferByIdRepositoryProvider: Binding get() = binding118
val BindingRegistry.getSubExperiencesRepositoryProvider: Binding get() = binding102
val BindingRegistry.getTagsRepositoryProvider: Binding get() = binding120
val BindingRegistry.getTransactionsRepositoryProvider: Binding get() = binding196
val BindingRegistry.getTripsPendingPaymentRepositoryProvider: Binding get() = binding252
val BindingRegistry.getTripsPendingTransactionsRepositoryProvider: Binding get() = binding254
val BindingRegistry.getUnreadNotificationRepositoryProvider: Binding get() = binding124
val BindingRegistry.getUpcomingTripsRepositoryProvider: Binding get() = binding250
val BindingRegistry.getUserRepositoryProvider: Binding get() = binding127
val BindingRegistry.getWalletBalanceRepositoryProvider: Binding get() = binding190
val BindingRegistry.getWishListOffersRepositoryProvider: Binding get() = binding262
val BindingRegistry.getWishListedItemsRepositoryProvider: Binding get() = binding264
val BindingRegistry.gsonProvider: Binding get() = binding3
val BindingRegistry.hostApproveDeclineTripRepositoryProvider: Binding get() = binding256
val BindingRegistry.hostingRepositoryProvider: Binding get() = binding131
val BindingRegistry.httpLoggingInterceptorProvider: Binding get() = binding15
val BindingRegistry.loginRepositoryProvider: Binding get() = binding137
val BindingRegistry.makePaymentMethodDefaultRepositoryProvider: Binding get() = binding186
val BindingRegistry.messagingApiProvider: Binding get() = binding50
val BindingRegistry.messagingRetrofitProvider: Binding get() = binding51
val BindingRegistry.newSearchExperiencesRepositoryProvider: Binding get() = binding230
val BindingRegistry.notificationOkHttpClientProvider: Binding get() = binding162
val BindingRegistry.notificationRetrofitProvider: Binding get() = binding161
val BindingRegistry.notificationSettingsRepositoryProvider: Binding get() = binding82
val BindingRegistry.offersDaoProvider: Binding get() = binding165
val BindingRegistry.offersRepositoryProvider: Binding get() = binding164
val BindingRegistry.okHttpClientProvider: Binding get() = binding9
val BindingRegistry.onBoardEventStaffRepositoryProvider: Binding get() = binding150
val BindingRegistry.otpVerificationRepositoryProvider: Binding get() = binding141
val BindingRegistry.passwordRecoveryRepositoryProvider: Binding get() = binding222
val BindingRegistry.paymentApiProvider: Binding get() = binding33
val BindingRegistry.paymentMethodsRepositoryProvider: Binding get() = binding182
val BindingRegistry.paymentProcessingRepositoryProvider: Binding get() = binding176
val BindingRegistry.pinAuthenticationApiProvider: Binding get() = binding205
val BindingRegistry.recentSearchesDaoProvider: Binding get() = binding214
val BindingRegistry.refreshTokenRepositoryProvider: Binding get() = binding13
val BindingRegistry.refreshTokenUseCaseProvider: TypedBinding<RefreshTokenUseCase> get() = TypedBinding(binding12)
val BindingRegistry.registerRepositoryProvider: Binding get() = binding216
val BindingRegistry.rejectEventStaffRepositoryProvider: Binding get() = binding146
val BindingRegistry.removeFromCartRepositoryProvider: Binding get() = binding39
val BindingRegistry.resetPasswordRepositoryProvider: Binding get() = binding224
val BindingRegistry.retrofitProvider: Binding get() = binding8
val BindingRegistry.reviewExperienceRepositoryProvider: Binding get() = binding226
val BindingRegistry.reviewStayRepositoryProvider: Binding get() = binding228
val BindingRegistry.searchDayTripsRepositoryProvider: Binding get() = binding70
val BindingRegistry.searchEventsRepositoryProvider: Binding get() = binding17
val BindingRegistry.searchPackagesRepositoryProvider: Binding get() = binding233
val BindingRegistry.setUpPaymentMethodRepositoryProvider: Binding get() = binding188
val BindingRegistry.tokenAuthenticatorProvider: Binding get() = binding11
val BindingRegistry.tourOperatorApiProvider: Binding get() = binding208
val BindingRegistry.tourOperatorRetrofitProvider: Binding get() = binding209
val BindingRegistry.tripitacaApiServiceProvider: Binding get() = holder
val BindingRegistry.tripitacaDataStoreRepositoryProvider: TypedBinding<TripitacaDataStoreRepository> get() = TypedBinding(binding0)
val BindingRegistry.tripitacaDatabaseProvider: Binding get() = binding53
val BindingRegistry.triplyDetailsRepositoryProvider: Binding get() = binding64
val BindingRegistry.triplySharedPreferencesProvider: TypedBinding<TriplySharedPreferences> get() = TypedBinding(binding4)
val BindingRegistry.unreadNotificationsDaoProvider: Binding get() = binding125
val BindingRegistry.updateUserCoverPhotoRepositoryProvider: Binding get() = binding80
val BindingRegistry.updateUserImageRepositoryProvider: Binding get() = binding78
val BindingRegistry.userDataRepositoryProvider: Binding get() = binding97
val BindingRegistry.wishRepositoryProvider: Binding get() = binding72
val BindingRegistry.withdrawCashRepositoryProvider: Binding get() = binding200

/** The view-model component, as ViewModelFactory names it. */
typealias ComponentImpl = ViewModelComponent

/** The back end and the database under the names ViewModelFactory reads them by. */
val AppComponent.apiService: Binding get() = holder
val AppComponent.database: Binding get() = binding53
val AppComponent.notificationApiService: Binding get() = binding160

// The bindings as ViewModelFactory names them: a ServiceFactory index where one builds the type,
// else the class built anew from the graph's bindings (as Hilt does for a class it injects unscoped).
val BindingRegistry.acceptOfferUseCase: Binding get() = binding5
val BindingRegistry.addToCartUseCase: Binding get() = binding34
val BindingRegistry.anonymousTransactionUseCase: Binding get() = binding179
val BindingRegistry.anonymousTripUseCase: Binding get() = binding178
val BindingRegistry.approveEventStaffUseCase: Binding get() = binding147
val BindingRegistry.bookListingsUseCase: Binding get() = binding26
val BindingRegistry.businessRepository: Binding get() = Binding { BusinessRepository(holder.get() as TripitacaApiService) }
val BindingRegistry.calculateTripPricesUseCase: Binding get() = binding30
val BindingRegistry.cancelTripUseCase: Binding get() = binding241
val BindingRegistry.cancelledTripsUseCase: Binding get() = binding243
val BindingRegistry.checkEventTripStatusUseCase: Binding get() = binding83
val BindingRegistry.confirmEventAttendeeUseCase: Binding get() = binding157
val BindingRegistry.continueWithEmailUseCase: Binding get() = binding138
val BindingRegistry.createANewChatUseCase: Binding get() = binding57
val BindingRegistry.createBookingOrderUseCase: Binding get() = binding40
val BindingRegistry.createFacebookUserUseCase: Binding get() = binding219
val BindingRegistry.createFlutterWavePremiumMpesaUseCase: Binding get() = binding191
val BindingRegistry.createFlutterWaveTransactionUseCase: Binding get() = binding42
val BindingRegistry.createMpesaStkPushUseCase: Binding get() = binding67
val BindingRegistry.createOrderAndTransactionUseCase: Binding get() = binding65
val BindingRegistry.createPartialTransactionUseCase: Binding get() = binding132
val BindingRegistry.createPartialTripUseCase: Binding get() = binding134
val BindingRegistry.createTripUseCase: Binding get() = binding24
val BindingRegistry.createTripUseCase2: Binding get() = binding174
val BindingRegistry.declineOfferUseCase: Binding get() = binding74
val BindingRegistry.deleteLocalRecentSearchesUseCase: Binding get() = binding111
val BindingRegistry.deletePaymentMethodUseCase: Binding get() = binding183
val BindingRegistry.deleteUserAccountUseCase: Binding get() = binding238
val BindingRegistry.editCartItemUseCase: Binding get() = binding46
val BindingRegistry.eventRepository: Binding get() = binding92
val BindingRegistry.eventsApiHolder: Binding get() = binding93
val BindingRegistry.fakeRepository: Binding get() = Binding { FakeRepository() }
val BindingRegistry.fileUtil: Binding get() = binding159
val BindingRegistry.flutterWaveMpesaPaymentUseCase: Binding get() = binding44
val BindingRegistry.forgotPasswordUseCase: Binding get() = binding94
val BindingRegistry.getAffiliatedEventsUseCase: Binding get() = binding18
val BindingRegistry.getAllEvents: Binding get() = binding90
val BindingRegistry.getAllUserInfoUseCase: Binding get() = binding128
val BindingRegistry.getAttendeesForEventUseCase: Binding get() = binding91
val BindingRegistry.getBanksUseCase: Binding get() = binding193
val BindingRegistry.getBusinessProfileUseCase: Binding get() = binding28
val BindingRegistry.getCartItemsUseCase: Binding get() = binding36
val BindingRegistry.getContactDetailsUseCase: Binding get() = Binding { GetContactDetailsUseCase(holder.get() as TripitacaApiService) }
val BindingRegistry.getDayTripByIdUseCase: Binding get() = binding73
val BindingRegistry.getEventAttendeeByIdUseCase: Binding get() = binding155
val BindingRegistry.getEventAttendeesUseCase: Binding get() = binding151
val BindingRegistry.getEventBookableDatesUseCase: Binding get() = binding88
val BindingRegistry.getEventByIdUseCase: Binding get() = binding85
val BindingRegistry.getEventEarningsUseCase: Binding get() = binding21
val BindingRegistry.getEventStaffUseCase: Binding get() = binding143
val BindingRegistry.getEventsOfAStaffUseCase: Binding get() = binding153
val BindingRegistry.getEventsUseCase: Binding get() = binding91
val BindingRegistry.getExperienceByIdUseCase: Binding get() = binding98
val BindingRegistry.getLocalRecentSearchesUseCase: Binding get() = binding113
val BindingRegistry.getOrCreateUserUseCase: Binding get() = binding217
val BindingRegistry.getExperienceByIdUseCase2: Binding get() = binding100
val BindingRegistry.getExperienceTypesUseCase: Binding get() = binding121
val BindingRegistry.getExperiencesUseCase: Binding get() = binding231
val BindingRegistry.getHostExperiencesUseCase: Binding get() = binding103
val BindingRegistry.getHostListingsUseCase: Binding get() = binding105
val BindingRegistry.getHostSpecialOffersUseCase: Binding get() = binding107
val BindingRegistry.getHostWithdrawalsUseCase: Binding get() = binding197
val BindingRegistry.getListingByIdUseCase: Binding get() = binding109
val BindingRegistry.getMostRecentTripUseCase: Binding get() = binding115
val BindingRegistry.getOfferByIdUseCase: Binding get() = binding170
val BindingRegistry.getOfferRequestUseCase: Binding get() = binding166
val BindingRegistry.getOffersFromHostUseCase: Binding get() = binding163
val BindingRegistry.getPackageByIdUseCase: Binding get() = binding234
val BindingRegistry.getPackagesUseCase: Binding get() = binding235
val BindingRegistry.getPaymentMethodsUseCase: Binding get() = binding181
val BindingRegistry.getRecentSearchesUseCase: Binding get() = binding212
val BindingRegistry.getRecommendedLocationsUseCase: Binding get() = binding210
val BindingRegistry.getSettlementRecipientUseCase: Binding get() = binding201
val BindingRegistry.getSpecialOfferByIdUseCase: Binding get() = binding117
val BindingRegistry.getSubExperienceUseCase: Binding get() = binding101
val BindingRegistry.getTagsUseCase: Binding get() = binding119
val BindingRegistry.getTransactionsUseCase: Binding get() = binding195
val BindingRegistry.getWalletBalanceUseCase: Binding get() = binding189
val BindingRegistry.getWalletTransactionsUseCase: Binding get() = binding195
val BindingRegistry.hostApproveDeclineTripUseCase: Binding get() = binding255
val BindingRegistry.hostBookingsTripsUseCase: Binding get() = binding247
val BindingRegistry.imageCompressor: Binding get() = binding76
val BindingRegistry.loginUserUseCase: Binding get() = Binding { LoginUserUseCase(LoginUserRepository(holder.get() as TripitacaApiService)) }
val BindingRegistry.makePaymentMethodDefaultUseCase: Binding get() = binding185
val BindingRegistry.messagingDependencies: Binding get() = binding49
val BindingRegistry.newSearchExperiencesUseCase: Binding get() = binding229
val BindingRegistry.notificationSettingsRepository: Binding get() = binding82
val BindingRegistry.onBoardEventStaffUseCase: Binding get() = binding149
val BindingRegistry.otpVerificationUseCase: Binding get() = binding140
val BindingRegistry.partialTransactionSender: Binding get() = Binding { PartialTransactionSender(ApiServiceWrapper2(holder.get() as TripitacaApiService)) }
val BindingRegistry.pastTripsUseCase: Binding get() = binding245
val BindingRegistry.payLinkUseCase: Binding get() = binding175
val BindingRegistry.paymentApiHolder: Binding get() = Binding { PaymentApiHolder(binding33.get() as PaymentApi) }
val BindingRegistry.paymentMethodsRepository: Binding get() = binding182
val BindingRegistry.paymentRepository: Binding get() = binding32
val BindingRegistry.paymentRepository3: Binding get() = binding32
val BindingRegistry.pendingApprovalTripsUseCase: Binding get() = binding257
val BindingRegistry.pinRemoteDataSource: Binding get() = binding204
val BindingRegistry.preferencesRepository: Binding get() = Binding { PreferencesRepository(binding0.get() as ApiRepository) }
val BindingRegistry.pricingRepository: Binding get() = Binding { PricingRepository(holder.get() as TripitacaApiService) }
val BindingRegistry.registerAffiliateUseCase: Binding get() = binding20
val BindingRegistry.registerUseCase: Binding get() = binding215
val BindingRegistry.rejectEventStaffUseCase: Binding get() = binding145
val BindingRegistry.removeFromCartUseCase: Binding get() = binding38
val BindingRegistry.resetPasswordUseCase: Binding get() = binding223
val BindingRegistry.reviewExperienceUseCase: Binding get() = binding225
val BindingRegistry.reviewUseCase: Binding get() = binding227
val BindingRegistry.searchDayTripsUseCase: Binding get() = binding69
val BindingRegistry.searchEventsUseCase: Binding get() = binding90
val BindingRegistry.searchPackagesUseCase: Binding get() = binding232
val BindingRegistry.setUpPaymentMethodUseCase: Binding get() = binding187
val BindingRegistry.sharedPreferenceRepository: Binding get() = binding4
val BindingRegistry.signInWithGoogleUseCase: Binding get() = Binding { SignInWithGoogleUseCase(SignInWithGoogleRepository(holder.get() as TripitacaApiService)) }
val BindingRegistry.stringResolver: Binding get() = Binding { StringResolver(factory.get() as Context) }
val BindingRegistry.tourOperatorApiHolder: Binding get() = binding207
val BindingRegistry.transactionFetcher: Binding get() = binding177
val BindingRegistry.transactionRepository: Binding get() = binding133
val BindingRegistry.trendingLocationsRepository: Binding get() = binding240
val BindingRegistry.tripCreator: Binding get() = binding174
val BindingRegistry.tripPendingTransactionsUseCase: Binding get() = binding253
val BindingRegistry.triplyDataStore: Binding get() = binding0
val BindingRegistry.tripsPendingPaymentUseCase: Binding get() = binding251
val BindingRegistry.upcomingTripsUseCase: Binding get() = binding249
val BindingRegistry.updateUserCoverPhotoUseCase: Binding get() = binding79
val BindingRegistry.walletRepositoryHolder: Binding get() = binding236
val BindingRegistry.withdrawCashUseCase: Binding get() = binding199

// The bindings of the classes that the view models take and that ServiceFactory does not build
// under that type: each is built anew from the graph's bindings.
val BindingRegistry.createExperienceTransactionUseCase: Binding get() = binding22
val BindingRegistry.createPartialTransactionUseCase2: Binding get() = binding172
val BindingRegistry.getUnreadNotificationsUseCase: Binding get() = binding123
val BindingRegistry.getMadeOfferUseCase: Binding get() = binding168
val BindingRegistry.updateUserProfileImageUseCase: Binding get() = binding77
val BindingRegistry.getWishListOffersUseCase: Binding get() = binding261
val BindingRegistry.getWishListedItemsUseCase: Binding get() = binding263
val BindingRegistry.chatsUseCaseHolder: Binding get() = Binding { ChatsUseCaseHolder(binding55.get() as ChatsUseCase) }
val BindingRegistry.acceptComplementaryUseCase: Binding
    get() = Binding { AcceptComplementaryUseCase(AcceptComplementaryRepository(holder.get() as TripitacaApiService)) }
val BindingRegistry.createAnonymousOrderUseCase: Binding
    get() = Binding { CreateAnonymousOrderUseCase(CreateAnonymousOrderRepository(holder.get() as TripitacaApiService)) }
val BindingRegistry.updateUserProfileUseCase: Binding
    get() = Binding { UpdateUserProfileUseCase(UpdateUserProfileRepository(holder.get() as TripitacaApiService, preferencesRepository.get() as PreferencesRepository)) }
val BindingRegistry.getUserDetailsUseCase: Binding
    get() = Binding { GetUserDetailsUseCase(GetUserDetailsRepository(holder.get() as TripitacaApiService)) }
val BindingRegistry.createHotelTripUseCase: Binding
    get() = Binding { CreateHotelTripUseCase(CreateHotelTripRepository(holder.get() as TripitacaApiService)) }
val BindingRegistry.getPaymentLinkUseCase: Binding
    get() = Binding { GetPaymentLinkUseCase(GetPaymentLinkRepository(holder.get() as TripitacaApiService)) }
val BindingRegistry.getUpgradableTicketUseCase: Binding
    get() = Binding { GetUpgradableTicketUseCase(GetUpgradableTicketRepository(holder.get() as TripitacaApiService)) }
val BindingRegistry.ticketRepository: Binding get() = Binding { TicketRepository(binding33.get() as PaymentApi) }
val BindingRegistry.wishListUseCase: Binding
    get() = Binding { WishListUseCase(TripitacaApiHolder6(holder.get() as TripitacaApiService)) }
val BindingRegistry.getAccessTokenUseCase: Binding get() = Binding { GetAccessTokenUseCase(holder.get() as TripitacaApiService) }
val BindingRegistry.hotelRepository: Binding get() = Binding { HotelRepository(holder.get() as TripitacaApiService) }
val BindingRegistry.requestOfferUseCase: Binding get() = Binding { RequestOfferUseCase(holder.get() as TripitacaApiService) }
