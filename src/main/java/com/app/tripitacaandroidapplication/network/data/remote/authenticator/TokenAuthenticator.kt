/*
 * Lets OkHttp recover from 401 responses by refreshing the stored tokens and retrying the request
 * with a new Bearer header. authenticate picks a path from the status code, the retry depth and
 * whether the refresh endpoint is involved. renewToken reads the saved refresh token, calls the
 * refresh use case, saves the result and rebuilds the request. Other paths send a logout
 * broadcast, sometimes call fetchAll, and return null so OkHttp stops retrying. One mutex makes
 * concurrent refreshes and fetchAll calls run one at a time.
 */
package com.app.tripitacaandroidapplication.network.data.remote.authenticator

import android.content.Context
import android.content.Intent
import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver
import java.net.HttpURLConnection
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import unnamed.ApiRepository
import unnamed.RefreshTokenUseCase
import unnamed.SharedPreferenceRepository

/**
 * Each dependency is a dagger.Lazy, so it is only resolved by get() when a path first needs it.
 */
class TokenAuthenticator(
    private val context: dagger.Lazy<Context>,
    private val triplySharedPreferences: dagger.Lazy<SharedPreferenceRepository>,
    private val refreshTokenUseCase: dagger.Lazy<RefreshTokenUseCase>,
    private val tripitacaDataStoreRepository: dagger.Lazy<ApiRepository>,
) : Authenticator {

    /**
     * Shared by every request that uses this authenticator, so two 401s arriving together refresh
     * one after the other.
     */
    private val mutex = Mutex()
    val UN_AUTHENTICATED = "UN_AUTHENTICATED"
    /**
     * REFRESH_ROUTE is matched by exact string equality, so a trailing slash or query string on
     * the refresh call would not match.
     */
    val BASE_URL = System.getProperty("backend.url") ?: "https://backend.example"
    val REFRESH_ROUTE = "$BASE_URL/auth/refresh"

    // Number of earlier responses in the retry chain, not counting this one
    private fun getRetryCount(response: Response): Int {
        // For example, a response with two responses behind it in the chain gives 2.
        var result = 0
        var currentResponse: Response? = response.priorResponse
        while (currentResponse != null) {
            result++
            currentResponse = currentResponse.priorResponse
        }
        return result
    }



    private fun isNotFound(response: Response): Boolean {
        return response.code == HttpURLConnection.HTTP_NOT_FOUND
    }

    private fun isRefreshRoute(response: Response): Boolean {
        // When networkResponse is null the right side becomes the string "null", which is not
        // equal to REFRESH_ROUTE.
        return response.request.url.toString() == REFRESH_ROUTE || response.networkResponse?.request?.url.toString() == REFRESH_ROUTE
    }

    private fun isServerError(response: Response): Boolean {
        return response.code == HttpURLConnection.HTTP_INTERNAL_ERROR
    }
    /**
     * authenticate passes route.toString() here, which is "null" when OkHttp gives no route.
     */
    private fun isRefreshRoute(url: String): Boolean {
        return url == REFRESH_ROUTE
    }

    private fun isUnAuthorized(response: Response): Boolean {
        return response.code == HttpURLConnection.HTTP_UNAUTHORIZED
    }

    /**
     * runBlocking blocks the OkHttp thread until the refresh finishes. The result is null when no
     * refresh token is stored or the use case returns null, and OkHttp then gives up.
     */
    private fun renewToken(response: Response) = runBlocking {
        mutex.withLock {
            val newToken = triplySharedPreferences.get()
                .getTokensFromSharedPrefs()?.refreshToken?.let { refreshToken ->
                    refreshTokenUseCase.get().invoke("Bearer $refreshToken")
                }
            newToken?.let {
                triplySharedPreferences.get().saveTokens(it)
            }
            newToken?.let { tokens ->
                signInWithAuthToken(response.request, tokens.accessToken)
            }
        }
    }

    private fun sendLogoutBroadcast() {
        val intent = Intent(context.get(), LogoutBroadCastReceiver::class.java)
        intent.putExtra("isLogout", true)
        context.get().sendBroadcast(intent)
    }

    private fun signInWithAuthToken(request: Request, token: String?): Request {
        return request.newBuilder().run {
            // Removing first keeps exactly one Authorization header. A null token produces "Bearer
            // null".
            removeHeader("Authorization")
            addHeader("Authorization", "Bearer $token")
            build()
        }
    }

    private fun tokenExpired(response: Response) =
        response.code == HttpURLConnection.HTTP_UNAUTHORIZED

    override fun authenticate(route: Route?, response: Response): Request? {
        // Counts up to 3 still refresh, so a chain with 3 earlier responses gets one more try, and
        // a fourth goes to the later branches.
        if (tokenExpired(response) && getRetryCount(response) <= 3 && (!isRefreshRoute(
                route.toString()
            ) && !isRefreshRoute(response))
        ) {
            //Normal Route Refresh
            return renewToken(response)
        } else if (!isServerError(response) || isRefreshRoute(route.toString()) && isRefreshRoute(
                response
            )
        ) {
            // Checks the network response's code, which can differ from the code of the response
            // OkHttp passed in.
            if (response.networkResponse?.let { tokenExpired(it) } == true && getRetryCount(response) <= 3 && (!isRefreshRoute(
                    route.toString()
                )
                        && !isRefreshRoute(response))
            ) {
                //Normal Route Refresh
                return renewToken(response)

            } else if (getRetryCount(response) > 3) {
                // After the logout broadcast, fetchAll runs under the same mutex, and the method
                // falls through to return null.
                sendLogoutBroadcast()
                runBlocking {
                    mutex.withLock {
                        tripitacaDataStoreRepository.get().fetchAll()
                    }
                }
            } else if (isRefreshRoute(
                    route.toString()
                ) && tokenExpired(response)
            ) {
                sendLogoutBroadcast()
            } else if (isRefreshRoute(
                    route.toString()
                ) && isServerError(response)
            ) {
                sendLogoutBroadcast()
            } else if (isRefreshRoute(response) && tokenExpired(response)) {
                sendLogoutBroadcast()
            } else if (isRefreshRoute(response) && tokenExpired(response)) {
                sendLogoutBroadcast()
            } else if (isRefreshRoute(response) && isUnAuthorized(response)) {
                sendLogoutBroadcast()
                runBlocking {
                    mutex.withLock {
                        tripitacaDataStoreRepository.get().fetchAll()
                    }
                }
            } else {
                // The broadcast is sent, yet a token renewal is still tried and its request
                // returned.
                sendLogoutBroadcast()
                return renewToken(response)

            }
        }

        // Null makes OkHttp hand the current response back to the caller without retrying.
        return null
    }
}
