package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationsResponse

// The quotations screen's pieces (TransactionComposables.kt's showDialogContent calls them), in
// their plainest form: the header with its back action, the panel around the list, and the list
// of the user's quotations, a tapped one handing its id on.

/** Where the quotations panel stands; it starts at Default. */
enum class PanelValue { Default }

/** The quotations panel's state. */
class PanelState(val value: PanelValue)

@Composable
fun rememberPanelState(initial: PanelValue): PanelState = remember { PanelState(initial) }

/** The screen's title row: back, then "Quotations". */
@Composable
fun QuotationsHeader(onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.backbutton)) }
        Text(stringResource(R.string.quotations), style = MaterialTheme.typography.titleLarge)
    }
}

/** The panel holding the list. */
@Composable
fun QuotationsPanel(modifier: Modifier, state: PanelState, onConfirm: () -> Unit, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

/** The quotations loaded (none until they are): title, destination and expiry; a tap gives the quotation's id. */
@Composable
fun QuotationsList(state: QuotationsResponse?, listState: LazyListState, onResponse: (String) -> Unit) {
    LazyColumn(state = listState) {
        items(state?.data.orEmpty()) { quotation ->
            Column(
                Modifier.fillMaxWidth().clickable { quotation._id?.let(onResponse) }.padding(12.dp),
            ) {
                Text(quotation.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                quotation.destination?.let { Text(it) }
                quotation.expiry?.let { Text(it) }
            }
        }
    }
}
