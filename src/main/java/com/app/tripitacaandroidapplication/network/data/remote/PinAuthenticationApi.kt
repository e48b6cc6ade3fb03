package com.app.tripitacaandroidapplication.network.data.remote

import com.app.tripitacaandroidapplication.network.data.remote.dto.pin.CheckPinResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.pin.GenericPinResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * Retrofit API interface for PIN authentication and management.
 *
 * This interface defines network endpoints for setting, validating,
 * and resetting PINs, as well as checking if a user's account has PIN authentication enabled.
 */
interface PinAuthenticationApi {

    /**
     * The same SetPinRequestBody is reused for every PIN call, so each endpoint reads only the
     * fields it needs.
     */
    @POST("/wallet/reset-code")
    suspend fun getResetCode(
        @Body resetPinRequestBody: SetPinRequestBody
    ): GenericPinResponseDto

    /**
     * Checks the OTP obtained from the reset code request.
     */
    @POST("/wallet/validate-otp")
    suspend fun validateOtp(
        @Body resetPinRequestBody: SetPinRequestBody
    ): GenericPinResponseDto

    /**
     * Resetting uses PATCH, as setting a PIN does.
     */
    @PATCH("/wallet/reset-pin")
    suspend fun resetPin(
        @Body resetPinRequestBody: SetPinRequestBody
    ): GenericPinResponseDto

    /**
     * Takes no body or parameters; the user is resolved outside this call.
     */
    @GET("/wallet/pin-exists")
    suspend fun checkUseHasPin(): CheckPinResponseDto

    @PATCH("/wallet/pin")
    suspend fun setPin(
        @Body pinRequestBody: SetPinRequestBody
    ): GenericPinResponseDto

    /**
     * Validation is a POST, so the PIN goes in the body rather than the URL.
     */
    @POST("/wallet/validate-pin")
    suspend fun validatePin(
        @Body pinRequestBody: SetPinRequestBody
    ): GenericPinResponseDto

}
