/*
 * Holds one set of listing search filters as a Serializable value, plus two checks for whether any
 * filter is set. Gson writes and reads the gds field under the name GDS. Both checks read the same
 * subset of fields and ignore gds, dateFilter, dayTripCategory, the selected lists, startDate and
 * endDate.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchListingsInfo(
        val checkin: String? = null,
        val checkout: String? = null,
        val guests: Int? = null,
        val location: SearchListingLocation? = null,
        val beds: Int? = null,
        val bedrooms: Int? = null,
        val bathrooms: Int? = null,
        var minPrice: Int? = null,
        var maxPrice: Int? = null,
        var place: List<String>? = null,
        val isEmegrencyBookable: Boolean? = null,
        val cancellationPolicy: String? = null,
        val amenities: List<String>? = null,
        val type: String? = null,
        val experienceType: List<String>? = null,
        val eventCategory: List<String>? = null,
        val packageType: List<String>? = null,
        val dayTripCategory: List<String>? = null,
        @field:SerializedName("GDS") var gds: Boolean? = null,
        val dateFilter: DateFilter? = null,
        val selectedExperienceTypes: List<String>? = null,
        val selectedDayTripTypes: List<String>? = null,
        val startDate: String? = null,
        val endDate: String? = null
) : Serializable {
    /**
     * These extensions live in the companion, so code outside the class must bring the companion
     * into scope to call them, for example by importing SearchListingsInfo.Companion.isEmpty.
     */
    companion object {
        /**
         * Returns true only when every checked field is null, and it also counts the lists and
         * type as unset when they are empty. For example, place = emptyList() still counts as
         * empty.
         */
        fun SearchListingsInfo.isEmpty(): Boolean {
            return checkin == null
                    && checkout == null
                    && guests == null
                    && location == null
                    && bedrooms == null
                    && beds == null
                    && bathrooms == null
                    && minPrice == null
                    && maxPrice == null
                    && place.isNullOrEmpty()
                    && isEmegrencyBookable == null
                    && cancellationPolicy == null
                    && amenities.isNullOrEmpty()
                    && type.isNullOrEmpty()
                    && experienceType.isNullOrEmpty()
                    && eventCategory.isNullOrEmpty()
                    && packageType.isNullOrEmpty()
        }

        /**
         * Checks only for null, so an empty list or an empty type string counts as set. With place
         * = emptyList() and all else null, both this and isEmpty return true.
         */
        fun SearchListingsInfo.isNotEmpty(): Boolean {
            return checkin != null
                    || checkout != null
                    || guests != null
                    || location != null
                    || bedrooms != null
                    || beds != null
                    || bathrooms != null
                    || minPrice != null
                    || maxPrice != null
                    || place != null
                    || isEmegrencyBookable != null
                    || cancellationPolicy != null
                    || amenities != null
                    || type != null
                    || experienceType != null
                    || eventCategory != null
                    || packageType != null
        }
    }
}
