/*
 * Retrofit contract for quotations: all quotes for one user id, or one quote by its id. Each id is
 * URL-encoded into the path, and a failed status makes the call throw.
 */
package com.app.tripitacaandroidapplication.network.data.remote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.QuotationItemDto2
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.QuotationsResponseDto
import retrofit2.http.GET
import retrofit2.http.Path

/*provide all our networking details for tour operator data*/
interface TourOperatorApi{
    @GET("/quote/user/{userId}")
    suspend fun getUserQuotations(
        @retrofit2.http.Path("userId") userId: String
    ):QuotationsResponseDto

    @GET("/quote/{quoteId}")
    suspend fun getQuotationById(
        @Path("quoteId") quoteId:String
    ) : QuotationItemDto2


}
