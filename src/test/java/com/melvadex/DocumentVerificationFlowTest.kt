/*
 * Runs the document verification fragment inside a Robolectric activity against an in-process back
 * end, and clicks its Compose buttons by their text through the semantics tree. The back end
 * answers the upload request with an upload address and reads the zip sent there into a map of
 * entry name to text. Every other path gets a completed job. The test waits for the result screen,
 * clicks through, and checks the bundle the fragment hands back against the single recorded zip.
 */
package com.melvadex

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import com.melvadex.camera.CameraFrames
import com.melvadex.fragment.DocumentVerificationFragment
import com.melvadex.models.Config
import com.melvadex.results.DocumentVerificationResult
import com.melvadex.results.SmileIDResult
import com.melvadex.viewmodel.SelfieCaptureViewModel
import java.time.Duration
import java.util.zip.ZipInputStream
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import unnamed.endStartedActivities
import unnamed.started
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The document job through its fragment: document, selfie, one upload, the result handed back. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class DocumentVerificationFlowTest {
    @After
    fun stop() = endStartedActivities()

    /**
     * One map per zip uploaded; the test expects exactly one.
     */
    private val zips = mutableListOf<Map<String, String>>()

    /**
     * Finds the first semantics node whose text list contains label, or null when there is no
     * Compose root or no such node.
     */
    private fun node(root: View, label: String): SemanticsNode? {
        // Depth-first search of the view tree for the first view that is a Compose test root.
        fun find(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): SemanticsNode? {
            // Nodes without a Text property count as having no texts; the search then goes on into
            // the children in order.
            val texts = if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList()
            if (label in texts) return n
            return n.children.firstNotNullOfOrNull(::walk)
        }
        // Uses the unmerged tree, so the text sits on its own node rather than being merged into
        // its clickable parent.
        return find(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }

    private fun click(root: View, label: String) {
        var n = node(root, label) ?: error("No $label on screen")
        // Climbs from the text node to the nearest ancestor with a click action, and stops with an
        // error if none has one.
        while (SemanticsActions.OnClick !in n.config) n = n.parent ?: error("$label is not clickable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets work the click posted to the main looper run before the next lookup.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun documentJobUploadsTheDocumentWithTheSelfieAndHandsBackItsResult() {
        val backEnd = Interceptor { chain ->
            val request = chain.request()
            val json = when (request.url.encodedPath) {
                "/v1/upload" -> """{"code":"2202","ref_id":"r","upload_url":"http://stand-in.test/uploads/1","smile_job_id":"9"}"""
                "/uploads/1" -> {
                    val entries = mutableMapOf<String, String>()
                    // Reads entries until nextEntry returns null; each entry's bytes are stored as
                    // text.
                    ZipInputStream(Buffer().also { request.body!!.writeTo(it) }.inputStream()).use { zip ->
                        while (true) entries[(zip.nextEntry ?: break).name] = zip.readBytes().decodeToString()
                    }
                    zips += entries
                    ""
                }
                else -> """{"timestamp":"1","job_complete":true,"job_success":true,"code":"1","result":null,"history":null,"image_links":null}"""
            }
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }
        SmileID.initialize(
            RuntimeEnvironment.getApplication(),
            Config(partnerId = "2001", authToken = "key", baseUrl = "http://stand-in.test/"),
            OkHttpClient.Builder().addInterceptor(backEnd).build(),
        )
        // A face in view at half the frame width, the same setting the selfie tests use for a
        // capture that goes through.
        CameraFrames.faceInView = true
        CameraFrames.faceWidth = 0.5f
        val activity = started(Robolectric.buildActivity(FragmentActivity::class.java).setup())
        var result: Bundle? = null
        // The fragment posts its result under KEY_REQUEST; the listener copies the bundle out for
        // the checks.
        activity.supportFragmentManager.setFragmentResultListener(DocumentVerificationFragment.KEY_REQUEST, activity) { _, b -> result = b }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DocumentVerificationFragment.newInstance("user-7")).commitNow()
        ShadowLooper.idleMainLooper()
        val screen = activity.window.decorView

        click(screen, "Take photo")
        // The confirmation appears in a dialog, so the dialog's own window is searched.
        click((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView, "Yes, use this one")
        // Allows up to 20000 ms for the Continue button to appear.
        val end = System.currentTimeMillis() + 20_000
        while (node(screen, "Continue") == null && System.currentTimeMillis() < end) {
            // Each pass also advances the looper clock by 100 ms, so delayed work posted to it can
            // run.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        click(screen, "Continue")

        // A failure or a different result type makes the cast throw.
        val data = ((result!!.getParcelable<SmileIDResult<*>>(DocumentVerificationFragment.KEY_RESULT)) as SmileIDResult.Success).data
            as DocumentVerificationResult
        assertTrue(data.didSubmitDocumentVerificationJob)
        val zip = zips.single()
        // The document front file named in the result is one of the zip's entries.
        assertTrue(zip.containsKey(data.documentFrontFile.name))
        assertEquals(SelfieCaptureViewModel.LIVENESS_IMAGES, data.livenessFiles!!.size)
        // info.json must include an entry naming document_front.jpg with image type id "1".
        assertTrue(zip["info.json"]!!.contains("""{"image_type_id":"1","file_name":"document_front.jpg"}"""))
    }
}
