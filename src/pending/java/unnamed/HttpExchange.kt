/*
 * Serves as both a ti5 and an HTTP exchange, depending on the constructor used. Its ti5 methods a,
 * b, c and e dispatch either to a q39 held in call or to a ti5 held in delegate, chosen by the
 * streaming flag or by whether delegate is null. The exchange methods open request bodies,
 * response bodies and raw streams through the zz2 codec. Every I/O failure goes through
 * trackFailure, which updates the connection's counters under its lock. finishExchange then hands
 * the result to the ps7 call. Each method casts the fields to fixed types, so it works only with a
 * constructor that stored those types.
 */
package unnamed

import android.hardware.camera2.CameraDevice
import java.io.IOException
import java.net.Socket
import java.net.SocketException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

class HttpExchange : ti5 {

    val call: Any

    val finder: Any

    /** The codec that encodes the request body and decodes the response body.  */
    var codec: Any? = null

    var streaming = false

    var delegate: Any? = null

    /** True once [trackFailure] has recorded an I/O failure. */
    var hasFailure = false

    /**
     * With this constructor streaming is true and delegate stays null. b() then reads the q39
     * built from clock, c() returns false, and a() and e() go straight to the q39.
     */
    constructor(listener: a23, clock: fc9) {
        this.finder = listener
        this.call = q39(clock)
        this.streaming = true
    }

    /**
     * With this constructor streaming stays false and delegate is codec.f(). b() and c() therefore
     * go to that object, which must be a ti5 or the cast fails.
     */
    constructor(call: ps7, finder: a03, codec: zz2) {
        this.call = call
        this.finder = finder
        this.codec = codec
        this.delegate = codec.f()
    }

    /**
     * Here streaming comes from quirks.e for kw0, and it also picks finder: a zl.H result when
     * true, otherwise bb4.T.
     */
    constructor(quirks: tq) {
        this.call = Any()
        this.delegate = rq0(this, 3)
        this.streaming = quirks.e(kw0::class.java)
        this.finder = if (this.streaming) zl.H(p89(this, 10)) else bb4.T
    }

    override fun a(parameters: ya7) {
        var current = parameters

        // When a delegate exists, the parameters pass through it first. The delegate's e() result,
        // not the original parameters, is what reaches the q39.
        val clock = delegate as ti5?

        if (clock != null) {
            clock.a(current)
            current = (delegate as ti5).e()
        }

        (call as q39).a(current)
    }

    override fun b(): Long {
        if (streaming) {
            val clock = call as q39
            return clock.b()
        } else {
            val clock = delegate as ti5
            return clock.b()
        }
    }

    override fun c(): Boolean {
        // In streaming mode c() returns false without asking the delegate.
        return if (streaming) false else (delegate as ti5).c()
    }

    /**
     * Records [e], if any, as a failure and hands the outcome to the call.
     *
     * @param responseDone true if the response body is complete.
     * @param requestDone true if the request body is complete.
     * @param e the exception that triggered the finish, or null.
     */
    fun finishExchange(responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
        // The failure is tracked before the call sees it, so connection counters already reflect e
        // when currentCall.h runs. Note that h receives requestDone before responseDone.
        if (e != null) {
            trackFailure(e)
        }
        val currentCall = call as ps7

        return currentCall.h(this, requestDone, responseDone, e)
    }

    override fun e(): ya7 {

       val clock = delegate as ti5?

        if (clock != null) {
            return clock.e()
        } else {
            // With no delegate, e() returns the q39's V field cast to ya7.
            return (call as q39).V as ya7
        }
    }

    fun createRequestBody(request: g28, duplex: Boolean): xz2 {
        // duplex is stored into streaming, which also changes how b() and c() dispatch from then
        // on.
        streaming = duplex
        // request.d must be non-null. A request without a body throws NullPointerException before
        // the codec is reached.
        val requestBody = request.d!!
        val contentLength = requestBody.contentLength()
        val rawRequestBody = (codec as zz2).c(request, contentLength)
        return xz2(this, rawRequestBody, contentLength);
    }

    /**
     * Marks the call's streams as taken (allowed only once), clears the socket timeout and
     * returns the connection's source and sink.
     */
    @Throws(SocketException::class)
    fun openStreams(): rs7 {

        val currentCall = call as ps7
        // check throws IllegalStateException if the streams were already taken, so a second call
        // fails before it touches the connection.
        check(!currentCall.a0)
        currentCall.a0 = true
        currentCall.V.exit()

        val connection = (codec as zz2).f()
        val socket: Socket = connection.d!!
        val source = connection.h!!
        val sink = connection.i!!
        // A soTimeout of 0 makes socket reads block with no timeout.
        socket.soTimeout = 0
        connection.k()

        return rs7(source, sink, this)
    }

    fun openResponseBody(response: i48): it7 {
        try {
            val responseCodec = codec as zz2
            // The Content-Type header value read by i48.a is passed with the codec's content
            // length into the returned it7.
            val contentType = i48.a(response, "Content-Type")
            val contentLength = responseCodec.e(response)

            val source = responseCodec.b(response)
            val body = yz2(this, source, contentLength);
            return it7(contentType, contentLength, ix.F(body), 0)

        } catch (e: IOException) {
            // The IOException is recorded and then rethrown unchanged, so callers still see the
            // original exception.
            trackFailure(e)
            throw e
        }
    }

    /**
     * Reads the response headers through the codec and attaches this exchange to the returned
     * builder, if any.
     */
    fun readResponseHeaders(expectContinue: Boolean): f48? {
        try {
            val result = (codec as zz2).d(expectContinue)
            // A null result skips the attach and is returned as null.
            if (result != null) {
                result.m = this
            }

            return result
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    /**
     * Sets hasFailure and reports e to the finder. Then, while holding the connection's lock, it
     * decides whether to set connection.j and increment connection.l.
     */
    fun trackFailure(e: IOException) {
        hasFailure = true

        (finder as a03).c(e)

        val connection = (codec as zz2).f()
        val currentCall = call as ps7
        synchronized(connection) {
            when (e) {
                is StreamResetException -> {
                    // Code 8 is counted first: the first occurrence only raises n to 1, and from
                    // the second one on j is set and l incremented. Every other code marks the
                    // connection unless it is 9 and the call's f0 is true.
                    if (e.R == 8) {
                        connection.n++
                        if (connection.n > 1) {
                            connection.j = true
                            connection.l++
                        }
                    } else if (e.R != 9 || !currentCall.f0) {
                        connection.j = true
                        connection.l++
                    }
                }

                else -> {
                    // Other exceptions mark the connection only when g is null or the exception is
                    // a ConnectionShutdownException.
                    if (connection.g == null || e is ConnectionShutdownException) {
                        connection.j = true

                        // The failure is reported only while m is still zero.
                        if (connection.m == 0) {

                            ss7.d(currentCall.R, connection.b, e)
                            connection.l++
                        }
                    }
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun createCaptureSession(
            device: CameraDevice,
            config: rn8,
            outputs: List<*>,
            surfaces: ArrayList<*>,
            opener: p89
        ): cn3 {

            // Each surface is cast to wb9 and its k() result collected in order. An element of any
            // other type throws ClassCastException.
            val futures = surfaces.run {

                val collectionArray = mutableListOf<Any?>()
                for (item in this) {
                    collectionArray.add((item as wb9).k())
                }

                return@run collectionArray
            }

            // The collected results are combined by qc4.u0 and wrapped by cn3.a. They are then
            // chained by qc4.w0 with a vb9 step built from the opener, device, config and outputs,
            // running on the executor from tz1.Y().
            val deferred = qc4.u0(futures)
            val chain = cn3.a(deferred)
            val openStep = vb9(opener, device, config, outputs)
            val executor = tz1.Y()
            return qc4.w0(chain, openStep, executor)
        }
    }
}
