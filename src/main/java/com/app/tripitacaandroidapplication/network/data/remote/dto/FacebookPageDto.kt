/*
 * Describes one page: its own access token, categories, id, name and task strings.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class FacebookPageDto(
    val access_token: String,
    val category: String,
    val category_list: List<FacebookPageCategoryDto>,
    val id: String,
    val name: String,
    val tasks: List<String>
)
