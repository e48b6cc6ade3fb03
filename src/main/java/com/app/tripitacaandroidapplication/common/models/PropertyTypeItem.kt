/*
 * A property type entry with a name, a syllable and a mutable selection flag that starts false.
 */
package com.app.tripitacaandroidapplication.common.models

data class PropertyTypeItem(
    val name: String,
    val syllable: String,
    var isSelected: Boolean = false
)
