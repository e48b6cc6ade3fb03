/*
 * Wraps a WishListResponse as a SelectableItem; equality follows the wrapped response.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

data class WishListEvent(
  @JvmField val value: WishListResponse,
) : SelectableItem
