/*
 * A wish-list entry whose fields all have defaults, so WishListItemsModel() builds an item titled
 * Stays with number 1 and the default item colour.
 */
package com.app.tripitacaandroidapplication.common.models

import androidx.compose.ui.graphics.Color
import unnamed.AppColors

data class WishListItemsModel(
    val title: String = "Stays",
    val color: Color = AppColors.defaultItemColor,
    val image: String = "",
    val number: Int = 1,
)
