package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.DestinationDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.quote.Country

data class CountryDto(
    val code: String?,
    val destinations: List<DestinationDto?>?,
    val name: String?
){
    companion object {
       /**
        * A null destinations list stays null, while null entries inside it are left out; the others
        * keep the order of the response.
        */
       fun CountryDto.toDomain(): Country {
           return Country(
               code = code,
               destinations = destinations?.mapNotNull { it?.toDomain() },
               name = name
           )
       }
    }
}
