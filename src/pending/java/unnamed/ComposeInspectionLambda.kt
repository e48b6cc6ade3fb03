/*
 * Supplies composable content for a view-hosted composition. Mode 0 wraps the content in the
 * Android composition locals. Any other mode first prepares inspection support and then re-enters
 * itself with mode 0. Inspection takes the slot table set from the view's tag or its parent's,
 * switches on source and parameter collection, launches two holder effects and exposes the set
 * through LocalInspectionTables.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.tooling.LocalInspectionTables
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import android.view.View
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable wrapper for ComposeView content, handling Tooling inspection.
 *
 * @param mode 0 = ProvideAndroidCompositionLocals path, any other value = inspection path
 */
internal class ComposeInspectionLambda(
    private val holder: ComposeHolder,
    private val content: ComposableLambda,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                ProvideAndroidCompositionLocals(holder.view, content)
            }
            else -> inspect()
        }
    }

    @Composable
    private fun inspect() {
        val view = holder.view
        // Falls back to the parent view's tag. If neither view has a set, the setup below is
        // skipped and null is provided as the inspection tables.
        val inspectionTag = view.getTag(ViewTagIds.inspection_slot_table_set) as? MutableSet<Any?>
            ?: (view.parent as? View)?.getTag(ViewTagIds.inspection_slot_table_set) as? MutableSet<Any?>
        if (inspectionTag != null) {
            val composer = currentComposer as Composer
            inspectionTag.add(composer.slotData)
            // Turn on parameter and source information so the slot data can be inspected.
            composer.collectParameters = true
            composer.collectSources = true
            composer.slotData.enableSourceInfo()
            composer.insertData.enableSourceInfo()
            val writer = composer.writer
            val table = writer.table
            // The writer takes the table's sourceInfo and calledBy maps, so what it writes goes
            // into the same maps.
            writer.sourceInfo = table.sourceInfo
            writer.calledBy = table.calledBy
        }
        // remember(holder) keeps each effect object across recompositions until the holder
        // changes.
        Effects.launchEffect(view, remember(holder) { FirstHolderEffect(holder, null) })
        Effects.launchEffect(view, remember(holder) { SecondHolderEffect(holder, null) })
        LocalsProvider.provide(
            LocalInspectionTables.provides(inspectionTag),
            ComposableLambdaFactory.rememberLambda(-1193460702, ComposeInspectionLambda(holder, content, 0)),
        )
    }
}
