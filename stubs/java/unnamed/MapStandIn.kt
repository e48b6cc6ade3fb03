// Stand-in for maps-compose's map (com.google.maps.android.compose.GoogleMap and its Marker), which
// cannot render here: the map needs Google Play services' map renderer, and the served maps-compose
// calls a play-services-maps class (MapsApiSettings) that the build's play-services-maps lacks. The
// screens' map shows, in the space the map would take, where its camera looks and each marker's
// title, snippet and position, under the same calls (camera state, properties, marker state).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MarkerState

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState,
    properties: MapProperties = MapProperties(),
    content: @Composable () -> Unit = {},
) {
    val target = cameraPositionState.position.target
    Column(modifier.background(Color(0xFFE5E3DF)).padding(8.dp)) {
        Text("${target.latitude}, ${target.longitude} (${properties.mapType})")
        content()
    }
}

@Composable
fun Marker(state: MarkerState, title: String? = null, snippet: String? = null) {
    Text(listOfNotNull(title, snippet, "${state.position.latitude}, ${state.position.longitude}").joinToString(" · "))
}
