/*
 * Runs NetworkUtils.collectDeferred on blocking calls and checks the sequence of Resource values
 * it emits. A successful call yields Loading and then Success with the returned data. A failed
 * call ends in an Error whose message depends on how it failed.
 */
package unnamed

import java.net.ConnectException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The use cases' request flow (NetworkUtils.collectDeferred): what a screen is told at each step. */
class RequestFlowTest {
    /**
     * Collects the whole flow under runBlocking and casts each item to Resource, so a test sees
     * every step in order; an item of another type would fail the cast.
     */
    private fun run(call: suspend () -> Any?): List<Resource<*>> = runBlocking {
        NetworkUtils.collectDeferred(DispatcherProvider.io, call).toList().map { it as Resource<*> }
    }

    /**
     * Builds the HttpException Retrofit raises for a non-2xx reply, carrying the given status and
     * a JSON-typed body.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test fun successIsLoadingThenTheData() {
        val steps = run { "done" }
        assertEquals(2, steps.size)
        assertTrue(steps[0] is Resource.Loading)
        assertEquals("done", (steps[1] as Resource.Success).data)
    }

    @Test fun failuresEndWithTheMessageTheUserSees() {
        // A 400 whose JSON body has a message surfaces that message, and a 500 with a non-JSON
        // body falls back to a generic text. A refused connection gets a retry hint, and any other
        // exception passes its own message through.
        val backEnd = run { throw httpError(400, """{"message":"Wrong PIN"}""") }
        assertEquals("Wrong PIN", (backEnd.last() as Resource.Error).message)
        assertEquals("Unknown error occurred", (run { throw httpError(500, "oops") }.last() as Resource.Error).message)
        assertEquals(
            "Check your connection and try again",
            (run { throw ConnectException("refused") }.last() as Resource.Error).message
        )
        assertEquals("No event", (run { throw IllegalArgumentException("No event") }.last() as Resource.Error).message)
    }
}
