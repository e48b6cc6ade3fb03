/*
 * Stores chat summaries in one flat table, chats_response_table, and turns its rows back into
 * ChatsResponseEntity objects. Its 86 columns hold four top-level values plus every field of the
 * embedded sender (prefix "from"), message (prefix "message") and recipient (prefix "to"). Writes
 * go through an insertion adapter and a shared DELETE statement, each run in a database
 * transaction on Room's coroutine executor, so callers suspend until the work commits. Reads use
 * one SELECT * whose cursor is mapped back column by column, either once as a blocking call or as
 * a Flow that reruns the query whenever the table changes. Booleans are stored as 1/0 integers and
 * nullable fields as SQL NULL, and an embedded object reads back as null only when all of its
 * columns are NULL.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao;

import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity;
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.ChatsResponseEntity;
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.MessageEntity;
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.UserOnlineStatusEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Implements ChatListDao against a single RoomDatabase. The three fields are built once in the
 * constructor and reused by every call. The warning suppression covers the raw Flow and raw
 * generic wrapper types used by getAllLocalChatsAsFLow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatListDao_Impl implements ChatListDao {
  // Every query, statement and transaction in this class runs against this database, and the
  // insertion adapter and delete statement are bound to it as well. It must therefore be the
  // database that actually contains chats_response_table.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the bind routine that fills its 86 parameters from one
  // entity. insertChats pushes whole lists through it, binding and executing once per element on
  // the same compiled statement.
  private final EntityInsertionAdapter<ChatsResponseEntity> __insertionAdapterOfChatsResponseEntity;

  // Compiled DELETE for the whole table. deleteAllChats acquires it before each call and releases
  // it afterwards, so repeated clears reuse one statement instead of preparing the SQL again each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChats;

  // Only wires up the adapter and the delete statement here. Both are SharedSQLiteStatement
  // subclasses, which prepare their SQL on first acquire rather than at construction, so building
  // the DAO runs no SQL.
  public ChatListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatsResponseEntity = new EntityInsertionAdapter<ChatsResponseEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind. Parameters 1–4 are the
        // chat's own fields, 5–41 the sender (ending with its two online-status columns), 42–49
        // the message and 50–86 the recipient. With OR REPLACE, a row that collides with an
        // existing one on a uniqueness constraint replaces it instead of failing, so inserting a
        // chat again overwrites the stored copy.
        return "INSERT OR REPLACE INTO `chats_response_table` (`__v`,`_id`,`created`,`unread`,`from__v`,`from_id`,`fromcount`,`fromaddress`,`fromcountry`,`fromcoverPictureURL`,`fromcreated`,`fromemail`,`fromfirstName`,`fromfollowers`,`fromfollowing`,`fromhasPaymentMethod`,`fromisFollowing`,`fromisPackageDue`,`fromisProfileIncomplete`,`fromlastName`,`fromnoOfRates`,`frompackage`,`fromphoneNumber`,`fromprofilePictureURL`,`fromrating`,`fromreferralCode`,`fromreviews`,`fromtype`,`frombio`,`fromfavouriteFoods`,`fromgender`,`fromemergencyContact`,`fromisPhoneNumberVerified`,`fromverificationResourceLink`,`fromverificationStatus`,`fromverificationTimeStamp`,`fromemailNotifications`,`frompushNotifications`,`fromsmsNotifications`,`fromonlineStatusclientId`,`fromonlineStatusisOnline`,`message_id`,`messagechat`,`messagecreated`,`messagefrom`,`messagestatus`,`messagetext`,`messagetimeStamp`,`messageto`,`to__v`,`to_id`,`tocount`,`toaddress`,`tocountry`,`tocoverPictureURL`,`tocreated`,`toemail`,`tofirstName`,`tofollowers`,`tofollowing`,`tohasPaymentMethod`,`toisFollowing`,`toisPackageDue`,`toisProfileIncomplete`,`tolastName`,`tonoOfRates`,`topackage`,`tophoneNumber`,`toprofilePictureURL`,`torating`,`toreferralCode`,`toreviews`,`totype`,`tobio`,`tofavouriteFoods`,`togender`,`toemergencyContact`,`toisPhoneNumberVerified`,`toverificationResourceLink`,`toverificationStatus`,`toverificationTimeStamp`,`toemailNotifications`,`topushNotifications`,`tosmsNotifications`,`toonlineStatusclientId`,`toonlineStatusisOnline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Sets every one of the 86 parameters for one entity, each to a value or to NULL.
      // insertChats reuses the statement across list elements without clearing bindings, so a
      // skipped parameter would keep the previous chat's value. value is read without a null
      // check, so list elements must be non-null.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatsResponseEntity value) {
        // Top-level integers use bindLong. A null Integer becomes SQL NULL rather than 0, so the
        // read side can tell a missing value from zero.
        if (value.get__v() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get__v());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          // _id is bound as text exactly as given. A null id is written as NULL rather than
          // rejected here; whether the table accepts that depends on its schema.
          stmt.bindString(2, value.get_id());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(3);
        } else {
          // created is kept as the string it arrives in, so any SQL ordering or comparison on it
          // would be textual rather than by time.
          stmt.bindString(3, value.getCreated());
        }
        if (value.getUnread() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUnread());
        }
        // The sender is optional. When present, its fields fill parameters 5–41 in the same order
        // as the column list; when absent, the else branch sets that whole range to NULL.
        final UserDetailsEntity _tmpFrom = value.getFrom();
        if (_tmpFrom != null) {
          // Each sender field is checked on its own, so a sender with some fields set and others
          // missing is stored with exactly that pattern of NULLs.
          if (_tmpFrom.get__v() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpFrom.get__v());
          }
          if (_tmpFrom.get_id() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpFrom.get_id());
          }
          if (_tmpFrom.getCount() == null) {
            stmt.bindNull(7);
          } else {
            // Integer counts such as count, followers, following, noOfRates and reviews are
            // widened to long for bindLong. For example, 12 followers is stored as the integer 12.
            stmt.bindLong(7, _tmpFrom.getCount());
          }
          if (_tmpFrom.getAddress() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpFrom.getAddress());
          }
          if (_tmpFrom.getCountry() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpFrom.getCountry());
          }
          if (_tmpFrom.getCoverPictureURL() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpFrom.getCoverPictureURL());
          }
          if (_tmpFrom.getCreated() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFrom.getCreated());
          }
          if (_tmpFrom.getEmail() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpFrom.getEmail());
          }
          if (_tmpFrom.getFirstName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpFrom.getFirstName());
          }
          if (_tmpFrom.getFollowers() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpFrom.getFollowers());
          }
          if (_tmpFrom.getFollowing() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpFrom.getFollowing());
          }
          // Each Boolean passes through a nullable Integer: true becomes 1, false becomes 0 and
          // null stays null. Both read paths undo this with != 0, so a different encoding here
          // would have to be matched there too.
          final Integer _tmp;
          if (_tmpFrom.getHasPaymentMethod() == null) {
            _tmp = null;
          } else {
            // Example: hasPaymentMethod true binds 1 at parameter 16, false binds 0, and null
            // binds NULL.
            _tmp = _tmpFrom.getHasPaymentMethod() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmp);
          }
          final Integer _tmp_1;
          if (_tmpFrom.isFollowing() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpFrom.isFollowing() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_1);
          }
          final Integer _tmp_2;
          if (_tmpFrom.isPackageDue() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpFrom.isPackageDue() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_2);
          }
          final Integer _tmp_3;
          if (_tmpFrom.isProfileIncomplete() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpFrom.isProfileIncomplete() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_3);
          }
          if (_tmpFrom.getLastName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpFrom.getLastName());
          }
          if (_tmpFrom.getNoOfRates() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpFrom.getNoOfRates());
          }
          // The packageType property goes into the column named frompackage, so the property name
          // and the column name differ here. The recipient has the same mismatch with topackage.
          if (_tmpFrom.getPackageType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpFrom.getPackageType());
          }
          if (_tmpFrom.getPhoneNumber() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpFrom.getPhoneNumber());
          }
          if (_tmpFrom.getProfilePictureURL() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpFrom.getProfilePictureURL());
          }
          if (_tmpFrom.getRating() == null) {
            stmt.bindNull(25);
          } else {
            // Rating is the only floating-point column in a user block. It is written with
            // bindDouble and read back with getDouble.
            stmt.bindDouble(25, _tmpFrom.getRating());
          }
          if (_tmpFrom.getReferralCode() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpFrom.getReferralCode());
          }
          if (_tmpFrom.getReviews() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpFrom.getReviews());
          }
          if (_tmpFrom.getType() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpFrom.getType());
          }
          if (_tmpFrom.getBio() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpFrom.getBio());
          }
          if (_tmpFrom.getFavouriteFoods() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpFrom.getFavouriteFoods());
          }
          if (_tmpFrom.getGender() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpFrom.getGender());
          }
          if (_tmpFrom.getEmergencyContact() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpFrom.getEmergencyContact());
          }
          final Integer _tmp_4;
          if (_tmpFrom.isPhoneNumberVerified() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpFrom.isPhoneNumberVerified() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_4);
          }
          if (_tmpFrom.getVerificationResourceLink() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpFrom.getVerificationResourceLink());
          }
          if (_tmpFrom.getVerificationStatus() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpFrom.getVerificationStatus());
          }
          // The verification timestamp is a text column, unlike the message timestamp, which is
          // stored as an integer.
          if (_tmpFrom.getVerificationTimeStamp() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpFrom.getVerificationTimeStamp());
          }
          final Integer _tmp_5;
          if (_tmpFrom.getEmailNotifications() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpFrom.getEmailNotifications() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmp_5);
          }
          final Integer _tmp_6;
          if (_tmpFrom.getPushNotifications() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpFrom.getPushNotifications() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpFrom.getSmsNotifications() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpFrom.getSmsNotifications() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmp_7);
          }
          // The online status is nested one level deeper inside the user and owns columns 40 and
          // 41. A missing status writes NULL to both, and on read two NULLs give a null status.
          final UserOnlineStatusEntity _tmpOnlineStatus = _tmpFrom.getOnlineStatus();
          if (_tmpOnlineStatus != null) {
            if (_tmpOnlineStatus.getClientId() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpOnlineStatus.getClientId());
            }
            final Integer _tmp_8;
            if (_tmpOnlineStatus.isOnline() == null) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _tmpOnlineStatus.isOnline() ? 1 : 0;
            }
            if (_tmp_8 == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindLong(41, _tmp_8);
            }
          } else {
            // Both status parameters are nulled explicitly. Otherwise a sender without a status
            // would inherit positions 40 and 41 from the previous chat in the same insert batch.
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
        } else {
          // With no sender, all 37 sender parameters, 5 through 41, are set to NULL: nine calls of
          // four cover 5–40 and the extra bindNull covers 41. On read, all-NULL sender columns
          // give a null sender, so the absence survives the round trip.
          StringHelpers.setFourInts(stmt, 5, 6, 7, 8);
          StringHelpers.setFourInts(stmt, 9, 10, 11, 12);
          StringHelpers.setFourInts(stmt, 13, 14, 15, 16);
          StringHelpers.setFourInts(stmt, 17, 18, 19, 20);
          StringHelpers.setFourInts(stmt, 21, 22, 23, 24);
          StringHelpers.setFourInts(stmt, 25, 26, 27, 28);
          StringHelpers.setFourInts(stmt, 29, 30, 31, 32);
          StringHelpers.setFourInts(stmt, 33, 34, 35, 36);
          StringHelpers.setFourInts(stmt, 37, 38, 39, 40);
          stmt.bindNull(41);
        }
        // The message block takes parameters 42–49. Its timestamp is written with bindLong and
        // read back with getLong, while the other seven message fields are strings.
        final MessageEntity _tmpMessage = value.getMessage();
        if (_tmpMessage != null) {
          if (_tmpMessage.get_id() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpMessage.get_id());
          }
          if (_tmpMessage.getChat() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpMessage.getChat());
          }
          if (_tmpMessage.getCreated() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpMessage.getCreated());
          }
          if (_tmpMessage.getFrom() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpMessage.getFrom());
          }
          if (_tmpMessage.getStatus() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpMessage.getStatus());
          }
          if (_tmpMessage.getText() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpMessage.getText());
          }
          if (_tmpMessage.getTimeStamp() == null) {
            stmt.bindNull(48);
          } else {
            // The timestamp is bound as a 64-bit integer, so the full Long value is stored
            // unchanged.
            stmt.bindLong(48, _tmpMessage.getTimeStamp());
          }
          if (_tmpMessage.getTo() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpMessage.getTo());
          }
        } else {
          // With no message, two groups of four set parameters 42–49 to NULL, which the reader
          // turns back into a null message.
          StringHelpers.setFourInts(stmt, 42, 43, 44, 45);
          StringHelpers.setFourInts(stmt, 46, 47, 48, 49);
        }
        // The recipient block follows the sender layout shifted by 45 positions: sender parameter
        // n becomes recipient parameter n + 45. For example, sender email at 12 becomes recipient
        // email at 57, and the online status at 40–41 becomes 85–86.
        final UserDetailsEntity _tmpTo = value.getTo();
        if (_tmpTo != null) {
          if (_tmpTo.get__v() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindLong(50, _tmpTo.get__v());
          }
          if (_tmpTo.get_id() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpTo.get_id());
          }
          if (_tmpTo.getCount() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindLong(52, _tmpTo.getCount());
          }
          if (_tmpTo.getAddress() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpTo.getAddress());
          }
          if (_tmpTo.getCountry() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpTo.getCountry());
          }
          if (_tmpTo.getCoverPictureURL() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpTo.getCoverPictureURL());
          }
          if (_tmpTo.getCreated() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpTo.getCreated());
          }
          if (_tmpTo.getEmail() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpTo.getEmail());
          }
          if (_tmpTo.getFirstName() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpTo.getFirstName());
          }
          if (_tmpTo.getFollowers() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmpTo.getFollowers());
          }
          if (_tmpTo.getFollowing() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmpTo.getFollowing());
          }
          // Uses the same 1/0/null Boolean encoding as the sender, here at parameters 61–64, 78,
          // 82–84 and, for the online flag, 86.
          final Integer _tmp_9;
          if (_tmpTo.getHasPaymentMethod() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpTo.getHasPaymentMethod() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindLong(61, _tmp_9);
          }
          final Integer _tmp_10;
          if (_tmpTo.isFollowing() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpTo.isFollowing() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindLong(62, _tmp_10);
          }
          final Integer _tmp_11;
          if (_tmpTo.isPackageDue() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpTo.isPackageDue() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindLong(63, _tmp_11);
          }
          final Integer _tmp_12;
          if (_tmpTo.isProfileIncomplete() == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmpTo.isProfileIncomplete() ? 1 : 0;
          }
          if (_tmp_12 == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindLong(64, _tmp_12);
          }
          if (_tmpTo.getLastName() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpTo.getLastName());
          }
          if (_tmpTo.getNoOfRates() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindLong(66, _tmpTo.getNoOfRates());
          }
          // As for the sender, packageType is written to the column named topackage.
          if (_tmpTo.getPackageType() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpTo.getPackageType());
          }
          if (_tmpTo.getPhoneNumber() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpTo.getPhoneNumber());
          }
          if (_tmpTo.getProfilePictureURL() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpTo.getProfilePictureURL());
          }
          if (_tmpTo.getRating() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindDouble(70, _tmpTo.getRating());
          }
          if (_tmpTo.getReferralCode() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpTo.getReferralCode());
          }
          if (_tmpTo.getReviews() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmpTo.getReviews());
          }
          if (_tmpTo.getType() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpTo.getType());
          }
          if (_tmpTo.getBio() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpTo.getBio());
          }
          if (_tmpTo.getFavouriteFoods() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmpTo.getFavouriteFoods());
          }
          if (_tmpTo.getGender() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmpTo.getGender());
          }
          if (_tmpTo.getEmergencyContact() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindString(77, _tmpTo.getEmergencyContact());
          }
          final Integer _tmp_13;
          if (_tmpTo.isPhoneNumberVerified() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpTo.isPhoneNumberVerified() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindLong(78, _tmp_13);
          }
          if (_tmpTo.getVerificationResourceLink() == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindString(79, _tmpTo.getVerificationResourceLink());
          }
          if (_tmpTo.getVerificationStatus() == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindString(80, _tmpTo.getVerificationStatus());
          }
          if (_tmpTo.getVerificationTimeStamp() == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindString(81, _tmpTo.getVerificationTimeStamp());
          }
          final Integer _tmp_14;
          if (_tmpTo.getEmailNotifications() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmpTo.getEmailNotifications() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindLong(82, _tmp_14);
          }
          final Integer _tmp_15;
          if (_tmpTo.getPushNotifications() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmpTo.getPushNotifications() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindLong(83, _tmp_15);
          }
          final Integer _tmp_16;
          if (_tmpTo.getSmsNotifications() == null) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _tmpTo.getSmsNotifications() ? 1 : 0;
          }
          if (_tmp_16 == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindLong(84, _tmp_16);
          }
          // The recipient's online status owns the last two parameters, 85 and 86. A missing
          // status nulls both so that no value carries over from the previous bind.
          final UserOnlineStatusEntity _tmpOnlineStatus_1 = _tmpTo.getOnlineStatus();
          if (_tmpOnlineStatus_1 != null) {
            if (_tmpOnlineStatus_1.getClientId() == null) {
              stmt.bindNull(85);
            } else {
              stmt.bindString(85, _tmpOnlineStatus_1.getClientId());
            }
            final Integer _tmp_17;
            if (_tmpOnlineStatus_1.isOnline() == null) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _tmpOnlineStatus_1.isOnline() ? 1 : 0;
            }
            if (_tmp_17 == null) {
              stmt.bindNull(86);
            } else {
              stmt.bindLong(86, _tmp_17);
            }
          } else {
            stmt.bindNull(85);
            stmt.bindNull(86);
          }
        } else {
          // Without a recipient, its 37 parameters 50–86 are set to NULL: nine groups of four
          // cover 50–85 and the lone bindNull covers 86.
          StringHelpers.setFourInts(stmt, 50, 51, 52, 53);
          StringHelpers.setFourInts(stmt, 54, 55, 56, 57);
          StringHelpers.setFourInts(stmt, 58, 59, 60, 61);
          StringHelpers.setFourInts(stmt, 62, 63, 64, 65);
          StringHelpers.setFourInts(stmt, 66, 67, 68, 69);
          StringHelpers.setFourInts(stmt, 70, 71, 72, 73);
          StringHelpers.setFourInts(stmt, 74, 75, 76, 77);
          StringHelpers.setFourInts(stmt, 78, 79, 80, 81);
          StringHelpers.setFourInts(stmt, 82, 83, 84, 85);
          stmt.bindNull(86);
        }
      }
    };
    // Has no WHERE clause, so each use empties the whole table. Because this is a
    // SharedSQLiteStatement, acquire hands out the cached prepared statement when it is free.
    this.__preparedStmtOfDeleteAllChats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chats_response_table";
        return _query;
      }
    };
  }

  // Suspends until the delete commits. CheckoutNavigator hands the callable to Room's coroutine
  // executor with the transaction flag set, and the returned Object is either Unit or the
  // coroutine suspension marker. The change to chats_response_table is what makes Room rerun the
  // query behind getAllLocalChatsAsFLow.
  @Override
  public Object deleteAllChats(final Continuation<? super Unit> arg0) {
    return CheckoutNavigator.runInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction begins and given back in the finally block
        // after it ends, so it returns to the shared slot whether the delete succeeds or fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChats.acquire();
        __db.beginTransaction();
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is never reached and
          // endTransaction rolls the delete back, leaving the table unchanged.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if the success flag was set. Releasing the statement
          // afterwards lets the next deleteAllChats reuse the same prepared statement.
          __db.endTransaction();
          __preparedStmtOfDeleteAllChats.release(_stmt);
        }
      }
    }, arg0);
  }

  // Writes the whole list in one transaction, so either every chat is stored or, if any bind or
  // insert throws, none is. An empty list still opens and commits a transaction that changes
  // nothing.
  @Override
  public Object insertChats(final List<ChatsResponseEntity> chats,
      final Continuation<? super Unit> arg0) {
    return CheckoutNavigator.runInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list, binding each entity through bind and executing the
          // insert. Because of OR REPLACE, a later element that conflicts with an earlier one
          // replaces it, so with two chats sharing a unique key the last one in the list is kept.
          __insertionAdapterOfChatsResponseEntity.insert(chats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteAndInsertChats(final List<ChatsResponseEntity> listData,
      final Continuation<? super Unit> arg0) {
    // Runs ChatListDao's default body for this method inside Room's withTransaction, passing this
    // DAO as its receiver. Every call that body makes on this DAO therefore joins one suspending
    // transaction, and they commit or roll back together. The steps themselves are defined on
    // ChatListDao.
    return TransactionRunner.runTransaction(__db, (__cont) -> ChatListDao.DefaultImpls.deleteAndInsertChats(ChatListDao_Impl.this, listData, __cont), arg0);
  }

  // Blocking read of every row. It returns a new list, empty when the table has no rows, in
  // whatever order SQLite produces, since the query has no ORDER BY. Room's query path rejects
  // main-thread calls unless the database allows them.
  @Override
  public List<ChatsResponseEntity> getAllLocalChats() {
    final String _sql = "SELECT * FROM chats_response_table";
    // Borrows a query object with zero bind arguments from Room's shared pool. The finally block
    // returns it, so it is not valid after this method ends.
    final RoomSQLiteQuery _statement = TextFieldCore.acquire(0, _sql);
    // Throws if called from the coroutine context of a suspending Room transaction, where this
    // blocking read would run outside that transaction's own thread.
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT without copying the result into memory and without a cancellation signal.
    // The cursor stays live until the finally block closes it.
    final Cursor _cursor = AppHelpers.queryCursor(__db, _statement);
    try {
      // Each index is looked up by column name rather than position and throws if the column is
      // missing. A renamed or dropped column therefore fails here instead of feeding wrong data
      // into the entities. With SELECT * all 86 columns are present.
      final int _cursorIndexOfV = BusinessScreens.columnIndex(_cursor, "__v");
      final int _cursorIndexOfId = BusinessScreens.columnIndex(_cursor, "_id");
      final int _cursorIndexOfCreated = BusinessScreens.columnIndex(_cursor, "created");
      final int _cursorIndexOfUnread = BusinessScreens.columnIndex(_cursor, "unread");
      // The sender's __v is a separate column from the chat's own __v, hence the _1 suffix.
      // Recipient indices carry _2 or _3 suffixes for the same reason.
      final int _cursorIndexOfV_1 = BusinessScreens.columnIndex(_cursor, "from__v");
      final int _cursorIndexOfId_1 = BusinessScreens.columnIndex(_cursor, "from_id");
      final int _cursorIndexOfCount = BusinessScreens.columnIndex(_cursor, "fromcount");
      final int _cursorIndexOfAddress = BusinessScreens.columnIndex(_cursor, "fromaddress");
      final int _cursorIndexOfCountry = BusinessScreens.columnIndex(_cursor, "fromcountry");
      final int _cursorIndexOfCoverPictureURL = BusinessScreens.columnIndex(_cursor, "fromcoverPictureURL");
      final int _cursorIndexOfCreated_1 = BusinessScreens.columnIndex(_cursor, "fromcreated");
      final int _cursorIndexOfEmail = BusinessScreens.columnIndex(_cursor, "fromemail");
      final int _cursorIndexOfFirstName = BusinessScreens.columnIndex(_cursor, "fromfirstName");
      final int _cursorIndexOfFollowers = BusinessScreens.columnIndex(_cursor, "fromfollowers");
      final int _cursorIndexOfFollowing = BusinessScreens.columnIndex(_cursor, "fromfollowing");
      final int _cursorIndexOfHasPaymentMethod = BusinessScreens.columnIndex(_cursor, "fromhasPaymentMethod");
      final int _cursorIndexOfIsFollowing = BusinessScreens.columnIndex(_cursor, "fromisFollowing");
      final int _cursorIndexOfIsPackageDue = BusinessScreens.columnIndex(_cursor, "fromisPackageDue");
      final int _cursorIndexOfIsProfileIncomplete = BusinessScreens.columnIndex(_cursor, "fromisProfileIncomplete");
      final int _cursorIndexOfLastName = BusinessScreens.columnIndex(_cursor, "fromlastName");
      final int _cursorIndexOfNoOfRates = BusinessScreens.columnIndex(_cursor, "fromnoOfRates");
      final int _cursorIndexOfPackageType = BusinessScreens.columnIndex(_cursor, "frompackage");
      final int _cursorIndexOfPhoneNumber = BusinessScreens.columnIndex(_cursor, "fromphoneNumber");
      final int _cursorIndexOfProfilePictureURL = BusinessScreens.columnIndex(_cursor, "fromprofilePictureURL");
      final int _cursorIndexOfRating = BusinessScreens.columnIndex(_cursor, "fromrating");
      final int _cursorIndexOfReferralCode = BusinessScreens.columnIndex(_cursor, "fromreferralCode");
      final int _cursorIndexOfReviews = BusinessScreens.columnIndex(_cursor, "fromreviews");
      final int _cursorIndexOfType = BusinessScreens.columnIndex(_cursor, "fromtype");
      final int _cursorIndexOfBio = BusinessScreens.columnIndex(_cursor, "frombio");
      final int _cursorIndexOfFavouriteFoods = BusinessScreens.columnIndex(_cursor, "fromfavouriteFoods");
      final int _cursorIndexOfGender = BusinessScreens.columnIndex(_cursor, "fromgender");
      final int _cursorIndexOfEmergencyContact = BusinessScreens.columnIndex(_cursor, "fromemergencyContact");
      final int _cursorIndexOfIsPhoneNumberVerified = BusinessScreens.columnIndex(_cursor, "fromisPhoneNumberVerified");
      final int _cursorIndexOfVerificationResourceLink = BusinessScreens.columnIndex(_cursor, "fromverificationResourceLink");
      final int _cursorIndexOfVerificationStatus = BusinessScreens.columnIndex(_cursor, "fromverificationStatus");
      final int _cursorIndexOfVerificationTimeStamp = BusinessScreens.columnIndex(_cursor, "fromverificationTimeStamp");
      final int _cursorIndexOfEmailNotifications = BusinessScreens.columnIndex(_cursor, "fromemailNotifications");
      final int _cursorIndexOfPushNotifications = BusinessScreens.columnIndex(_cursor, "frompushNotifications");
      final int _cursorIndexOfSmsNotifications = BusinessScreens.columnIndex(_cursor, "fromsmsNotifications");
      final int _cursorIndexOfClientId = BusinessScreens.columnIndex(_cursor, "fromonlineStatusclientId");
      final int _cursorIndexOfIsOnline = BusinessScreens.columnIndex(_cursor, "fromonlineStatusisOnline");
      final int _cursorIndexOfId_2 = BusinessScreens.columnIndex(_cursor, "message_id");
      final int _cursorIndexOfChat = BusinessScreens.columnIndex(_cursor, "messagechat");
      final int _cursorIndexOfCreated_2 = BusinessScreens.columnIndex(_cursor, "messagecreated");
      final int _cursorIndexOfFrom = BusinessScreens.columnIndex(_cursor, "messagefrom");
      final int _cursorIndexOfStatus = BusinessScreens.columnIndex(_cursor, "messagestatus");
      final int _cursorIndexOfText = BusinessScreens.columnIndex(_cursor, "messagetext");
      final int _cursorIndexOfTimeStamp = BusinessScreens.columnIndex(_cursor, "messagetimeStamp");
      final int _cursorIndexOfTo = BusinessScreens.columnIndex(_cursor, "messageto");
      final int _cursorIndexOfV_2 = BusinessScreens.columnIndex(_cursor, "to__v");
      final int _cursorIndexOfId_3 = BusinessScreens.columnIndex(_cursor, "to_id");
      final int _cursorIndexOfCount_1 = BusinessScreens.columnIndex(_cursor, "tocount");
      final int _cursorIndexOfAddress_1 = BusinessScreens.columnIndex(_cursor, "toaddress");
      final int _cursorIndexOfCountry_1 = BusinessScreens.columnIndex(_cursor, "tocountry");
      final int _cursorIndexOfCoverPictureURL_1 = BusinessScreens.columnIndex(_cursor, "tocoverPictureURL");
      final int _cursorIndexOfCreated_3 = BusinessScreens.columnIndex(_cursor, "tocreated");
      final int _cursorIndexOfEmail_1 = BusinessScreens.columnIndex(_cursor, "toemail");
      final int _cursorIndexOfFirstName_1 = BusinessScreens.columnIndex(_cursor, "tofirstName");
      final int _cursorIndexOfFollowers_1 = BusinessScreens.columnIndex(_cursor, "tofollowers");
      final int _cursorIndexOfFollowing_1 = BusinessScreens.columnIndex(_cursor, "tofollowing");
      final int _cursorIndexOfHasPaymentMethod_1 = BusinessScreens.columnIndex(_cursor, "tohasPaymentMethod");
      final int _cursorIndexOfIsFollowing_1 = BusinessScreens.columnIndex(_cursor, "toisFollowing");
      final int _cursorIndexOfIsPackageDue_1 = BusinessScreens.columnIndex(_cursor, "toisPackageDue");
      final int _cursorIndexOfIsProfileIncomplete_1 = BusinessScreens.columnIndex(_cursor, "toisProfileIncomplete");
      final int _cursorIndexOfLastName_1 = BusinessScreens.columnIndex(_cursor, "tolastName");
      final int _cursorIndexOfNoOfRates_1 = BusinessScreens.columnIndex(_cursor, "tonoOfRates");
      final int _cursorIndexOfPackageType_1 = BusinessScreens.columnIndex(_cursor, "topackage");
      final int _cursorIndexOfPhoneNumber_1 = BusinessScreens.columnIndex(_cursor, "tophoneNumber");
      final int _cursorIndexOfProfilePictureURL_1 = BusinessScreens.columnIndex(_cursor, "toprofilePictureURL");
      final int _cursorIndexOfRating_1 = BusinessScreens.columnIndex(_cursor, "torating");
      final int _cursorIndexOfReferralCode_1 = BusinessScreens.columnIndex(_cursor, "toreferralCode");
      final int _cursorIndexOfReviews_1 = BusinessScreens.columnIndex(_cursor, "toreviews");
      final int _cursorIndexOfType_1 = BusinessScreens.columnIndex(_cursor, "totype");
      final int _cursorIndexOfBio_1 = BusinessScreens.columnIndex(_cursor, "tobio");
      final int _cursorIndexOfFavouriteFoods_1 = BusinessScreens.columnIndex(_cursor, "tofavouriteFoods");
      final int _cursorIndexOfGender_1 = BusinessScreens.columnIndex(_cursor, "togender");
      final int _cursorIndexOfEmergencyContact_1 = BusinessScreens.columnIndex(_cursor, "toemergencyContact");
      final int _cursorIndexOfIsPhoneNumberVerified_1 = BusinessScreens.columnIndex(_cursor, "toisPhoneNumberVerified");
      final int _cursorIndexOfVerificationResourceLink_1 = BusinessScreens.columnIndex(_cursor, "toverificationResourceLink");
      final int _cursorIndexOfVerificationStatus_1 = BusinessScreens.columnIndex(_cursor, "toverificationStatus");
      final int _cursorIndexOfVerificationTimeStamp_1 = BusinessScreens.columnIndex(_cursor, "toverificationTimeStamp");
      final int _cursorIndexOfEmailNotifications_1 = BusinessScreens.columnIndex(_cursor, "toemailNotifications");
      final int _cursorIndexOfPushNotifications_1 = BusinessScreens.columnIndex(_cursor, "topushNotifications");
      final int _cursorIndexOfSmsNotifications_1 = BusinessScreens.columnIndex(_cursor, "tosmsNotifications");
      final int _cursorIndexOfClientId_1 = BusinessScreens.columnIndex(_cursor, "toonlineStatusclientId");
      final int _cursorIndexOfIsOnline_1 = BusinessScreens.columnIndex(_cursor, "toonlineStatusisOnline");
      // The list is sized from the cursor's row count up front. It is a fresh ArrayList, so the
      // result is an empty list rather than null when there are no rows.
      final List<ChatsResponseEntity> _result = new ArrayList<ChatsResponseEntity>(_cursor.getCount());
      // Moves row by row until moveToNext returns false. Each row yields exactly one entity, so
      // the list has as many entries as the table has rows.
      while(_cursor.moveToNext()) {
        final ChatsResponseEntity _item;
        final Integer _tmp;
        // Each top-level column is null-checked before it is read, so a NULL comes back as a null
        // field. Without the check, getInt would return 0 and the entity could not tell zero from
        // missing.
        if (_cursor.isNull(_cursorIndexOfV)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfV);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreated);
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUnread);
        }
        // The sender is rebuilt only if at least one of its 37 columns is non-NULL; when all are
        // NULL, the chat gets a null sender. So a sender that was stored with every field null
        // reads back as null, not as an object full of nulls.
        final UserDetailsEntity _tmp_4;
        if (_cursor.isNull(_cursorIndexOfV_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCoverPictureURL) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfFollowers) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfHasPaymentMethod) && _cursor.isNull(_cursorIndexOfIsFollowing) && _cursor.isNull(_cursorIndexOfIsPackageDue) && _cursor.isNull(_cursorIndexOfIsProfileIncomplete) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfNoOfRates) && _cursor.isNull(_cursorIndexOfPackageType) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfProfilePictureURL) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfReferralCode) && _cursor.isNull(_cursorIndexOfReviews) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfBio) && _cursor.isNull(_cursorIndexOfFavouriteFoods) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfEmergencyContact) && _cursor.isNull(_cursorIndexOfIsPhoneNumberVerified) && _cursor.isNull(_cursorIndexOfVerificationResourceLink) && _cursor.isNull(_cursorIndexOfVerificationStatus) && _cursor.isNull(_cursorIndexOfVerificationTimeStamp) && _cursor.isNull(_cursorIndexOfEmailNotifications) && _cursor.isNull(_cursorIndexOfPushNotifications) && _cursor.isNull(_cursorIndexOfSmsNotifications) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfIsOnline)) {
          _tmp_4 = null;
        } else {
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfV_1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfV_1);
          }
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfId_1);
          }
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfCount);
          }
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfCoverPictureURL)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfCoverPictureURL);
          }
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfCreated_1)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfCreated_1);
          }
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfFirstName);
          }
          final Integer _tmp_14;
          if (_cursor.isNull(_cursorIndexOfFollowers)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getInt(_cursorIndexOfFollowers);
          }
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfFollowing)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfFollowing);
          }
          final Boolean _tmp_16;
          final Integer _tmp_17;
          if (_cursor.isNull(_cursorIndexOfHasPaymentMethod)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getInt(_cursorIndexOfHasPaymentMethod);
          }
          if (_tmp_17 == null) {
            _tmp_16 = null;
          } else {
            // Any non-zero stored value reads as true, so both 1 and, for example, 2 give true.
            // Only 0 gives false, and NULL gives null.
            _tmp_16 = _tmp_17 != 0;
          }
          final Boolean _tmp_18;
          final Integer _tmp_19;
          if (_cursor.isNull(_cursorIndexOfIsFollowing)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsFollowing);
          }
          if (_tmp_19 == null) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _tmp_19 != 0;
          }
          final Boolean _tmp_20;
          final Integer _tmp_21;
          if (_cursor.isNull(_cursorIndexOfIsPackageDue)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getInt(_cursorIndexOfIsPackageDue);
          }
          if (_tmp_21 == null) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _tmp_21 != 0;
          }
          final Boolean _tmp_22;
          final Integer _tmp_23;
          if (_cursor.isNull(_cursorIndexOfIsProfileIncomplete)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsProfileIncomplete);
          }
          if (_tmp_23 == null) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _tmp_23 != 0;
          }
          final String _tmp_24;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfLastName);
          }
          final Integer _tmp_25;
          if (_cursor.isNull(_cursorIndexOfNoOfRates)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _cursor.getInt(_cursorIndexOfNoOfRates);
          }
          final String _tmp_26;
          if (_cursor.isNull(_cursorIndexOfPackageType)) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _cursor.getString(_cursorIndexOfPackageType);
          }
          final String _tmp_27;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmp_28;
          if (_cursor.isNull(_cursorIndexOfProfilePictureURL)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getString(_cursorIndexOfProfilePictureURL);
          }
          final Double _tmp_29;
          if (_cursor.isNull(_cursorIndexOfRating)) {
            _tmp_29 = null;
          } else {
            // Rating is read with getDouble into a nullable Double, matching the bindDouble used
            // on write.
            _tmp_29 = _cursor.getDouble(_cursorIndexOfRating);
          }
          final String _tmp_30;
          if (_cursor.isNull(_cursorIndexOfReferralCode)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _cursor.getString(_cursorIndexOfReferralCode);
          }
          final Integer _tmp_31;
          if (_cursor.isNull(_cursorIndexOfReviews)) {
            _tmp_31 = null;
          } else {
            _tmp_31 = _cursor.getInt(_cursorIndexOfReviews);
          }
          final String _tmp_32;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmp_33;
          if (_cursor.isNull(_cursorIndexOfBio)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _cursor.getString(_cursorIndexOfBio);
          }
          final String _tmp_34;
          if (_cursor.isNull(_cursorIndexOfFavouriteFoods)) {
            _tmp_34 = null;
          } else {
            _tmp_34 = _cursor.getString(_cursorIndexOfFavouriteFoods);
          }
          final String _tmp_35;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmp_35 = null;
          } else {
            _tmp_35 = _cursor.getString(_cursorIndexOfGender);
          }
          final String _tmp_36;
          if (_cursor.isNull(_cursorIndexOfEmergencyContact)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getString(_cursorIndexOfEmergencyContact);
          }
          final Boolean _tmp_37;
          final Integer _tmp_38;
          if (_cursor.isNull(_cursorIndexOfIsPhoneNumberVerified)) {
            _tmp_38 = null;
          } else {
            _tmp_38 = _cursor.getInt(_cursorIndexOfIsPhoneNumberVerified);
          }
          if (_tmp_38 == null) {
            _tmp_37 = null;
          } else {
            _tmp_37 = _tmp_38 != 0;
          }
          final String _tmp_39;
          if (_cursor.isNull(_cursorIndexOfVerificationResourceLink)) {
            _tmp_39 = null;
          } else {
            _tmp_39 = _cursor.getString(_cursorIndexOfVerificationResourceLink);
          }
          final String _tmp_40;
          if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
            _tmp_40 = null;
          } else {
            _tmp_40 = _cursor.getString(_cursorIndexOfVerificationStatus);
          }
          final String _tmp_41;
          if (_cursor.isNull(_cursorIndexOfVerificationTimeStamp)) {
            _tmp_41 = null;
          } else {
            _tmp_41 = _cursor.getString(_cursorIndexOfVerificationTimeStamp);
          }
          final Boolean _tmp_42;
          final Integer _tmp_43;
          if (_cursor.isNull(_cursorIndexOfEmailNotifications)) {
            _tmp_43 = null;
          } else {
            _tmp_43 = _cursor.getInt(_cursorIndexOfEmailNotifications);
          }
          if (_tmp_43 == null) {
            _tmp_42 = null;
          } else {
            _tmp_42 = _tmp_43 != 0;
          }
          final Boolean _tmp_44;
          final Integer _tmp_45;
          if (_cursor.isNull(_cursorIndexOfPushNotifications)) {
            _tmp_45 = null;
          } else {
            _tmp_45 = _cursor.getInt(_cursorIndexOfPushNotifications);
          }
          if (_tmp_45 == null) {
            _tmp_44 = null;
          } else {
            _tmp_44 = _tmp_45 != 0;
          }
          final Boolean _tmp_46;
          final Integer _tmp_47;
          if (_cursor.isNull(_cursorIndexOfSmsNotifications)) {
            _tmp_47 = null;
          } else {
            _tmp_47 = _cursor.getInt(_cursorIndexOfSmsNotifications);
          }
          if (_tmp_47 == null) {
            _tmp_46 = null;
          } else {
            _tmp_46 = _tmp_47 != 0;
          }
          // The nested online status follows the same all-NULL rule on its own two columns. A row
          // with clientId set but isOnline NULL yields a status whose flag is null.
          final UserOnlineStatusEntity _tmp_48;
          if (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfIsOnline)) {
            _tmp_48 = null;
          } else {
            final String _tmp_49;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmp_49 = null;
            } else {
              _tmp_49 = _cursor.getString(_cursorIndexOfClientId);
            }
            final Boolean _tmp_50;
            final Integer _tmp_51;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp_51 = null;
            } else {
              _tmp_51 = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            if (_tmp_51 == null) {
              _tmp_50 = null;
            } else {
              _tmp_50 = _tmp_51 != 0;
            }
            // UserOnlineStatusEntity takes the client id first and the online flag second.
            _tmp_48 = new UserOnlineStatusEntity(_tmp_49,_tmp_50);
          }
          // The constructor's argument order differs from the column order. The online status
          // object is the 33rd argument, placed before the three notification flags, although its
          // columns come after them. Reordering UserDetailsEntity's parameters means updating this
          // call and the recipient's call in both read paths.
          _tmp_4 = new UserDetailsEntity(_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_18,_tmp_20,_tmp_22,_tmp_24,_tmp_25,_tmp_26,_tmp_27,_tmp_28,_tmp_29,_tmp_30,_tmp_31,_tmp_32,_tmp_33,_tmp_34,_tmp_35,_tmp_36,_tmp_37,_tmp_39,_tmp_40,_tmp_41,_tmp_48,_tmp_42,_tmp_44,_tmp_46);
        }
        final MessageEntity _tmp_52;
        // The message is null only when all eight message columns are NULL, which is exactly what
        // the write side produces for a chat without a message.
        if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfChat) && _cursor.isNull(_cursorIndexOfCreated_2) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfTo)) {
          _tmp_52 = null;
        } else {
          final String _tmp_53;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmp_53 = null;
          } else {
            _tmp_53 = _cursor.getString(_cursorIndexOfId_2);
          }
          final String _tmp_54;
          if (_cursor.isNull(_cursorIndexOfChat)) {
            _tmp_54 = null;
          } else {
            _tmp_54 = _cursor.getString(_cursorIndexOfChat);
          }
          final String _tmp_55;
          if (_cursor.isNull(_cursorIndexOfCreated_2)) {
            _tmp_55 = null;
          } else {
            _tmp_55 = _cursor.getString(_cursorIndexOfCreated_2);
          }
          final String _tmp_56;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmp_56 = null;
          } else {
            _tmp_56 = _cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmp_57;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_57 = null;
          } else {
            _tmp_57 = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmp_58;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmp_58 = null;
          } else {
            _tmp_58 = _cursor.getString(_cursorIndexOfText);
          }
          final Long _tmp_59;
          if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
            _tmp_59 = null;
          } else {
            // The message timestamp is read with getLong, so the full 64-bit value written by
            // bindLong is restored.
            _tmp_59 = _cursor.getLong(_cursorIndexOfTimeStamp);
          }
          final String _tmp_60;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmp_60 = null;
          } else {
            _tmp_60 = _cursor.getString(_cursorIndexOfTo);
          }
          // MessageEntity receives its eight values in column order: id, chat, created, from,
          // status, text, timestamp, to.
          _tmp_52 = new MessageEntity(_tmp_53,_tmp_54,_tmp_55,_tmp_56,_tmp_57,_tmp_58,_tmp_59,_tmp_60);
        }
        final UserDetailsEntity _tmp_61;
        // Rebuilds the recipient with the same logic as the sender, applied to the to-prefixed
        // columns. Its index variables have their own suffixes, so the two users never read each
        // other's columns.
        if (_cursor.isNull(_cursorIndexOfV_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCount_1) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfCoverPictureURL_1) && _cursor.isNull(_cursorIndexOfCreated_3) && _cursor.isNull(_cursorIndexOfEmail_1) && _cursor.isNull(_cursorIndexOfFirstName_1) && _cursor.isNull(_cursorIndexOfFollowers_1) && _cursor.isNull(_cursorIndexOfFollowing_1) && _cursor.isNull(_cursorIndexOfHasPaymentMethod_1) && _cursor.isNull(_cursorIndexOfIsFollowing_1) && _cursor.isNull(_cursorIndexOfIsPackageDue_1) && _cursor.isNull(_cursorIndexOfIsProfileIncomplete_1) && _cursor.isNull(_cursorIndexOfLastName_1) && _cursor.isNull(_cursorIndexOfNoOfRates_1) && _cursor.isNull(_cursorIndexOfPackageType_1) && _cursor.isNull(_cursorIndexOfPhoneNumber_1) && _cursor.isNull(_cursorIndexOfProfilePictureURL_1) && _cursor.isNull(_cursorIndexOfRating_1) && _cursor.isNull(_cursorIndexOfReferralCode_1) && _cursor.isNull(_cursorIndexOfReviews_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfBio_1) && _cursor.isNull(_cursorIndexOfFavouriteFoods_1) && _cursor.isNull(_cursorIndexOfGender_1) && _cursor.isNull(_cursorIndexOfEmergencyContact_1) && _cursor.isNull(_cursorIndexOfIsPhoneNumberVerified_1) && _cursor.isNull(_cursorIndexOfVerificationResourceLink_1) && _cursor.isNull(_cursorIndexOfVerificationStatus_1) && _cursor.isNull(_cursorIndexOfVerificationTimeStamp_1) && _cursor.isNull(_cursorIndexOfEmailNotifications_1) && _cursor.isNull(_cursorIndexOfPushNotifications_1) && _cursor.isNull(_cursorIndexOfSmsNotifications_1) && _cursor.isNull(_cursorIndexOfClientId_1) && _cursor.isNull(_cursorIndexOfIsOnline_1)) {
          _tmp_61 = null;
        } else {
          final Integer _tmp_62;
          if (_cursor.isNull(_cursorIndexOfV_2)) {
            _tmp_62 = null;
          } else {
            _tmp_62 = _cursor.getInt(_cursorIndexOfV_2);
          }
          final String _tmp_63;
          if (_cursor.isNull(_cursorIndexOfId_3)) {
            _tmp_63 = null;
          } else {
            _tmp_63 = _cursor.getString(_cursorIndexOfId_3);
          }
          final Integer _tmp_64;
          if (_cursor.isNull(_cursorIndexOfCount_1)) {
            _tmp_64 = null;
          } else {
            _tmp_64 = _cursor.getInt(_cursorIndexOfCount_1);
          }
          final String _tmp_65;
          if (_cursor.isNull(_cursorIndexOfAddress_1)) {
            _tmp_65 = null;
          } else {
            _tmp_65 = _cursor.getString(_cursorIndexOfAddress_1);
          }
          final String _tmp_66;
          if (_cursor.isNull(_cursorIndexOfCountry_1)) {
            _tmp_66 = null;
          } else {
            _tmp_66 = _cursor.getString(_cursorIndexOfCountry_1);
          }
          final String _tmp_67;
          if (_cursor.isNull(_cursorIndexOfCoverPictureURL_1)) {
            _tmp_67 = null;
          } else {
            _tmp_67 = _cursor.getString(_cursorIndexOfCoverPictureURL_1);
          }
          final String _tmp_68;
          if (_cursor.isNull(_cursorIndexOfCreated_3)) {
            _tmp_68 = null;
          } else {
            _tmp_68 = _cursor.getString(_cursorIndexOfCreated_3);
          }
          final String _tmp_69;
          if (_cursor.isNull(_cursorIndexOfEmail_1)) {
            _tmp_69 = null;
          } else {
            _tmp_69 = _cursor.getString(_cursorIndexOfEmail_1);
          }
          final String _tmp_70;
          if (_cursor.isNull(_cursorIndexOfFirstName_1)) {
            _tmp_70 = null;
          } else {
            _tmp_70 = _cursor.getString(_cursorIndexOfFirstName_1);
          }
          final Integer _tmp_71;
          if (_cursor.isNull(_cursorIndexOfFollowers_1)) {
            _tmp_71 = null;
          } else {
            _tmp_71 = _cursor.getInt(_cursorIndexOfFollowers_1);
          }
          final Integer _tmp_72;
          if (_cursor.isNull(_cursorIndexOfFollowing_1)) {
            _tmp_72 = null;
          } else {
            _tmp_72 = _cursor.getInt(_cursorIndexOfFollowing_1);
          }
          final Boolean _tmp_73;
          final Integer _tmp_74;
          if (_cursor.isNull(_cursorIndexOfHasPaymentMethod_1)) {
            _tmp_74 = null;
          } else {
            _tmp_74 = _cursor.getInt(_cursorIndexOfHasPaymentMethod_1);
          }
          if (_tmp_74 == null) {
            _tmp_73 = null;
          } else {
            // Example: tohasPaymentMethod stored as 0 reads back as false here, so false and null
            // stay distinct after the round trip.
            _tmp_73 = _tmp_74 != 0;
          }
          final Boolean _tmp_75;
          final Integer _tmp_76;
          if (_cursor.isNull(_cursorIndexOfIsFollowing_1)) {
            _tmp_76 = null;
          } else {
            _tmp_76 = _cursor.getInt(_cursorIndexOfIsFollowing_1);
          }
          if (_tmp_76 == null) {
            _tmp_75 = null;
          } else {
            _tmp_75 = _tmp_76 != 0;
          }
          final Boolean _tmp_77;
          final Integer _tmp_78;
          if (_cursor.isNull(_cursorIndexOfIsPackageDue_1)) {
            _tmp_78 = null;
          } else {
            _tmp_78 = _cursor.getInt(_cursorIndexOfIsPackageDue_1);
          }
          if (_tmp_78 == null) {
            _tmp_77 = null;
          } else {
            _tmp_77 = _tmp_78 != 0;
          }
          final Boolean _tmp_79;
          final Integer _tmp_80;
          if (_cursor.isNull(_cursorIndexOfIsProfileIncomplete_1)) {
            _tmp_80 = null;
          } else {
            _tmp_80 = _cursor.getInt(_cursorIndexOfIsProfileIncomplete_1);
          }
          if (_tmp_80 == null) {
            _tmp_79 = null;
          } else {
            _tmp_79 = _tmp_80 != 0;
          }
          final String _tmp_81;
          if (_cursor.isNull(_cursorIndexOfLastName_1)) {
            _tmp_81 = null;
          } else {
            _tmp_81 = _cursor.getString(_cursorIndexOfLastName_1);
          }
          final Integer _tmp_82;
          if (_cursor.isNull(_cursorIndexOfNoOfRates_1)) {
            _tmp_82 = null;
          } else {
            _tmp_82 = _cursor.getInt(_cursorIndexOfNoOfRates_1);
          }
          final String _tmp_83;
          if (_cursor.isNull(_cursorIndexOfPackageType_1)) {
            _tmp_83 = null;
          } else {
            // The recipient's packageType comes from the topackage column.
            _tmp_83 = _cursor.getString(_cursorIndexOfPackageType_1);
          }
          final String _tmp_84;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber_1)) {
            _tmp_84 = null;
          } else {
            _tmp_84 = _cursor.getString(_cursorIndexOfPhoneNumber_1);
          }
          final String _tmp_85;
          if (_cursor.isNull(_cursorIndexOfProfilePictureURL_1)) {
            _tmp_85 = null;
          } else {
            _tmp_85 = _cursor.getString(_cursorIndexOfProfilePictureURL_1);
          }
          final Double _tmp_86;
          if (_cursor.isNull(_cursorIndexOfRating_1)) {
            _tmp_86 = null;
          } else {
            _tmp_86 = _cursor.getDouble(_cursorIndexOfRating_1);
          }
          final String _tmp_87;
          if (_cursor.isNull(_cursorIndexOfReferralCode_1)) {
            _tmp_87 = null;
          } else {
            _tmp_87 = _cursor.getString(_cursorIndexOfReferralCode_1);
          }
          final Integer _tmp_88;
          if (_cursor.isNull(_cursorIndexOfReviews_1)) {
            _tmp_88 = null;
          } else {
            _tmp_88 = _cursor.getInt(_cursorIndexOfReviews_1);
          }
          final String _tmp_89;
          if (_cursor.isNull(_cursorIndexOfType_1)) {
            _tmp_89 = null;
          } else {
            _tmp_89 = _cursor.getString(_cursorIndexOfType_1);
          }
          final String _tmp_90;
          if (_cursor.isNull(_cursorIndexOfBio_1)) {
            _tmp_90 = null;
          } else {
            _tmp_90 = _cursor.getString(_cursorIndexOfBio_1);
          }
          final String _tmp_91;
          if (_cursor.isNull(_cursorIndexOfFavouriteFoods_1)) {
            _tmp_91 = null;
          } else {
            _tmp_91 = _cursor.getString(_cursorIndexOfFavouriteFoods_1);
          }
          final String _tmp_92;
          if (_cursor.isNull(_cursorIndexOfGender_1)) {
            _tmp_92 = null;
          } else {
            _tmp_92 = _cursor.getString(_cursorIndexOfGender_1);
          }
          final String _tmp_93;
          if (_cursor.isNull(_cursorIndexOfEmergencyContact_1)) {
            _tmp_93 = null;
          } else {
            _tmp_93 = _cursor.getString(_cursorIndexOfEmergencyContact_1);
          }
          final Boolean _tmp_94;
          final Integer _tmp_95;
          if (_cursor.isNull(_cursorIndexOfIsPhoneNumberVerified_1)) {
            _tmp_95 = null;
          } else {
            _tmp_95 = _cursor.getInt(_cursorIndexOfIsPhoneNumberVerified_1);
          }
          if (_tmp_95 == null) {
            _tmp_94 = null;
          } else {
            _tmp_94 = _tmp_95 != 0;
          }
          final String _tmp_96;
          if (_cursor.isNull(_cursorIndexOfVerificationResourceLink_1)) {
            _tmp_96 = null;
          } else {
            _tmp_96 = _cursor.getString(_cursorIndexOfVerificationResourceLink_1);
          }
          final String _tmp_97;
          if (_cursor.isNull(_cursorIndexOfVerificationStatus_1)) {
            _tmp_97 = null;
          } else {
            _tmp_97 = _cursor.getString(_cursorIndexOfVerificationStatus_1);
          }
          final String _tmp_98;
          if (_cursor.isNull(_cursorIndexOfVerificationTimeStamp_1)) {
            _tmp_98 = null;
          } else {
            _tmp_98 = _cursor.getString(_cursorIndexOfVerificationTimeStamp_1);
          }
          final Boolean _tmp_99;
          final Integer _tmp_100;
          if (_cursor.isNull(_cursorIndexOfEmailNotifications_1)) {
            _tmp_100 = null;
          } else {
            _tmp_100 = _cursor.getInt(_cursorIndexOfEmailNotifications_1);
          }
          if (_tmp_100 == null) {
            _tmp_99 = null;
          } else {
            _tmp_99 = _tmp_100 != 0;
          }
          final Boolean _tmp_101;
          final Integer _tmp_102;
          if (_cursor.isNull(_cursorIndexOfPushNotifications_1)) {
            _tmp_102 = null;
          } else {
            _tmp_102 = _cursor.getInt(_cursorIndexOfPushNotifications_1);
          }
          if (_tmp_102 == null) {
            _tmp_101 = null;
          } else {
            _tmp_101 = _tmp_102 != 0;
          }
          final Boolean _tmp_103;
          final Integer _tmp_104;
          if (_cursor.isNull(_cursorIndexOfSmsNotifications_1)) {
            _tmp_104 = null;
          } else {
            _tmp_104 = _cursor.getInt(_cursorIndexOfSmsNotifications_1);
          }
          if (_tmp_104 == null) {
            _tmp_103 = null;
          } else {
            _tmp_103 = _tmp_104 != 0;
          }
          final UserOnlineStatusEntity _tmp_105;
          // The recipient's status is null only when both toonlineStatus columns are NULL.
          if (_cursor.isNull(_cursorIndexOfClientId_1) && _cursor.isNull(_cursorIndexOfIsOnline_1)) {
            _tmp_105 = null;
          } else {
            final String _tmp_106;
            if (_cursor.isNull(_cursorIndexOfClientId_1)) {
              _tmp_106 = null;
            } else {
              _tmp_106 = _cursor.getString(_cursorIndexOfClientId_1);
            }
            final Boolean _tmp_107;
            final Integer _tmp_108;
            if (_cursor.isNull(_cursorIndexOfIsOnline_1)) {
              _tmp_108 = null;
            } else {
              _tmp_108 = _cursor.getInt(_cursorIndexOfIsOnline_1);
            }
            if (_tmp_108 == null) {
              _tmp_107 = null;
            } else {
              _tmp_107 = _tmp_108 != 0;
            }
            _tmp_105 = new UserOnlineStatusEntity(_tmp_106,_tmp_107);
          }
          // Uses the same argument order as the sender's constructor call, with the recipient's
          // online status again in 33rd place.
          _tmp_61 = new UserDetailsEntity(_tmp_62,_tmp_63,_tmp_64,_tmp_65,_tmp_66,_tmp_67,_tmp_68,_tmp_69,_tmp_70,_tmp_71,_tmp_72,_tmp_73,_tmp_75,_tmp_77,_tmp_79,_tmp_81,_tmp_82,_tmp_83,_tmp_84,_tmp_85,_tmp_86,_tmp_87,_tmp_88,_tmp_89,_tmp_90,_tmp_91,_tmp_92,_tmp_93,_tmp_94,_tmp_96,_tmp_97,_tmp_98,_tmp_105,_tmp_99,_tmp_101,_tmp_103);
        }
        // ChatsResponseEntity receives unread last, even though it is the fourth column. The
        // arguments are __v, id, created, sender, message, recipient, unread.
        _item = new ChatsResponseEntity(_tmp,_tmp_1,_tmp_2,_tmp_4,_tmp_52,_tmp_61,_tmp_3);
        _result.add(_item);
      }
      // Returned only after every row is converted, so the caller gets a fully built list that no
      // longer depends on the cursor.
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second. Both happen even when a
      // column lookup or conversion throws, so a failed read leaves neither open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a cold Flow. Each collection runs the same SELECT once, then again every time Room
  // sees chats_response_table change, emitting a fresh list each time. Unlike getAllLocalChats,
  // the query runs on Room's executor during collection rather than on the caller's thread.
  @Override
  public Flow getAllLocalChatsAsFLow() {
    final String _sql = "SELECT * FROM chats_response_table";
    // The pooled query is acquired once, when the Flow is created, and is shared by every run and
    // every collection of it. It is not released after each run because later reruns still need
    // it.
    final RoomSQLiteQuery _statement = TextFieldCore.acquire(0, _sql);
    // The table-name array tells Room which table's changes trigger a rerun, and the Callable is
    // the work done on each run. SafeFlow just exposes the Flow that ConcurrentRunLambda builds
    // from these.
    return new SafeFlow(new ConcurrentRunLambda(__db, new String[] {"chats_response_table"}, new Callable<List<ChatsResponseEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatsResponseEntity> call() throws Exception {
        // Each rerun opens a new cursor on the same query. The mapping below repeats the one in
        // getAllLocalChats, so a change to one read path has to be made in the other as well.
        final Cursor _cursor = AppHelpers.queryCursor(__db, _statement);
        try {
          // Column indices are looked up again on every emission, because each run works on its
          // own cursor.
          final int _cursorIndexOfV = BusinessScreens.columnIndex(_cursor, "__v");
          final int _cursorIndexOfId = BusinessScreens.columnIndex(_cursor, "_id");
          final int _cursorIndexOfCreated = BusinessScreens.columnIndex(_cursor, "created");
          final int _cursorIndexOfUnread = BusinessScreens.columnIndex(_cursor, "unread");
          final int _cursorIndexOfV_1 = BusinessScreens.columnIndex(_cursor, "from__v");
          final int _cursorIndexOfId_1 = BusinessScreens.columnIndex(_cursor, "from_id");
          final int _cursorIndexOfCount = BusinessScreens.columnIndex(_cursor, "fromcount");
          final int _cursorIndexOfAddress = BusinessScreens.columnIndex(_cursor, "fromaddress");
          final int _cursorIndexOfCountry = BusinessScreens.columnIndex(_cursor, "fromcountry");
          final int _cursorIndexOfCoverPictureURL = BusinessScreens.columnIndex(_cursor, "fromcoverPictureURL");
          final int _cursorIndexOfCreated_1 = BusinessScreens.columnIndex(_cursor, "fromcreated");
          final int _cursorIndexOfEmail = BusinessScreens.columnIndex(_cursor, "fromemail");
          final int _cursorIndexOfFirstName = BusinessScreens.columnIndex(_cursor, "fromfirstName");
          final int _cursorIndexOfFollowers = BusinessScreens.columnIndex(_cursor, "fromfollowers");
          final int _cursorIndexOfFollowing = BusinessScreens.columnIndex(_cursor, "fromfollowing");
          final int _cursorIndexOfHasPaymentMethod = BusinessScreens.columnIndex(_cursor, "fromhasPaymentMethod");
          final int _cursorIndexOfIsFollowing = BusinessScreens.columnIndex(_cursor, "fromisFollowing");
          final int _cursorIndexOfIsPackageDue = BusinessScreens.columnIndex(_cursor, "fromisPackageDue");
          final int _cursorIndexOfIsProfileIncomplete = BusinessScreens.columnIndex(_cursor, "fromisProfileIncomplete");
          final int _cursorIndexOfLastName = BusinessScreens.columnIndex(_cursor, "fromlastName");
          final int _cursorIndexOfNoOfRates = BusinessScreens.columnIndex(_cursor, "fromnoOfRates");
          final int _cursorIndexOfPackageType = BusinessScreens.columnIndex(_cursor, "frompackage");
          final int _cursorIndexOfPhoneNumber = BusinessScreens.columnIndex(_cursor, "fromphoneNumber");
          final int _cursorIndexOfProfilePictureURL = BusinessScreens.columnIndex(_cursor, "fromprofilePictureURL");
          final int _cursorIndexOfRating = BusinessScreens.columnIndex(_cursor, "fromrating");
          final int _cursorIndexOfReferralCode = BusinessScreens.columnIndex(_cursor, "fromreferralCode");
          final int _cursorIndexOfReviews = BusinessScreens.columnIndex(_cursor, "fromreviews");
          final int _cursorIndexOfType = BusinessScreens.columnIndex(_cursor, "fromtype");
          final int _cursorIndexOfBio = BusinessScreens.columnIndex(_cursor, "frombio");
          final int _cursorIndexOfFavouriteFoods = BusinessScreens.columnIndex(_cursor, "fromfavouriteFoods");
          final int _cursorIndexOfGender = BusinessScreens.columnIndex(_cursor, "fromgender");
          final int _cursorIndexOfEmergencyContact = BusinessScreens.columnIndex(_cursor, "fromemergencyContact");
          final int _cursorIndexOfIsPhoneNumberVerified = BusinessScreens.columnIndex(_cursor, "fromisPhoneNumberVerified");
          final int _cursorIndexOfVerificationResourceLink = BusinessScreens.columnIndex(_cursor, "fromverificationResourceLink");
          final int _cursorIndexOfVerificationStatus = BusinessScreens.columnIndex(_cursor, "fromverificationStatus");
          final int _cursorIndexOfVerificationTimeStamp = BusinessScreens.columnIndex(_cursor, "fromverificationTimeStamp");
          final int _cursorIndexOfEmailNotifications = BusinessScreens.columnIndex(_cursor, "fromemailNotifications");
          final int _cursorIndexOfPushNotifications = BusinessScreens.columnIndex(_cursor, "frompushNotifications");
          final int _cursorIndexOfSmsNotifications = BusinessScreens.columnIndex(_cursor, "fromsmsNotifications");
          final int _cursorIndexOfClientId = BusinessScreens.columnIndex(_cursor, "fromonlineStatusclientId");
          final int _cursorIndexOfIsOnline = BusinessScreens.columnIndex(_cursor, "fromonlineStatusisOnline");
          final int _cursorIndexOfId_2 = BusinessScreens.columnIndex(_cursor, "message_id");
          final int _cursorIndexOfChat = BusinessScreens.columnIndex(_cursor, "messagechat");
          final int _cursorIndexOfCreated_2 = BusinessScreens.columnIndex(_cursor, "messagecreated");
          final int _cursorIndexOfFrom = BusinessScreens.columnIndex(_cursor, "messagefrom");
          final int _cursorIndexOfStatus = BusinessScreens.columnIndex(_cursor, "messagestatus");
          final int _cursorIndexOfText = BusinessScreens.columnIndex(_cursor, "messagetext");
          final int _cursorIndexOfTimeStamp = BusinessScreens.columnIndex(_cursor, "messagetimeStamp");
          final int _cursorIndexOfTo = BusinessScreens.columnIndex(_cursor, "messageto");
          final int _cursorIndexOfV_2 = BusinessScreens.columnIndex(_cursor, "to__v");
          final int _cursorIndexOfId_3 = BusinessScreens.columnIndex(_cursor, "to_id");
          final int _cursorIndexOfCount_1 = BusinessScreens.columnIndex(_cursor, "tocount");
          final int _cursorIndexOfAddress_1 = BusinessScreens.columnIndex(_cursor, "toaddress");
          final int _cursorIndexOfCountry_1 = BusinessScreens.columnIndex(_cursor, "tocountry");
          final int _cursorIndexOfCoverPictureURL_1 = BusinessScreens.columnIndex(_cursor, "tocoverPictureURL");
          final int _cursorIndexOfCreated_3 = BusinessScreens.columnIndex(_cursor, "tocreated");
          final int _cursorIndexOfEmail_1 = BusinessScreens.columnIndex(_cursor, "toemail");
          final int _cursorIndexOfFirstName_1 = BusinessScreens.columnIndex(_cursor, "tofirstName");
          final int _cursorIndexOfFollowers_1 = BusinessScreens.columnIndex(_cursor, "tofollowers");
          final int _cursorIndexOfFollowing_1 = BusinessScreens.columnIndex(_cursor, "tofollowing");
          final int _cursorIndexOfHasPaymentMethod_1 = BusinessScreens.columnIndex(_cursor, "tohasPaymentMethod");
          final int _cursorIndexOfIsFollowing_1 = BusinessScreens.columnIndex(_cursor, "toisFollowing");
          final int _cursorIndexOfIsPackageDue_1 = BusinessScreens.columnIndex(_cursor, "toisPackageDue");
          final int _cursorIndexOfIsProfileIncomplete_1 = BusinessScreens.columnIndex(_cursor, "toisProfileIncomplete");
          final int _cursorIndexOfLastName_1 = BusinessScreens.columnIndex(_cursor, "tolastName");
          final int _cursorIndexOfNoOfRates_1 = BusinessScreens.columnIndex(_cursor, "tonoOfRates");
          final int _cursorIndexOfPackageType_1 = BusinessScreens.columnIndex(_cursor, "topackage");
          final int _cursorIndexOfPhoneNumber_1 = BusinessScreens.columnIndex(_cursor, "tophoneNumber");
          final int _cursorIndexOfProfilePictureURL_1 = BusinessScreens.columnIndex(_cursor, "toprofilePictureURL");
          final int _cursorIndexOfRating_1 = BusinessScreens.columnIndex(_cursor, "torating");
          final int _cursorIndexOfReferralCode_1 = BusinessScreens.columnIndex(_cursor, "toreferralCode");
          final int _cursorIndexOfReviews_1 = BusinessScreens.columnIndex(_cursor, "toreviews");
          final int _cursorIndexOfType_1 = BusinessScreens.columnIndex(_cursor, "totype");
          final int _cursorIndexOfBio_1 = BusinessScreens.columnIndex(_cursor, "tobio");
          final int _cursorIndexOfFavouriteFoods_1 = BusinessScreens.columnIndex(_cursor, "tofavouriteFoods");
          final int _cursorIndexOfGender_1 = BusinessScreens.columnIndex(_cursor, "togender");
          final int _cursorIndexOfEmergencyContact_1 = BusinessScreens.columnIndex(_cursor, "toemergencyContact");
          final int _cursorIndexOfIsPhoneNumberVerified_1 = BusinessScreens.columnIndex(_cursor, "toisPhoneNumberVerified");
          final int _cursorIndexOfVerificationResourceLink_1 = BusinessScreens.columnIndex(_cursor, "toverificationResourceLink");
          final int _cursorIndexOfVerificationStatus_1 = BusinessScreens.columnIndex(_cursor, "toverificationStatus");
          final int _cursorIndexOfVerificationTimeStamp_1 = BusinessScreens.columnIndex(_cursor, "toverificationTimeStamp");
          final int _cursorIndexOfEmailNotifications_1 = BusinessScreens.columnIndex(_cursor, "toemailNotifications");
          final int _cursorIndexOfPushNotifications_1 = BusinessScreens.columnIndex(_cursor, "topushNotifications");
          final int _cursorIndexOfSmsNotifications_1 = BusinessScreens.columnIndex(_cursor, "tosmsNotifications");
          final int _cursorIndexOfClientId_1 = BusinessScreens.columnIndex(_cursor, "toonlineStatusclientId");
          final int _cursorIndexOfIsOnline_1 = BusinessScreens.columnIndex(_cursor, "toonlineStatusisOnline");
          // Each emission is a new list object, so a collector can keep an earlier list without it
          // changing under it.
          final List<ChatsResponseEntity> _result = new ArrayList<ChatsResponseEntity>(_cursor.getCount());
          // Rows are read in cursor order. Nothing in this class sorts them, so the order of
          // emitted lists follows SQLite's scan of the table.
          while(_cursor.moveToNext()) {
            final ChatsResponseEntity _item;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfV)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfV);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreated);
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUnread);
            }
            final UserDetailsEntity _tmp_4;
            // Example: a chat inserted with a null sender has NULL in columns 5–41, so every check
            // here passes and the emitted entity's sender is null.
            if (_cursor.isNull(_cursorIndexOfV_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCoverPictureURL) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfFollowers) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfHasPaymentMethod) && _cursor.isNull(_cursorIndexOfIsFollowing) && _cursor.isNull(_cursorIndexOfIsPackageDue) && _cursor.isNull(_cursorIndexOfIsProfileIncomplete) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfNoOfRates) && _cursor.isNull(_cursorIndexOfPackageType) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfProfilePictureURL) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfReferralCode) && _cursor.isNull(_cursorIndexOfReviews) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfBio) && _cursor.isNull(_cursorIndexOfFavouriteFoods) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfEmergencyContact) && _cursor.isNull(_cursorIndexOfIsPhoneNumberVerified) && _cursor.isNull(_cursorIndexOfVerificationResourceLink) && _cursor.isNull(_cursorIndexOfVerificationStatus) && _cursor.isNull(_cursorIndexOfVerificationTimeStamp) && _cursor.isNull(_cursorIndexOfEmailNotifications) && _cursor.isNull(_cursorIndexOfPushNotifications) && _cursor.isNull(_cursorIndexOfSmsNotifications) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp_4 = null;
            } else {
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfV_1)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfV_1);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfId_1);
              }
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCount)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfCount);
              }
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfCountry);
              }
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCoverPictureURL)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfCoverPictureURL);
              }
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfCreated_1)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfCreated_1);
              }
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfFirstName);
              }
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfFollowers)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfFollowers);
              }
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfFollowing)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfFollowing);
              }
              final Boolean _tmp_16;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfHasPaymentMethod)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfHasPaymentMethod);
              }
              if (_tmp_17 == null) {
                _tmp_16 = null;
              } else {
                // As in the blocking path, a non-zero stored flag becomes true and 0 becomes
                // false, so the values written as 1 and 0 round-trip exactly.
                _tmp_16 = _tmp_17 != 0;
              }
              final Boolean _tmp_18;
              final Integer _tmp_19;
              if (_cursor.isNull(_cursorIndexOfIsFollowing)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfIsFollowing);
              }
              if (_tmp_19 == null) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _tmp_19 != 0;
              }
              final Boolean _tmp_20;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfIsPackageDue)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfIsPackageDue);
              }
              if (_tmp_21 == null) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _tmp_21 != 0;
              }
              final Boolean _tmp_22;
              final Integer _tmp_23;
              if (_cursor.isNull(_cursorIndexOfIsProfileIncomplete)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getInt(_cursorIndexOfIsProfileIncomplete);
              }
              if (_tmp_23 == null) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _tmp_23 != 0;
              }
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfLastName);
              }
              final Integer _tmp_25;
              if (_cursor.isNull(_cursorIndexOfNoOfRates)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getInt(_cursorIndexOfNoOfRates);
              }
              final String _tmp_26;
              if (_cursor.isNull(_cursorIndexOfPackageType)) {
                _tmp_26 = null;
              } else {
                _tmp_26 = _cursor.getString(_cursorIndexOfPackageType);
              }
              final String _tmp_27;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmp_27 = null;
              } else {
                _tmp_27 = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmp_28;
              if (_cursor.isNull(_cursorIndexOfProfilePictureURL)) {
                _tmp_28 = null;
              } else {
                _tmp_28 = _cursor.getString(_cursorIndexOfProfilePictureURL);
              }
              final Double _tmp_29;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmp_29 = null;
              } else {
                _tmp_29 = _cursor.getDouble(_cursorIndexOfRating);
              }
              final String _tmp_30;
              if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                _tmp_30 = null;
              } else {
                _tmp_30 = _cursor.getString(_cursorIndexOfReferralCode);
              }
              final Integer _tmp_31;
              if (_cursor.isNull(_cursorIndexOfReviews)) {
                _tmp_31 = null;
              } else {
                _tmp_31 = _cursor.getInt(_cursorIndexOfReviews);
              }
              final String _tmp_32;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp_32 = null;
              } else {
                _tmp_32 = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmp_33;
              if (_cursor.isNull(_cursorIndexOfBio)) {
                _tmp_33 = null;
              } else {
                _tmp_33 = _cursor.getString(_cursorIndexOfBio);
              }
              final String _tmp_34;
              if (_cursor.isNull(_cursorIndexOfFavouriteFoods)) {
                _tmp_34 = null;
              } else {
                _tmp_34 = _cursor.getString(_cursorIndexOfFavouriteFoods);
              }
              final String _tmp_35;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmp_35 = null;
              } else {
                _tmp_35 = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmp_36;
              if (_cursor.isNull(_cursorIndexOfEmergencyContact)) {
                _tmp_36 = null;
              } else {
                _tmp_36 = _cursor.getString(_cursorIndexOfEmergencyContact);
              }
              final Boolean _tmp_37;
              final Integer _tmp_38;
              if (_cursor.isNull(_cursorIndexOfIsPhoneNumberVerified)) {
                _tmp_38 = null;
              } else {
                _tmp_38 = _cursor.getInt(_cursorIndexOfIsPhoneNumberVerified);
              }
              if (_tmp_38 == null) {
                _tmp_37 = null;
              } else {
                _tmp_37 = _tmp_38 != 0;
              }
              final String _tmp_39;
              if (_cursor.isNull(_cursorIndexOfVerificationResourceLink)) {
                _tmp_39 = null;
              } else {
                _tmp_39 = _cursor.getString(_cursorIndexOfVerificationResourceLink);
              }
              final String _tmp_40;
              if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
                _tmp_40 = null;
              } else {
                _tmp_40 = _cursor.getString(_cursorIndexOfVerificationStatus);
              }
              final String _tmp_41;
              if (_cursor.isNull(_cursorIndexOfVerificationTimeStamp)) {
                _tmp_41 = null;
              } else {
                _tmp_41 = _cursor.getString(_cursorIndexOfVerificationTimeStamp);
              }
              final Boolean _tmp_42;
              final Integer _tmp_43;
              if (_cursor.isNull(_cursorIndexOfEmailNotifications)) {
                _tmp_43 = null;
              } else {
                _tmp_43 = _cursor.getInt(_cursorIndexOfEmailNotifications);
              }
              if (_tmp_43 == null) {
                _tmp_42 = null;
              } else {
                _tmp_42 = _tmp_43 != 0;
              }
              final Boolean _tmp_44;
              final Integer _tmp_45;
              if (_cursor.isNull(_cursorIndexOfPushNotifications)) {
                _tmp_45 = null;
              } else {
                _tmp_45 = _cursor.getInt(_cursorIndexOfPushNotifications);
              }
              if (_tmp_45 == null) {
                _tmp_44 = null;
              } else {
                _tmp_44 = _tmp_45 != 0;
              }
              final Boolean _tmp_46;
              final Integer _tmp_47;
              if (_cursor.isNull(_cursorIndexOfSmsNotifications)) {
                _tmp_47 = null;
              } else {
                _tmp_47 = _cursor.getInt(_cursorIndexOfSmsNotifications);
              }
              if (_tmp_47 == null) {
                _tmp_46 = null;
              } else {
                _tmp_46 = _tmp_47 != 0;
              }
              final UserOnlineStatusEntity _tmp_48;
              // Example: a sender stored with an online status whose client id is set but whose
              // flag was null gives a status holding that id and a null flag.
              if (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfIsOnline)) {
                _tmp_48 = null;
              } else {
                final String _tmp_49;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmp_49 = null;
                } else {
                  _tmp_49 = _cursor.getString(_cursorIndexOfClientId);
                }
                final Boolean _tmp_50;
                final Integer _tmp_51;
                if (_cursor.isNull(_cursorIndexOfIsOnline)) {
                  _tmp_51 = null;
                } else {
                  _tmp_51 = _cursor.getInt(_cursorIndexOfIsOnline);
                }
                if (_tmp_51 == null) {
                  _tmp_50 = null;
                } else {
                  _tmp_50 = _tmp_51 != 0;
                }
                _tmp_48 = new UserOnlineStatusEntity(_tmp_49,_tmp_50);
              }
              // Sender reconstruction ends here, using the same 36-argument order as the blocking
              // path, with the status object 33rd.
              _tmp_4 = new UserDetailsEntity(_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_18,_tmp_20,_tmp_22,_tmp_24,_tmp_25,_tmp_26,_tmp_27,_tmp_28,_tmp_29,_tmp_30,_tmp_31,_tmp_32,_tmp_33,_tmp_34,_tmp_35,_tmp_36,_tmp_37,_tmp_39,_tmp_40,_tmp_41,_tmp_48,_tmp_42,_tmp_44,_tmp_46);
            }
            final MessageEntity _tmp_52;
            // Example: a message stored with only its text set has seven NULL message columns and
            // one non-NULL text, so a MessageEntity is built with that text and seven nulls.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfChat) && _cursor.isNull(_cursorIndexOfCreated_2) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfTo)) {
              _tmp_52 = null;
            } else {
              final String _tmp_53;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmp_53 = null;
              } else {
                _tmp_53 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmp_54;
              if (_cursor.isNull(_cursorIndexOfChat)) {
                _tmp_54 = null;
              } else {
                _tmp_54 = _cursor.getString(_cursorIndexOfChat);
              }
              final String _tmp_55;
              if (_cursor.isNull(_cursorIndexOfCreated_2)) {
                _tmp_55 = null;
              } else {
                _tmp_55 = _cursor.getString(_cursorIndexOfCreated_2);
              }
              final String _tmp_56;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_56 = null;
              } else {
                _tmp_56 = _cursor.getString(_cursorIndexOfFrom);
              }
              final String _tmp_57;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_57 = null;
              } else {
                _tmp_57 = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmp_58;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmp_58 = null;
              } else {
                _tmp_58 = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmp_59;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmp_59 = null;
              } else {
                _tmp_59 = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
              final String _tmp_60;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_60 = null;
              } else {
                _tmp_60 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmp_52 = new MessageEntity(_tmp_53,_tmp_54,_tmp_55,_tmp_56,_tmp_57,_tmp_58,_tmp_59,_tmp_60);
            }
            final UserDetailsEntity _tmp_61;
            // Example: a recipient stored with only its id set has 36 NULL columns and one id. The
            // check fails at to_id, and a UserDetailsEntity is built with that id and every other
            // argument null, including the online status.
            if (_cursor.isNull(_cursorIndexOfV_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCount_1) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfCoverPictureURL_1) && _cursor.isNull(_cursorIndexOfCreated_3) && _cursor.isNull(_cursorIndexOfEmail_1) && _cursor.isNull(_cursorIndexOfFirstName_1) && _cursor.isNull(_cursorIndexOfFollowers_1) && _cursor.isNull(_cursorIndexOfFollowing_1) && _cursor.isNull(_cursorIndexOfHasPaymentMethod_1) && _cursor.isNull(_cursorIndexOfIsFollowing_1) && _cursor.isNull(_cursorIndexOfIsPackageDue_1) && _cursor.isNull(_cursorIndexOfIsProfileIncomplete_1) && _cursor.isNull(_cursorIndexOfLastName_1) && _cursor.isNull(_cursorIndexOfNoOfRates_1) && _cursor.isNull(_cursorIndexOfPackageType_1) && _cursor.isNull(_cursorIndexOfPhoneNumber_1) && _cursor.isNull(_cursorIndexOfProfilePictureURL_1) && _cursor.isNull(_cursorIndexOfRating_1) && _cursor.isNull(_cursorIndexOfReferralCode_1) && _cursor.isNull(_cursorIndexOfReviews_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfBio_1) && _cursor.isNull(_cursorIndexOfFavouriteFoods_1) && _cursor.isNull(_cursorIndexOfGender_1) && _cursor.isNull(_cursorIndexOfEmergencyContact_1) && _cursor.isNull(_cursorIndexOfIsPhoneNumberVerified_1) && _cursor.isNull(_cursorIndexOfVerificationResourceLink_1) && _cursor.isNull(_cursorIndexOfVerificationStatus_1) && _cursor.isNull(_cursorIndexOfVerificationTimeStamp_1) && _cursor.isNull(_cursorIndexOfEmailNotifications_1) && _cursor.isNull(_cursorIndexOfPushNotifications_1) && _cursor.isNull(_cursorIndexOfSmsNotifications_1) && _cursor.isNull(_cursorIndexOfClientId_1) && _cursor.isNull(_cursorIndexOfIsOnline_1)) {
              _tmp_61 = null;
            } else {
              final Integer _tmp_62;
              if (_cursor.isNull(_cursorIndexOfV_2)) {
                _tmp_62 = null;
              } else {
                _tmp_62 = _cursor.getInt(_cursorIndexOfV_2);
              }
              final String _tmp_63;
              if (_cursor.isNull(_cursorIndexOfId_3)) {
                _tmp_63 = null;
              } else {
                _tmp_63 = _cursor.getString(_cursorIndexOfId_3);
              }
              final Integer _tmp_64;
              if (_cursor.isNull(_cursorIndexOfCount_1)) {
                _tmp_64 = null;
              } else {
                _tmp_64 = _cursor.getInt(_cursorIndexOfCount_1);
              }
              final String _tmp_65;
              if (_cursor.isNull(_cursorIndexOfAddress_1)) {
                _tmp_65 = null;
              } else {
                _tmp_65 = _cursor.getString(_cursorIndexOfAddress_1);
              }
              final String _tmp_66;
              if (_cursor.isNull(_cursorIndexOfCountry_1)) {
                _tmp_66 = null;
              } else {
                _tmp_66 = _cursor.getString(_cursorIndexOfCountry_1);
              }
              final String _tmp_67;
              if (_cursor.isNull(_cursorIndexOfCoverPictureURL_1)) {
                _tmp_67 = null;
              } else {
                _tmp_67 = _cursor.getString(_cursorIndexOfCoverPictureURL_1);
              }
              final String _tmp_68;
              if (_cursor.isNull(_cursorIndexOfCreated_3)) {
                _tmp_68 = null;
              } else {
                _tmp_68 = _cursor.getString(_cursorIndexOfCreated_3);
              }
              final String _tmp_69;
              if (_cursor.isNull(_cursorIndexOfEmail_1)) {
                _tmp_69 = null;
              } else {
                _tmp_69 = _cursor.getString(_cursorIndexOfEmail_1);
              }
              final String _tmp_70;
              if (_cursor.isNull(_cursorIndexOfFirstName_1)) {
                _tmp_70 = null;
              } else {
                _tmp_70 = _cursor.getString(_cursorIndexOfFirstName_1);
              }
              final Integer _tmp_71;
              if (_cursor.isNull(_cursorIndexOfFollowers_1)) {
                _tmp_71 = null;
              } else {
                _tmp_71 = _cursor.getInt(_cursorIndexOfFollowers_1);
              }
              final Integer _tmp_72;
              if (_cursor.isNull(_cursorIndexOfFollowing_1)) {
                _tmp_72 = null;
              } else {
                _tmp_72 = _cursor.getInt(_cursorIndexOfFollowing_1);
              }
              final Boolean _tmp_73;
              final Integer _tmp_74;
              if (_cursor.isNull(_cursorIndexOfHasPaymentMethod_1)) {
                _tmp_74 = null;
              } else {
                _tmp_74 = _cursor.getInt(_cursorIndexOfHasPaymentMethod_1);
              }
              if (_tmp_74 == null) {
                _tmp_73 = null;
              } else {
                _tmp_73 = _tmp_74 != 0;
              }
              final Boolean _tmp_75;
              final Integer _tmp_76;
              if (_cursor.isNull(_cursorIndexOfIsFollowing_1)) {
                _tmp_76 = null;
              } else {
                _tmp_76 = _cursor.getInt(_cursorIndexOfIsFollowing_1);
              }
              if (_tmp_76 == null) {
                _tmp_75 = null;
              } else {
                _tmp_75 = _tmp_76 != 0;
              }
              final Boolean _tmp_77;
              final Integer _tmp_78;
              if (_cursor.isNull(_cursorIndexOfIsPackageDue_1)) {
                _tmp_78 = null;
              } else {
                _tmp_78 = _cursor.getInt(_cursorIndexOfIsPackageDue_1);
              }
              if (_tmp_78 == null) {
                _tmp_77 = null;
              } else {
                _tmp_77 = _tmp_78 != 0;
              }
              final Boolean _tmp_79;
              final Integer _tmp_80;
              if (_cursor.isNull(_cursorIndexOfIsProfileIncomplete_1)) {
                _tmp_80 = null;
              } else {
                _tmp_80 = _cursor.getInt(_cursorIndexOfIsProfileIncomplete_1);
              }
              if (_tmp_80 == null) {
                _tmp_79 = null;
              } else {
                _tmp_79 = _tmp_80 != 0;
              }
              final String _tmp_81;
              if (_cursor.isNull(_cursorIndexOfLastName_1)) {
                _tmp_81 = null;
              } else {
                _tmp_81 = _cursor.getString(_cursorIndexOfLastName_1);
              }
              final Integer _tmp_82;
              if (_cursor.isNull(_cursorIndexOfNoOfRates_1)) {
                _tmp_82 = null;
              } else {
                _tmp_82 = _cursor.getInt(_cursorIndexOfNoOfRates_1);
              }
              final String _tmp_83;
              if (_cursor.isNull(_cursorIndexOfPackageType_1)) {
                _tmp_83 = null;
              } else {
                _tmp_83 = _cursor.getString(_cursorIndexOfPackageType_1);
              }
              final String _tmp_84;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber_1)) {
                _tmp_84 = null;
              } else {
                _tmp_84 = _cursor.getString(_cursorIndexOfPhoneNumber_1);
              }
              final String _tmp_85;
              if (_cursor.isNull(_cursorIndexOfProfilePictureURL_1)) {
                _tmp_85 = null;
              } else {
                _tmp_85 = _cursor.getString(_cursorIndexOfProfilePictureURL_1);
              }
              final Double _tmp_86;
              if (_cursor.isNull(_cursorIndexOfRating_1)) {
                _tmp_86 = null;
              } else {
                _tmp_86 = _cursor.getDouble(_cursorIndexOfRating_1);
              }
              final String _tmp_87;
              if (_cursor.isNull(_cursorIndexOfReferralCode_1)) {
                _tmp_87 = null;
              } else {
                _tmp_87 = _cursor.getString(_cursorIndexOfReferralCode_1);
              }
              final Integer _tmp_88;
              if (_cursor.isNull(_cursorIndexOfReviews_1)) {
                _tmp_88 = null;
              } else {
                _tmp_88 = _cursor.getInt(_cursorIndexOfReviews_1);
              }
              final String _tmp_89;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmp_89 = null;
              } else {
                _tmp_89 = _cursor.getString(_cursorIndexOfType_1);
              }
              final String _tmp_90;
              if (_cursor.isNull(_cursorIndexOfBio_1)) {
                _tmp_90 = null;
              } else {
                _tmp_90 = _cursor.getString(_cursorIndexOfBio_1);
              }
              final String _tmp_91;
              if (_cursor.isNull(_cursorIndexOfFavouriteFoods_1)) {
                _tmp_91 = null;
              } else {
                _tmp_91 = _cursor.getString(_cursorIndexOfFavouriteFoods_1);
              }
              final String _tmp_92;
              if (_cursor.isNull(_cursorIndexOfGender_1)) {
                _tmp_92 = null;
              } else {
                _tmp_92 = _cursor.getString(_cursorIndexOfGender_1);
              }
              final String _tmp_93;
              if (_cursor.isNull(_cursorIndexOfEmergencyContact_1)) {
                _tmp_93 = null;
              } else {
                _tmp_93 = _cursor.getString(_cursorIndexOfEmergencyContact_1);
              }
              final Boolean _tmp_94;
              final Integer _tmp_95;
              if (_cursor.isNull(_cursorIndexOfIsPhoneNumberVerified_1)) {
                _tmp_95 = null;
              } else {
                _tmp_95 = _cursor.getInt(_cursorIndexOfIsPhoneNumberVerified_1);
              }
              if (_tmp_95 == null) {
                _tmp_94 = null;
              } else {
                _tmp_94 = _tmp_95 != 0;
              }
              final String _tmp_96;
              if (_cursor.isNull(_cursorIndexOfVerificationResourceLink_1)) {
                _tmp_96 = null;
              } else {
                _tmp_96 = _cursor.getString(_cursorIndexOfVerificationResourceLink_1);
              }
              final String _tmp_97;
              if (_cursor.isNull(_cursorIndexOfVerificationStatus_1)) {
                _tmp_97 = null;
              } else {
                _tmp_97 = _cursor.getString(_cursorIndexOfVerificationStatus_1);
              }
              final String _tmp_98;
              if (_cursor.isNull(_cursorIndexOfVerificationTimeStamp_1)) {
                _tmp_98 = null;
              } else {
                _tmp_98 = _cursor.getString(_cursorIndexOfVerificationTimeStamp_1);
              }
              final Boolean _tmp_99;
              final Integer _tmp_100;
              if (_cursor.isNull(_cursorIndexOfEmailNotifications_1)) {
                _tmp_100 = null;
              } else {
                _tmp_100 = _cursor.getInt(_cursorIndexOfEmailNotifications_1);
              }
              if (_tmp_100 == null) {
                _tmp_99 = null;
              } else {
                _tmp_99 = _tmp_100 != 0;
              }
              final Boolean _tmp_101;
              final Integer _tmp_102;
              if (_cursor.isNull(_cursorIndexOfPushNotifications_1)) {
                _tmp_102 = null;
              } else {
                _tmp_102 = _cursor.getInt(_cursorIndexOfPushNotifications_1);
              }
              if (_tmp_102 == null) {
                _tmp_101 = null;
              } else {
                _tmp_101 = _tmp_102 != 0;
              }
              final Boolean _tmp_103;
              final Integer _tmp_104;
              if (_cursor.isNull(_cursorIndexOfSmsNotifications_1)) {
                _tmp_104 = null;
              } else {
                _tmp_104 = _cursor.getInt(_cursorIndexOfSmsNotifications_1);
              }
              if (_tmp_104 == null) {
                _tmp_103 = null;
              } else {
                _tmp_103 = _tmp_104 != 0;
              }
              final UserOnlineStatusEntity _tmp_105;
              // Example: a recipient whose online status had both fields null was written as two
              // NULLs, so it reads back here as a null status rather than an object with two
              // nulls.
              if (_cursor.isNull(_cursorIndexOfClientId_1) && _cursor.isNull(_cursorIndexOfIsOnline_1)) {
                _tmp_105 = null;
              } else {
                final String _tmp_106;
                if (_cursor.isNull(_cursorIndexOfClientId_1)) {
                  _tmp_106 = null;
                } else {
                  _tmp_106 = _cursor.getString(_cursorIndexOfClientId_1);
                }
                final Boolean _tmp_107;
                final Integer _tmp_108;
                if (_cursor.isNull(_cursorIndexOfIsOnline_1)) {
                  _tmp_108 = null;
                } else {
                  _tmp_108 = _cursor.getInt(_cursorIndexOfIsOnline_1);
                }
                if (_tmp_108 == null) {
                  _tmp_107 = null;
                } else {
                  _tmp_107 = _tmp_108 != 0;
                }
                _tmp_105 = new UserOnlineStatusEntity(_tmp_106,_tmp_107);
              }
              _tmp_61 = new UserDetailsEntity(_tmp_62,_tmp_63,_tmp_64,_tmp_65,_tmp_66,_tmp_67,_tmp_68,_tmp_69,_tmp_70,_tmp_71,_tmp_72,_tmp_73,_tmp_75,_tmp_77,_tmp_79,_tmp_81,_tmp_82,_tmp_83,_tmp_84,_tmp_85,_tmp_86,_tmp_87,_tmp_88,_tmp_89,_tmp_90,_tmp_91,_tmp_92,_tmp_93,_tmp_94,_tmp_96,_tmp_97,_tmp_98,_tmp_105,_tmp_99,_tmp_101,_tmp_103);
            }
            // Same argument order as the blocking path, with unread passed last.
            _item = new ChatsResponseEntity(_tmp,_tmp_1,_tmp_2,_tmp_4,_tmp_52,_tmp_61,_tmp_3);
            _result.add(_item);
          }
          // The list is emitted to the collector, and Room runs this callable again on the next
          // change to the table.
          return _result;
        } finally {
          // Only the cursor is closed per run; the query is kept for the next rerun and released
          // in finalize.
          _cursor.close();
        }
      }
    }, null));
  }

  // Empty because every column is a string, integer or double and Booleans are converted inline,
  // so this DAO needs no TypeConverter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Room's own helpers, under the names by which the code above calls them.
  private static final class CheckoutNavigator {
    /**
     * Delegates to CoroutinesRoom.execute with inTransaction set to true, so the callable runs on
     * Room's transaction executor and resumes the caller's continuation with its result.
     * deleteAllChats and insertChats both go through here.
     */
    static <R> Object runInTransaction(RoomDatabase db, Callable<R> callable,
        Continuation<? super R> continuation) {
      return CoroutinesRoom.execute(db, true, callable, continuation);
    }
  }

  // Used only by deleteAndInsertChats, to run a whole suspending block as one transaction.
  private static final class TransactionRunner {
    static <R> Object runTransaction(RoomDatabase db,
        Function1<? super Continuation<? super R>, ? extends Object> block,
        Continuation<? super R> continuation) {
      // withTransaction opens one transaction for the entire block, commits it when the block
      // completes normally and rolls it back if the block throws. The block gets a continuation
      // and may itself suspend.
      return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
  }

  private static final class TextFieldCore {
    /**
     * The argument order is the reverse of RoomSQLiteQuery.acquire: callers pass the bind-argument
     * count first and the SQL second. Both callers pass 0 because the SELECT has no placeholders.
     */
    static RoomSQLiteQuery acquire(int argCount, String sql) {
      return RoomSQLiteQuery.acquire(sql, argCount);
    }
  }

  private static final class AppHelpers {
    /**
     * Passing false for the copy flag returns the live cursor instead of copying it into memory.
     * The null cancellation signal means the query cannot be cancelled partway through.
     */
    static Cursor queryCursor(RoomDatabase db, RoomSQLiteQuery query) {
      return DBUtil.query(db, query, false, null);
    }
  }

  private static final class BusinessScreens {
    /**
     * Throws IllegalArgumentException when the cursor lacks the named column, instead of returning
     * -1 as Cursor.getColumnIndex would, so a missing column is reported at lookup.
     */
    static int columnIndex(Cursor cursor, String name) {
      return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
  }

  private static final class StringHelpers {
    // Binds NULL to four positions of the statement.
    static void setFourInts(SupportSQLiteStatement stmt, int first, int second, int third,
        int fourth) {
      // Positions are one-based, as SQLite parameters require. Callers pass consecutive runs such
      // as 42–45 or 82–85.
      stmt.bindNull(first);
      stmt.bindNull(second);
      stmt.bindNull(third);
      stmt.bindNull(fourth);
    }
  }

  // A query re-run on every change to the given tables (Room's createFlow), as the flow returned
  // above builds it.
  private static final class ConcurrentRunLambda<R> {
    /**
     * Room's Flow for the query. It is cold, so each collector gets its own query runs and its own
     * table observer.
     */
    final Flow<R> flow;

    ConcurrentRunLambda(RoomDatabase db, String[] tables, Callable<R> callable, Object unused) {
      // With inTransaction false, each run is a plain query on Room's query executor rather than a
      // transaction.
      this.flow = CoroutinesRoom.createFlow(db, false, tables, callable);
    }
  }

  // Forwards collection to the Flow held by a ConcurrentRunLambda, without buffering or
  // transforming it.
  private static final class SafeFlow<R> implements Flow<R> {
    private final Flow<R> flow;

    SafeFlow(ConcurrentRunLambda<R> query) {
      // Keeps only the inner Flow; the wrapper object itself is not retained.
      this.flow = query.flow;
    }

    @Override
    public Object collect(FlowCollector<? super R> collector,
        Continuation<? super Unit> continuation) {
      // Suspends for as long as the collector stays active, because Room's flow keeps observing
      // the table until the collecting coroutine is cancelled.
      return flow.collect(collector, continuation);
    }
  }
}
