/*
 * Two user roles, traveller and host, and no other role value.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

enum class UserTypeEnum {
    TRAVELLER,
    HOST
}
