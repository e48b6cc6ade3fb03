package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

// Written for ButtonLayouts.kt (the event staff's attendees screen, EventAttendeesScreen), from its calls.

/**
 * The attendees screen's state as it reads it: the event's attendees, those the chosen filter leaves
 * visible, the event (its name heads the screen), the chosen filter and the filters offered, and
 * whether the attendees are loading.
 */
data class EventAttendeesState(
    val attendees: List<EventAttendee> = emptyList(),
    val visibleAttendees: List<EventAttendee> = emptyList(),
    val event: GetEventsResponse? = null,
    val selectedFilter: String? = "",
    val filterOptions: List<String> = emptyList(),
    val isLoading: Boolean = false,
)

/**
 * The compiled app's selection callback class: one class for many call sites, each instance an
 * `(Any?) -> Unit` (the attendees screen's handler takes the staff events, `OnTicketAttendeesFilterChange`).
 * The kinds that build it wait with the files that build them.
 */
interface SelectionHandler : (Any?) -> Unit

/** The attendees filter's pick (kind 27): the chosen filter goes to the handler as an OnTicketAttendeesFilterChange. */
class FilterSelection(private val handler: SelectionHandler?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        handler?.invoke(OnTicketAttendeesFilterChange(option as String))
    }
}

/** The attendees screen's top bar (modifier, back, title, colour, divider, actions, …): the app's toolbar; a nav controller as back pops its stack. */
fun AppKit.AttendeesTopBar(modifier: Modifier?, onBack: Any?, title: String, color: Long, divider: Boolean, actions: Any?, composer: Composer, changed: Int, defaults: Int) =
    Spacers.CommonToolbar(modifier, { (onBack as? NavController)?.popBackStack() ?: (onBack as? Function0<*>)?.invoke() }, title, color, divider, actions, composer, changed, defaults)

/** The app's drop-down field: the chosen option in an outlined box of the given height; a tap lists the options. */
object InputKit {
    private class DropdownArgs(val modifier: Modifier, val options: List<*>, val selected: String, val onSelect: (Any?) -> Unit, val height: Dp)
    private val DropdownContent: @Composable (DropdownArgs) -> Unit = { a ->
        var expanded by remember { mutableStateOf(false) }
        Box(a.modifier) {
            OutlinedCard(Modifier.fillMaxWidth().height(a.height).clickable { expanded = true }) {
                Box(Modifier.fillMaxWidth().height(a.height).padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
                    Text(a.selected)
                }
            }
            DropdownMenu(expanded, { expanded = false }) {
                a.options.forEach { option ->
                    DropdownMenuItem({ Text(option.toString()) }, { expanded = false; a.onSelect(option) })
                }
            }
        }
    }
    @JvmStatic fun Dropdown(modifier: Modifier?, options: List<*>, selected: String, onSelect: Function1<Any?, Unit>, height: Dp, color: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(DropdownContent, DropdownArgs(modifier ?: Modifier, options, selected, onSelect, height), composer)
}

/** The attendees list's items: each visible attendee as its row (StringUtils2.AttendeeItem). */
class AttendeeListContent(private val count: Int, private val state: EventAttendeesState, private val modifier: Modifier) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val attendees = state.visibleAttendees
        scope.items(attendees.size) { index -> StringUtils2.AttendeeItem(null, attendees[index], currentComposer, 0) }
    }
}

/** What an empty state shows. */
enum class EmptyStateIcons { NO_RESULTS, ERROR }

/** The app's empty state: its message (or, for no results, that nothing was found) centred, padded. */
object StateViews {
    private class EmptyArgs(val modifier: Modifier, val message: String, val padding: Dp)
    private val EmptyContent: @Composable (EmptyArgs) -> Unit = { a ->
        Column(a.modifier.fillMaxWidth().padding(a.padding), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(a.message)
        }
    }
    @JvmStatic fun EmptyState(modifier: Modifier?, message: String?, mode: EmptyStateIcons, padding: Dp, action: Any?, actionText: Int, showAction: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(EmptyContent, EmptyArgs(modifier ?: Modifier, message ?: "No results found", padding), composer)
}
