/*
 * Draws a badge chosen by kind. Kind 0 shows the selected currency as integer text. Kind 1 wraps a
 * kind-0 badge in a ContentCard. Any other kind shows a coloured ContentCard only when the
 * selected language converts to an integer above zero.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

class BadgeContent(
    private val datastore: LocalDatastoreViewModel,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when(kind){
            0 -> AppKit(
                text = datastore.getSelectedCurrency().toInt().toString()
            )
            1 ->{ ContentCard(
                content = { BadgeContent(datastore, 0)(this) },
            )}
            else -> {
                if (datastore.getSelectedLanguage().toInt() > 0) {
                    ContentCard(
                        containerColor = ColorConstants.badgeContainer,
                    )
                }
            }
        }
    }

}
