/*
 * A single Function1 does one of five unrelated jobs, chosen by kind. It reads four untyped slots
 * by casting each to what that kind expects, so a wrong slot type fails with ClassCastException.
 * The secondary constructors fix kind and slot order for kinds 3, 4 and 1; kinds 0 and 2 use the
 * primary constructor. Kind 0 fills a lazy grid with files or loading placeholders, kind 1 places
 * children, kind 2 sets semantics scroll actions, and kind 3 fills a list with a title and
 * options. Any other kind runs one frame of a scroll animation.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.ChatFiles
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// kind selects the content built: 0 file grid, 1 placement, 2 scroll actions, 3 option list, else scroll animation step
class ListContentBuilder(
    private val index: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : Function1<Any, Unit> {

    /**
     * The title goes to first, the options to second, and the select and dismiss callbacks to
     * third and fourth.
     */
    constructor(
        title: String?,
        options: List<*>,
        index: Int,
        onOptionSelected: (Any?) -> Unit,
        onDismiss: () -> Unit
    ) : this(index, 3, title, options, onOptionSelected, onDismiss)

    /**
     * The index is passed through unchanged and is later given to reachedTarget as the target.
     */
    constructor(
        lastValueRef: Ref.FloatRef,
        scrollScope: SlowScroll,
        velocityRef: Ref.FloatRef,
        snapOwner: SuspendStateOwner,
        index: Int
    ) : this(index, 4, lastValueRef, scrollScope, velocityRef, snapOwner)

    /**
     * The width is stored in index, so in kind 1 index means the available width, not a position.
     */
    constructor(
        placeables: Array<Placeable?>,
        boxMeasure: BoxMeasure,
        width: Int,
        layoutHolder: LayoutDirection2Holder,
        offsets: IntArray
    ) : this(width, 1, placeables, boxMeasure, layoutHolder, offsets)

    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val items = it as LazyGridItemScope
                val modifier = first as FormState
                // While loading, tabs 0 and 1 each get 10 placeholder cells, and only tab 2 passes
                // a key. Any other index adds no placeholders.
                if (modifier.isLoading) {
                    when (index) {
                        0 -> {
                           LazyGridItemsScope.addItemsWithDefaults(items, 10, null, FileGridPlaceholders.firstTab, 14)
                        }

                        1 -> LazyGridItemsScope.addItemsWithDefaults(
                            items, 10, null, FileGridPlaceholders.secondTab, 14)

                        2 -> {
                            LazyGridItemsScope.addItemsWithDefaults(
                                items, 10, SharedLambdas.placeholderKey, FileGridPlaceholders.thirdTab, 10)
                        }
                    }
                }

                // Nothing else is added while loading, or when data is null or empty.
                if (modifier.isLoading) return
                if ((modifier.data as Collection<*>?).isNullOrEmpty()) return

                // The files of every ChatFiles entry are flattened, in order, into one list. An
                // entry with a null files list throws.
                val destinationItems: MutableList<File> = ArrayList()
                (modifier.data as Iterable<ChatFiles>).forEach { chatFiles ->
                    destinationItems.addAll(chatFiles.files!!)
                }
                // The tab index reaches both the span lambda and the item content, so spans and
                // rows can differ per tab.
                items.items(
                    destinationItems.size,
                    IndexedListLambda(6, destinationItems),
                    SpanLambda(6, TabSpanLambda(index, 1), destinationItems),
                    IndexedListLambda(7, destinationItems),
                    ComposableBlock(
                        true,
                        699646206,
                        ListItemsContent(
                            destinationItems,
                            index,
                            second as (Any?) -> Unit,
                            third as (Any?) -> Unit,
                            fourth as (Any?) -> Unit,
                            modifier
                        )
                    )
                )
            }

            1 -> {
                val measurables = it as PlacementArea
                val density = first as Array<Placeable?>
                var placeableIndex = 0
                // Each placeable uses the y offset at the same position in offsets. A null
                // placeable throws, and a shorter offsets array throws at its end.
                for (item in density) {
                    val placeable = item!!
                    val boxMeasure = placeable.parentData() as? BoxMeasure2
                    val ld = (third as LayoutDirection2Holder).getLayoutDirection()
                    val contentRowSpacing = second as BoxMeasure
                    val alignment = boxMeasure?.alignment
                    // A child's own alignment from its parent data wins over the box's horizontal
                    // alignment. Either way, the free space is index minus the child's width; for
                    // example, width 300 and a child 100 wide leaves 200 to align within.
                    val x = if (alignment != null) {
                        alignment.align(index - placeable.width, ld)
                    } else {
                        contentRowSpacing.horizontalAlignment.position(0, index - placeable.width, ld)
                    }
                    PlacementArea.place(measurables, placeable, x, (fourth as IntArray)[placeableIndex])
                    placeableIndex++
                }
            }

            2 -> {
                val receiver = it as SemanticsPropertyReceiver
                val state = first as ScrollableListState
                // The actions are offered only when the item at index is current or matches the picked visible item
                val actions: List<ScrollAction> =
                    if (state.scrollPosition.indexState.intValue() != index &&
                        (ListHelpers.edgeItemOrNull(state.layoutInfo().visibleItems) as VisibleItemInfo?)?.index != index
                    ) {
                        emptyList()
                    } else {
                        val defaultSpacing = CommonComposables.defaultSpacing
                        val scope = second as ActionScope
                        // The label in third gets a step of 1 and the label in fourth a step of 0.
                        // Both act on the same state and scope.
                        listOf(
                            ScrollAction(third as String, ScrollStepLambda(state, scope, 1)),
                            ScrollAction(fourth as String, ScrollStepLambda(state, scope, 0))
                        )
                    }
                // The list is set even when it is empty.
                SemanticsKeys.actionsKey.set(receiver, actions)
            }

            3 -> {
                val items = it as LazyListScope2
                val label = first as String?
                if (label != null) {
                    // The title row is added only for a non-null title, and it reuses index.
                    LazyListScope2.item(items, ComposableBlock(true, 1563613023, TitleLambda(label, index, 2)))
                }
                val options = second as List<Any?>
                items.items(
                    options.size,
                    null,
                    ListEntryLambda(options, 2),
                    ComposableBlock(
                        true,
                        -1091073711,
                        OptionRowContent(options, third as (Any?) -> Unit, fourth as () -> Unit, index, options)
                    )
                )
            }

            else -> {
                val sheetState = it as AnimationStateHolder
                val stableScroll = first as Ref.FloatRef
                val lastValue = second as SlowScroll
                val scrollState = third as Ref.FloatRef
                val scope = fourth as SuspendStateOwner
                // The animation carries an absolute value, so only the change since the last
                // frame, kept in first, is scrolled. For example, 120 now and 100 before gives a
                // step of 20.
                val currentVelocity = (sheetState.valueState.value as Number).toFloat()

                val stable = currentVelocity - stableScroll.element
                val consumed = lastValue.scrollBy(stable)

                // The previous value is updated before any early return, so the next frame
                // measures its step from this frame.
                stableScroll.element = (sheetState.valueState.value as Number).toFloat()
                val value = (sheetState.velocity() as Number).toFloat()
                // The current velocity is written back into third for use outside this lambda.
                scrollState.element = value

                // With no current item there is nothing to aim at, so the animation is cancelled.
                val scrollKey = scope.itemInfoProvider.currentItem() ?: run {
                    sheetState.cancelAnimation()
                    return
                }

                val gesture = SuspendStateOwner.reachedTarget(
                    scope,
                    sheetState,
                    scrollKey,
                    index,
                    lastValue::scrollBy
                )

                // Once reachedTarget reports success, the animation stops and the consumption
                // check is skipped.
                if (gesture) {
                    sheetState.cancelAnimation()
                    return
                }

                // The animation also stops when scrollBy took less than the requested step by more
                // than half a unit. For example, if 20 was asked and 12 consumed, the difference
                // of 8 cancels it.
                if (abs(stable - consumed) > 0.5f) {
                    sheetState.cancelAnimation()
                }
            }
        }
    }
}
