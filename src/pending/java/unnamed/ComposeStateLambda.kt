/*
 * Holds a modifier, a label and two coordinates and passes them unchanged to
 * OfferUiComponents.ServiceFeeRow when invoked from composition.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Menjalankan [OfferUiComponents.ServiceFeeRow] dengan argumen yang disimpan.
 */
class ComposeStateLambda(
    val modifier: Modifier,
    val label: String,
    val latitude: Double,
    val longitude: Double
) {
    @Composable
    operator fun invoke() {
        OfferUiComponents.ServiceFeeRow(modifier, label, latitude, longitude)
    }
}
