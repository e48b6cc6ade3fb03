/*
 * Packs many single-argument callbacks into one function object. intArg supplies a number, such as
 * a length limit, line count, start index or duration, and captured holds the object the chosen
 * branch works on. The branches cover a length-limited string callback, flagging an ellipsized
 * last line, forwarding intArg, queuing prefetch requests, adding row items, filling a keyframes
 * spec, and inserting captured into a list at index intArg. Each branch casts o and captured to
 * the types it expects, so a mismatched pair throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

// kind selects which of the merged callbacks this instance stands for
class CallbackAdapter(val intArg: Int, val captured: Any?, val kind: Int) :
    (Any?) -> Any? {

    /**
     * Takes the same values with captured first and delegates to the primary constructor.
     */
    constructor(captured: Any?, intArg: Int, kind: Int) : this(intArg, captured, kind)

    override fun invoke(o: Any?): Any =
        when (kind) {
            0, 1 -> {
                val s = o as String
                // Strings longer than intArg are dropped: with intArg 10, an 11-character string
                // never reaches the callback.
                if (s.length <= intArg) {
                    (captured as ResultCallback2).invoke(s)
                }
                Unit
            }
            2 -> {
                val textLayout = o as TextLayoutResult
                val paragraphs = textLayout.paragraphs
                val lastLine = intArg - 1
                // Text with fewer lines than the limit can't be cut off at that line, so the flag
                // is left alone.
                if (paragraphs.lineCount > lastLine) {
                    paragraphs.checkLineIndex(lastLine)
                    val infos = paragraphs.paragraphInfos
                    val info = infos[findParagraphIndex(lastLine, infos)]
                    // The line index is made relative to its paragraph before asking that
                    // paragraph's layout for its ellipsis count; the flag is only ever set to true
                    // here, never reset.
                    if (info.paragraph.textLayout.layout.getEllipsisCount(lastLine - info.startLine) > 0) {
                        (captured as MutableState<Boolean>).value = true
                    }
                }
                Unit
            }
            3 -> {
                // The Boolean is cast but not read, so the callback gets intArg whatever its
                // value.
                val ignored = o as Boolean
                (captured as (Int) -> Unit)(intArg)
                Unit
            }
            4 -> {
                val scope = o as PrefetchScope
                val items = (captured as ListItemsSource).items
                val snapshot = currentSnapshot()
                val observer = snapshot?.readObserver
                val previous = makeCurrentNonObservable(snapshot)
                var i = 0
                while (i < items.count) {
                    // Requests cover consecutive indices starting at intArg, one per item: with
                    // intArg 20 and 3 items they are 20, 21 and 22.
                    val index = intArg + i
                    val constraints = defaultPrefetchConstraints
                    val state = scope.state
                    val handle = state.handle
                    // With no handle no request is added for this index, but the loop still
                    // advances.
                    if (handle != null) {
                        scope.requests.add(PrefetchRequest(handle, index, constraints, state.tracker))
                    }
                    i++
                }
                restoreNonObservable(snapshot, previous, observer)
                Unit
            }
            // Same steps as kind 4, with the count taken from a PagedItemsSource.
            5 -> {
                val scope = o as PrefetchScope
                val items = (captured as PagedItemsSource).items
                val snapshot = currentSnapshot()
                val observer = snapshot?.readObserver
                val previous = makeCurrentNonObservable(snapshot)
                var i = 0
                while (i < items.count) {
                    val index = intArg + i
                    val constraints = defaultPrefetchConstraints
                    val state = scope.state
                    val handle = state.handle
                    if (handle != null) {
                        scope.requests.add(PrefetchRequest(handle, index, constraints, state.tracker))
                    }
                    i++
                }
                restoreNonObservable(snapshot, previous, observer)
                Unit
            }
            6 -> {
                val s = o as String
                (captured as (Int, String) -> Unit)(intArg, s)
                Unit
            }
            7 -> {
                val rowScope = o as LazyRowBuilder
                val title = captured as String
                // An empty title adds no title item, leaving only the index item.
                if (title.length > 0) {
                    val titleContent = TextItemContent(title, 3)
                    rowScope.item(TrackedComposableLambda(true, -2093301865, titleContent))
                }
                val indexContent = IndexItemContent(intArg, 5)
                rowScope.item(TrackedComposableLambda(true, 1431852412, indexContent))
                Unit
            }
            8 -> {
                val builder = o as KeyframesSpec.KeyframesSpecConfig<Any?>
                // intArg is the total duration in milliseconds and each fraction scales it: at 400
                // ms a point at fraction 0.25 lands at 100 ms, with toInt truncating toward zero.
                builder.durationMillis = intArg
                val points = (captured as KeyframeTrack).points
                val size = points.size
                for (index in 0 until size) {
                    val point = points[index] as KeyframePoint
                    val value = point.value
                    builder.at((intArg * point.fraction).toInt(), value).easing = point.easing
                }
                Unit
            }
            9 -> {
                val builder = o as KeyframesSpec.KeyframesSpecConfig<Any?>
                builder.durationMillis = intArg
                val points = (captured as KeyframeSequence).points
                val size = points.size
                for (index in 0 until size) {
                    val point = points[index] as KeyframePoint
                    val value = point.value
                    builder.at((intArg * point.fraction).toInt(), value).easing = point.easing
                }
                Unit
            }
            else -> (o as MutableList<Any?>).addAll(intArg, captured as Collection<Any?>)
        }
}
