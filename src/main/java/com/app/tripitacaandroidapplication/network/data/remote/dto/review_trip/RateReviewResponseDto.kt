/*
 * Holds one rate-review response with every field nullable and converts it unchanged into the
 * domain RateReviewResponse.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.review_trip

data class RateReviewResponseDto(
    val _id: String?,
    val business: String?,
    val created: String?,
    val event: String?,
    val overallRating: Int?,
    val reviewComment: String?,
    val reviewType: String?,
    val status: String?,
    val timeStamp: Long?,
    val trip: String?,
    val user: String?
){
    companion object{
        /**
         * Because this extension lives in the companion object, callers outside the class must
         * import it to use it; arguments are positional, so their order must match
         * RateReviewResponse's parameters.
         */
        internal fun RateReviewResponseDto.toDomain(): com.app.tripitacaandroidapplication.network.domain.models.RateReviewResponse{
            return com.app.tripitacaandroidapplication.network.domain.models.RateReviewResponse(_id,business,created,event,
                overallRating,reviewComment,reviewType,status,timeStamp,trip,user)
        }
    }
}
