package unnamed

import android.content.Context
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * The network and data layer's names for library classes (Retrofit, OkHttp, Gson, Room, SQLite),
 * as the written-out code spells them. Each name is joined here once for the whole tree.
 */

// Gson: the back end's JSON field names (Retrofit converts with Gson).
typealias SerializedName = com.google.gson.annotations.SerializedName

// OkHttp
typealias Interceptor = okhttp3.Interceptor
typealias Response = okhttp3.Response

// Room and SQLite
typealias RoomDatabase = androidx.room.RoomDatabase
typealias Migration = androidx.room.migration.Migration
typealias AutoMigrationSpec = androidx.room.migration.AutoMigrationSpec
typealias InvalidationTracker = androidx.room.InvalidationTracker
typealias ValidationResult = RoomOpenHelper.ValidationResult

/**
 * A column of an expected table, in the order the written-out schema check passes it:
 * primary-key position, origin, name, type, default value, NOT NULL.
 */
fun TableColumn(
    primaryKeyPosition: Int,
    createdFrom: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

/**
 * The open helper of one database file, built by the framework SQLite factory around the
 * callback that creates, migrates and checks the schema.
 */
fun DatabaseOpenHelper(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback
): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build()
)

/**
 * The loaded item nearest to a list position (Paging's closestItemToPosition), as the remote
 * mediators name it.
 */
fun <K : Any, V : Any> androidx.paging.PagingState<K, V>.getItemAt(position: Int): V? =
    closestItemToPosition(position)

/**
 * The id of an experience by its JVM getter name, as the remote mediator calls it.
 */
fun com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto.get_id(): String = _id
/** A listing's (and a special offer's) id by its JVM getter name, as the screens' click handlers call it. */
fun com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult.get_id(): String = _id
fun com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto.get_id(): String = _id
fun com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult.get_id(): String = _id
/** A day trip's and an event's id by its JVM getter name (SwitchLambda2's day-trip and event keys). */
fun com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse.get_id(): String? = _id
fun com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse.get_id(): String? = _id
/** The ids of an offer, its hotels, a user and a listing's host by their JVM getter name, as the switch classes call them. */
fun com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse.get_id(): String = _id
fun com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel.get_id(): String = _id
fun com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto.get_id(): String = _id
fun com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto.get_id(): String = _id
fun com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingUserDto.get_id(): String = _id
