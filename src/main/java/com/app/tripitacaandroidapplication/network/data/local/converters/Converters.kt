/*
 * Every converter is a thin pair over toJson and fromJson, so each list type written by one is
 * read back by its partner through the same Gson instance.
 */
package com.app.tripitacaandroidapplication.network.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.BoardsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.HotelPhotoDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.RoomsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The local store's type converters: lists and nested objects that a table keeps in one TEXT
 * column are written there as JSON and read back from it. A null value is stored as NULL.
 * The database builder is given one instance of it (addTypeConverter).
 */
@ProvidedTypeConverter
class Converters {
    /**
     * One Gson shared by all converters; ExperiencesDao_Impl also calls toJson and fromJson on
     * this class directly.
     */
    val gson = Gson()

    /**
     * Null stays null, so the column is NULL; an empty list becomes the text "[]" and reads back
     * as an empty list, not as null.
     */
    fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken subclass keeps the full reified type, such as List<RoomsDto>, so
     * Gson builds RoomsDto elements instead of plain maps; text that is not valid JSON makes Gson
     * throw.
     */
    inline fun <reified T> fromJson(value: String?): T? =
        value?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    @TypeConverter
    fun listOfStringToString(value: List<String>?): String? = toJson(value)

    @TypeConverter
    fun strToListString(value: String?): List<String>? = fromJson<List<String>>(value)

    @TypeConverter
    fun listOfDoubleToString(value: List<Double>?): String? = toJson(value)

    @TypeConverter
    fun strToListDouble(value: String?): List<Double>? = fromJson<List<Double>>(value)

    fun listOfRulesToString(value: List<String>?): String? = toJson(value)

    fun strToListRules(value: String?): List<String>? = fromJson<List<String>>(value)

    /**
     * Review, board, room and photo lists each get a writer and a reader of the same element type.
     */
    @TypeConverter
    fun fromTravellerReviewsDto(value: List<TravellerReviewsDto>?): String? = toJson(value)

    @TypeConverter
    fun toTravellerReviewsDto(value: String?): List<TravellerReviewsDto>? = fromJson<List<TravellerReviewsDto>>(value)

    @TypeConverter
    fun fromBoardsDto(value: List<BoardsDto>?): String? = toJson(value)

    @TypeConverter
    fun toBoardsDto(value: String?): List<BoardsDto>? = fromJson<List<BoardsDto>>(value)

    @TypeConverter
    fun fromRoomsDto(value: List<RoomsDto>?): String? = toJson(value)

    @TypeConverter
    fun toRoomsDto(value: String?): List<RoomsDto>? = fromJson<List<RoomsDto>>(value)

    @TypeConverter
    fun fromHotelPhotoDto(value: List<HotelPhotoDto>?): String? = toJson(value)

    @TypeConverter
    fun toHotelPhotoDto(value: String?): List<HotelPhotoDto>? = fromJson<List<HotelPhotoDto>>(value)
}
