package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The frame of each screen that the nav graph (`AppNavHostBuilder`) names and no file of the first
 * commit holds (`HomeAndBookingNavScreens.kt` …): the screen's title over its content, in the plainest form.
 */
@Composable
fun NavScreenFrame(title: String, content: @Composable ColumnScope.() -> Unit = {}) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        content()
    }
}

/** A button of these screens: its text, and what a click does. */
@Composable
fun NavScreenButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick) { Text(text) }
}

/** The button back to the screen before. */
@Composable
fun NavBackButton(navController: NavController) {
    NavScreenButton(stringResource(R.string.backbutton)) { navController.popBackStack() }
}
