/*
 * Turns a BusinessDto into the domain Business by handing over every field unchanged.
 */
@file:JvmName("BusinessDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.business

import com.app.tripitacaandroidapplication.network.domain.models.business.Business

/**
 * Arguments are positional, so their order must match Business's constructor; swapping same-typed
 * fields compiles silently.
 */
fun BusinessDto.toDomain() = Business(
    this.__v,
    this._id,
    this.businessPhoto,
    this.coverPhoto,
    this.description,
    this.name,
    this.owner,
    this.services,
    this.rating,
    this.noOfRates
)
