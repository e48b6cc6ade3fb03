package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The "backend.url" setting (where it is set, the Retrofits' base URLs, ServiceFactory) for the call
 * that names the messaging host in full (TripitacaApiService.createANewChat): where the setting is
 * set, a request to that host goes to its scheme, host and port, path and query kept. Unset, requests go out unchanged.
 */
object MessagingHostSetting : Interceptor {
    private const val MESSAGING_HOST = "messaging.backend.example"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty("backend.url")?.toHttpUrlOrNull()
        if (server == null || request.url.host != MESSAGING_HOST) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
