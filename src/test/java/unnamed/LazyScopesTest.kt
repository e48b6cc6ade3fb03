/*
 * Hand-builds lazy-list content in the shape of compiled composable lambdas: FunctionN objects
 * that take the composer and changed flags as extra parameters. The content is handed to
 * AppKit.LazyColumn. It casts its scope argument to LazyListScope2 and to LazyItemsScope and adds
 * a header and rows through their static helpers. After composition the unmerged semantics tree is
 * read depth first, and its texts must be exactly the header followed by two rows.
 */
package unnamed

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The written-out list content casts the kit's scope to the holders' names and adds its items through them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LazyScopesTest {
    @After
    fun stop() = endStartedActivities()

    @Test fun contentCastToTheHoldersAddsItsItems() {
        // The item blocks as the written-out lambda classes are: plain functions taking the composer.
        val text: @Composable (Any?) -> Unit = { Text(it as String) }
        // The scope and changed arguments are ignored; the block always shows "header".
        val header = object : Function3<Any?, Composer, Int, Unit> {
            override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(text, "header", composer)
        }
        val row = object : Function4<Any?, Int, Composer, Int, Unit> {
            // The index becomes part of the text, so rows 0 and 1 render as "row 0" and "row 1".
            override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(text, "row $index", composer)
        }
        val content = object : Function1<Any?, Unit> {
            override fun invoke(p1: Any?) {
                LazyListScope2.item(p1 as LazyListScope2, ComposableBlock(true, 1, header))
                // The same scope object is cast a second time, so it must satisfy both casts. With
                // 2 here, the assertion below expects exactly two rows.
                LazyItemsScope.addItemsWithDefaults(p1 as LazyItemsScope, 2, "ignored", ComposableBlock(true, 2, row), 6)
            }
        }
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(ComponentActivity::class.java).setup())
        activity.setContent {
            // The composer of the surrounding composition is passed explicitly, in the same shape
            // the content's blocks take it.
            AppKit.LazyColumn(null, null, null, false, null, null, null, true, content, currentComposer, 0, 0xFF)
        }
        // Idling the main looper lets composition and layout run before the semantics tree is
        // read.
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        // Pre-order traversal: a node's own texts come before its children's, which keeps the
        // header ahead of the rows.
        fun walk(n: SemanticsNode) {
            if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].forEach { texts += it.text }
            n.children.forEach(::walk)
        }
        walk(findComposeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Exact equality means an extra, missing or reordered text fails the test.
        assertEquals(listOf("header", "row 0", "row 1"), texts)
    }
}
