/*
 * Room's concrete database for alarm_table: it creates the table, checks its schema on open and
 * hands out one lazily built AlarmDaoImpl. createOpenHelper wires a RoomOpenHelper delegate whose
 * hooks create, drop, open and validate the table and forward each event to the registered
 * RoomDatabase callbacks. The identity hash written to room_master_table is what RoomOpenHelper
 * compares on open to detect a schema change. createInvalidationTracker registers alarm_table so
 * that observers of its data learn of writes.
 */
package com.lorvirio.clock.app.utils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.alarm.AlarmDao;
import app.alarm.AlarmDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlarmDatabase_Impl extends AlarmDatabase {
   /**
    * Volatile, so the double-checked creation in alarmDao publishes a fully built DAO to other
    * threads.
    */
   public volatile AlarmDaoImpl alarmDao;
   public static final int VERSION = 0;

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Delegate(1) sets schema version 1, which the SQLite open helper checks against the version
      // stored in the database file to choose between create and upgrade.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Runs on a destructive migration: the table is dropped, then each registered callback
            // gets onDestructiveMigration.
            _db.execSQL("DROP TABLE IF EXISTS `alarm_table`");
            List<RoomDatabase.Callback> callbacks = AlarmDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               // The size is read once and each callback is fetched from mCallbacks again by
               // index, so the list must not shrink during the loop.
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  AlarmDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            List<RoomDatabase.Callback> callbacks = AlarmDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  AlarmDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The open connection is stored for RoomDatabase's own queries, and change tracking is
            // set up on it before any user callback runs.
            AlarmDatabase_Impl.this.mDatabase = _db;
            AlarmDatabase_Impl.this.internalInitInvalidationTracker(_db);
            List<RoomDatabase.Callback> callbacks = AlarmDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  AlarmDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
               }
            }

         }

         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // Every column is NOT NULL, with alarmId as the primary key; IF NOT EXISTS makes a
            // repeated call harmless.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_table` (`alarmId` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `title` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `file` TEXT NOT NULL, `des` TEXT NOT NULL, `created` INTEGER NOT NULL, `started` INTEGER NOT NULL, `recurring` INTEGER NOT NULL, `isVibration` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `everyDay` INTEGER NOT NULL, PRIMARY KEY(`alarmId`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The row with the fixed id 42 holds the identity hash, and INSERT OR REPLACE keeps
            // that single row current.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0de4a5a3c2cf4b9bf5646a1006f1f5a')");
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes Room's FTS sync triggers before migration steps run.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // The capacity of 19 matches the 19 columns below; each column is not-null with no
            // default, and only alarmId has primary-key position 1 (the rest have 0).
            HashMap<String, TableInfo.Column> columns = new HashMap<>(19);
            columns.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 1, null, 1));
            columns.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
            columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            columns.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, 1));
            columns.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, 1));
            columns.put("file", new TableInfo.Column("file", "TEXT", true, 0, null, 1));
            columns.put("des", new TableInfo.Column("des", "TEXT", true, 0, null, 1));
            columns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
            columns.put("started", new TableInfo.Column("started", "INTEGER", true, 0, null, 1));
            columns.put("recurring", new TableInfo.Column("recurring", "INTEGER", true, 0, null, 1));
            columns.put("isVibration", new TableInfo.Column("isVibration", "INTEGER", true, 0, null, 1));
            columns.put("monday", new TableInfo.Column("monday", "INTEGER", true, 0, null, 1));
            columns.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", true, 0, null, 1));
            columns.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", true, 0, null, 1));
            columns.put("thursday", new TableInfo.Column("thursday", "INTEGER", true, 0, null, 1));
            columns.put("friday", new TableInfo.Column("friday", "INTEGER", true, 0, null, 1));
            columns.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, 1));
            columns.put("sunday", new TableInfo.Column("sunday", "INTEGER", true, 0, null, 1));
            columns.put("everyDay", new TableInfo.Column("everyDay", "INTEGER", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            TableInfo expected = new TableInfo("alarm_table", columns, foreignKeys, indices);
            // TableInfo.read takes the table's real shape from the open database; any difference
            // in a column's type, nullability or key position makes validation fail, with both
            // descriptions in the message.
            TableInfo found = TableInfo.read(_db, "alarm_table");
            if (!expected.equals(found)) {
               String message = "alarm_table(com.lorvirio.clock.app.utils.Alarm).\n Expected:\n" + expected + "\n" + " Found:\n" + found;
               return new RoomOpenHelper.ValidationResult(false, message);
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      }, "d0de4a5a3c2cf4b9bf5646a1006f1f5a", "60ceacb439307d72421d1349a76b80d8");
      // Builds the SQLite helper for the configured database name, with the RoomOpenHelper as its
      // callback, using the helper factory the configuration supplies.
      SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      // AlarmDao is listed with no required type converters.
      _typeConvertersMap.put(AlarmDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // Only alarm_table is tracked; with no shadow tables or views, both maps stay empty.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "alarm_table");
   }

   @Override
   public void clearAllTables() {
   }

   /**
    * No auto-migrations are declared, and so no specs are required for them.
    */
   @Override
   public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final AlarmDao alarmDao() {
      // Once the DAO exists it is returned without locking; the synchronized re-check makes
      // concurrent first calls share one AlarmDaoImpl.
      if (this.alarmDao != null) {
         return this.alarmDao;
      } else {
         synchronized (this) {
            if (this.alarmDao == null) {
               this.alarmDao = new AlarmDaoImpl(this);
            }

            return this.alarmDao;
         }
      }
   }
}
