/*
 * Performs the final network step of an OkHttp chain. It writes the request headers and body over
 * the exchange, then reads and builds the response. A 100-continue request waits for the server
 * before sending its body, and a duplex body stays open after the headers. A send failure is held
 * and rethrown only if reading the response also fails. retryOnFailure is read only to decide
 * whether a 101 response gets an empty body.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http2.ConnectionShutdownException
import okio.buffer
import java.io.IOException
import java.net.ProtocolException

class RetryInterceptor (
    val retryOnFailure: Boolean
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast requires OkHttp's RealInterceptorChain with an exchange already attached,
        // otherwise the cast or !! throws.
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.exchange!!
        val request = realChain.request()
        val requestBody = request.body
        // Recorded before the headers are written, and stamped as the sent time on every response
        // built below.
        val start = System.currentTimeMillis()

        // Ensures responseHeadersStart is called at most once, whichever path reads headers first.
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        var sendRequestException: IOException? = null
        try {
            exchange.writeRequestHeaders(request)

            if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    exchange.flushRequest()
                    responseBuilder = exchange.readResponseHeaders(true)
                    exchange.responseHeadersStart()
                    invokeStartEvent = false
                }
                // A null builder means no early answer, so the body is written; a non-null builder
                // means the server already replied and the body is skipped.
                if (responseBuilder == null) {
                    // A duplex body is written after flushing the headers, and its sink is left
                    // open to keep streaming; a normal body is written in full and closed.
                    if (requestBody.isDuplex()) {
                        exchange.flushRequest()
                        requestBody.writeTo(exchange.createRequestBody(request, true).buffer())
                    } else {
                        val sink = exchange.createRequestBody(request, false).buffer()
                        requestBody.writeTo(sink)
                        sink.close()
                    }
                } else {
                    exchange.noRequestBody()
                    // With no body sent, a non-multiplexed connection is barred from new
                    // exchanges, while a multiplexed one keeps serving other streams.
                    if (!exchange.connection.isMultiplexed) {
                        exchange.noNewExchangesOnConnection()
                    }
                }
            } else {
                exchange.noRequestBody()
            }

            // Duplex requests are not finished here because their request stream stays open.
            if (requestBody == null || !requestBody.isDuplex()) {
                exchange.finishRequest()
            }
        } catch (e: IOException) {
            // A connection shutdown, or any failure the exchange has not recorded, propagates at
            // once instead of being held.
            if (e is ConnectionShutdownException) {
                throw e
            }
            if (!exchange.hasFailure) {
                throw e
            }
            // Keep the send failure and still try to read a response
            sendRequestException = e
        }

        try {
            // Skipped when the 100-continue path already read the final headers.
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    exchange.responseHeadersStart()
                    invokeStartEvent = false
                }
            }
            var response = responseBuilder
                .request(request)
                .handshake(exchange.connection.handshake())
                .sentRequestAtMillis(start)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            var code = response.code
            // An informational response is skipped by reading the next headers
            if (code == 100 || code in 102 until 200) {
                val nextBuilder = exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    exchange.responseHeadersStart()
                }
                response = nextBuilder
                    .request(request)
                    .handshake(exchange.connection.handshake())
                    .sentRequestAtMillis(start)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
                code = response.code
            }
            exchange.responseHeadersEnd(response)

            // For example, with retryOnFailure true and code 101, the body is EMPTY_RESPONSE
            // rather than the exchange stream; with the flag false, a 101 still opens the exchange
            // body.
            response = if (retryOnFailure && code == 101) {
                response.newBuilder().body(EMPTY_RESPONSE).build()
            } else {
                response.newBuilder().body(exchange.openResponseBody(response)).build()
            }

            // A Connection: close header on either the request or the response stops reuse of the
            // connection.
            if ("close".equals(response.request.header("Connection"), ignoreCase = true)
                || "close".equals(response.header("Connection"), ignoreCase = true)) {
                exchange.noNewExchangesOnConnection()
            }

            // A 204 or 205 must carry no content: an unknown length of -1 passes, while a
            // Content-Length of 5 throws ProtocolException.
            if (code == 204 || code == 205) {
                if ((response.body?.contentLength() ?: -1L) > 0L) {
                    throw ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " + response.body?.contentLength()
                    )
                }
            }
            return response
        } catch (e: IOException) {
            // When sending had already failed, the read failure is attached to it as suppressed,
            // and the send failure is thrown so the first cause surfaces.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }

}
