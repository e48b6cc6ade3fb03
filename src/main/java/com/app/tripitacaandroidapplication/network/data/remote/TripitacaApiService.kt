/*
 * Declares the app's main Retrofit contract, covering users and auth, trips and offers, cart and
 * payments, events, listings, packages, reviews and wallet data. Retrofit builds the
 * implementation from the annotations: each suspend method becomes one HTTP call, its path, query,
 * header and body filled from the parameters, and it returns the decoded reply or throws on a
 * failed status. Several paths are reached by more than one method, differing in query defaults or
 * in the type the reply is decoded into. Kotlin overloading decides which of these a call uses.
 * Null query values are left out of the URL.
 */
package com.app.tripitacaandroidapplication.network.data.remote

import com.app.tripitacaandroidapplication.network.data.remote.dto.AccessTokenDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.AllUserInfoResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.FacebookLoginDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.ImagesDeleteSuccessDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.LoginWithEmailDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.PriceRangeDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.RecommendedLocationsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.RegisterAffiliateDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.TagsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.TokensDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.TripStatusResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.UploadCoverDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.VerifyOtpDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.add_to_cart_response.AddToCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events.AffiliateEventsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.business.GetBusinessProfileDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.calculate_trip_prices_response.TripPricesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.FlutterWaveMpesaResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.complementary_ticket.ComplementaryTicketDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.contact_us.ContactUsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.createpartialtrip.CreatePartialTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.curate_package_response.CuratePackageDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.CartDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.GetDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.decline_offer_response.DeclineOfferResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventAttendeeDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventStaffDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventStaffResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventsCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.GetEventsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.NearbyStaysResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.ScanEventAttendeeDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.ScanEventAttendeeResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event_earnings.EventEarningsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event_installment.EventInstallmentDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.CartItemsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.CartItemsTripDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.RecentTripItemDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.SingleTripItemDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.TripItemDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.TripItemResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResponseJson
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.testdto.SubExperienceAccTransportDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.RecentSearchesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.messaging.ChatResponseJsonDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.CartExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.GetExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.NewExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.notifications.NotificationCountResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.notifications.NotificationsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.notifications.UnreadNotificationsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.GetOffersResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.CartPackageResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.GetPackageResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.RemotePackagesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods.PaymentBanksDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods.PaymentMethodsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods.RecipientResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods.WalletBalanceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.request_offer.RequestOfferResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.review_trip.RateReviewResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.reviews.ExperienceReviewDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.reviews.ReviewsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.reviews_summary.ReviewSummaryDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.transaction.PaymentTransactionDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.traveller_reviews.TravellerReviewsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.trending_locations.TrendingLocationResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.trips.HostBookingsTripItemDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.upgrade_ticket.UpgradeTicketDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.upload_listings.UploadListingResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list.WishListResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list.WishListedItemsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.withdraw_cash.HostWithdrawalsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.withdraw_cash.WithdrawResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.CreateFacebookUser
import com.app.tripitacaandroidapplication.network.domain.models.CuratePackageBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.ForgotPasswordInfo
import com.app.tripitacaandroidapplication.network.domain.models.GetAccessTokenInfo
import com.app.tripitacaandroidapplication.network.domain.models.GetCreateUserInfo
import com.app.tripitacaandroidapplication.network.domain.models.GetOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.ImagesList
import com.app.tripitacaandroidapplication.network.domain.models.LoginUserInfo
import com.app.tripitacaandroidapplication.network.domain.models.OrderBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.RegisterUserInfo
import com.app.tripitacaandroidapplication.network.domain.models.RequestOfferBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.ResetPasswordInfo
import com.app.tripitacaandroidapplication.network.domain.models.ReviewRequestBody
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.SyncCalendarBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.UpdateCoverPhotoBody
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.booking_body.BookingBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.request.CalculateTripPriceRequestBody
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.response.CalculateTripPriceResponse
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.check_out.FlutterWaveMpesaBody
import com.app.tripitacaandroidapplication.network.domain.models.check_out.PremiumBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket.ComplementaryTicketRequest
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.CreateExperienceBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.create_special_offer.CreateSpecialOfferBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.curate_package_response.CuratePackage
import com.app.tripitacaandroidapplication.network.domain.models.decline_offer_request_body.DeclineOfferBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.event.CreateEventStaffBody
import com.app.tripitacaandroidapplication.network.domain.models.event.EventDate
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.hotel.CreateHotelBedTripRequest
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.NewExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods
import com.app.tripitacaandroidapplication.network.domain.models.register_affiliate.RegisterAffiliateRequestBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ApproveDeclineTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.BuyAirtimeBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CancelTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.MessageCreateChatBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PayLinkRequestBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.TripDurationBodyEnum
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UserTypeEnum
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousOrderRequest
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousPayRequest
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.CalculateEventInstallmentPrice
import com.app.tripitacaandroidapplication.network.domain.models.reviews.ExperienceReview
import com.app.tripitacaandroidapplication.network.domain.models.reviews.Reviews
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import com.app.tripitacaandroidapplication.network.domain.models.upload_listing.UploadListingInfo
import com.app.tripitacaandroidapplication.network.domain.models.upload_listing.UploadListingResponse
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.TransactionStatus
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.ExperiencesResponse


private const val DELETE_METHOD = "DELETE"

/**
 * Paths that start with a slash resolve from the base URL's host root. Paths without one resolve
 * against the base URL's own path. For example, with a base path /api/, "user/get/create" becomes
 * /api/user/get/create, but "/user" becomes /user.
 */
interface TripitacaApiService {

    /**
     * Called with no arguments this sends skip=0&limit=20&type=ALL, the same request
     * NotificationApiService makes.
     */
    @GET("/notification/all")
    suspend fun getAllNotifications(
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20,
        @Query("type") type: String = "ALL"
    ): NotificationsDto

    /**
     * The user id goes in the path, and the reply is decoded as a list rather than a wrapper
     * object.
     */
    @GET("/notification/unread/{user_id}")
    suspend fun getUnreadNotifications(
        @Path("user_id") userId: String
    ): List<UnreadNotificationsDto>

    /**
     * The type argument becomes the first path segment, so "hotel" gives GET /hotel/price_range.
     * The value is not checked here.
     */
    @GET("/{type}/price_range")
    suspend fun getPriceRange(
        @Path("type") type: String
        ): PriceRangeDto

    /**
     * Same type-in-path pattern as getPriceRange: "event" would request /event/trending_locations.
     */
    @GET("/{type}/trending_locations")
    suspend fun getTrendingLocations(
        @Path("type") type: String,
    ): List<TrendingLocationResponseDto>

    @GET("/user/triply/support")
    suspend fun getContactDetails(): ContactUsDto

    /**
     * Shares the /user/{userId} path with getUserProfileDetails, but decodes the reply as
     * AllUserInfoResponseDto.
     */
    @GET("/user/{userId}")
    suspend fun getAllUserInfo(
        @Path("userId") userId: String
    ): AllUserInfoResponseDto

    @POST("user/get/create")
    suspend fun getOrCreateUser(
        @Body info: GetCreateUserInfo
    ): UserDetailsDto


    /**
     * Both wishlist reads take only a user id. This one decodes WishListedItemsResponseDto items,
     * while getWishListItems reads /trip/offers/wishlist as offer DTOs.
     */
    @GET("/trip/wishlist/{user_id}")
    suspend fun getWishListedItems(
        @Path("user_id") userId: String
    ): List<WishListedItemsResponseDto>

    @GET("/trip/offers/wishlist/{user_id}")
    suspend fun getWishListItems(
        @Path("user_id") userId: String
    ): List<GetOffersResponseDto>

    /**
     * userToken is placed in the Authorization header exactly as passed, with no prefix added
     * here. Omitting product sends ?product=ANDROID_B2C.
     */
    @POST("/auth/id_token_verify")
    suspend fun signInWithGoogle(
        @Query("product") product: String = "ANDROID_B2C",
        @Header("Authorization") userToken: String
    ): VerifyOtpDto

    /**
     * Returns a single trip DTO, not a list.
     */
    @GET("/trip/recent/{user_id}")
    suspend fun getMostRecentTrip(
        @Path("user_id") userId: String
    ): RecentTripItemDto

    @POST("/user/facebook")
    suspend fun createFacebookUser(@Body info: CreateFacebookUser): FacebookLoginDto

    @GET("/trip/hostbookings/{user_id}")
    suspend fun getHostBookings(@Path("user_id") userId: String): List<HostBookingsTripItemDto>

    /**
     * getPastTrips and getCancelledTrips differ only in one path segment. Both decode into
     * List<TripItemDto>.
     */
    @GET("/trip/past/{user_id}")
    suspend fun getPastTrips(
        @Path("user_id") userId: String
    ): List<TripItemDto>

    @GET("/trip/cancelled/{user_id}")
    suspend fun getCancelledTrips(
        @Path("user_id") userId: String
    ): List<TripItemDto>

    /**
     * No leading slash, so this resolves relative to the base URL's path.
     */
    @GET("trip/offer/host/{user_id}")
    suspend fun getOffersMade(@Path("user_id") userId: String): List<GetOffersResponseDto>

    /**
     * registerUser posts to /user while updateUserProfile patches the same path. The HTTP method
     * alone tells the two requests apart.
     */
    @POST("/user")
    suspend fun registerUser(
        @Body info: RegisterUserInfo
    ): UserDetailsDto

    /**
     * The token goes in the Authorization header unchanged, alongside the ResetPasswordInfo body.
     */
    @PATCH("/user/resetpassword")
    suspend fun resetPassword(
        @Header("Authorization") token: String,
        @Body info: ResetPasswordInfo
    ): UserDetailsDto

    @POST("/user/forgotpassword")
    suspend fun forgotPassword(
        @Body info: ForgotPasswordInfo
    ): UserDetailsDto


    /**
     * Same path as getAllUserInfo; this variant decodes into UserDetailsDto.
     */
    @GET("/user/{user_id}")
    suspend fun getUserProfileDetails(@Path("user_id") userId: String): UserDetailsDto

    //Verify otp
    @POST("/user/verify_otp")
    suspend fun verifyOtp(
        @Body info: VerifyOtpBody
    ): VerifyOtpDto

    //Login request
    @POST("/auth/email")
    suspend fun loginUser(
        @Body info: LoginUserInfo
    ): UserDetailsDto

    /**
     * Request and reply both use GetOtpBody, so the reply is read back into the request type. The
     * header token is sent unchanged.
     */
    @POST("/user/send_otp")
    suspend fun getPhoneVerificationOtp(
        @Header("Authorization") userToken: String,
        @Body otpBody:GetOtpBody
    ): GetOtpBody

    @PATCH("/user")
    suspend fun updateUserProfile(@Body info: UpdateUserProfileInfo): UserDetailsDto

    /**
     * One multipart part, whose part name, filename and content type come from the
     * MultipartBody.Part itself, for example one built by MultiPartBodyUtil.getMultiPartBodyImage.
     */
    @Multipart
    @POST("/user/upload/photo/{user_id}")
    suspend fun updateProfilePhoto(
        @Path("user_id") userId: String,
        @Part photo: MultipartBody.Part
    ): UserDetailsDto

    /**
     * Same shape as updateProfilePhoto, posted to the cover path instead.
     */
    @Multipart
    @POST("/user/upload/cover/{user_id}")
    suspend fun updateCoverPhoto(
        @Path("user_id") userId: String,
        @Part photo: MultipartBody.Part
    ): UserDetailsDto

    /**
     * The user id is URL-encoded into the path, and the reply is a plain list with no paging.
     */
    @GET("/hotel/listings/{user_id}")
    suspend fun getHostListings(@Path("user_id") userId: String): List<ListingsResultDto>

    @GET("/trip/experiences/host/{user_id}")
    suspend fun getHostExperiences(@Path("user_id") userId: String): List<ExperiencesResponseJson>

    @GET("/trip/special_offer/host/{user_id}")
    suspend fun getHostSpecialOffers(@Path("user_id") userId: String): List<SpecialOffersResultDto>
    /**
     * The path requested is /trip/upcoming/host/{user_id}, decoded into TripItemDto like the other
     * trip lists.
     */
    @GET("/trip/upcoming/host/{user_id}")
    suspend fun getTripsPendingApproval(@Path("user_id") userId: String): List<TripItemDto>

    /**
     * The user query is a non-null String, so every request carries it. The same holds for the
     * three by-id reads that follow.
     */
    @GET("/trip/offer/{offer_id}")
    suspend fun getOfferById(
        @Path("offer_id") offerId: String,
        @Query("user") user: String
    ): GetOffersResponseDto

    @GET("/trip/special_offer/{special_offer_id}")
    suspend fun getSpecialOfferById(
        @Path("special_offer_id") offerId: String,
        @Query("user") user: String
    ): SpecialOffersResultDto

    /**
     * Overloaded: with a user argument this hits /trip/experience/{id} and yields
     * ExperiencesResultDto. The one-argument getExperienceById goes to /experience/{id} and yields
     * GetExperiencesResponseDto.
     */
    @GET("/trip/experience/{experience_id}")
    suspend fun getExperienceById(
        @Path("experience_id") id: String,
        @Query("user") user: String
    ): ExperiencesResultDto

    /**
     * Listing id in the path and user in the query. The reply type ListingsResultDto2 is also what
     * syncCalendar returns.
     */
    @GET("/hotel/{listing_id}")
    suspend fun getListingById(
        @Path("listing_id") id: String,
        @Query("user") user: String
    ): ListingsResultDto2

    /**
     * POST /trip/offer; declineOffer uses PATCH on the same path.
     */
    @POST("/trip/offer")
    suspend fun requestOffer(@Body info: RequestOfferBodyInfo): RequestOfferResponseDto


    /**
     * getOffersFromHostForUser and getOfferRequests both return List<GetOffersResponseDto> and
     * differ only in path.
     */
    @GET("/trip/offer/traveller/received/{user_id}")
    suspend fun getOffersFromHostForUser(
        @Path("user_id") userId: String
    ): List<GetOffersResponseDto>

    @GET("/trip/offer/host/pending/{user_id}")
    suspend fun getOfferRequests(
        @Path("user_id") userId: String
    ): List<GetOffersResponseDto>

    @PATCH("/trip/offer")
    suspend fun declineOffer(@Body info: DeclineOfferBodyInfo): DeclineOfferResponseDto

    /**
     * Posts an AddToCartBodyInfo to /payment/create_trip, the target named in the deprecation
     * messages below, and decodes a TransactionResponseDto.
     */
    @POST("/payment/create_trip")
    suspend fun acceptOffer(@Body info: AddToCartBodyInfo): TransactionResponseDto

    @POST("/payment/pay_mpesa_transaction")
    suspend fun mPesaStkPush(@Body info: MpesaStkBodyInfo): TransactionResponseDto

    /**
     * createTrip is overloaded on body type. An AddToCartBodyInfo argument selects this one and an
     * AnonymousPayRequest selects the next. Both post to /trip/create and decode
     * CreatePartialTripResponseDto.
     */
    @POST("/trip/create")
    suspend fun createTrip(@Body info: AddToCartBodyInfo): CreatePartialTripResponseDto

    /**
     * Chosen at compile time from the argument's static type.
     */
    @POST("/trip/create")
    suspend fun createTrip(@Body info: AnonymousPayRequest): CreatePartialTripResponseDto

    /**
     * AnonymousOrderRequest goes to this cart endpoint. AnonymousPayRequest goes either to
     * /payment/anonymous_pay below or to createTrip.
     */
    @POST("/cart/create_anonymous_order_and_transaction")
    suspend fun createAnonymousOrder(@Body info: AnonymousOrderRequest): TransactionResponseDto

    @POST("/payment/anonymous_pay")
    suspend fun createAnonymousPay(@Body info: AnonymousPayRequest): TransactionResponseDto

    @POST("trip/partial")
    suspend fun createAPartialTrip(@Body info: CreatePartialTripBody): CreatePartialTripResponseDto

    /**
     * buyAirtime and withdrawCash both decode into WithdrawResponseDto.
     */
    @POST("/payment/buy_airtime")
    suspend fun buyAirtime(@Body info: BuyAirtimeBody): WithdrawResponseDto

    @POST("/payment/mpesa_b2c_settlement")
    suspend fun withdrawCash(@Body info: SettlementRequestBodyInfo): WithdrawResponseDto

    /**
     * Here userId is a query parameter, not a path segment; the same applies to
     * getSettlementRecipients.
     */
    @GET("/wallet/withdrawals")
    suspend fun getHostWithdrawals(@Query("userId") userId: String): List<HostWithdrawalsResponseDto>

    @GET("/wallet/recipients")
    suspend fun getSettlementRecipients(@Query("userId") userId: String): List<RecipientResponseDto>

    /**
     * user is nullable, and Retrofit drops it when null: getListings(0, 20, null) requests
     * /hotel?skip=0&limit=20.
     */
    @GET("/hotel")
    suspend fun getListings(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("user") user: String?
    ): ListingsResponseDto

    @GET("trip/experience/type")
    suspend fun getExperienceTypes(): List<TagsResponseDto>

    /**
     * The experience id travels as the mainExperienceId query parameter, not in the path.
     */
    @GET("/trip/experiences/sub")
    suspend fun getSubExperiences(
        @Query("mainExperienceId") id: String
    ): SubExperienceAccTransportDto

    /**
     * One-argument getExperienceById overload: no user query is sent, and the path is
     * /experience/{id}.
     */
    @GET("/experience/{id}")
    suspend fun getExperienceById(@Path("id") id: String): GetExperiencesResponseDto

    @GET("/hotel/location/recommendation")
    suspend fun getRecommendedLocations(): List<RecommendedLocationsDto>

    @GET("/hotel/tag")
    suspend fun getTags(): List<TagsResponseDto>

    @GET("/hotel/recent/search/{userId}")
    suspend fun getRecentSearches(
        @Path("userId") userId: String
    ): List<RecentSearchesResultDto>

    /**
     * user defaults to null and is then omitted. skip and limit are required, so skip=20, limit=10
     * sends ?skip=20&limit=10 with the SearchListingsInfo body.
     */
    @POST("/package/search")
    suspend fun getPackages(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("user") user: String? = null,
        @Body info: SearchListingsInfo
    ): RemotePackagesResponseDto

    @GET("/package/{id}")
    suspend fun getPackageById(@Path("id") id: String): GetPackageResponseDto

    @GET("/event/sponsored")
    suspend fun getSponsoredEvents(): List<EventsCartResponseDto>

    /**
     * eventId is nullable but is used as a path value. Retrofit throws IllegalArgumentException
     * for a null path value, so callers must pass an id.
     */
    @GET("event/staff/{eventId}")
    suspend fun getEventStaff(@Path("eventId") eventId: String?): List<EventStaffDto>

    /**
     * getAttendeesForEvent and getEventAttendees both return List<EventAttendeeDto>; this one uses
     * event/attendees, the other the staff path.
     */
    @GET("event/attendees/{id}")
    suspend fun getAttendeesForEvent(@Path("id") eventId: String): List<EventAttendeeDto>

    /**
     * Same null-path rule as getEventStaff applies to eventId.
     */
    @GET("/event/staff/attendees/{eventId}")
    suspend fun getEventAttendees(@Path("eventId") eventId: String?): List<EventAttendeeDto>

    /**
     * Same null-path rule applies to staffId. The reply is the single affected EventStaffDto.
     */
    @POST("event/staff/approve/{staffId}")
    suspend fun approveEventStaff(@Path("staffId") staffId: String?): EventStaffDto

    @POST("/cart/add")
    suspend fun addToCart(@Body info: AddToCartBodyInfo): AddToCartResponseDto

    /**
     * The cart id is a path segment and the whole AddToCartBodyInfo is sent again as the body.
     */
    @PATCH("cart/update/{cart_id}")
    suspend fun editCartItem(@Path("cart_id") id: String, @Body info: AddToCartBodyInfo): CartItemsTripDto


    /**
     * Both ids are path segments, cart first then trip; swapping them builds a different URL.
     */
    @PATCH("cart/remove/{cart_id}/{trip_id}")
    suspend fun removeFromCart(@Path("cart_id") cartId: String, @Path("trip_id") tripId: String): AddToCartResponseDto

    @GET("/cart/user/{user_id}")
    suspend fun getUserCartItems(@Path("user_id") id: String): CartItemsResponseDto

    /**
     * Unlike approveEventStaff, staffId is non-null here, so a null cannot reach the path.
     */
    @POST("event/staff/reject/{staffId}")
    suspend fun rejectEventStaff(@Path("staffId") staffId: String): EventStaffDto

    /**
     * eventId goes in the path and the staff data in the body. The reply type differs from the
     * other staff calls.
     */
    @POST("event/staff/{eventId}")
    suspend fun onBoardEventStaff(
        @Path("eventId") eventId: String,
        @Body staff: CreateEventStaffBody
    ): EventStaffResponseDto


    /**
     * The reply is decoded as List<String>, one string per entry the server returns.
     */
    @POST("/event/dates")
    suspend fun getEventBookableDates(@Body info: EventDate): List<String>

    /**
     * POST with only a path id and no body; the reply is decoded as a list of staff entries.
     */
    @POST("event/staff/events/{staffId}")
    suspend fun getEventsOfAStaff(@Path("staffId") staffId: String): List<EventStaffDto>

    /**
     * Same path as getAffiliateEvents but with no skip or limit query, and decoded as
     * AffiliateEventsDto rather than EventsResponseDto.
     */
    @GET("/event/user/affiliatedEvents/{id}")
    suspend fun getAffiliatedEvents(
        @Path("id") id: String
    ): AffiliateEventsDto

    @GET("/event/{eventId}")
    suspend fun getEventById(@Path("eventId") eventId: String): GetEventsResponseDto

    /**
     * Paging defaults are skip = 0 and limit = 50, so a call with no paging arguments starts at
     * the first item.
     */
    @GET("/event/user/affiliatedEvents/{userId}")
    suspend fun getAffiliateEvents(
        @Path("userId") userId: String,
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 50
    ): EventsResponseDto

    /**
     * The Map<String, Int> body is serialized as a key-to-number object. A null eventStaffId
     * leaves that query out, so only eventAttendeeId is sent.
     */
    @POST("/event/attend")
    suspend fun confirmEventAttendee(
        @Query("eventAttendeeId") eventAttendeeId: String,
        @Query("eventStaffId") eventStaffId: String?,
        @Body confirmedBody: Map<String, Int>
    ): ScanEventAttendeeDto

    @GET("/event/attendee/{attendeeId}")
    suspend fun getEventAttendeeById(
        @Path("attendeeId") eventAttendeeId: String
    ): ScanEventAttendeeResponseDto

    /**
     * Both ids are query parameters, added in parameter order: eventId, then userId.
     */
    @GET("/trip/event/trip_status")
    suspend fun checkEventTripStatus(
        @Query("eventId") eventId: String,
        @Query("userId") userId: String
    ): TripStatusResponseDto

    /**
     * Overloaded with the one-parameter getAllEvents. A call passing only user resolves to that
     * one, since Kotlin prefers the candidate needing no defaults, and sends no limit or skip.
     * Naming limit or skip picks this one, with 50 and 0 as defaults.
     */
    @GET("/event/all")
    suspend fun getAllEvents(
        @Query("user") user: String,
        @Query("limit") limit: Int = 50,
        @Query("skip") skip: Int = 0
    ): List<GetEventsResponseDto>

    /**
     * A null referralCode is dropped, so the request then carries only eventId.
     */
    @GET("/payment/event/earnings")
    suspend fun getEventEarnings(
        @Query("eventId") eventId: String,
        @Query("referralCode") referralCode: String?
    ): EventEarningsDto

    /**
     * searchEvents(info, user) resolves to the two-parameter overload, which sends no paging.
     * Naming limit or skip selects this one, with limit=50&skip=0 as defaults.
     */
    @POST("/event/search")
    suspend fun searchEvents(
        @Body info: SearchListingsInfo,
        @Query("user") user: String,
        @Query("limit") limit: Int = 50,
        @Query("skip") skip: Int = 0
    ): EventsResponseDto

    /**
     * One of six methods on /business/inventory/{id} that differ only in the inventoryType default
     * and the reply type. getBusinessEvents("b1") requests
     * /business/inventory/b1?inventoryType=EVENT&skip=0&limit=20. Passing another inventoryType
     * would still decode the reply as event DTOs.
     */
    @GET("/business/inventory/{id}")
    suspend fun getBusinessEvents(
        @Path("id") id: String,
        @Query("inventoryType") inventoryType: String = "EVENT",
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20
    ): List<EventsCartResponseDto>

    @GET("/daytrip/{id}")
    suspend fun getDayTripById(@Path("id") id: String): GetDayTripResponseDto

    /**
     * searchDayTrips(info) lands here with limit=50&skip=0. Passing a user String as the second
     * argument selects the other overload, which sends no paging.
     */
    @POST("/daytrip/search")
    suspend fun searchDayTrips(
        @Body info: SearchListingsInfo,
        @Query("limit") limit: Int = 50,
        @Query("skip") skip: Int = 0
    ): DayTripResponseDto

    /**
     * inventoryType defaults to DAY_TRIP; otherwise the same as getBusinessEvents.
     */
    @GET("/business/inventory/{id}")
    suspend fun getBusinessDayTrips(
        @Path("id") id: String,
        @Query("inventoryType") inventoryType: String = "DAY_TRIP",
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20
    ): List<CartDayTripResponseDto>


    @GET("/trip/nearby/event/{id}")
    suspend fun getEventNearbyStays(
        @Path("id") eventId: String
    ): NearbyStaysResponseDto

    /**
     * Paged experience search: skip, limit and the body are required, and a null user is omitted.
     * The reply decodes straight into the domain NewExperiencesResponse, while
     * newSearchExperiences posts to the same path and decodes a DTO.
     */
    @POST("/experience/search")
    suspend fun getExperiences(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("user") user: String?,
        @Body info: SearchListingsInfo
    ): NewExperiencesResponse

    /**
     * user is non-null and no paging query is sent.
     */
    @POST("/experience/search")
    suspend fun newSearchExperiences(@Body info: SearchListingsInfo,
                                     @Query("user") user: String
    ): NewExperiencesResponseDto

    /**
     * Both order calls take OrderBodyInfo. cart/order returns AddToCartResponseDto, while
     * createOrderAndTransaction returns TransactionResponseDto.
     */
    @POST("cart/order")
    suspend fun createAnOrder(
        @Body info: OrderBodyInfo
    ): AddToCartResponseDto

    @POST("/cart/create_order_and_transaction")
    suspend fun createOrderAndTransaction(
        @Body info: OrderBodyInfo
    ): TransactionResponseDto

    @POST("/payment/create_premium_payment")
    suspend fun flutterMpesaPremiumPayment(@Body info: PremiumBodyInfo): TransactionResponseDto

    /**
     * Marked deprecated, so each call site gets a compiler warning pointing to create_trip. The
     * order id in the path is the only input.
     */
    @Deprecated("Use create_trip")
    @POST("/cart/create_order_flutter_wave_transaction/{order_id}")
    suspend fun createFlutterWaveTransaction(
        @Path("order_id") orderId: String
    ): TransactionResponseDto

    /**
     * The reply is decoded as ListingsResultDto2, the same type getListingById returns.
     */
    @POST("/hotel/add_calendar")
    suspend fun syncCalendar(@Body info: SyncCalendarBodyInfo): ListingsResultDto2

    @POST("/trip/calculate_trip_price/installment")
    suspend fun calculateEventInstallmentPrice(@Body info: CalculateEventInstallmentPrice): EventInstallmentDto

    /**
     * Reads a payment link by id as a SingleTripItemDto; createPaymentLinkTransaction posts a
     * PayLinkRequestBody for it.
     */
    @GET("/payment/payment_link/{id}")
    suspend fun getPaymentLink(@Path("id") id: String): SingleTripItemDto

    @POST("/payment/pay_payment_link")
    suspend fun createPaymentLinkTransaction(@Body info: PayLinkRequestBody): TransactionResponseDto

    @GET("/payment/banks")
    suspend fun getBanks(): List<PaymentBanksDto>


    @HTTP(method = "DELETE", path = "/user/{userId}")
    suspend fun deleteUserAccount(@Path("userId") userId: String)

    /**
     * Same /notification/all path as getAllNotifications, but sent with no query parameters and
     * decoded as NotificationCountResponseDto.
     */
    @GET("/notification/all")
    suspend fun getNotificationsCount(): NotificationCountResponseDto

    @GET("/payment/methods/{user_id}")
    suspend fun getUserPaymentMethods(@Path("user_id") userId: String): List<PaymentMethodsDto>

    /**
     * The user id goes in the path and the PaymentMethods body describes the method being added.
     */
    @POST("/payment/method/{user_id}")
    suspend fun setUpAPaymentMethod(
        @Path("user_id") userId: String,
        @Body info: PaymentMethods
    ): PaymentMethodsDto

    /**
     * No id in the path; only the PaymentMethods body is sent.
     */
    @PATCH("/payment/method/preferred")
    suspend fun makePaymentDefault(@Body info: PaymentMethods): PaymentMethodsDto

    @HTTP(method = "DELETE", path = "/payment/method/{method_id}", hasBody = true)
    suspend fun deletePaymentMethod(@Path("method_id") methodId: String): PaymentMethodsDto


    /**
     * userType defaults to TRAVELLER; passing another value queries the pending trips for that
     * user type.
     */
    @GET("trip/pending/{userId}")
    suspend fun getTripsPendingPayment(
        @Path("userId") userId: String,
        @Query("userType") userType: String = "TRAVELLER"
    ): List<TripItemDto>

    @POST("/auth/continue_with_email")
    suspend fun continueWithEmail(
        @Body body: ContinueWithEmailBody
    ): LoginWithEmailDto

    /**
     * Both enum queries are required and are sent as text from Retrofit's string conversion, which
     * by default is the value's toString().
     */
    @GET("/trip/trips_by_type/{user_id}")
    suspend fun getUpcomingTrips(
        @Path("user_id") userId: String,
        @Query("durationType") durationType: TripDurationBodyEnum,
        @Query("userType") userType: UserTypeEnum
    ): List<TripItemResponseDto>

    @HTTP(method = "DELETE", path = "/trip/currated_booking/{package_id}", hasBody = true)
    suspend fun deletePackage(
        @Path("package_id") packageId: String,
        @Body info: CuratePackage
    ): CuratePackageDto

    /**
     * Sends the same CuratePackage type by PATCH to trip/currated_booking, with no id in the path.
     */
    @PATCH("trip/currated_booking")
    suspend fun pausePackage(
        @Body info: CuratePackage
    ): CuratePackageDto

    /**
     * Deprecated like the other calls pointed at create_trip. The token is put in the
     * Authorization header unchanged.
     */
    @Deprecated("Use create_trip")
    @POST("/payment/flw/mpesa")
    suspend fun flutterWaveMpesa(
        @Header("Authorization") token: String,
        @Body info: FlutterWaveMpesaBody
    ): FlutterWaveMpesaResponseDto

    /**
     * Reached by getAllEvents(user); see the paged overload for when limit and skip are sent.
     */
    @GET("/event/all")
    suspend fun getAllEvents(
        @Query("user") user: String
    ): List<GetEventsResponseDto>

    /**
     * Picked by searchEvents(info, user); it sends only the user query.
     */
    @POST("/event/search")
    suspend fun searchEvents(
        @Body info: SearchListingsInfo,
        @Query("user") user: String
    ): EventsResponseDto

    @GET("/trip/currated_bookings/user/{user_id}")
    suspend fun getCuratedPackages(
        @Path("user_id") userId: String
    ): List<CuratePackageDto>

    /**
     * The reply shares CuratePackageDto with the delete, pause and list calls.
     */
    @POST("/trip/booking")
    suspend fun curatePackage(@Body packageInfo: CuratePackageBodyInfo): CuratePackageDto

    /**
     * Deprecated; call sites are warned toward create_trip.
     */
    @Deprecated("Use create_trip")
    @POST("/payment/create_flutter_wave_trip")
    suspend fun bookAListing(@Body bookingInfo: BookingBodyInfo): TransactionResponseDto

    /**
     * Takes the same PartialTransactionBody as createPartialTransaction but posts to
     * /payment/transaction/create.
     */
    @POST("/payment/transaction/create")
    suspend fun createExperienceTransaction(
        @Body bookingInfo: PartialTransactionBody
    ): TransactionResponseDto

    /**
     * PATCH /hotel with the domain UploadListingResponse as body. GET /hotel is getListings.
     */
    @PATCH("/hotel")
    suspend fun editListingInfo(@Body info: UploadListingResponse): UploadListingResponseDto

    @POST("/event/attendee/complimentary")
    suspend fun acceptComplimentaryTicket(
        @Body info: ComplementaryTicketRequest
    ): ComplementaryTicketDto

    /**
     * A single file part, named and typed by however the caller built the MultipartBody.Part. No
     * listing id is sent.
     */
    @Multipart
    @POST("hotel/upload-cover-photo")
    suspend fun uploadHotelCoverPhoto(
        @Part parts: MultipartBody.Part
    ): UploadCoverDto

    /**
     * Each MultipartBody.Part in the list becomes its own part. The reply is a list of strings, one entry
     * per uploaded item as returned by the server.
     */
    @Multipart
    @POST("/hotel/upload")
    suspend fun uploadHotelListingImages(
        @Part parts: List<MultipartBody.Part>
    ): List<String>

    /**
     * Same request as uploadHotelListingImages: same path, part list and List<String> reply.
     */
    @Multipart
    @POST("/hotel/upload")
    suspend fun uploadHotelListingImagesList(
        @Part parts: List<MultipartBody.Part>
    ): List<String>

    /**
     * createSpecialOffer posts CreateSpecialOfferBodyInfo, and editSpecialOffer PATCHes a full
     * SpecialOffersResult to /trip/special_offer. Both decode SpecialOffersResultDto.
     */
    @POST("trip/special_offer")
    suspend fun createSpecialOffer(@Body offerInfo: CreateSpecialOfferBodyInfo): SpecialOffersResultDto

    @PATCH("/trip/special_offer")
    suspend fun editSpecialOffer(@Body offerInfo: SpecialOffersResult): SpecialOffersResultDto

    /**
     * Uses POST rather than DELETE, with the listing id in the path and an ImagesList as the body.
     */
    @POST("hotel/delete-images/{listingId}")
    suspend fun deleteListingImages(@Path("listingId") listingId: String,@Body list: ImagesList): ImagesDeleteSuccessDto

    /**
     * Overloaded on body type. A CalculateTripPricesBodyInfo returns TripPricesResponseDto, and a
     * CalculateTripPriceRequestBody (next) returns the domain CalculateTripPriceResponse. Both hit
     * payment/calculate_trip_price.
     */
    @POST("payment/calculate_trip_price")
    suspend fun calculateTripPrices(@Body info: CalculateTripPricesBodyInfo): TripPricesResponseDto

    @POST("payment/calculate_trip_price")
    suspend fun calculateTripPrices(@Body info: CalculateTripPriceRequestBody): CalculateTripPriceResponse

    /**
     * Same path as PaymentApi.upgradeTicketCard, but the reply here is read as
     * TransactionResponseDto.
     */
    @POST("payment/transaction/upgrade")
    suspend fun upgradeTicket(@Body info: UpgradeTicketTransactionRequest): TransactionResponseDto

    /**
     * A multipart request, whose own part carries the file and its content type.
     */
    @Multipart
    @POST("hotel/upload/video/{listing_id}")
    suspend fun uploadListingVideo(
        @Path("listing_id") id: String,
        @Part parts: MultipartBody.Part
    ): UploadListingResponseDto

    /**
     * The id is a path segment, and the reply is decoded as List<UpgradeTicketDto>.
     */
    @GET("/payment/calculate_upgrade_price/{id}")
    suspend fun getUpgradableTickets(@Path("id") id: String): List<UpgradeTicketDto>

    @POST("payment/transaction/partial")
    suspend fun createPartialTransaction(@Body bookingInfo: PartialTransactionBody): TransactionResponseDto

    /**
     * Returns one TransactionResponseDto for the given id, while getTransactions lists many for a
     * user.
     */
    @GET("payment/transaction/{id}")
    suspend fun getTransactionStatus(@Path("id") id: String): TransactionResponseDto

    @GET("/payment/trip/{tripId}/transactions")
    suspend fun getTripPendingTransactions(
        @Path("tripId") tripId: String
    ): List<TransactionResponseDto>

    /**
     * Unit result: the caller learns only that the call succeeded or sees it throw.
     */
    @POST("/payment/trip/approve")
    suspend fun hostDeclineApproveTrip(@Body info: ApproveDeclineTripBody)

    @GET("/payment/transaction-trips/{transactionId}")
    suspend fun getPaymentTransactionDetails(
        @Path("transactionId") transactionId: String
    ): PaymentTransactionDto

    /**
     * All four inputs are required and user is non-null, so every request carries all three
     * queries, e.g. ?skip=0&limit=10&user=u1 before the body.
     */
    @POST("trip/search_special_offers")
    suspend fun getSpecialOffers(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("user") user: String,
        @Body info: SearchListingsInfo
    ): SpecialOffersResponseDto

    @POST("/trip/createHotelBedTrip")
    suspend fun createHotelBedTrip(@Body info: CreateHotelBedTripRequest): TransactionResponseDto

    @POST("/payment/cancel_trip_on_cancellation_policy")
    suspend fun cancelUpcomingTrip(@Body info: CancelTripBody): TransactionResponseDto

    // Chat creation is served by a separate messaging host
    @POST("https://messaging.backend.example/messaging/create_chat")
    suspend fun createANewChat(@Body info: MessageCreateChatBody): ChatResponseJsonDto

    /**
     * Decodes the reply directly into the domain ExperiencesResponse, not a DTO.
     */
    @POST("/trip/experience")
    suspend fun createAnExperience(@Body info: CreateExperienceBodyInfo): ExperiencesResponse

    /**
     * An absolute URL makes Retrofit bypass the base URL for this call, so the token request goes
     * to its own host.
     */
    @POST("https://auth.backend.example/oauth/token")
    suspend fun getAccessToken(@Body info: GetAccessTokenInfo): AccessTokenDto

    /**
     * inventoryType defaults to EXPERIENCE and the reply decodes as CartExperiencesResponseDto;
     * otherwise the same as getBusinessEvents.
     */
    @GET("/business/inventory/{id}")
    suspend fun getBusinessExperiences(
        @Path("id") id: String,
        @Query("inventoryType") inventoryType: String = "EXPERIENCE",
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20
    ): List<CartExperiencesResponseDto>

    /**
     * Default inventoryType is BOOKING, and the reply decodes as ListingsResultDto.
     */
    @GET("/business/inventory/{id}")
    suspend fun getBusinessListings(
        @Path("id") id: String,
        @Query("inventoryType") inventoryType: String = "BOOKING",
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20
    ): List<ListingsResultDto>

    /**
     * Default inventoryType is PACKAGE, and the reply decodes as CartPackageResponseDto.
     */
    @GET("/business/inventory/{id}")
    suspend fun getBusinessPackages(
        @Path("id") id: String,
        @Query("inventoryType") inventoryType: String = "PACKAGE",
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20
    ): List<CartPackageResponseDto>

    @GET("/business/profile/{id}")
    suspend fun getBusinessProfile(@Path("id") id: String): GetBusinessProfileDto

    /**
     * sort and rating default to null and are then left out. getBusinessReviews("b1") sends only
     * skip=0&limit=20, while rating = 5 appends &rating=5.
     */
    @GET("/business/reviews/{businessId}")
    suspend fun getBusinessReviews(
        @Path("businessId") businessId: String,
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20,
        @Query("sort") sort: Int? = null,
        @Query("rating") rating: Int? = null
    ): TravellerReviewsResponseDto

    /**
     * Default inventoryType is SPECIAL_OFFER, and the reply decodes as SpecialOffersResultDto.
     */
    @GET("/business/inventory/{id}")
    suspend fun getBusinessSpecialOffers(
        @Path("id") id: String,
        @Query("inventoryType") inventoryType: String = "SPECIAL_OFFER",
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20
    ): List<SpecialOffersResultDto>

    /**
     * Same optional sort and rating handling as getBusinessReviews, but with no business id.
     */
    @GET("/trip/reviews/traveller")
    suspend fun getReviews(
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20,
        @Query("sort") sort: Int? = null,
        @Query("rating") rating: Int? = null
    ): TravellerReviewsResponseDto

    /**
     * Both queries are required; the Boolean is sent as the text true or false.
     */
    @GET("/trip/reviews/traveller/graph")
    suspend fun getReviewsSummary(
        @Query("isUserReview") isUserReview: Boolean,
        @Query("id") id: String
    ): ReviewSummaryDto

    /**
     * status and transactionType are nullable and dropped when null. getTransactions("u1", null,
     * null) requests /wallet/transactions?userId=u1&skip=0&limit=20, and a status is sent via its
     * toString().
     */
    @GET("/wallet/transactions")
    suspend fun getTransactions(
        @Query("userId") userId: String,
        @Query("status") status: TransactionStatus?,
        @Query("transactionType") transactionType: String?,
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20
    ): List<TransactionResponseDto>

    @GET("/payment/wallet/{user_id}")
    suspend fun getWalletBalance(@Path("user_id") userId: String): WalletBalanceDto

    /**
     * The token goes only in the Authorization header, as passed; there is no body.
     */
    @POST("/auth/refresh")
    suspend fun refreshToken(@Header("Authorization") token: String): TokensDto

    @POST("/event/affiliate")
    suspend fun registerAffiliate(@Body info: RegisterAffiliateRequestBody): RegisterAffiliateDto

    @POST("/trip/review_experience")
    suspend fun reviewExperience(@Body info: ExperienceReview): ExperienceReviewDto

    /**
     * Overloaded on body type. ReviewRequestBody yields RateReviewResponseDto, and Reviews (next)
     * yields ReviewsDto. Both post to /trip/review.
     */
    @POST("/trip/review")
    suspend fun reviewTrip(@Body info: ReviewRequestBody): RateReviewResponseDto

    @POST("/trip/review")
    suspend fun reviewTrip(@Body info: Reviews): ReviewsDto

    /**
     * Selected when a user String is passed; it sends no limit or skip.
     */
    @POST("/daytrip/search")
    suspend fun searchDayTrips(
        @Body info: SearchListingsInfo,
        @Query("user") user: String
    ): DayTripResponseDto

    /**
     * Paged listings search with required skip and limit; a null user is omitted from the query.
     */
    @POST("/hotel/search")
    suspend fun searchListings(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("user") user: String?,
        @Body info: SearchListingsInfo
    ): ListingsResponseDto

    /**
     * No paging queries here, unlike getPackages on the same path, which takes skip and limit.
     */
    @POST("/package/search")
    suspend fun searchPackages(
        @Body info: SearchListingsInfo,
        @Query("user") user: String
    ): RemotePackagesResponseDto

    /**
     * The named parts are sent as form fields and each MultipartBody.Part as a file part; a null part (no
     * text, a file the util could not read) is left out. The Unit return means the reply body is ignored.
     */
    @Multipart
    @POST("/shared/send-message-file")
    suspend fun sendMessageFiles(
        @Part("from") from: RequestBody?,
        @Part("to") to: RequestBody?,
        @Part("text") text: RequestBody?,
        @Part("chat") chat: RequestBody?,
        @Part("fileType") fileType: RequestBody?,
        @Part files: List<MultipartBody.Part?>?
    )

    /**
     * Not multipart, unlike uploadHotelCoverPhoto: an UpdateCoverPhotoBody is posted for the
     * listing id, and the reply is read as OfferHotelDto.
     */
    @POST("hotel/{listingId}/update-cover-photo")
    suspend fun updateListingCoverPhoto(
        @Path("listingId") listingId: String,
        @Body info: UpdateCoverPhotoBody
    ): OfferHotelDto

    /**
     * Posts the UploadListingInfo body. The reply type UploadListingResponseDto is shared with
     * editListingInfo and uploadListingVideo.
     */
    @POST("/hotel/easyHost")
    suspend fun uploadListingDetails(@Body info: UploadListingInfo): UploadListingResponseDto

    /**
     * The request body is the domain WishListResponse, and the reply decodes as
     * WishListResponseDto.
     */
    @POST("/trip/wishlist")
    suspend fun wishList(@Body info: WishListResponse): WishListResponseDto

}
