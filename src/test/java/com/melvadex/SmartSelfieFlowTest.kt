/*
 * Drives the selfie capture view model with generated camera frames and an in-process back end
 * whose answer each test can replace. Frames come from CameraFrames, whose face settings are
 * shared state: setUp resets them to a face in view at half width, and tests change them between
 * frames to reach each hint. Capture tests feed one frame more than the liveness count, wait for
 * processing to end, then check the recorded request, the state and the result. The last test
 * builds an upload body directly and reads it back as a zip.
 */
package com.melvadex

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.melvadex.camera.CameraFrames
import com.melvadex.models.Config
import com.melvadex.models.ImageType
import com.melvadex.models.SmileIDException
import com.melvadex.models.UploadImageInfo
import com.melvadex.models.UploadRequest
import com.melvadex.models.v2.SmartSelfieStatus
import com.melvadex.networking.UploadRequestConverterFactory
import com.melvadex.results.SmileIDResult
import com.melvadex.viewmodel.SelfieCaptureViewModel
import com.melvadex.viewmodel.SelfieHint
import com.melvadex.viewmodel.SelfieState
import com.melvadex.viewmodel.SmartSelfieV2ViewModel
import java.io.File
import java.util.zip.ZipInputStream
import com.squareup.moshi.JsonDataException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.shadows.ShadowLooper

/** The selfie capture's rules against a back end that answers in process. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class SmartSelfieFlowTest {
    /**
     * Each request with its body text, in send order.
     */
    private val requests = mutableListOf<Pair<Request, String>>()
    /**
     * The default answer is 200 with ENROLLED; a test replaces it before building its view model,
     * and the interceptor reads it anew for each request.
     */
    private var answer: (Request) -> Pair<Int, String> = { 200 to ENROLLED }

    @Before
    fun setUp() {
        val backEnd = Interceptor { chain ->
            val request = chain.request()
            // A request without a body records an empty string.
            val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            requests += request to body
            val (code, json) = answer(request)
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }
        // Runs before each test, so every view model talks to this back end.
        SmileID.initialize(
            RuntimeEnvironment.getApplication(),
            Config(partnerId = "2001", authToken = "key", baseUrl = "http://stand-in.test/"),
            OkHttpClient.Builder().addInterceptor(backEnd).build(),
        )
        // Reset here because these fields live outside the test instance, and a test may leave
        // them changed.
        CameraFrames.faceInView = true
        CameraFrames.faceWidth = 0.5f
    }

    /**
     * Each frame is analyzed and the main looper is then run, so the state reflects that frame
     * before the next one.
     */
    private fun feed(viewModel: SelfieCaptureViewModel, frames: Int = 1) = repeat(frames) {
        viewModel.analyzeImage(CameraFrames.nextFrame())
        ShadowLooper.idleMainLooper()
    }

    private fun awaitEnd(viewModel: SelfieCaptureViewModel) {
        val end = System.currentTimeMillis() + 10_000
        // Loops only while the state is Processing, for at most 10000 ms; a state that is not
        // Processing ends the wait at once.
        while (viewModel.selfieState.value == SelfieState.Processing && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun placesTheFaceBeforeCapturing() {
        val viewModel = SmartSelfieV2ViewModel("user-1")
        // With no face in view, the view model keeps searching.
        CameraFrames.faceInView = false
        feed(viewModel)
        assertEquals(SelfieState.Analyzing(SelfieHint.SearchingForFace), viewModel.selfieState.value)
        CameraFrames.faceInView = true
        // A width of 0.2 gets MoveCloser and 0.95 gets MoveBack; the 0.5 set in setUp lies between
        // them.
        CameraFrames.faceWidth = 0.2f
        feed(viewModel)
        assertEquals(SelfieState.Analyzing(SelfieHint.MoveCloser), viewModel.selfieState.value)
        CameraFrames.faceWidth = 0.95f
        feed(viewModel)
        assertEquals(SelfieState.Analyzing(SelfieHint.MoveBack), viewModel.selfieState.value)
        // No frame in this test reaches capture, so nothing is sent.
        assertTrue(requests.isEmpty())
    }

    @Test
    fun submitsSelfieAndLivenessImagesSignedAndEndsWithTheAnswer() {
        val viewModel = SmartSelfieV2ViewModel("user-1", jobId = "job-1")
        // One frame more than LIVENESS_IMAGES, matching the one selfie part and the
        // LIVENESS_IMAGES liveness parts checked below.
        feed(viewModel, SelfieCaptureViewModel.LIVENESS_IMAGES + 1)
        awaitEnd(viewModel)

        assertEquals(SelfieState.Success, viewModel.selfieState.value)
        // single() shows that the selfie and all the liveness images go up in one request.
        val (request, body) = requests.single()
        assertEquals("/v2/smart-selfie-enroll", request.url.encodedPath)
        assertEquals("2001", request.header("SmileID-Partner-ID"))
        // Only the presence of the signature header is checked, not its value.
        assertTrue(request.header("SmileID-Request-Signature")!!.isNotEmpty())
        // Counts the multipart parts named liveness_images in the body text.
        assertEquals(SelfieCaptureViewModel.LIVENESS_IMAGES, Regex("name=\"liveness_images\"").findAll(body).count())
        assertTrue(body.contains("name=\"selfie_image\""))
        assertTrue(body.contains("user-1"))
        val result = (viewModel.result as SmileIDResult.Success).data
        assertEquals(SelfieCaptureViewModel.LIVENESS_IMAGES, result.livenessFiles.size)
        assertTrue(result.selfieFile.exists())
        // The status "approved" in ENROLLED reads as Approved.
        assertEquals(SmartSelfieStatus.Approved, result.apiResponse!!.status)
    }

    @Test
    fun refusalEndsInAnErrorWithTheBackEndsReasonAndRetryStartsOver() {
        // The body's code and error fields are expected to surface on the exception.
        answer = { 401 to """{"code":"2205","error":"You are not authorized"}""" }
        val viewModel = SmartSelfieV2ViewModel("user-1", jobId = "job-2")
        feed(viewModel, SelfieCaptureViewModel.LIVENESS_IMAGES + 1)
        awaitEnd(viewModel)

        val error = (viewModel.selfieState.value as SelfieState.Error).throwable as SmileIDException
        assertEquals("2205", error.details.code)
        // The exception message is the error field.
        assertEquals("You are not authorized", error.message)
        assertTrue(viewModel.result is SmileIDResult.Error)

        // Retry clears both the error and the result and starts searching for a face again.
        viewModel.onRetry()
        assertEquals(SelfieState.Analyzing(SelfieHint.SearchingForFace), viewModel.selfieState.value)
        assertEquals(null, viewModel.result)
    }

    @Test
    fun anAnswerLackingRequiredFieldsEndsInAnErrorNamingEachOne() {
        // status is present but null, and job_id and other fields are absent.
        answer = { 200 to """{"code":"0","message":"Approved","status":null}""" }
        val viewModel = SmartSelfieV2ViewModel("user-1", jobId = "job-3")
        feed(viewModel, SelfieCaptureViewModel.LIVENESS_IMAGES + 1)
        awaitEnd(viewModel)

        val error = (viewModel.selfieState.value as SelfieState.Error).throwable
        assertTrue(error is JsonDataException)
        val message = error.message!!
        // A present null is reported as null rather than missing, and the absent job_id is
        // reported with both its property name and its JSON name.
        assertTrue(message, message.contains("Non-null value 'status' was null"))
        assertTrue(message, message.contains("Required value 'jobId' (JSON name 'job_id') missing"))
        // Guards that status is not also reported as missing.
        assertTrue(message, !message.contains("'status' missing"))
        assertTrue(viewModel.result is SmileIDResult.Error)
    }

    @Test
    fun uploadZipNamesEachImageInInfoJson() {
        // Files are written under the library's file save path; mkdirs creates it if absent.
        val dir = File(SmileID.fileSavePath).apply { mkdirs() }
        val selfie = File(dir, "selfie.jpg").apply { writeText("s") }
        val liveness = File(dir, "liveness_0.jpg").apply { writeText("l") }
        // The returned body is read back as a zip below.
        val body = UploadRequestConverterFactory.a(
            UploadRequest(listOf(UploadImageInfo(ImageType.SelfieJpgFile, selfie), UploadImageInfo(ImageType.LivenessJpgFile, liveness))),
        )
        val entries = mutableMapOf<String, String>()
        // Reads entries until nextEntry is null, keeping each entry's content as text.
        ZipInputStream(Buffer().also { body.writeTo(it) }.inputStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                entries[entry.name] = zip.readBytes().decodeToString()
            }
        }
        // The zip holds info.json plus each image under its own file name.
        assertEquals(setOf("info.json", "selfie.jpg", "liveness_0.jpg"), entries.keys)
        // info.json lists the images in the order given, the selfie with type id "0" and the
        // liveness image with "4".
        assertEquals(
            """{"images":[{"image_type_id":"0","file_name":"selfie.jpg"},{"image_type_id":"4","file_name":"liveness_0.jpg"}]}""",
            entries["info.json"],
        )
    }

    companion object {
        /**
         * A full enroll answer used by default; its status reads as Approved and its job_id equals
         * the job id given in the success test.
         */
        const val ENROLLED = """{"code":"0","created_at":"2026-01-01","job_id":"job-1","job_type":"4",
            "message":"Approved","partner_id":"2001","partner_params":{},"status":"approved",
            "updated_at":"2026-01-01","user_id":"user-1"}"""
    }
}
