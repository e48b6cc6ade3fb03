/*
 * Declares Retrofit endpoints for Paystack charges. One call starts a card charge, and four more
 * submit an OTP, phone, PIN or address to it. Others refetch a charge, verify an access code,
 * charge mobile money and list address states. Each returns an unexecuted Retrofit Call wrapping
 * ApiResponse, so the caller decides whether to run it with execute or enqueue.
 */
package unnamed

import com.paystack.android.core.api.models.AccessCodeData
import com.paystack.android.core.api.models.ChargeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaystackChargeService {
    /**
     * Paths start with a slash, so Retrofit resolves them against the host root of the base URL,
     * dropping any path segment the base URL has.
     */
    @POST("/transaction/charge")
    fun charge(
        /** [body] Charge parameters */
        @Body body: ChargeRequest,
    ): Call<ApiResponse<ChargeResponse>>

    @POST("/transaction/charge/submit_otp")
    fun submitOtp(
        /** [body] Charge parameters */
        @Body body: SubmitOtpRequest,
    ): Call<ApiResponse<ChargeResponse>>

    @POST("/transaction/charge/submit_phone")
    fun submitPhone(
        /** [body] Charge parameters */
        @Body body: SubmitPhoneRequest,
    ): Call<ApiResponse<ChargeResponse>>

    @POST("/transaction/charge/submit_pin")
    fun submitPin(
        /** [body] Charge parameters */
        @Body body: SubmitPinRequest,
    ): Call<ApiResponse<ChargeResponse>>

    @GET("/transaction/charge/{access_code}")
    fun fetchCharge(
        /** [access_code] Paystack transaction.access_code */
        @Path("access_code") accessCode: String,
    ): Call<ApiResponse<ChargeResponse>>

    @POST("/transaction/charge/submit_address")
    fun submitAddress(
        /** [body] Charge parameters */
        @Body body: SubmitAddressRequest,
    ): Call<ApiResponse<ChargeResponse>>
    
    @POST("/charge/mobile_money")
    fun chargeMobileMoney(
        /** [body] Mobile money parameters */
        @Body body: MobileMoneyChargeRequest,
    ): Call<ApiResponse<MobileMoneyChargeResponse>>
    
    @GET("/transaction/verify_code/{access_code}")
    fun verifyAccessCode(
        /** [access_code] Paystack transaction.access_code */
        @Path("access_code") accessCode: String,
    ): Call<ApiResponse<AccessCodeData>>
    
    /**
     * The country is sent as a query parameter; this is a GET with no body.
     */
    @GET("/address_verification/states")
    fun getStates(
        @Query("country") country: String
    ): Call<ApiResponse<List<AddressSuggestion>>>
}
