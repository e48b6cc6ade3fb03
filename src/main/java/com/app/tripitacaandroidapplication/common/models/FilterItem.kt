/*
 * A selectable filter entry; only isSelected is a var, so selection can flip in place without
 * copying.
 */
package com.app.tripitacaandroidapplication.common.models

data class FilterItem(
    val filter: String,
    var isSelected: Boolean = false,
    val icon: Int? = null,
    val isExperience: Boolean = false
)
