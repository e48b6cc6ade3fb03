/*
 * Draws one datastore item. A selected item with captions enabled becomes a badged anchor holding
 * the view model's badge and the footer content. Any other item is drawn as a 22 dp icon.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

@Composable
private fun DatastoreItemContent(
    item: DatastoreItem,
    showCaption: Boolean,
    selectedKey: String,
    viewModel: LocalDatastoreViewModel
) {
    // The badge needs both conditions. An item with isSelected true but showCaption false falls
    // through to the icon, whose tint comes from comparing its key with selectedKey, not from
    // isSelected.
    if (item.isSelected && showCaption) {
        BadgedAnchor(
            badge = { BadgeContent(viewModel) },
            content = { ListingsFooterContent(item, selectedKey) }
        )
    } else
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = item.key, modifier = Modifier.size(22.dp),
            tint = if (selectedKey == item.key) AppColors.selected else AppColors.unselected
        )
}
