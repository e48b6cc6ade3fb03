/*
 * Request interceptor whose behaviour is chosen by type. Type 0 answers the request from a cache
 * strategy or the network. Type 1 opens a connection and attaches an exchange to the call before
 * continuing. Any other type adds platform and device headers. Every branch casts the chain to
 * InterceptorChainImpl, then either builds a response itself or passes a request on with proceed.
 * The companion holds a shared type-1 instance.
 */
package unnamed

import android.os.Build
import java.io.IOException
import okhttp3.internal.connection.RouteException

class NetworkInterceptor(val type: Int) : RequestInterceptor {
          companion object {
             val CONNECT_INTERCEPTOR = NetworkInterceptor(1)
        }
        override fun intercept(chain: InterceptorChain): HttpResponse {
            when (type) {
                0 -> {
        val realChain = (chain as InterceptorChainImpl)
        System.currentTimeMillis()
        val request = realChain.request
        // The strategy is built with the request and a null last argument. When only-if-cached is
        // set, it is rebuilt with null in place of the request as well.
        var strategy = InputViewHolderAlt(6, request, null)
        if (request.cacheControl().onlyIfCached) {
            strategy = InputViewHolderAlt(6, null, null)
        }
        val networkRequest = strategy.networkRequest as HttpRequest?
        val cacheResponse = strategy.cacheResponse as HttpResponse?
        val response: HttpResponse
        // With neither a network request nor a cached response the request cannot be met, so a
        // synthetic 504 with no headers and an empty body is returned without touching the
        // network.
        if (networkRequest == null && cacheResponse == null) {
            val list = ArrayList<String>(20)
            val receivedAtMillis = System.currentTimeMillis()
            val headers = HeaderList(list.toTypedArray())
            response = HttpResponse(
                request, HttpProtocol.HTTP_1_1, "Unsatisfiable Request (only-if-cached)", 504, null,
                headers, HttpUtil.EMPTY_BODY, null, null, null, -1L, receivedAtMillis, null
            )
    } else if (networkRequest == null) {
            // Cache-only path: the cached response is returned with a body-stripped copy of itself
            // recorded as its cacheResponse.
            val builder = cacheResponse!!.newBuilder()
            val strippedCache = AccessCodeParser.stripBody(cacheResponse)
            ResponseBuilder.checkSupportedResponse(strippedCache, "cacheResponse")
            builder.cacheResponse = strippedCache
            response = builder.build()
    } else {
            val networkResponse = realChain.proceed(networkRequest)
            if (cacheResponse != null) {
                // A 304 means the cached copy is still valid, so its headers are merged with those
                // from the network.
                if (networkResponse.code == 304) {
                    val builder = cacheResponse.newBuilder()
                    val networkHeaders = networkResponse.headers
                    val list = ArrayList<String>(20)
                    val cachedHeaders = cacheResponse.headers
                    val cachedSize = cachedHeaders.size
                    // Cached headers are kept except Warning values beginning with 1, so 110 is
                    // dropped and 299 is kept. Content-Length, Content-Encoding and Content-Type
                    // always come from the cache. Other end-to-end headers are kept only when the
                    // network response lacks them. The list holds alternating name and value
                    // entries.
                    for (index in 0 until cachedSize) {
                        val name = cachedHeaders.name(index)
                        val value = cachedHeaders.value(index)
                        if ((!"Warning".equals(name, ignoreCase = true) || !StringUtils.startsWith(value, "1", false )
                            )
                        ) {
                            if ("Content-Length".equals(name, ignoreCase = true) || "Content-Encoding".equals(name, ignoreCase = true) || "Content-Type".equals(name, ignoreCase = true)
                            ) {
                                list.add(name)
                                list.add(StringUtils.trim(value).toString())
                        } else if (!AccessCodeParser.isEndToEnd(name) || networkHeaders[name] == null) {
                                list.add(name)
                                list.add(StringUtils.trim(value).toString())
                    }
                    }
            }
                    val networkSize = networkHeaders.size
                    // End-to-end network headers are appended next, skipping the three content
                    // headers already taken from the cache.
                    for (index in 0 until networkSize ) {
                        val name = networkHeaders.name(index)
                        if (!"Content-Length".equals(name, ignoreCase = true) && !"Content-Encoding"
                                .equals(name, ignoreCase = true) && !"Content-Type".equals(name, ignoreCase = true)
                        ) {
                            if (AccessCodeParser.isEndToEnd(name)) {
                                val value = networkHeaders.value(index)
                                list.add(name)
                                list.add(StringUtils.trim(value).toString())
                    }
                    }
            }
                    builder.headers(HeaderList(list.toTypedArray()))
                    builder.sentRequestAtMillis = networkResponse.sentRequestAtMillis
                    builder.receivedResponseAtMillis = networkResponse.receivedResponseAtMillis
                    val strippedCache = AccessCodeParser.stripBody(cacheResponse)
                    ResponseBuilder.checkSupportedResponse(strippedCache, "cacheResponse")
                    builder.cacheResponse = strippedCache
                    val strippedNetwork = AccessCodeParser.stripBody(networkResponse)
                    ResponseBuilder.checkSupportedResponse(strippedNetwork, "networkResponse")
                    builder.networkResponse = strippedNetwork
                    builder.build()
                    val body = networkResponse.body
                    body!!.close()
                    // always throws
                    null!!
    }
                // For any code other than 304, the cached body is closed quietly so that only the
                // network body stays open.
                val cachedBody = cacheResponse.body
                if (cachedBody != null) {
                    HttpUtil.closeQuietly(cachedBody)
    }
        }
                // The network response is returned with body-stripped copies of both responses
                // attached, and each copy is checked before it is set.
                val builder = networkResponse.newBuilder()
                val strippedCache = AccessCodeParser.stripBody(cacheResponse)
                ResponseBuilder.checkSupportedResponse(strippedCache, "cacheResponse")
                builder.cacheResponse = strippedCache
                val strippedNetwork = AccessCodeParser.stripBody(networkResponse)
                ResponseBuilder.checkSupportedResponse(strippedNetwork, "networkResponse")
                builder.networkResponse = strippedNetwork
                response = builder.build()
    }

            return response
                }
                1 -> {
        val realChain = (chain as InterceptorChainImpl)
        val call = realChain.call
        // Under the call's lock, the call must report released and must not yet have either
        // exchange flag set; otherwise check throws IllegalStateException.
        synchronized(call) {
            check(call.released)
            { "released" }
    check(!call.exchangeResponseDone ) { "Check failed." }
            check(!call.exchangeRequestDone ) { "Check failed." }
    }
        val exchangeFinder = call.exchangeFinder!!
        val client = call.client
        val codec: OkHttpCodec
        try {
            // The connection is chosen using the chain's three timeouts and the client's ping
            // interval. The last flag is true for every method except GET.
            val connection = exchangeFinder.find(
                realChain.connectTimeout, realChain.readTimeout, realChain.writeTimeout, client.pingIntervalMillis,
                !(realChain.request.method == "GET")
            )
            codec = connection.newCodec(
        client,
        realChain
        )
    } catch (e: RouteException) {
            exchangeFinder.trackFailure(e.lastConnectException)
    throw e
    } catch (e: IOException) {
            exchangeFinder.trackFailure(e)
            throw RouteException(e)
    }
        val exchange = HttpExchange(call, exchangeFinder, codec)
        // The same exchange is stored as both the interceptor-scoped exchange and the current
        // exchange, and then both flags are set under the lock.
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        synchronized(call) {
            call.exchangeRequestDone = true
            call.exchangeResponseDone = true
    }
        // Cancellation is checked only once the exchange is attached. The chain then continues
        // with a copy that carries the exchange and the unchanged request.
        if ( call.canceled ) throw IOException("Canceled")
        return realChain.copy (exchange = exchange).proceed(realChain.request)
                }
                else -> {
        val realChain = chain as InterceptorChainImpl
        val newRequest = realChain.request.newBuilder()
        newRequest.addHeader("x-platform", "AndroidSDK")
        newRequest.addHeader("x-platform-version", Build.VERSION.SDK_INT.toString())
        val deviceManufacturer = Build.MANUFACTURER
        val deviceModel = Build.MODEL

        val capitalizeFirst: String
        // When the model already begins with the manufacturer, the model alone is used. Otherwise
        // the capitalizeFirst form of the manufacturer is put before the model, separated by a
        // space.
        capitalizeFirst = if (StringUtils.startsWith(deviceModel, deviceManufacturer, false)) {
            deviceModel.capitalizeFirst()
    } else {
            "${deviceManufacturer.capitalizeFirst()} $deviceModel"
    }

        newRequest.addHeader("x-device", capitalizeFirst)
        newRequest.addHeader("x-sdk-version", "0.0.10")
        newRequest.addHeader("x-device-identifier", "sdk_android_")
        // Only the rebuilt request, carrying the added headers, continues down the chain.
        return realChain.proceed(newRequest.build())
                }
            }
        }
    }
