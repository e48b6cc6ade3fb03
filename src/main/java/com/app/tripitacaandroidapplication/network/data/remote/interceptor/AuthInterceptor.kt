/*
 * Prepares each outgoing OkHttp request by its URL and watches the auth refresh call for failure.
 * On each intercept it reads stored tokens, user details and a wallet token from the preference
 * repository, then picks the headers. Refresh and Google sign-in routes get only JSON content
 * headers, wallet and payment routes get the wallet token as bearer, and the rest get the access
 * token, with some routes also getting a user id query parameter. If the stored access token is
 * empty, the original request is sent with JSON headers instead. After the call, certain failure
 * codes from the refresh route send a logout broadcast, and the response is returned unchanged.
 */
package com.app.tripitacaandroidapplication.network.data.remote.interceptor

import android.content.Context
import android.content.Intent
import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver
import com.app.tripitacaandroidapplication.network.domain.models.Tokens
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.Interceptor
import unnamed.Response
import java.util.concurrent.TimeUnit
import unnamed.AppLogger
import unnamed.SharedPreferenceRepository

/**
 * The context is used only to send the logout broadcast; the repository is read afresh on every
 * intercept call, so token changes apply to the next request.
 */
class AuthInterceptor(
    val context: Context,
    private val triplySharedPreferences: SharedPreferenceRepository,
) : Interceptor {

    companion object {
        /**
         * Timeouts in seconds, set per call through the chain so they override the client's own
         * values for requests passing through here.
         */
        private const val CONNECT_TIMEOUT = 15
        private const val WRITE_TIMEOUT = 20
        private const val READ_TIMEOUT = 15
        const val UN_AUTHORIZED = "UN_AUTHORIZED"

        /**
         * HTTP status codes.
         */
        object HttpCodes {
            const val BAD_REQUEST = 400
            const val NOT_FOUND = 404
            const val SERVER_ERROR = 500
            const val UNAUTHORIZED = 401
            const val TOKEN_EXPIRED = 401
            const val FORBIDDEN = 403
        }
    }

    private fun isNotFound(response: unnamed.Response): Boolean {
        return response.code == 404;
    }

    private fun isUnAuthorized(response: unnamed.Response) : Boolean{
        return response.code == 401;
    }

    /**
     * Matches the whole URL string ignoring case, so the same path with any query string attached
     * does not match.
     */
    private fun isTravellerReviewsRoute(url: String): Boolean {
        return url.equals("https://api.example/trip/reviews/traveller", true)
    }

    private fun isRefreshRoute(response: unnamed.Response): Boolean {
        // Compares the response's own request URL, then the prior response's URL. With no prior
        // response the second check gives "null" and is false.
        return response.request.url.toString() == "https://api.example/auth/refresh" ||
                response.priorResponse?.request?.url.toString() == "https://api.example/auth/refresh"
    }


    /**
     * Unlike the wallet and other route checks, this comparison is exact and case-sensitive.
     */
    private fun isRefreshRoute(url: String): Boolean {
        return url == "https://api.example/auth/refresh"
    }

    private fun isGoogleSignInRoute(url: String) : Boolean{
        return url == "https://api.example/auth/id_token_verify?product=ANDROID_B2C"
    }

    private fun tokenExpired(response: Response): Boolean {
        return response.code == 401
    }


    private fun isServerError(response: unnamed.Response): Boolean {
        return response.code == 500;
    }

    private fun isPinCheckRoute(url: String): Boolean {
        return url.equals("https://api.example/wallet/pin-exists", true)
    }

    private fun isDayTripsRoute(url: String): Boolean {
        return url.equals("https://api.example/daytrip/search", true)
    }


    private fun isWalletRoute(url: String): Boolean {
        return url.equals("https://api.example/wallet/transactions", true) ||
                url.equals("https://api.example/wallet/withdrawals", true) ||
                url.equals("https://api.example/wallet/recepients", true) ||
                url.equals("https://api.example/payment/wallet", true)  ||
                url.equals("https://api.example/payment/mpesa_b2c_settlement", true) ||
                url.equals("https://api.example/payment/buy_airtime", true)
    }

    private fun isNotificationRoute(url: String): Boolean {
        return url.equals("https://alerts.example/notification/all", true)
    }

    /**
     * Explicit intent delivered only to LogoutBroadCastReceiver, carrying isLogout set to true.
     */
    private fun sendLogoutBroadcast() {
        val sendIntent = Intent(context, LogoutBroadCastReceiver::class.java)
        sendIntent.putExtra("isLogout", true)
        context.sendBroadcast(sendIntent)
    }


    @OptIn(ExperimentalStdlibApi::class)
    override fun intercept(chain: Interceptor.Chain): unnamed.Response {
        val chainRequest = chain.request()
        val gson: Gson = triplySharedPreferences.gson()
        // Gson returns null when the stored JSON string is null, which is why every later use of
        // tokens goes through a safe call.
        val tokens =
            gson.fromJson(triplySharedPreferences.getTokens(), Tokens::class.java)
        val userDetails = triplySharedPreferences.userDetails()
        val walletToken = triplySharedPreferences.getString("wallet_token")

        // Both user-id variants of the URL are built for each request; the else branch below uses
        // at most one of them, depending on the route.
        val newDayTripUrl = chainRequest.url.newBuilder()
        newDayTripUrl.addQueryParameter("user", userDetails?._id)
        val dayTripTourUrl: HttpUrl = newDayTripUrl.build()

        val newTravellerReviewsUrl = chainRequest
            .url
            .newBuilder()
        newTravellerReviewsUrl.addQueryParameter("userId", userDetails?._id)
        val travellerReviewsUrl: HttpUrl = newTravellerReviewsUrl.build()

        val urlString = chainRequest.url.toString()

        // Example: a request to the wallet transactions route takes the second branch and carries
        // the wallet token, not the access token; header() replaces any same-named header the
        // caller set.
        val request = when {
            isRefreshRoute(urlString) || isGoogleSignInRoute(urlString) -> {
                val usRequest = chainRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .build()
                usRequest
            }
            isWalletRoute(urlString) || isWalletRoute(urlString) -> {
                val usRequest = chainRequest.newBuilder()
                    .header("Authorization", "Bearer $walletToken")
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .build()
                usRequest
            }
            else -> {
                val usRequest = chainRequest.newBuilder()
                    .apply {
                        // Day trips and notifications get the id as user, reviews and pin check as
                        // userId; each check is a whole-URL match against a different address, so
                        // only one of these can apply.
                        if(isDayTripsRoute(urlString) || isNotificationRoute(urlString) ){ this.url(dayTripTourUrl) }
                        if(isTravellerReviewsRoute(urlString) || isPinCheckRoute(urlString) ){ this.url(travellerReviewsUrl) }
                    }
                    .header("Authorization", "Bearer ${tokens?.accessToken}")
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .build()
                usRequest
            }
        }


        // Example: if stored tokens parse to an empty access token, the condition is true and the
        // request built above is not used; with no stored tokens, null == true is false and the
        // else branch sends that request.
        val response = when {

            // Empty access token: send the original request without an Authorization header
            tokens?.accessToken?.isEmpty() == true -> {
                AppLogger.Log("Tokens: access token is empty")
                chain.withConnectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .withReadTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .withWriteTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .proceed(
                        chainRequest.newBuilder()
                            .header("Content-Type", "application/json")
                            .header("Accept", "application/json")
                            .build()
                    )
            }
            else -> {
                chain.withConnectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .withReadTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .withWriteTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .proceed(request)
            }
        }

        // isRefreshRoute also checks the prior response, so a redirected or retried refresh still
        // counts; refresh failures with 401, 404 or 500 send a logout broadcast, and every other
        // case returns the response as is.
        return when {
            (tokenExpired(response) && isRefreshRoute(response)) -> {
                    sendLogoutBroadcast()
                    response
            }

            (isServerError(response) && isRefreshRoute(response)) -> {
                sendLogoutBroadcast()
                response
            }

            (isNotFound(response) && isRefreshRoute(response) )-> {
                sendLogoutBroadcast()
                response
            }
            (isUnAuthorized(response) && isRefreshRoute(response) )-> {
                sendLogoutBroadcast()
                response
            }

            else -> response
        }
    }


}
