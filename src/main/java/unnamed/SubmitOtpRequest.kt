/*
 * Carries an access code and an OTP, written and read through SubmitOtpRequestSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = SubmitOtpRequestSerializer::class)
data class SubmitOtpRequest constructor(val accessCode: String, val otp: String)
