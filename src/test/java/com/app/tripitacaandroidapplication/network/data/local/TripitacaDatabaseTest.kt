/*
 * Exercises the app's Room database and its DAOs on Robolectric, writing rows and reading them
 * back to compare them by equals. Each test gets a fresh database from build(), opened before and
 * closed after it. The database is a named file rather than in-memory, which lets the migration
 * test close it, alter its schema and version, and reopen it. Listings are read through a
 * PagingSource, so paging keys and page sizes are checked along with the data.
 */
package com.app.tripitacaandroidapplication.network.data.local

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.app.tripitacaandroidapplication.network.data.local.converters.Converters
import com.app.tripitacaandroidapplication.network.data.local.entities.GetOffersResponseEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceExtraEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferRulesEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.keys.ListingKeys
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingRulesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's Room database as the app builds it (the written-out TripitacaDatabase_Impl found by
 * Room, its schema created and checked on open): rows written through the DAOs read back whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripitacaDatabaseTest {
    private lateinit var db: TripitacaDatabase

    @Before
    fun open() {
        db = build()
    }

    @After
    fun close() = db.close()

    /**
     * allowMainThreadQueries lets queries run on the calling thread, which under Robolectric is
     * the main thread; without it Room refuses database access there.
     */
    private fun build() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TripitacaDatabase::class.java, "tripitaca_database_db.db")
        .addTypeConverter(Converters())
        .allowMainThreadQueries()
        .build()

    /**
     * Builds a complete listing in which only the id and name vary, so two calls with the same id
     * give equal objects and read-back rows can be compared with fresh ones.
     */
    private fun listing(id: String) = ListingsResultDto(
        _id = id, amenities = listOf("wifi", "pool"), bookings = 2, created = "2024-01-01",
        details = ListingDetailsDto(bath = 1.5, bedroom = 2, beds = 3, guests = 4), emergencyBooking = null,
        location = null, name = "Stay $id", noOfRates = 1, point = ListingPointDto(listOf(36.8, -1.3), "Point"),
        price = ListingsPriceDto(5000.0, "KES"), rating = 4.5, recommendations = 0,
        rules = ListingRulesDto("14:00", "10:00", listOf("no smoking")), space = null, status = "ACTIVE",
        timeStamp = 1L, type = "hotel", uniqueType = null, video = null, traveller_reviews = null,
        isWishlisted = true, hotel_photos = null, source = null, currency = "KES", minRate = null,
        maxRate = null, business = null
    )

    @Test
    fun listingsAreStoredAndPagedBackByOffset() = runBlocking {
        // Three listings, inserted in id order a, b, c.
        db.listingsDao().insertListings(listOf(listing("a"), listing("b"), listing("c")))

        val source = db.listingsDao().getAllLocalListings()
        // Refresh with no key and load size 2 starts at offset 0: rows a and b come back and the
        // next key is offset 2.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(listing("a"), listing("b")), first.data)
        assertEquals(2, first.nextKey)
        // Appending from offset 2 with size 2 finds only c; with no rows after it, nextKey is
        // null.
        val last = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(listing("c")), last.data)
        assertNull(last.nextKey)
    }

    @Test
    fun offerWithItsHotelAndUsersReadsBackWhole() = runBlocking {
        // A user row with every constructor argument given by position; it is reused below as the
        // host and, with another id, as the offer's user.
        val user = UserDetailsEntity(
            0, "u1", null, null, "KE", null, null, "a@b.c", "Ann", 1, 2, true, false, false, false, "B", 3,
            "FREE", "+254", null, 4.0, "REF", 5, "TRAVELLER", null, null, null, null, true, null, "VERIFIED",
            null, null, true, false, null
        )
        // Nested location and rules objects go into the hotel so that their storage is checked
        // too.
        val hotel = OfferHotelEntity(
            1, "h1", listOf("wifi"), null, 3, "biz", "FLEXIBLE", null, "Sea view", null, null,
            OfferLocationEntity(-4.0, 39.6, "Mombasa", city = "Mombasa"), "Beach Hotel", 2, listOf("p.jpg"), null,
            null, 4.2, 1, null, OfferRulesEntity("12:00", "10:00", listOf("quiet")), null, "ACTIVE", null, 9L,
            "hotel", null, "u2", null, null
        )
        // The offer embeds two users and a hotel; reading it back equal shows that every nested
        // object survives the round trip.
        val offer = GetOffersResponseEntity(
            0, "o1", "2024-02-01", "2024-02-05", "2024-01-20", null, 1, host = user, hotel = hotel,
            isWishlisted = false, message = "Welcome", nights = 4, price = OfferPriceExtraEntity(20000, "KES"),
            status = "PENDING", timeStamp = 7L, type = "OFFER", user = user.copy(_id = "u3")
        )
        db.offersDao().insertOffers(listOf(offer))

        // Compares the whole list, so the read must also return no extra rows.
        assertEquals(listOf(offer), db.offersDao().getAllLocalOffers())
    }

    @Test
    fun aVersion41FileIsMigratedKeepingItsListingsAndPassesTheSchemaCheck() = runBlocking {
        // Written at the current version, before the file is altered.
        db.listingsDao().insertListings(listOf(listing("a")))
        // Turn the file back into version 41: its listings table still had a column that 42 drops.
        db.openHelper.writableDatabase.execSQL("ALTER TABLE `listings_table` ADD COLUMN `user_id` TEXT")
        // Setting SQLite's user version marks the file as 41, so the next open sees an older file.
        db.openHelper.writableDatabase.version = 41
        db.close()

        // Opening a file at 41 with the class at 42 makes Room run its migration, then compare
        // each table with the expected schema; a leftover extra column would not match.
        db = build()
        val page = db.listingsDao().getAllLocalListings()
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // The listing written before the downgrade must still read back equal after the migration.
        assertEquals(listOf(listing("a")), page.data)
        // The version after opening shows the migration reached 42.
        assertEquals(42, db.openHelper.readableDatabase.version)
    }

    @Test
    fun pageKeysAreFoundByTheirItemId() = runBlocking {
        // Two key rows with different values, one holding a null in its middle field.
        db.listingKeyDao().insertAll(listOf(ListingKeys("a", null, 10), ListingKeys("b", 0, 20)))

        assertEquals(ListingKeys("b", 0, 20), db.listingKeyDao().listingKeysListingId("b"))
        // Looking up an id that was never stored gives null rather than throwing.
        assertNull(db.listingKeyDao().listingKeysListingId("z"))
    }
}
