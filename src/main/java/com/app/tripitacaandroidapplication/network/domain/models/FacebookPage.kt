/*
 * Holds one page's token, id, name, categories and task strings, none nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class FacebookPage(
    val access_token: String,
    val category: String,
    val category_list: List<FacebookPageCategory>,
    val id: String,
    val name: String,
    val tasks: List<String>
)
