/*
 * Stores listing records in the local SQLite table listings_table and reads them back page by
 * page, using Room. Writes flatten each ListingsResultDto into 52 columns: scalar fields go in
 * directly, lists and nested DTO lists become strings through a shared Converters instance, and
 * the details, emergency booking, location, point, price and rules objects are spread across
 * prefixed columns. Reads reverse that mapping row by row inside a LimitOffsetPagingSource. Both
 * write paths, a batch insert and a full delete, run as suspending calls inside a database
 * transaction. The same lazily fetched Converters serves both directions, so its string formats
 * must round-trip.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao;

import android.database.Cursor;

import com.app.tripitacaandroidapplication.network.data.local.converters.Converters;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.BoardsDto;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.HotelPhotoDto;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingDetailsDto;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingEmergencyBookingDto;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingLocationDto;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingPointDto;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingRulesDto;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsPriceDto;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.RoomsDto;
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import unnamed.LimitOffsetPagingSource;

/**
 * Implements ListingsDao over one RoomDatabase: holds a reusable insert adapter, a shared delete
 * statement, and the cached type converter used by both writing and reading.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListingsDao_Impl implements ListingsDao {
  // Database that owns every statement, transaction and paging query in this class; it also
  // supplies the Converters instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert. It compiles the INSERT OR REPLACE
  // query and binds one ListingsResultDto per row.
  private final EntityInsertionAdapter __insertionAdapterOfListingsResultDto;

  // Shared delete statement. deleteAll must acquire it and release it again so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Left null until __converters() first asks the database for it, then reused for every later
  // bind and read.
  private Converters __converters;

  // Only builds the insert adapter and delete statement around the database. No SQL runs here; the
  // queries are compiled when the statements are first used.
  public ListingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListingsResultDto = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The 52 column names and the 52 placeholders must stay in the same order as the indexes
        // used in bind below. Placeholder n takes the value bound at index n. The "OR REPLACE"
        // conflict clause makes SQLite delete any existing row that would break a uniqueness
        // constraint before inserting the new one, so re-inserting a listing overwrites it rather
        // than failing.
        return "INSERT OR REPLACE INTO `listings_table` (`_id`,`amenities`,`bookedDates`,`bookings`,`cancellationPolicy`,`created`,`description`,`name`,`noOfRates`,`photos`,`rating`,`recommendations`,`reviews`,`space`,`status`,`tags`,`timeStamp`,`type`,`uniqueType`,`video`,`traveller_reviews`,`isWishlisted`,`coverPhoto`,`boards`,`rooms`,`hotel_photos`,`source`,`currency`,`minRate`,`maxRate`,`business`,`detailsbath`,`detailsbedroom`,`detailsbeds`,`detailsguests`,`emergencyBookingbookable`,`emergencyBookingdiscountPercentage`,`emergencyBookingselfCheckin`,`emergencyBookingdescripition`,`locationcity`,`locationcountry`,`locationlat`,`locationlng`,`locationname`,`locationstreet`,`pointcoordinates`,`pointtype`,`priceamount`,`pricecurrency`,`rulescheckIn`,`rulescheckOut`,`rulesrules`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        // Adapter entry point for untyped values. It casts and delegates, so passing anything
        // other than a ListingsResultDto throws ClassCastException.
        bind(stmt, (ListingsResultDto) value);
      }

      // Binds one listing to the 1-based placeholders of the insert query. Every nullable field is
      // checked first and bound as SQL NULL when absent, because the typed bind calls need a
      // concrete value. Nested objects bind all of their columns either way, so no placeholder
      // keeps a value from the previous row.
      public void bind(SupportSQLiteStatement stmt, ListingsResultDto value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        // List columns hold the converter's string form. If the converter returns null, the column
        // is stored as NULL rather than as text.
        final String _tmp = __converters().listOfStringToString(value.getAmenities());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters().listOfStringToString(value.getBookedDates());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getBookings() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBookings());
        }
        if (value.getCancellationPolicy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCancellationPolicy());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getNoOfRates() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNoOfRates());
        }
        final String _tmp_2 = __converters().listOfStringToString(value.getPhotos());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // Rating is stored as a REAL through bindDouble; bookings, noOfRates and recommendations
        // use bindLong.
        if (value.getRating() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getRating());
        }
        if (value.getRecommendations() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRecommendations());
        }
        final String _tmp_3 = __converters().listOfStringToString(value.getReviews());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        if (value.getSpace() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpace());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        final String _tmp_4 = __converters().listOfStringToString(value.getTags());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        // The timestamp is bound as a 64-bit integer, matching the getLong read in convertRows, so
        // values larger than the int range survive the round trip.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTimeStamp());
        }
        if (value.getType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getType());
        }
        if (value.getUniqueType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUniqueType());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVideo());
        }
        // Traveller reviews, boards, rooms and hotel photos are lists of DTOs, and each is stored
        // as one string column produced by its own Converters method.
        final String _tmp_5 = __converters().fromTravellerReviewsDto(value.getTraveller_reviews());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        // SQLite has no boolean type, so the three-state Boolean maps to an integer: true becomes
        // 1, false becomes 0, and null becomes NULL. convertRows maps these back to true, false
        // and null.
        final Integer _tmp_6;
        if (value.isWishlisted() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isWishlisted() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_6);
        }
        if (value.getCoverPhoto() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCoverPhoto());
        }
        final String _tmp_7 = __converters().fromBoardsDto(value.getBoards());
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_7);
        }
        final String _tmp_8 = __converters().fromRoomsDto(value.getRooms());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_8);
        }
        final String _tmp_9 = __converters().fromHotelPhotoDto(value.getHotel_photos());
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_9);
        }
        if (value.getSource() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSource());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCurrency());
        }
        if (value.getMinRate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getMinRate());
        }
        if (value.getMaxRate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getMaxRate());
        }
        if (value.getBusiness() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBusiness());
        }
        // Details are flattened into the four columns prefixed "details". If the object is null,
        // all four are bound NULL, which is the exact condition convertRows uses to rebuild a null
        // details object.
        final ListingDetailsDto _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getBath() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindDouble(32, _tmpDetails.getBath());
          }
          if (_tmpDetails.getBedroom() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmpDetails.getBedroom());
          }
          if (_tmpDetails.getBeds() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpDetails.getBeds());
          }
          if (_tmpDetails.getGuests() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpDetails.getGuests());
          }
        } else {
          // An absent details object and one whose four fields are all null produce the same
          // all-NULL columns. Either one reads back as null.
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Bookable and selfCheckin are bound as 1 or 0 with no null check, so a present emergency
        // booking always leaves columns 36 and 38 non-NULL. This ensures convertRows recreates the
        // object even when its discount and description are null.
        final ListingEmergencyBookingDto _tmpEmergencyBooking = value.getEmergencyBooking();
        if (_tmpEmergencyBooking != null) {
          final int _tmp_10;
          _tmp_10 = _tmpEmergencyBooking.getBookable() ? 1 : 0;
          stmt.bindLong(36, _tmp_10);
          if (_tmpEmergencyBooking.getDiscountPercentage() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmpEmergencyBooking.getDiscountPercentage());
          }
          final int _tmp_11;
          _tmp_11 = _tmpEmergencyBooking.getSelfCheckin() ? 1 : 0;
          stmt.bindLong(38, _tmp_11);
          if (_tmpEmergencyBooking.getDescripition() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpEmergencyBooking.getDescripition());
          }
        } else {
          // A missing emergency booking leaves all four columns NULL, and that is the only case in
          // which convertRows yields a null emergency booking for a row written here.
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // Location spans six columns prefixed "location", with latitude and longitude stored as
        // REAL.
        final ListingLocationDto _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getCity() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpLocation.getCity());
          }
          if (_tmpLocation.getCountry() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpLocation.getCountry());
          }
          if (_tmpLocation.getLat() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindDouble(42, _tmpLocation.getLat());
          }
          if (_tmpLocation.getLng() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindDouble(43, _tmpLocation.getLng());
          }
          if (_tmpLocation.getName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpLocation.getName());
          }
          if (_tmpLocation.getStreet() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpLocation.getStreet());
          }
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // Point coordinates are a list of doubles, serialised to one string by
        // listOfDoubleToString and parsed back by strToListDouble.
        final ListingPointDto _tmpPoint = value.getPoint();
        if (_tmpPoint != null) {
          final String _tmp_12 = __converters().listOfDoubleToString(_tmpPoint.getCoordinates());
          if (_tmp_12 == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmp_12);
          }
          if (_tmpPoint.getType() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpPoint.getType());
          }
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        // Price keeps its own currency column, pricecurrency, separate from the listing-level
        // currency in column 28.
        final ListingsPriceDto _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          if (_tmpPrice.getAmount() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindDouble(48, _tmpPrice.getAmount());
          }
          if (_tmpPrice.getCurrency() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpPrice.getCurrency());
          }
        } else {
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // Rules bind check-in and check-out directly. The nested rules list goes through
        // listOfRulesToString into column 52, and strToListRules reads it back.
        final ListingRulesDto _tmpRules = value.getRules();
        if (_tmpRules != null) {
          if (_tmpRules.getCheckIn() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpRules.getCheckIn());
          }
          if (_tmpRules.getCheckOut() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpRules.getCheckOut());
          }
          final String _tmp_13 = __converters().listOfRulesToString(_tmpRules.getRules());
          if (_tmp_13 == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmp_13);
          }
        } else {
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    // A compiled DELETE with no WHERE clause; each execution removes every row of listings_table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM listings_table";
        return _query;
      }
    };
  }

  // Suspending insert of a whole batch. CoroutinesRoom.execute is told the work is transactional,
  // runs the callable and resumes the continuation with Unit, or with the exception if the
  // callable throws. An empty list runs an empty transaction and changes nothing.
  @Override
  public Object insertListings(final List<ListingsResultDto> listings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows are inserted in one transaction, so the batch commits as a unit. If any insert
        // throws, setTransactionSuccessful is skipped and endTransaction in the finally block
        // rolls back every row of the batch.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its compiled statement once per list element, in list
          // order. A later duplicate key therefore replaces an earlier one from the same batch.
          __insertionAdapterOfListingsResultDto.insert(listings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the finally
        // block after endTransaction, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is ignored; deleting from an empty table simply
          // affects zero rows.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a paging source over the whole table with no ORDER BY, so row order is whatever SQLite
  // returns. The query takes no arguments, so it is acquired with zero bind slots. Paging and the
  // table name are handled by LimitOffsetPagingSource; this method only supplies the row mapping.
  @Override
  public PagingSource getAllLocalListings() {
    final String _sql = "SELECT * FROM listings_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource(_statement, __db, "listings_table") {
      @Override
      public List<ListingsResultDto> convertRows(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
        final int _cursorIndexOfBookedDates = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedDates");
        final int _cursorIndexOfBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "bookings");
        final int _cursorIndexOfCancellationPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationPolicy");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNoOfRates = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfRates");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
        final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
        final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfUniqueType = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueType");
        final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
        final int _cursorIndexOfTravellerReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "traveller_reviews");
        final int _cursorIndexOfIsWishlisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isWishlisted");
        final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPhoto");
        final int _cursorIndexOfBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "boards");
        final int _cursorIndexOfRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "rooms");
        final int _cursorIndexOfHotelPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_photos");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfMinRate = CursorUtil.getColumnIndexOrThrow(_cursor, "minRate");
        final int _cursorIndexOfMaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRate");
        final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
        final int _cursorIndexOfBath = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsbath");
        final int _cursorIndexOfBedroom = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsbedroom");
        final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsbeds");
        final int _cursorIndexOfGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsguests");
        final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyBookingbookable");
        final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyBookingdiscountPercentage");
        final int _cursorIndexOfSelfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyBookingselfCheckin");
        final int _cursorIndexOfDescripition = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyBookingdescripition");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "locationcity");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "locationcountry");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "locationlat");
        final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "locationlng");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationname");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "locationstreet");
        final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "pointcoordinates");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pointtype");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "priceamount");
        final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pricecurrency");
        final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "rulescheckIn");
        final int _cursorIndexOfCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "rulescheckOut");
        final int _cursorIndexOfRules = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesrules");
        // Pre-sizes the list to the page's row count; each loop pass adds exactly one item.
        final List<ListingsResultDto> _result = new ArrayList<ListingsResultDto>(_cursor.getCount());
        // moveToNext starts before the first row and returns false after the last, so an empty
        // page yields an empty list.
        while(_cursor.moveToNext()) {
          final ListingsResultDto _item;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          final List<String> _tmpAmenities;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAmenities)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAmenities);
          }
          // The converter receives null for a NULL column and text otherwise; its return value
          // becomes the list field as is.
          _tmpAmenities = __converters().strToListString(_tmp_1);
          final List<String> _tmpBookedDates;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfBookedDates)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfBookedDates);
          }
          _tmpBookedDates = __converters().strToListString(_tmp_2);
          final Integer _tmpBookings;
          if (_cursor.isNull(_cursorIndexOfBookings)) {
            _tmpBookings = null;
          } else {
            // Integer columns are read with getInt, matching the bindLong values written by the
            // adapter. Only the timestamp is read as a long.
            _tmpBookings = _cursor.getInt(_cursorIndexOfBookings);
          }
          final String _tmpCancellationPolicy;
          if (_cursor.isNull(_cursorIndexOfCancellationPolicy)) {
            _tmpCancellationPolicy = null;
          } else {
            _tmpCancellationPolicy = _cursor.getString(_cursorIndexOfCancellationPolicy);
          }
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpNoOfRates;
          if (_cursor.isNull(_cursorIndexOfNoOfRates)) {
            _tmpNoOfRates = null;
          } else {
            _tmpNoOfRates = _cursor.getInt(_cursorIndexOfNoOfRates);
          }
          final List<String> _tmpPhotos;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPhotos)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfPhotos);
          }
          _tmpPhotos = __converters().strToListString(_tmp_3);
          final Double _tmpRating;
          if (_cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
          }
          final Integer _tmpRecommendations;
          if (_cursor.isNull(_cursorIndexOfRecommendations)) {
            _tmpRecommendations = null;
          } else {
            _tmpRecommendations = _cursor.getInt(_cursorIndexOfRecommendations);
          }
          final List<String> _tmpReviews;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfReviews)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfReviews);
          }
          _tmpReviews = __converters().strToListString(_tmp_4);
          final String _tmpSpace;
          if (_cursor.isNull(_cursorIndexOfSpace)) {
            _tmpSpace = null;
          } else {
            _tmpSpace = _cursor.getString(_cursorIndexOfSpace);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final List<String> _tmpTags;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfTags);
          }
          _tmpTags = __converters().strToListString(_tmp_5);
          final Long _tmpTimeStamp;
          if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
            _tmpTimeStamp = null;
          } else {
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpUniqueType;
          if (_cursor.isNull(_cursorIndexOfUniqueType)) {
            _tmpUniqueType = null;
          } else {
            _tmpUniqueType = _cursor.getString(_cursorIndexOfUniqueType);
          }
          final String _tmpVideo;
          if (_cursor.isNull(_cursorIndexOfVideo)) {
            _tmpVideo = null;
          } else {
            _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
          }
          final List<TravellerReviewsDto> _tmpTraveller_reviews;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfTravellerReviews)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfTravellerReviews);
          }
          // Traveller reviews, boards, rooms and hotel photos are parsed by the converter
          // counterparts of the from... methods used in bind. Each pair must use the same string
          // format.
          _tmpTraveller_reviews = __converters().toTravellerReviewsDto(_tmp_6);
          // Reverses the three-state boolean mapping: NULL gives null, 0 gives false, and any
          // other integer gives true. For example, a stored 1 reads as true.
          final Boolean _tmpIsWishlisted;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsWishlisted)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsWishlisted);
          }
          if(_tmp_7 == null) {
            _tmpIsWishlisted = null;
          } else {
            _tmpIsWishlisted = _tmp_7 != 0;
          }
          final String _tmpCoverPhoto;
          if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
            _tmpCoverPhoto = null;
          } else {
            _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
          }
          final List<BoardsDto> _tmpBoards;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBoards)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBoards);
          }
          _tmpBoards = __converters().toBoardsDto(_tmp_8);
          final List<RoomsDto> _tmpRooms;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfRooms)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfRooms);
          }
          _tmpRooms = __converters().toRoomsDto(_tmp_9);
          final List<HotelPhotoDto> _tmpHotel_photos;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfHotelPhotos)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfHotelPhotos);
          }
          _tmpHotel_photos = __converters().toHotelPhotoDto(_tmp_10);
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          final String _tmpCurrency;
          if (_cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          }
          final Double _tmpMinRate;
          if (_cursor.isNull(_cursorIndexOfMinRate)) {
            _tmpMinRate = null;
          } else {
            _tmpMinRate = _cursor.getDouble(_cursorIndexOfMinRate);
          }
          final Double _tmpMaxRate;
          if (_cursor.isNull(_cursorIndexOfMaxRate)) {
            _tmpMaxRate = null;
          } else {
            _tmpMaxRate = _cursor.getDouble(_cursorIndexOfMaxRate);
          }
          final String _tmpBusiness;
          if (_cursor.isNull(_cursorIndexOfBusiness)) {
            _tmpBusiness = null;
          } else {
            _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
          }
          final ListingDetailsDto _tmpDetails;
          // Details are rebuilt if at least one of the four columns is non-NULL. For example, bath
          // 1.5 with the others NULL gives details(1.5, null, null, null). All four NULL yields
          // null details.
          if (!(_cursor.isNull(_cursorIndexOfBath) && _cursor.isNull(_cursorIndexOfBedroom) && _cursor.isNull(_cursorIndexOfBeds) && _cursor.isNull(_cursorIndexOfGuests))) {
            final Double _tmpBath;
            if (_cursor.isNull(_cursorIndexOfBath)) {
              _tmpBath = null;
            } else {
              _tmpBath = _cursor.getDouble(_cursorIndexOfBath);
            }
            final Integer _tmpBedroom;
            if (_cursor.isNull(_cursorIndexOfBedroom)) {
              _tmpBedroom = null;
            } else {
              _tmpBedroom = _cursor.getInt(_cursorIndexOfBedroom);
            }
            final Integer _tmpBeds;
            if (_cursor.isNull(_cursorIndexOfBeds)) {
              _tmpBeds = null;
            } else {
              _tmpBeds = _cursor.getInt(_cursorIndexOfBeds);
            }
            final Integer _tmpGuests;
            if (_cursor.isNull(_cursorIndexOfGuests)) {
              _tmpGuests = null;
            } else {
              _tmpGuests = _cursor.getInt(_cursorIndexOfGuests);
            }
            _tmpDetails = new ListingDetailsDto(_tmpBath,_tmpBedroom,_tmpBeds,_tmpGuests);
          }  else  {
            _tmpDetails = null;
          }
          final ListingEmergencyBookingDto _tmpEmergencyBooking;
          // The same any-column-present rule applies here. Rows written by bind always have
          // bookable and selfCheckin set when the object existed, so those rows take this branch
          // whenever an emergency booking was stored.
          if (!(_cursor.isNull(_cursorIndexOfBookable) && _cursor.isNull(_cursorIndexOfDiscountPercentage) && _cursor.isNull(_cursorIndexOfSelfCheckin) && _cursor.isNull(_cursorIndexOfDescripition))) {
            final boolean _tmpBookable;
            final int _tmp_11;
            // Bookable and selfCheckin are read without an isNull check because the object fields
            // are primitive booleans. A nonzero stored value gives true and 0 gives false.
            _tmp_11 = _cursor.getInt(_cursorIndexOfBookable);
            _tmpBookable = _tmp_11 != 0;
            final Integer _tmpDiscountPercentage;
            if (_cursor.isNull(_cursorIndexOfDiscountPercentage)) {
              _tmpDiscountPercentage = null;
            } else {
              _tmpDiscountPercentage = _cursor.getInt(_cursorIndexOfDiscountPercentage);
            }
            final boolean _tmpSelfCheckin;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSelfCheckin);
            _tmpSelfCheckin = _tmp_12 != 0;
            final String _tmpDescripition;
            if (_cursor.isNull(_cursorIndexOfDescripition)) {
              _tmpDescripition = null;
            } else {
              _tmpDescripition = _cursor.getString(_cursorIndexOfDescripition);
            }
            _tmpEmergencyBooking = new ListingEmergencyBookingDto(_tmpBookable,_tmpDiscountPercentage,_tmpSelfCheckin,_tmpDescripition);
          }  else  {
            _tmpEmergencyBooking = null;
          }
          final ListingLocationDto _tmpLocation;
          // Location is rebuilt if any of its six columns is non-NULL; missing parts become null
          // fields rather than dropping the whole object.
          if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStreet))) {
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            _tmpLocation = new ListingLocationDto(_tmpCity,_tmpCountry,_tmpLat,_tmpLng,_tmpName_1,_tmpStreet);
          }  else  {
            _tmpLocation = null;
          }
          final ListingPointDto _tmpPoint;
          // A point survives if either its coordinates string or its type is present. The
          // coordinates string is handed to strToListDouble even when it is NULL.
          if (!(_cursor.isNull(_cursorIndexOfCoordinates) && _cursor.isNull(_cursorIndexOfType_1))) {
            final List<Double> _tmpCoordinates;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCoordinates);
            }
            _tmpCoordinates = __converters().strToListDouble(_tmp_13);
            final String _tmpType_1;
            if (_cursor.isNull(_cursorIndexOfType_1)) {
              _tmpType_1 = null;
            } else {
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
            }
            _tmpPoint = new ListingPointDto(_tmpCoordinates,_tmpType_1);
          }  else  {
            _tmpPoint = null;
          }
          final ListingsPriceDto _tmpPrice;
          // Price is rebuilt when its amount or its own currency column is non-NULL; the
          // listing-level currency column does not affect this check.
          if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrency_1))) {
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpCurrency_1;
            if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
              _tmpCurrency_1 = null;
            } else {
              _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
            }
            _tmpPrice = new ListingsPriceDto(_tmpAmount,_tmpCurrency_1);
          }  else  {
            _tmpPrice = null;
          }
          final ListingRulesDto _tmpRules;
          // Rules are rebuilt if check-in, check-out or the serialised rules list is non-NULL, and
          // the list is parsed with strToListRules.
          if (!(_cursor.isNull(_cursorIndexOfCheckIn) && _cursor.isNull(_cursorIndexOfCheckOut) && _cursor.isNull(_cursorIndexOfRules))) {
            final String _tmpCheckIn;
            if (_cursor.isNull(_cursorIndexOfCheckIn)) {
              _tmpCheckIn = null;
            } else {
              _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
            }
            final String _tmpCheckOut;
            if (_cursor.isNull(_cursorIndexOfCheckOut)) {
              _tmpCheckOut = null;
            } else {
              _tmpCheckOut = _cursor.getString(_cursorIndexOfCheckOut);
            }
            final List<String> _tmpRules_1;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfRules)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfRules);
            }
            _tmpRules_1 = __converters().strToListRules(_tmp_14);
            _tmpRules = new ListingRulesDto(_tmpCheckIn,_tmpCheckOut,_tmpRules_1);
          }  else  {
            _tmpRules = null;
          }
          // Arguments are positional, so this order must match the ListingsResultDto constructor
          // exactly. The nested details, emergency booking, location, point, price and rules
          // objects sit between scalar fields here, unlike the column order used in bind.
          _item = new ListingsResultDto(_tmp,_tmpAmenities,_tmpBookedDates,_tmpBookings,_tmpCancellationPolicy,_tmpCreated,_tmpDescription,_tmpDetails,_tmpEmergencyBooking,_tmpLocation,_tmpName,_tmpNoOfRates,_tmpPhotos,_tmpPoint,_tmpPrice,_tmpRating,_tmpRecommendations,_tmpReviews,_tmpRules,_tmpSpace,_tmpStatus,_tmpTags,_tmpTimeStamp,_tmpType,_tmpUniqueType,_tmpVideo,_tmpTraveller_reviews,_tmpIsWishlisted,_tmpCoverPhoto,_tmpBoards,_tmpRooms,_tmpHotel_photos,_tmpSource,_tmpCurrency,_tmpMinRate,_tmpMaxRate,_tmpBusiness);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Lazily fetches the Converters instance the database was built with and caches it for every
  // later call. The method is synchronized so concurrent bind and convertRows calls never fetch it
  // twice or see a half-set field.
  private synchronized Converters __converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }

  // Lists the type converter classes this DAO needs, which is only Converters. The database must
  // provide that class, or getTypeConverter cannot return the instance __converters() relies on.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }
}
