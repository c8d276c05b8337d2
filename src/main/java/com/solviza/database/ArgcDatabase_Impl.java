/*
 * Creates, checks and clears a 22-table SQLite schema through Room, and hands out one lazily built
 * DAO for each data area. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create
 * or drop every table, switch on foreign keys at each open, and after a migration compare the live
 * schema with the expected TableInfo descriptions. The helper itself comes from the factory in the
 * builder's configuration, so these callbacks run only when that helper opens the file.
 * createInvalidationTracker registers the same 22 tables so observers learn of writes, and
 * clearAllTables empties them inside one transaction. The DAO getters all lock on this instance
 * and cache their result in volatile fields.
 */
package com.solviza.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solviza.database.dao.ByteDanceShowLogDao;
import com.solviza.database.dao.ByteDanceShowLogDao_Impl;
import com.solviza.database.dao.FarmerShowDao;
import com.solviza.database.dao.FarmerShowDao_Impl;
import com.solviza.database.dao.IrrigationXDao;
import com.solviza.database.dao.IrrigationXDao_Impl;
import com.solviza.database.dao.MapperLoginInfoDao;
import com.solviza.database.dao.MapperLoginInfoDao_Impl;
import com.solviza.database.dao.RemovableFileDao;
import com.solviza.database.dao.RemovableFileDao_Impl;
import com.solviza.database.dao.WatchLandConverBeanDao;
import com.solviza.database.dao.WatchLandConverBeanDao_Impl;
import com.solviza.database.dao.WorkActionDao;
import com.solviza.database.dao.WorkActionDao_Impl;
import com.solviza.database.dao.WorkLogDao;
import com.solviza.database.dao.WorkLogDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so any code added here also
 * hides those warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArgcDatabase_Impl extends ArgcDatabase {
  // Each DAO field starts null and is filled on the first call to its getter. Volatile makes the
  // instance written under the lock visible, fully constructed, to threads that read the field
  // without taking the lock.
  private volatile FarmerShowDao _farmerShowDao;

  // Cache for workLogDao(); null until that getter first runs.
  private volatile WorkLogDao _workLogDao;

  // Cache for removableFileDao(); filled once under the instance lock.
  private volatile RemovableFileDao _removableFileDao;

  // Cache for workActionDao(); built on first use.
  private volatile WorkActionDao _workActionDao;

  // Cache for irrigationXDao(); built on first use.
  private volatile IrrigationXDao _irrigationXDao;

  // Cache for mapperLoginInfoDao(); built on first use.
  private volatile MapperLoginInfoDao _mapperLoginInfoDao;

  // Cache for watchLandConverBeanDao(); built on first use.
  private volatile WatchLandConverBeanDao _watchLandConverBeanDao;

  // Cache for the show-log DAO returned by the last getter in the class.
  private volatile ByteDanceShowLogDao _byteDanceShowLogDao;

  // Room calls this once while initializing the database to get the helper that opens the file. No
  // SQL runs here. All schema work happens in the delegate callbacks, which fire when the helper
  // first opens a connection.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 36 is the schema version kept in the file. On open, a lower stored version makes
    // RoomOpenHelper run migrations. A stored identity hash that matches neither hash passed after
    // the delegate makes the open fail. So any schema change here needs a new version number as
    // well as matching SQL and validation data.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(36) {
      // Runs on a new file inside the helper's create transaction. It also runs right after
      // dropAllTables during a destructive migration. Every statement uses IF NOT EXISTS, so
      // running it against tables that already exist leaves them as they are.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _id is the local AUTOINCREMENT key, so SQLite never hands out a deleted _id again, while
        // id holds a separate text identifier. showUser may be NULL. When it is set, it must match
        // an existing farmer_show_user.id while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farmer_show` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `currentStep` INTEGER NOT NULL, `locationDesc` TEXT, `photoUrl` TEXT, `thumbsUpNum` INTEGER NOT NULL, `shareNum` INTEGER NOT NULL, `top` INTEGER NOT NULL, `commentNum` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `readNum` INTEGER NOT NULL, `del` INTEGER NOT NULL, `direction` TEXT, `attentionFlag` INTEGER NOT NULL, `collection` INTEGER NOT NULL, `onlineOrder` INTEGER NOT NULL, `mapperCreate` INTEGER NOT NULL, `location` TEXT, `showUser` INTEGER, `topic` TEXT, `thumbsUp` INTEGER NOT NULL, `title` TEXT, `name` TEXT, `lecturerName` TEXT, `isAdress` TEXT, `length` INTEGER NOT NULL, `coverImg` TEXT, `ossKey` TEXT, `type` TEXT, `saveLocal` INTEGER NOT NULL, `srcPath` TEXT, `smartUser` INTEGER, `tagTop` TEXT, `publisherType` TEXT, `shareUrl` TEXT, `category` TEXT, `groupId` TEXT, `itemId` TEXT, `curriculumId` TEXT, FOREIGN KEY(`showUser`) REFERENCES `farmer_show_user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique on id. SQLite treats NULLs as distinct in a unique index, so many rows may have a
        // NULL id, but a second row with the same non-null id violates the index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_farmer_show_id` ON `farmer_show` (`id`)");
        // A plain index on the foreign-key column lets SQLite find the farmer_show rows that
        // reference a user without scanning the table when that user row changes or is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_farmer_show_showUser` ON `farmer_show` (`showUser`)");
        // The primary key id is a plain INTEGER NOT NULL without AUTOINCREMENT, so its value comes
        // from the inserted object. farmer_show.showUser refers to it with NO ACTION on both
        // delete and update.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farmer_show_user` (`id` INTEGER NOT NULL, `openid` TEXT, `name` TEXT, `mobile` TEXT, `email` TEXT, `pwd` TEXT, `salt` TEXT, `avatar` TEXT, `lastLoginTime` INTEGER NOT NULL, `registTime` INTEGER NOT NULL, `inviter` INTEGER NOT NULL, `source` TEXT, `status` TEXT, `title` TEXT, `isAdress` TEXT, `site` TEXT, `operateDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farmer_show_operation` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `showId` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `op` INTEGER NOT NULL, `uid` INTEGER NOT NULL, FOREIGN KEY(`showId`) REFERENCES `farmer_show`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on showId keeps the cascade and per-show lookups from scanning the whole
        // operation table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_farmer_show_operation_showId` ON `farmer_show_operation` (`showId`)");
        // Comments link to their show through _showId, which is the show's local _id, with cascade
        // delete. showId is a separate nullable TEXT column with no constraint, so the two columns
        // are independent values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farmer_show_comment` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `_showId` INTEGER NOT NULL, `content` TEXT, `createDate` INTEGER NOT NULL, `thumbsUpNum` INTEGER NOT NULL, `showId` TEXT, `isDel` INTEGER NOT NULL, `user` INTEGER, `thumbsUpUsers` TEXT, FOREIGN KEY(`_showId`) REFERENCES `farmer_show`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Like the show table, comment ids are unique when non-null, and any number of rows may
        // leave id NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_farmer_show_comment_id` ON `farmer_show_comment` (`id`)");
        // The index name has a double underscore because names follow index_<table>_<column>. With
        // the column _showId, that gives farmer_show_comment + _ + _showId.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_farmer_show_comment__showId` ON `farmer_show_comment` (`_showId`)");
        // The path itself is the key, so each path is stored at most once. NOT NULL matters
        // because SQLite lets a non-INTEGER primary key hold NULL unless the column forbids it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `removable_file` (`filePath` TEXT NOT NULL, PRIMARY KEY(`filePath`))");
        // Parent table for work-log requests. Its _id is the workLogRequestId that worklog and the
        // eight worklog_* detail tables below point to. It has no foreign keys of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklog_request` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `farmId` TEXT, `planId` TEXT, `processId` TEXT, `processTime` TEXT, `workAction` INTEGER, `landIds` TEXT)");
        // Each detail table repeats this pattern: a NOT NULL workLogRequestId with ON DELETE
        // CASCADE. Deleting one request row therefore removes its sow, fertilize, pesticide,
        // machinery, irrigate, arable, till, photo and worklog rows in the same statement.
        // Inserting a detail row whose request id has no parent fails while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklog_sow` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workLogRequestId` INTEGER NOT NULL, `area` TEXT, `name` TEXT, `weigth` TEXT, `unit` TEXT, `method` TEXT, `drugPhoto` TEXT, `photo` TEXT, `drugName` TEXT, `lineHeight` TEXT, `spaceWidth` TEXT, `uploadStatusFlag` INTEGER NOT NULL, FOREIGN KEY(`workLogRequestId`) REFERENCES `worklog_request`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Every detail table gets a non-unique index on workLogRequestId. It serves lookups by
        // request and lets the cascade find children without a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_worklog_sow_workLogRequestId` ON `worklog_sow` (`workLogRequestId`)");
        // Fertilize rows carry the same columns as pesticide rows. Quantities such as weigth and
        // area are TEXT, so they are stored exactly as given and not as numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklog_fertilize` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workLogRequestId` INTEGER NOT NULL, `name` TEXT, `photo` TEXT, `weigth` TEXT, `unit` TEXT, `area` TEXT, `method` TEXT, `uploadStatusFlag` INTEGER NOT NULL, FOREIGN KEY(`workLogRequestId`) REFERENCES `worklog_request`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_worklog_fertilize_workLogRequestId` ON `worklog_fertilize` (`workLogRequestId`)");
        // Same column set and cascade rule as worklog_fertilize. Only the table and index names
        // differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklog_pesticide` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workLogRequestId` INTEGER NOT NULL, `name` TEXT, `photo` TEXT, `weigth` TEXT, `unit` TEXT, `area` TEXT, `method` TEXT, `uploadStatusFlag` INTEGER NOT NULL, FOREIGN KEY(`workLogRequestId`) REFERENCES `worklog_request`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_worklog_pesticide_workLogRequestId` ON `worklog_pesticide` (`workLogRequestId`)");
        // Machinery rows keep num as TEXT and, like sow, fertilize, pesticide and photo, carry a
        // NOT NULL uploadStatusFlag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklog_machinery` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workLogRequestId` INTEGER NOT NULL, `name` TEXT, `photo` TEXT, `num` TEXT, `method` TEXT, `uploadStatusFlag` INTEGER NOT NULL, FOREIGN KEY(`workLogRequestId`) REFERENCES `worklog_request`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_worklog_machinery_workLogRequestId` ON `worklog_machinery` (`workLogRequestId`)");
        // Irrigate rows have no uploadStatusFlag column, unlike the sow, fertilize, pesticide,
        // machinery and photo tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklog_irrigate` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workLogRequestId` INTEGER NOT NULL, `method` TEXT, `timeLong` TEXT, `area` TEXT, `unit` TEXT, FOREIGN KEY(`workLogRequestId`) REFERENCES `worklog_request`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_worklog_irrigate_workLogRequestId` ON `worklog_irrigate` (`workLogRequestId`)");
        // Depths and counts are TEXT columns. Arable, like irrigate and till, has no upload flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklog_arable` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workLogRequestId` INTEGER NOT NULL, `depth` TEXT, `arableDepth` TEXT, `arableCount` TEXT, `rotateDepth` TEXT, `rotateCount` TEXT, `applianceBrand` TEXT, FOREIGN KEY(`workLogRequestId`) REFERENCES `worklog_request`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_worklog_arable_workLogRequestId` ON `worklog_arable` (`workLogRequestId`)");
        // The smallest detail table: only its key, the parent request id and a TEXT depth.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklog_till` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workLogRequestId` INTEGER NOT NULL, `depth` TEXT, FOREIGN KEY(`workLogRequestId`) REFERENCES `worklog_request`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_worklog_till_workLogRequestId` ON `worklog_till` (`workLogRequestId`)");
        // photoList is a single TEXT column, so each photo row stores its whole list in one value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklog_photo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workLogRequestId` INTEGER NOT NULL, `photoList` TEXT, `description` TEXT, `uploadStatusFlag` INTEGER NOT NULL, FOREIGN KEY(`workLogRequestId`) REFERENCES `worklog_request`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_worklog_photo_workLogRequestId` ON `worklog_photo` (`workLogRequestId`)");
        // _id numbers rows locally, while processId is a separate required INTEGER with its own
        // unique index. landArea and completedArea are REAL NOT NULL, so they can never be read
        // back as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workaction` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `processId` INTEGER NOT NULL, `processName` TEXT, `crop` TEXT, `landNum` INTEGER NOT NULL, `landArea` REAL NOT NULL, `startTime` TEXT, `endTime` TEXT, `schedule` INTEGER NOT NULL, `completedArea` REAL NOT NULL, `delFlag` INTEGER NOT NULL, `planName` TEXT, `planId` TEXT, `landIds` TEXT)");
        // The unique index allows at most one workaction row per processId. A second insert with
        // the same processId violates it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_workaction_processId` ON `workaction` (`processId`)");
        // Land rows are keyed by an id supplied with the data, not generated. There is no foreign
        // key tying them to any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `land_vo` (`id` INTEGER NOT NULL, `landGroupId` INTEGER NOT NULL, `name` TEXT, `area` REAL NOT NULL, `created` INTEGER NOT NULL, `creator` TEXT, `sketch` TEXT, `creatorId` INTEGER NOT NULL, `plantDate` TEXT, PRIMARY KEY(`id`))");
        // Another child of worklog_request with cascade delete. Here planId, processId and landId
        // are INTEGER NOT NULL, while worklog_request stores planId and processId as nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklog` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workLogRequestId` INTEGER NOT NULL, `id` TEXT, `planId` INTEGER NOT NULL, `processId` INTEGER NOT NULL, `landId` INTEGER NOT NULL, `landName` TEXT, `processName` TEXT, `cropNmae` TEXT, `creator` TEXT, `processTime` TEXT, `logTypes` TEXT, `processDate` TEXT, `date` TEXT, `workAction` INTEGER, `landVo` TEXT, FOREIGN KEY(`workLogRequestId`) REFERENCES `worklog_request`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A non-null worklog id may appear only once, and NULL ids may repeat.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_worklog_id` ON `worklog` (`id`)");
        // Speeds up reads of logs by request and the cascade from worklog_request.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_worklog_workLogRequestId` ON `worklog` (`workLogRequestId`)");
        // Keyed by valveNo, a TEXT NOT NULL column, so two valves with the same number collide on
        // the key. lat and lon are nullable REAL while landId is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `all_irrigation` (`id` TEXT, `farmId` TEXT, `cropName` TEXT, `farmName` TEXT, `landId` INTEGER NOT NULL, `landName` TEXT, `lat` REAL, `lon` REAL, `valveGroupId` TEXT, `valveGroupName` TEXT, `valveNo` TEXT NOT NULL, `valveType` TEXT, `isSelect` INTEGER NOT NULL, `isFirst` INTEGER NOT NULL, `switchStatus` INTEGER NOT NULL, PRIMARY KEY(`valveNo`))");
        // Here the key column is named id, not _id, and is AUTOINCREMENT. The remaining integer
        // columns are NOT NULL, and the two time columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mapper_login_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zfUserId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `loginTime` TEXT, `logoutTime` TEXT)");
        // userId is the key, supplied with the data. farmer_show.smartUser holds an integer too,
        // but no foreign key links it to this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `smart_user` (`userId` INTEGER NOT NULL, `userName` TEXT, `mobile` TEXT, `avatar` TEXT, `orgId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `orgName` TEXT, PRIMARY KEY(`userId`))");
        // The key is replyTime, a TEXT NOT NULL column, not id. Two entries with the same
        // replyTime string therefore collide, while id may be NULL or repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watchlandconverbean` (`id` TEXT, `recordId` TEXT, `userId` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `replyTime` TEXT NOT NULL, `content` TEXT, `img` TEXT, `voice` TEXT, `voiceDruing` REAL NOT NULL, `video` TEXT, PRIMARY KEY(`replyTime`))");
        // The show-log table uses an AUTOINCREMENT id, and its duration and maxDuration are NOT
        // NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `byteDanceShowLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `category` TEXT, `groupId` TEXT, `duration` INTEGER NOT NULL, `title` TEXT, `maxDuration` INTEGER NOT NULL)");
        // Room's own bookkeeping table. It is absent from the drop, delete and invalidation lists,
        // so it survives dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps exactly one row. The stored hash must equal the
        // identity hash given to RoomOpenHelper, or the next open is refused as a schema change
        // without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee8076cab63bf8ccd8185d10388c6199')");
      }

      // Used only for destructive migration, after which RoomOpenHelper calls createAllTables. It
      // drops the 22 entity tables, then tells every registered callback through
      // onDestructiveMigration, so callbacks see a database with no entity tables left.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop list must name the same tables as createAllTables. A table left out would keep
        // its old shape, and createAllTables would then skip it because of IF NOT EXISTS.
        _db.execSQL("DROP TABLE IF EXISTS `farmer_show`");
        _db.execSQL("DROP TABLE IF EXISTS `farmer_show_user`");
        _db.execSQL("DROP TABLE IF EXISTS `farmer_show_operation`");
        _db.execSQL("DROP TABLE IF EXISTS `farmer_show_comment`");
        _db.execSQL("DROP TABLE IF EXISTS `removable_file`");
        _db.execSQL("DROP TABLE IF EXISTS `worklog_request`");
        _db.execSQL("DROP TABLE IF EXISTS `worklog_sow`");
        _db.execSQL("DROP TABLE IF EXISTS `worklog_fertilize`");
        _db.execSQL("DROP TABLE IF EXISTS `worklog_pesticide`");
        _db.execSQL("DROP TABLE IF EXISTS `worklog_machinery`");
        _db.execSQL("DROP TABLE IF EXISTS `worklog_irrigate`");
        _db.execSQL("DROP TABLE IF EXISTS `worklog_arable`");
        _db.execSQL("DROP TABLE IF EXISTS `worklog_till`");
        _db.execSQL("DROP TABLE IF EXISTS `worklog_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `workaction`");
        _db.execSQL("DROP TABLE IF EXISTS `land_vo`");
        _db.execSQL("DROP TABLE IF EXISTS `worklog`");
        _db.execSQL("DROP TABLE IF EXISTS `all_irrigation`");
        _db.execSQL("DROP TABLE IF EXISTS `mapper_login_info`");
        _db.execSQL("DROP TABLE IF EXISTS `smart_user`");
        _db.execSQL("DROP TABLE IF EXISTS `watchlandconverbean`");
        _db.execSQL("DROP TABLE IF EXISTS `byteDanceShowLog`");
        // mCallbacks is null when the builder registered no callbacks, so the null check avoids a
        // NullPointerException. Callbacks run in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a new file, after createAllTables. It only forwards to the registered
      // callbacks, which therefore see every table already in place.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step has finished. The order below
      // matters: the database reference first, then foreign keys, then the tracker, and the user
      // callbacks last.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the RoomDatabase, which later database calls use. It is
        // set before the tracker and callbacks, which may run queries through this object.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so writes to the registered tables
        // can be reported. It runs before user callbacks so their writes are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration. It removes the triggers Room keeps for full-text-search tables
      // so that migrations altering tables do not run into them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations have passed onValidateSchema. It does nothing for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each of the 22 tables in turn. For each one it builds the expected TableInfo, reads
      // the live one from SQLite and compares them. It returns an invalid result at the first
      // difference, so later tables go unchecked. RoomOpenHelper turns an invalid result into an
      // exception carrying the message. Every block must match the CREATE statement above, column
      // for column.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 39 matches the 39 columns. Column arguments are name, type, notNull, position
        // in the primary key (0 when not part of it), default value, and where the description
        // came from.
        final HashMap<String, TableInfo.Column> _columnsFarmerShow = new HashMap<String, TableInfo.Column>(39);
        // _id has notNull true and key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT
        // NULL. A column with position 0, such as id on the next line, is not part of the key.
        _columnsFarmerShow.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("currentStep", new TableInfo.Column("currentStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("locationDesc", new TableInfo.Column("locationDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("thumbsUpNum", new TableInfo.Column("thumbsUpNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("shareNum", new TableInfo.Column("shareNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("commentNum", new TableInfo.Column("commentNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("readNum", new TableInfo.Column("readNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("del", new TableInfo.Column("del", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("attentionFlag", new TableInfo.Column("attentionFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("collection", new TableInfo.Column("collection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("onlineOrder", new TableInfo.Column("onlineOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("mapperCreate", new TableInfo.Column("mapperCreate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // showUser has notNull false to match the nullable INTEGER column it was created as.
        // Changing one side without the other fails validation on every migrated database.
        _columnsFarmerShow.put("showUser", new TableInfo.Column("showUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("thumbsUp", new TableInfo.Column("thumbsUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("lecturerName", new TableInfo.Column("lecturerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("isAdress", new TableInfo.Column("isAdress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("coverImg", new TableInfo.Column("coverImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("ossKey", new TableInfo.Column("ossKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("saveLocal", new TableInfo.Column("saveLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("srcPath", new TableInfo.Column("srcPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // smartUser is also a nullable INTEGER, but unlike showUser it has no foreign key entry in
        // the set below.
        _columnsFarmerShow.put("smartUser", new TableInfo.Column("smartUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("tagTop", new TableInfo.Column("tagTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("publisherType", new TableInfo.Column("publisherType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShow.put("curriculumId", new TableInfo.Column("curriculumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. Both actions are NO ACTION here,
        // so deleting a user still referenced by showUser is rejected while foreign keys are on.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFarmerShow = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFarmerShow.add(new TableInfo.ForeignKey("farmer_show_user", "NO ACTION", "NO ACTION", Arrays.asList("showUser"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFarmerShow = new HashSet<TableInfo.Index>(2);
        // The boolean marks uniqueness: true for index_farmer_show_id and false for the showUser
        // index, matching the UNIQUE keyword used when each was created. ASC is the sort order of
        // the single indexed column.
        _indicesFarmerShow.add(new TableInfo.Index("index_farmer_show_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesFarmerShow.add(new TableInfo.Index("index_farmer_show_showUser", false, Arrays.asList("showUser"), Arrays.asList("ASC")));
        final TableInfo _infoFarmerShow = new TableInfo("farmer_show", _columnsFarmerShow, _foreignKeysFarmerShow, _indicesFarmerShow);
        // TableInfo.read loads the live table's columns, foreign keys and indices from SQLite
        // metadata. A table that does not exist yields no columns, which cannot equal the expected
        // description.
        final TableInfo _existingFarmerShow = TableInfo.read(_db, "farmer_show");
        // equals compares the table name, columns, foreign keys and indices. A single difference
        // fails the check, for example a column whose type affinity or nullability differs from
        // the entity.
        if (!_infoFarmerShow.equals(_existingFarmerShow)) {
          // The message names the table and its entity class and prints both descriptions, so a
          // failed migration shows exactly which columns, keys or indices differ.
          return new RoomOpenHelper.ValidationResult(false, "farmer_show(com.solviza.bean.FarmerShow).\n"
                  + " Expected:\n" + _infoFarmerShow + "\n"
                  + " Found:\n" + _existingFarmerShow);
        }
        // 17 columns, with empty foreign-key and index sets, because farmer_show_user is only ever
        // referenced and never references anything.
        final HashMap<String, TableInfo.Column> _columnsFarmerShowUser = new HashMap<String, TableInfo.Column>(17);
        // id sits at key position 1. TableInfo records no AUTOINCREMENT flag, so only type,
        // nullability and key position are checked for key columns.
        _columnsFarmerShowUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("openid", new TableInfo.Column("openid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("pwd", new TableInfo.Column("pwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("lastLoginTime", new TableInfo.Column("lastLoginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("registTime", new TableInfo.Column("registTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("inviter", new TableInfo.Column("inviter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("isAdress", new TableInfo.Column("isAdress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("site", new TableInfo.Column("site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowUser.put("operateDate", new TableInfo.Column("operateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFarmerShowUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFarmerShowUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFarmerShowUser = new TableInfo("farmer_show_user", _columnsFarmerShowUser, _foreignKeysFarmerShowUser, _indicesFarmerShowUser);
        final TableInfo _existingFarmerShowUser = TableInfo.read(_db, "farmer_show_user");
        if (!_infoFarmerShowUser.equals(_existingFarmerShowUser)) {
          // The entity in this message is a nested type, so the name is written with a dot between
          // the outer and inner class.
          return new RoomOpenHelper.ValidationResult(false, "farmer_show_user(com.solviza.bean.FarmerShow.ShowUser).\n"
                  + " Expected:\n" + _infoFarmerShowUser + "\n"
                  + " Found:\n" + _existingFarmerShowUser);
        }
        // Six columns. Every one is a required INTEGER, and _id is the key.
        final HashMap<String, TableInfo.Column> _columnsFarmerShowOperation = new HashMap<String, TableInfo.Column>(6);
        _columnsFarmerShowOperation.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowOperation.put("showId", new TableInfo.Column("showId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowOperation.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowOperation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowOperation.put("op", new TableInfo.Column("op", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowOperation.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFarmerShowOperation = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE comes before NO ACTION because the constructor takes ON DELETE first. This
        // matches ON DELETE CASCADE ON UPDATE NO ACTION in the CREATE statement.
        _foreignKeysFarmerShowOperation.add(new TableInfo.ForeignKey("farmer_show", "CASCADE", "NO ACTION", Arrays.asList("showId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesFarmerShowOperation = new HashSet<TableInfo.Index>(1);
        _indicesFarmerShowOperation.add(new TableInfo.Index("index_farmer_show_operation_showId", false, Arrays.asList("showId"), Arrays.asList("ASC")));
        final TableInfo _infoFarmerShowOperation = new TableInfo("farmer_show_operation", _columnsFarmerShowOperation, _foreignKeysFarmerShowOperation, _indicesFarmerShowOperation);
        final TableInfo _existingFarmerShowOperation = TableInfo.read(_db, "farmer_show_operation");
        if (!_infoFarmerShowOperation.equals(_existingFarmerShowOperation)) {
          return new RoomOpenHelper.ValidationResult(false, "farmer_show_operation(com.solviza.database.entity.FarmerShowOperation).\n"
                  + " Expected:\n" + _infoFarmerShowOperation + "\n"
                  + " Found:\n" + _existingFarmerShowOperation);
        }
        // Ten columns. _showId is the required INTEGER link to the show, while showId is nullable
        // TEXT and is checked only as a plain column.
        final HashMap<String, TableInfo.Column> _columnsFarmerShowComment = new HashMap<String, TableInfo.Column>(10);
        _columnsFarmerShowComment.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowComment.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowComment.put("_showId", new TableInfo.Column("_showId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowComment.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowComment.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowComment.put("thumbsUpNum", new TableInfo.Column("thumbsUpNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowComment.put("showId", new TableInfo.Column("showId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowComment.put("isDel", new TableInfo.Column("isDel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowComment.put("user", new TableInfo.Column("user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarmerShowComment.put("thumbsUpUsers", new TableInfo.Column("thumbsUpUsers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFarmerShowComment = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascade rule as the operation table, but the local column is _showId. The
        // referenced column is still farmer_show._id.
        _foreignKeysFarmerShowComment.add(new TableInfo.ForeignKey("farmer_show", "CASCADE", "NO ACTION", Arrays.asList("_showId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesFarmerShowComment = new HashSet<TableInfo.Index>(2);
        _indicesFarmerShowComment.add(new TableInfo.Index("index_farmer_show_comment_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        // The name must match the double-underscore name created earlier. A migration that creates
        // this index under another name fails validation even though the indexed column is the
        // same.
        _indicesFarmerShowComment.add(new TableInfo.Index("index_farmer_show_comment__showId", false, Arrays.asList("_showId"), Arrays.asList("ASC")));
        final TableInfo _infoFarmerShowComment = new TableInfo("farmer_show_comment", _columnsFarmerShowComment, _foreignKeysFarmerShowComment, _indicesFarmerShowComment);
        final TableInfo _existingFarmerShowComment = TableInfo.read(_db, "farmer_show_comment");
        if (!_infoFarmerShowComment.equals(_existingFarmerShowComment)) {
          return new RoomOpenHelper.ValidationResult(false, "farmer_show_comment(com.solviza.bean.FarmerShowCommentItem).\n"
                  + " Expected:\n" + _infoFarmerShowComment + "\n"
                  + " Found:\n" + _existingFarmerShowComment);
        }
        // The only table with a single column and no indices. Its primary key alone carries its
        // uniqueness.
        final HashMap<String, TableInfo.Column> _columnsRemovableFile = new HashMap<String, TableInfo.Column>(1);
        // filePath is notNull with key position 1. Together they describe the TEXT NOT NULL
        // PRIMARY KEY declared at creation.
        _columnsRemovableFile.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemovableFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemovableFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemovableFile = new TableInfo("removable_file", _columnsRemovableFile, _foreignKeysRemovableFile, _indicesRemovableFile);
        final TableInfo _existingRemovableFile = TableInfo.read(_db, "removable_file");
        if (!_infoRemovableFile.equals(_existingRemovableFile)) {
          return new RoomOpenHelper.ValidationResult(false, "removable_file(com.solviza.database.entity.RemovableFile).\n"
                  + " Expected:\n" + _infoRemovableFile + "\n"
                  + " Found:\n" + _existingRemovableFile);
        }
        // Eight columns, with empty foreign-key and index sets. This is the parent that the nine
        // child tables below point to.
        final HashMap<String, TableInfo.Column> _columnsWorklogRequest = new HashMap<String, TableInfo.Column>(8);
        _columnsWorklogRequest.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogRequest.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogRequest.put("farmId", new TableInfo.Column("farmId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogRequest.put("planId", new TableInfo.Column("planId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogRequest.put("processId", new TableInfo.Column("processId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogRequest.put("processTime", new TableInfo.Column("processTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // workAction is a nullable INTEGER here, while workaction._id is the required key of its
        // own table. No foreign key joins the two.
        _columnsWorklogRequest.put("workAction", new TableInfo.Column("workAction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogRequest.put("landIds", new TableInfo.Column("landIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklogRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorklogRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorklogRequest = new TableInfo("worklog_request", _columnsWorklogRequest, _foreignKeysWorklogRequest, _indicesWorklogRequest);
        final TableInfo _existingWorklogRequest = TableInfo.read(_db, "worklog_request");
        if (!_infoWorklogRequest.equals(_existingWorklogRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "worklog_request(com.solviza.database.entity.WorkLogEntity).\n"
                  + " Expected:\n" + _infoWorklogRequest + "\n"
                  + " Found:\n" + _existingWorklogRequest);
        }
        // 13 columns, the most among the detail tables. The drug and spacing fields are all
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsWorklogSow = new HashMap<String, TableInfo.Column>(13);
        _columnsWorklogSow.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("workLogRequestId", new TableInfo.Column("workLogRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("weigth", new TableInfo.Column("weigth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("drugPhoto", new TableInfo.Column("drugPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("drugName", new TableInfo.Column("drugName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("lineHeight", new TableInfo.Column("lineHeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("spaceWidth", new TableInfo.Column("spaceWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogSow.put("uploadStatusFlag", new TableInfo.Column("uploadStatusFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklogSow = new HashSet<TableInfo.ForeignKey>(1);
        // The shape shared by every worklog_* detail table and worklog: cascade on deleting the
        // parent request, no action on update, from workLogRequestId to worklog_request._id.
        _foreignKeysWorklogSow.add(new TableInfo.ForeignKey("worklog_request", "CASCADE", "NO ACTION", Arrays.asList("workLogRequestId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesWorklogSow = new HashSet<TableInfo.Index>(1);
        _indicesWorklogSow.add(new TableInfo.Index("index_worklog_sow_workLogRequestId", false, Arrays.asList("workLogRequestId"), Arrays.asList("ASC")));
        final TableInfo _infoWorklogSow = new TableInfo("worklog_sow", _columnsWorklogSow, _foreignKeysWorklogSow, _indicesWorklogSow);
        final TableInfo _existingWorklogSow = TableInfo.read(_db, "worklog_sow");
        if (!_infoWorklogSow.equals(_existingWorklogSow)) {
          return new RoomOpenHelper.ValidationResult(false, "worklog_sow(com.solviza.bean.CreateSeedBean).\n"
                  + " Expected:\n" + _infoWorklogSow + "\n"
                  + " Found:\n" + _existingWorklogSow);
        }
        // Nine columns, identical in name and type to the pesticide block that follows.
        final HashMap<String, TableInfo.Column> _columnsWorklogFertilize = new HashMap<String, TableInfo.Column>(9);
        _columnsWorklogFertilize.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogFertilize.put("workLogRequestId", new TableInfo.Column("workLogRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogFertilize.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogFertilize.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogFertilize.put("weigth", new TableInfo.Column("weigth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogFertilize.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogFertilize.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogFertilize.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogFertilize.put("uploadStatusFlag", new TableInfo.Column("uploadStatusFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklogFertilize = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorklogFertilize.add(new TableInfo.ForeignKey("worklog_request", "CASCADE", "NO ACTION", Arrays.asList("workLogRequestId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesWorklogFertilize = new HashSet<TableInfo.Index>(1);
        _indicesWorklogFertilize.add(new TableInfo.Index("index_worklog_fertilize_workLogRequestId", false, Arrays.asList("workLogRequestId"), Arrays.asList("ASC")));
        final TableInfo _infoWorklogFertilize = new TableInfo("worklog_fertilize", _columnsWorklogFertilize, _foreignKeysWorklogFertilize, _indicesWorklogFertilize);
        final TableInfo _existingWorklogFertilize = TableInfo.read(_db, "worklog_fertilize");
        if (!_infoWorklogFertilize.equals(_existingWorklogFertilize)) {
          return new RoomOpenHelper.ValidationResult(false, "worklog_fertilize(com.solviza.bean.Fertilizer).\n"
                  + " Expected:\n" + _infoWorklogFertilize + "\n"
                  + " Found:\n" + _existingWorklogFertilize);
        }
        // Same nine columns and the same cascade and index as the fertilize block. Only the names
        // in the messages differ.
        final HashMap<String, TableInfo.Column> _columnsWorklogPesticide = new HashMap<String, TableInfo.Column>(9);
        _columnsWorklogPesticide.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPesticide.put("workLogRequestId", new TableInfo.Column("workLogRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPesticide.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPesticide.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPesticide.put("weigth", new TableInfo.Column("weigth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPesticide.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPesticide.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPesticide.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPesticide.put("uploadStatusFlag", new TableInfo.Column("uploadStatusFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklogPesticide = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorklogPesticide.add(new TableInfo.ForeignKey("worklog_request", "CASCADE", "NO ACTION", Arrays.asList("workLogRequestId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesWorklogPesticide = new HashSet<TableInfo.Index>(1);
        _indicesWorklogPesticide.add(new TableInfo.Index("index_worklog_pesticide_workLogRequestId", false, Arrays.asList("workLogRequestId"), Arrays.asList("ASC")));
        final TableInfo _infoWorklogPesticide = new TableInfo("worklog_pesticide", _columnsWorklogPesticide, _foreignKeysWorklogPesticide, _indicesWorklogPesticide);
        final TableInfo _existingWorklogPesticide = TableInfo.read(_db, "worklog_pesticide");
        if (!_infoWorklogPesticide.equals(_existingWorklogPesticide)) {
          return new RoomOpenHelper.ValidationResult(false, "worklog_pesticide(com.solviza.bean.Pesticide).\n"
                  + " Expected:\n" + _infoWorklogPesticide + "\n"
                  + " Found:\n" + _existingWorklogPesticide);
        }
        // Seven columns. num and method are nullable TEXT, and uploadStatusFlag is a required
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsWorklogMachinery = new HashMap<String, TableInfo.Column>(7);
        _columnsWorklogMachinery.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogMachinery.put("workLogRequestId", new TableInfo.Column("workLogRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogMachinery.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogMachinery.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogMachinery.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogMachinery.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogMachinery.put("uploadStatusFlag", new TableInfo.Column("uploadStatusFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklogMachinery = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorklogMachinery.add(new TableInfo.ForeignKey("worklog_request", "CASCADE", "NO ACTION", Arrays.asList("workLogRequestId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesWorklogMachinery = new HashSet<TableInfo.Index>(1);
        _indicesWorklogMachinery.add(new TableInfo.Index("index_worklog_machinery_workLogRequestId", false, Arrays.asList("workLogRequestId"), Arrays.asList("ASC")));
        final TableInfo _infoWorklogMachinery = new TableInfo("worklog_machinery", _columnsWorklogMachinery, _foreignKeysWorklogMachinery, _indicesWorklogMachinery);
        final TableInfo _existingWorklogMachinery = TableInfo.read(_db, "worklog_machinery");
        if (!_infoWorklogMachinery.equals(_existingWorklogMachinery)) {
          return new RoomOpenHelper.ValidationResult(false, "worklog_machinery(com.solviza.bean.Machinery).\n"
                  + " Expected:\n" + _infoWorklogMachinery + "\n"
                  + " Found:\n" + _existingWorklogMachinery);
        }
        // Six columns and no upload flag. timeLong is stored as TEXT.
        final HashMap<String, TableInfo.Column> _columnsWorklogIrrigate = new HashMap<String, TableInfo.Column>(6);
        _columnsWorklogIrrigate.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogIrrigate.put("workLogRequestId", new TableInfo.Column("workLogRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogIrrigate.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogIrrigate.put("timeLong", new TableInfo.Column("timeLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogIrrigate.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogIrrigate.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklogIrrigate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorklogIrrigate.add(new TableInfo.ForeignKey("worklog_request", "CASCADE", "NO ACTION", Arrays.asList("workLogRequestId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesWorklogIrrigate = new HashSet<TableInfo.Index>(1);
        _indicesWorklogIrrigate.add(new TableInfo.Index("index_worklog_irrigate_workLogRequestId", false, Arrays.asList("workLogRequestId"), Arrays.asList("ASC")));
        final TableInfo _infoWorklogIrrigate = new TableInfo("worklog_irrigate", _columnsWorklogIrrigate, _foreignKeysWorklogIrrigate, _indicesWorklogIrrigate);
        final TableInfo _existingWorklogIrrigate = TableInfo.read(_db, "worklog_irrigate");
        if (!_infoWorklogIrrigate.equals(_existingWorklogIrrigate)) {
          return new RoomOpenHelper.ValidationResult(false, "worklog_irrigate(com.solviza.bean.Irrigate).\n"
                  + " Expected:\n" + _infoWorklogIrrigate + "\n"
                  + " Found:\n" + _existingWorklogIrrigate);
        }
        // Eight columns. All the depth, count and brand fields are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsWorklogArable = new HashMap<String, TableInfo.Column>(8);
        _columnsWorklogArable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogArable.put("workLogRequestId", new TableInfo.Column("workLogRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogArable.put("depth", new TableInfo.Column("depth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogArable.put("arableDepth", new TableInfo.Column("arableDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogArable.put("arableCount", new TableInfo.Column("arableCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogArable.put("rotateDepth", new TableInfo.Column("rotateDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogArable.put("rotateCount", new TableInfo.Column("rotateCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogArable.put("applianceBrand", new TableInfo.Column("applianceBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklogArable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorklogArable.add(new TableInfo.ForeignKey("worklog_request", "CASCADE", "NO ACTION", Arrays.asList("workLogRequestId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesWorklogArable = new HashSet<TableInfo.Index>(1);
        _indicesWorklogArable.add(new TableInfo.Index("index_worklog_arable_workLogRequestId", false, Arrays.asList("workLogRequestId"), Arrays.asList("ASC")));
        final TableInfo _infoWorklogArable = new TableInfo("worklog_arable", _columnsWorklogArable, _foreignKeysWorklogArable, _indicesWorklogArable);
        final TableInfo _existingWorklogArable = TableInfo.read(_db, "worklog_arable");
        if (!_infoWorklogArable.equals(_existingWorklogArable)) {
          return new RoomOpenHelper.ValidationResult(false, "worklog_arable(com.solviza.bean.Arable).\n"
                  + " Expected:\n" + _infoWorklogArable + "\n"
                  + " Found:\n" + _existingWorklogArable);
        }
        // Three columns, matching the minimal till table.
        final HashMap<String, TableInfo.Column> _columnsWorklogTill = new HashMap<String, TableInfo.Column>(3);
        _columnsWorklogTill.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogTill.put("workLogRequestId", new TableInfo.Column("workLogRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogTill.put("depth", new TableInfo.Column("depth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklogTill = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorklogTill.add(new TableInfo.ForeignKey("worklog_request", "CASCADE", "NO ACTION", Arrays.asList("workLogRequestId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesWorklogTill = new HashSet<TableInfo.Index>(1);
        _indicesWorklogTill.add(new TableInfo.Index("index_worklog_till_workLogRequestId", false, Arrays.asList("workLogRequestId"), Arrays.asList("ASC")));
        final TableInfo _infoWorklogTill = new TableInfo("worklog_till", _columnsWorklogTill, _foreignKeysWorklogTill, _indicesWorklogTill);
        final TableInfo _existingWorklogTill = TableInfo.read(_db, "worklog_till");
        if (!_infoWorklogTill.equals(_existingWorklogTill)) {
          return new RoomOpenHelper.ValidationResult(false, "worklog_till(com.solviza.bean.Till).\n"
                  + " Expected:\n" + _infoWorklogTill + "\n"
                  + " Found:\n" + _existingWorklogTill);
        }
        // Five columns. The whole photo list and its description are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsWorklogPhoto = new HashMap<String, TableInfo.Column>(5);
        _columnsWorklogPhoto.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPhoto.put("workLogRequestId", new TableInfo.Column("workLogRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPhoto.put("photoList", new TableInfo.Column("photoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPhoto.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklogPhoto.put("uploadStatusFlag", new TableInfo.Column("uploadStatusFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklogPhoto = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorklogPhoto.add(new TableInfo.ForeignKey("worklog_request", "CASCADE", "NO ACTION", Arrays.asList("workLogRequestId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesWorklogPhoto = new HashSet<TableInfo.Index>(1);
        _indicesWorklogPhoto.add(new TableInfo.Index("index_worklog_photo_workLogRequestId", false, Arrays.asList("workLogRequestId"), Arrays.asList("ASC")));
        final TableInfo _infoWorklogPhoto = new TableInfo("worklog_photo", _columnsWorklogPhoto, _foreignKeysWorklogPhoto, _indicesWorklogPhoto);
        final TableInfo _existingWorklogPhoto = TableInfo.read(_db, "worklog_photo");
        if (!_infoWorklogPhoto.equals(_existingWorklogPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "worklog_photo(com.solviza.bean.LogPhoto).\n"
                  + " Expected:\n" + _infoWorklogPhoto + "\n"
                  + " Found:\n" + _existingWorklogPhoto);
        }
        // 14 columns. landArea and completedArea use REAL affinity with notNull true, matching
        // REAL NOT NULL at creation.
        final HashMap<String, TableInfo.Column> _columnsWorkaction = new HashMap<String, TableInfo.Column>(14);
        _columnsWorkaction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("processId", new TableInfo.Column("processId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("processName", new TableInfo.Column("processName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("crop", new TableInfo.Column("crop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("landNum", new TableInfo.Column("landNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("landArea", new TableInfo.Column("landArea", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("schedule", new TableInfo.Column("schedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("completedArea", new TableInfo.Column("completedArea", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("delFlag", new TableInfo.Column("delFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("planName", new TableInfo.Column("planName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("planId", new TableInfo.Column("planId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkaction.put("landIds", new TableInfo.Column("landIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkaction = new HashSet<TableInfo.Index>(1);
        // Unique index on processId. A migration that builds it as non-unique would fail this
        // check.
        _indicesWorkaction.add(new TableInfo.Index("index_workaction_processId", true, Arrays.asList("processId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkaction = new TableInfo("workaction", _columnsWorkaction, _foreignKeysWorkaction, _indicesWorkaction);
        final TableInfo _existingWorkaction = TableInfo.read(_db, "workaction");
        if (!_infoWorkaction.equals(_existingWorkaction)) {
          return new RoomOpenHelper.ValidationResult(false, "workaction(com.solviza.bean.WorkAction).\n"
                  + " Expected:\n" + _infoWorkaction + "\n"
                  + " Found:\n" + _existingWorkaction);
        }
        // Nine columns with no foreign keys or indices. id is the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsLandVo = new HashMap<String, TableInfo.Column>(9);
        _columnsLandVo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandVo.put("landGroupId", new TableInfo.Column("landGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandVo.put("area", new TableInfo.Column("area", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandVo.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandVo.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandVo.put("sketch", new TableInfo.Column("sketch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandVo.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandVo.put("plantDate", new TableInfo.Column("plantDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLandVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLandVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLandVo = new TableInfo("land_vo", _columnsLandVo, _foreignKeysLandVo, _indicesLandVo);
        final TableInfo _existingLandVo = TableInfo.read(_db, "land_vo");
        if (!_infoLandVo.equals(_existingLandVo)) {
          return new RoomOpenHelper.ValidationResult(false, "land_vo(com.solviza.bean.LandVo).\n"
                  + " Expected:\n" + _infoLandVo + "\n"
                  + " Found:\n" + _existingLandVo);
        }
        // 16 columns. planId, processId and landId are required INTEGERs here, unlike the TEXT
        // planId and processId in worklog_request.
        final HashMap<String, TableInfo.Column> _columnsWorklog = new HashMap<String, TableInfo.Column>(16);
        _columnsWorklog.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("workLogRequestId", new TableInfo.Column("workLogRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("planId", new TableInfo.Column("planId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("processId", new TableInfo.Column("processId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("landId", new TableInfo.Column("landId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("landName", new TableInfo.Column("landName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("processName", new TableInfo.Column("processName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("cropNmae", new TableInfo.Column("cropNmae", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("processTime", new TableInfo.Column("processTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("logTypes", new TableInfo.Column("logTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("processDate", new TableInfo.Column("processDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("workAction", new TableInfo.Column("workAction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorklog.put("landVo", new TableInfo.Column("landVo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklog = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorklog.add(new TableInfo.ForeignKey("worklog_request", "CASCADE", "NO ACTION", Arrays.asList("workLogRequestId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesWorklog = new HashSet<TableInfo.Index>(2);
        // Two indices are expected: a unique one on id and a non-unique one on workLogRequestId.
        // Both must exist with these exact names.
        _indicesWorklog.add(new TableInfo.Index("index_worklog_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesWorklog.add(new TableInfo.Index("index_worklog_workLogRequestId", false, Arrays.asList("workLogRequestId"), Arrays.asList("ASC")));
        final TableInfo _infoWorklog = new TableInfo("worklog", _columnsWorklog, _foreignKeysWorklog, _indicesWorklog);
        final TableInfo _existingWorklog = TableInfo.read(_db, "worklog");
        if (!_infoWorklog.equals(_existingWorklog)) {
          return new RoomOpenHelper.ValidationResult(false, "worklog(com.solviza.bean.ProcessLog).\n"
                  + " Expected:\n" + _infoWorklog + "\n"
                  + " Found:\n" + _existingWorklog);
        }
        // 15 columns, none linked to other tables.
        final HashMap<String, TableInfo.Column> _columnsAllIrrigation = new HashMap<String, TableInfo.Column>(15);
        _columnsAllIrrigation.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("farmId", new TableInfo.Column("farmId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("cropName", new TableInfo.Column("cropName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("farmName", new TableInfo.Column("farmName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("landId", new TableInfo.Column("landId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("landName", new TableInfo.Column("landName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("valveGroupId", new TableInfo.Column("valveGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("valveGroupName", new TableInfo.Column("valveGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // valveNo has key position 1 although it is the eleventh column. Position counts within
        // the primary key, not within the table.
        _columnsAllIrrigation.put("valveNo", new TableInfo.Column("valveNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("valveType", new TableInfo.Column("valveType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("isFirst", new TableInfo.Column("isFirst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllIrrigation.put("switchStatus", new TableInfo.Column("switchStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllIrrigation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllIrrigation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllIrrigation = new TableInfo("all_irrigation", _columnsAllIrrigation, _foreignKeysAllIrrigation, _indicesAllIrrigation);
        final TableInfo _existingAllIrrigation = TableInfo.read(_db, "all_irrigation");
        if (!_infoAllIrrigation.equals(_existingAllIrrigation)) {
          return new RoomOpenHelper.ValidationResult(false, "all_irrigation(com.solviza.bean.Valve).\n"
                  + " Expected:\n" + _infoAllIrrigation + "\n"
                  + " Found:\n" + _existingAllIrrigation);
        }
        // Six columns. id is the key and the two time values are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMapperLoginInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsMapperLoginInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapperLoginInfo.put("zfUserId", new TableInfo.Column("zfUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapperLoginInfo.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapperLoginInfo.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapperLoginInfo.put("loginTime", new TableInfo.Column("loginTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapperLoginInfo.put("logoutTime", new TableInfo.Column("logoutTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapperLoginInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapperLoginInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapperLoginInfo = new TableInfo("mapper_login_info", _columnsMapperLoginInfo, _foreignKeysMapperLoginInfo, _indicesMapperLoginInfo);
        final TableInfo _existingMapperLoginInfo = TableInfo.read(_db, "mapper_login_info");
        if (!_infoMapperLoginInfo.equals(_existingMapperLoginInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "mapper_login_info(com.solviza.database.entity.MapperLoginInfo).\n"
                  + " Expected:\n" + _infoMapperLoginInfo + "\n"
                  + " Found:\n" + _existingMapperLoginInfo);
        }
        // Seven columns with userId as the key. orgId and parentId are required INTEGERs, as in
        // mapper_login_info.
        final HashMap<String, TableInfo.Column> _columnsSmartUser = new HashMap<String, TableInfo.Column>(7);
        _columnsSmartUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartUser.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartUser.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartUser.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartUser = new TableInfo("smart_user", _columnsSmartUser, _foreignKeysSmartUser, _indicesSmartUser);
        final TableInfo _existingSmartUser = TableInfo.read(_db, "smart_user");
        if (!_infoSmartUser.equals(_existingSmartUser)) {
          return new RoomOpenHelper.ValidationResult(false, "smart_user(com.solviza.bean.SmartUser).\n"
                  + " Expected:\n" + _infoSmartUser + "\n"
                  + " Found:\n" + _existingSmartUser);
        }
        // 11 columns, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsWatchlandconverbean = new HashMap<String, TableInfo.Column>(11);
        _columnsWatchlandconverbean.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlandconverbean.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlandconverbean.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlandconverbean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlandconverbean.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // replyTime is the key, at position 1, and not id. Validation therefore fails if a
        // migration moves the key to another column.
        _columnsWatchlandconverbean.put("replyTime", new TableInfo.Column("replyTime", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlandconverbean.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlandconverbean.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlandconverbean.put("voice", new TableInfo.Column("voice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // voiceDruing is a required REAL column, so it maps to a non-null floating value.
        _columnsWatchlandconverbean.put("voiceDruing", new TableInfo.Column("voiceDruing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlandconverbean.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchlandconverbean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchlandconverbean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchlandconverbean = new TableInfo("watchlandconverbean", _columnsWatchlandconverbean, _foreignKeysWatchlandconverbean, _indicesWatchlandconverbean);
        final TableInfo _existingWatchlandconverbean = TableInfo.read(_db, "watchlandconverbean");
        if (!_infoWatchlandconverbean.equals(_existingWatchlandconverbean)) {
          return new RoomOpenHelper.ValidationResult(false, "watchlandconverbean(com.solviza.bean.WatchLandConverBean).\n"
                  + " Expected:\n" + _infoWatchlandconverbean + "\n"
                  + " Found:\n" + _existingWatchlandconverbean);
        }
        // Seven columns for the show-log table. id is the AUTOINCREMENT key, and both duration
        // columns are required INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsByteDanceShowLog = new HashMap<String, TableInfo.Column>(7);
        _columnsByteDanceShowLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsByteDanceShowLog.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsByteDanceShowLog.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsByteDanceShowLog.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsByteDanceShowLog.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsByteDanceShowLog.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsByteDanceShowLog.put("maxDuration", new TableInfo.Column("maxDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysByteDanceShowLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesByteDanceShowLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoByteDanceShowLog = new TableInfo("byteDanceShowLog", _columnsByteDanceShowLog, _foreignKeysByteDanceShowLog, _indicesByteDanceShowLog);
        final TableInfo _existingByteDanceShowLog = TableInfo.read(_db, "byteDanceShowLog");
        if (!_infoByteDanceShowLog.equals(_existingByteDanceShowLog)) {
          return new RoomOpenHelper.ValidationResult(false, "byteDanceShowLog(com.solviza.bean.ByteDanceShowLog).\n"
                  + " Expected:\n" + _infoByteDanceShowLog + "\n"
                  + " Found:\n" + _existingByteDanceShowLog);
        }
        // Reached only when all 22 tables match. A valid result lets RoomOpenHelper finish the
        // migration and record the identity hash.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ee8076cab63bf8ccd8185d10388c6199", "e7057ccaf3e0ed7f8a9e3ae1cde96ba0");
    // The configuration carries the context, the file name and the callback above. With a null
    // name, the platform SQLite helper opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the helper type is chosen there. Whatever it returns
    // will call back into the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch so observers can be told when writes touch them. The
  // empty maps state that there are no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all 22 entity tables. A table left out here would never invalidate the observers of
    // queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "farmer_show","farmer_show_user","farmer_show_operation","farmer_show_comment","removable_file","worklog_request","worklog_sow","worklog_fertilize","worklog_pesticide","worklog_machinery","worklog_irrigate","worklog_arable","worklog_till","worklog_photo","workaction","land_vo","worklog","all_irrigation","mapper_login_info","smart_user","watchlandconverbean","byteDanceShowLog");
  }

  // Empties every entity table without dropping it, in one transaction, then checkpoints and
  // compacts the file. The schema, including room_master_table, is left as it is.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Opens, or reuses, the writable connection. onOpen has already run on it, so foreign keys are
    // on during the deletes below.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase rather than the connection so that its transaction handling runs
      // first, including syncing the invalidation tracker.
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so deleting a table that is still referenced
      // cannot fail halfway. By commit every table is empty and no reference is left. SQLite
      // clears this setting when the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // DELETE without WHERE removes every row. Because farmer_show and worklog_request are
      // cleared before their child tables, their cascades may already have emptied those children
      // when the later deletes run.
      _db.execSQL("DELETE FROM `farmer_show`");
      _db.execSQL("DELETE FROM `farmer_show_user`");
      _db.execSQL("DELETE FROM `farmer_show_operation`");
      _db.execSQL("DELETE FROM `farmer_show_comment`");
      _db.execSQL("DELETE FROM `removable_file`");
      _db.execSQL("DELETE FROM `worklog_request`");
      _db.execSQL("DELETE FROM `worklog_sow`");
      _db.execSQL("DELETE FROM `worklog_fertilize`");
      _db.execSQL("DELETE FROM `worklog_pesticide`");
      _db.execSQL("DELETE FROM `worklog_machinery`");
      _db.execSQL("DELETE FROM `worklog_irrigate`");
      _db.execSQL("DELETE FROM `worklog_arable`");
      _db.execSQL("DELETE FROM `worklog_till`");
      _db.execSQL("DELETE FROM `worklog_photo`");
      _db.execSQL("DELETE FROM `workaction`");
      _db.execSQL("DELETE FROM `land_vo`");
      _db.execSQL("DELETE FROM `worklog`");
      _db.execSQL("DELETE FROM `all_irrigation`");
      _db.execSQL("DELETE FROM `mapper_login_info`");
      _db.execSQL("DELETE FROM `smart_user`");
      _db.execSQL("DELETE FROM `watchlandconverbean`");
      _db.execSQL("DELETE FROM `byteDanceShowLog`");
      // Marks the work to be kept. If any delete throws first, endTransaction in the finally block
      // rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back the transaction, and lets observers of the registered tables learn
      // of the change.
      super.endTransaction();
      // A FULL WAL checkpoint copies the write-ahead log into the main file. The returned cursor
      // is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had its own outer transaction open,
      // the connection is still in one here, and the step is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that space freed by the deletes goes back to the file
        // system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the eight DAO interfaces to the converter classes its implementation needs. Room
  // matches these against the converter instances given to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FarmerShowDao.class, FarmerShowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkLogDao.class, WorkLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemovableFileDao.class, RemovableFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkActionDao.class, WorkActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IrrigationXDao.class, IrrigationXDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapperLoginInfoDao.class, MapperLoginInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchLandConverBeanDao.class, WatchLandConverBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ByteDanceShowLogDao.class, ByteDanceShowLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so no auto-migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so moving between schema versions relies on manual migrations or the
  // destructive fallback set on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked locking. The unlocked read returns quickly once the DAO exists, and the second
  // null check inside the lock stops two threads that both saw null from building two instances.
  // The DAO is given this database, so it shares the same helper and transactions.
  @Override
  public FarmerShowDao farmerShowDao() {
    if (_farmerShowDao != null) {
      return _farmerShowDao;
    } else {
      // Locks on the database itself, the same monitor every other DAO getter uses, so concurrent
      // first calls to different getters wait on each other briefly.
      synchronized(this) {
        if(_farmerShowDao == null) {
          _farmerShowDao = new FarmerShowDao_Impl(this);
        }
        return _farmerShowDao;
      }
    }
  }

  // Same lazy pattern for the work-log DAO. After the first call, every caller gets the same
  // instance.
  @Override
  public WorkLogDao workLogDao() {
    if (_workLogDao != null) {
      return _workLogDao;
    } else {
      synchronized(this) {
        if(_workLogDao == null) {
          _workLogDao = new WorkLogDao_Impl(this);
        }
        return _workLogDao;
      }
    }
  }

  // Lazily builds the DAO for the removable_file table and returns the cached instance afterwards.
  @Override
  public RemovableFileDao removableFileDao() {
    if (_removableFileDao != null) {
      return _removableFileDao;
    } else {
      synchronized(this) {
        if(_removableFileDao == null) {
          _removableFileDao = new RemovableFileDao_Impl(this);
        }
        return _removableFileDao;
      }
    }
  }

  // Lazily builds the work-action DAO. The inner null check keeps one instance even under
  // concurrent first calls.
  @Override
  public WorkActionDao workActionDao() {
    if (_workActionDao != null) {
      return _workActionDao;
    } else {
      synchronized(this) {
        if(_workActionDao == null) {
          _workActionDao = new WorkActionDao_Impl(this);
        }
        return _workActionDao;
      }
    }
  }

  // Lazily builds the DAO named irrigationXDao, using the same double-checked locking.
  @Override
  public IrrigationXDao irrigationXDao() {
    if (_irrigationXDao != null) {
      return _irrigationXDao;
    } else {
      synchronized(this) {
        if(_irrigationXDao == null) {
          _irrigationXDao = new IrrigationXDao_Impl(this);
        }
        return _irrigationXDao;
      }
    }
  }

  // Lazily builds the login-info DAO, created once and then returned from the volatile field.
  @Override
  public MapperLoginInfoDao mapperLoginInfoDao() {
    if (_mapperLoginInfoDao != null) {
      return _mapperLoginInfoDao;
    } else {
      synchronized(this) {
        if(_mapperLoginInfoDao == null) {
          _mapperLoginInfoDao = new MapperLoginInfoDao_Impl(this);
        }
        return _mapperLoginInfoDao;
      }
    }
  }

  // Lazily builds the DAO named watchLandConverBeanDao, using the same double-checked locking.
  @Override
  public WatchLandConverBeanDao watchLandConverBeanDao() {
    if (_watchLandConverBeanDao != null) {
      return _watchLandConverBeanDao;
    } else {
      synchronized(this) {
        if(_watchLandConverBeanDao == null) {
          _watchLandConverBeanDao = new WatchLandConverBeanDao_Impl(this);
        }
        return _watchLandConverBeanDao;
      }
    }
  }

  // Lazily builds the show-log DAO, the last of the eight cached DAOs, with the same locking on
  // this instance.
  @Override
  public ByteDanceShowLogDao byteDanceShowLogDao() {
    if (_byteDanceShowLogDao != null) {
      return _byteDanceShowLogDao;
    } else {
      synchronized(this) {
        if(_byteDanceShowLogDao == null) {
          _byteDanceShowLogDao = new ByteDanceShowLogDao_Impl(this);
        }
        return _byteDanceShowLogDao;
      }
    }
  }
}
