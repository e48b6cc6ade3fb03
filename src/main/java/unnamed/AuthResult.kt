package unnamed

/**
 * What a charge asks for next (an address, an OTP, a redirect): the base that those results extend.
 * Callers: AddressAuthentication, OtpAuthUri, RedirectAuth.
 */
abstract class AuthResult
