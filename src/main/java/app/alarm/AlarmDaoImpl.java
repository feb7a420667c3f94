/*
 * Stores, changes and lists AlarmData rows in alarm_table through a RoomDatabase. The constructor
 * builds one adapter per kind of write; each adapter pairs a SQL string from createQuery() with a
 * bind() that copies AlarmData fields into numbered placeholders, and insert, delete and update
 * pass the object to the matching adapter. getAll builds no list itself: it gives a query and an
 * AlarmQueryCallable to the invalidation tracker, which runs the callable and runs it again after
 * writes to alarm_table. The callable reaches the database through this object's __db, so both use
 * the same database.
 */
package app.alarm;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each write calls assertNotSuspendingTransaction() and beginTransaction(), runs the statement,
 * then setTransactionSuccessful(); endTransaction() sits in finally, so a throw skips
 * setTransactionSuccessful() but never endTransaction().
 */
public final class AlarmDaoImpl implements AlarmDao {
	/**
	 * AlarmQueryCallable reads this field through its daoImpl reference to run the getAll query.
	 */
	public final RoomDatabase __db;

	/**
	 * Each adapter compiles the SQL from its createQuery() and binds one AlarmData for each call.
	 */
	public final EntityInsertionAdapter<AlarmData> __insertionAdapterOfAlarmData;

	public final EntityDeletionOrUpdateAdapter<AlarmData> __deletionAdapterOfAlarmData;

	public final EntityDeletionOrUpdateAdapter<AlarmData> __updateAdapterOfAlarmData;

	public AlarmDaoImpl(RoomDatabase database) {
		this.__db = database;
		this.__insertionAdapterOfAlarmData = new AlarmDaoImpl.AlarmInsertAdapter(database);
		this.__deletionAdapterOfAlarmData = new AlarmDaoImpl.AlarmDeleteAdapter(database);
		this.__updateAdapterOfAlarmData = new AlarmDaoImpl.AlarmUpdateAdapter(database);
		// the delete-all statement is created but not kept
		new AlarmDaoImpl.AlarmDeleteAllQuery(database);
	}

	@Override
	public void insert(AlarmData data) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();

		try {
			// With OR ABORT, a constraint clash throws out of insert(). setTransactionSuccessful()
			// is then skipped, so the row is not committed.
			this.__insertionAdapterOfAlarmData.insert(data);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public void delete(AlarmData data) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try {
			// handle() always releases the statement it acquired, even when binding or
			// executeUpdateDelete() throws.
			this.__deletionAdapterOfAlarmData.handle(data);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void update(AlarmData data) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();

		try {
			// The row is found by alarmId. If no row matches, the UPDATE changes zero rows and
			// nothing is thrown; the count that handle() returns is discarded.
			this.__updateAdapterOfAlarmData.handle(data);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public LiveData<List<AlarmData>> getAll() {
		// Rows come back oldest-created first. SQL leaves the order of rows with equal created
		// values open.
		final String _sql = "SELECT * FROM alarm_table ORDER BY created ASC";
		// The second argument is 0 because the query has no placeholders to bind.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final String[] tableNames = {"alarm_table"};
		// The callable keeps both this DAO and the statement for as long as the LiveData holds it.
		final AlarmQueryCallable callable = new AlarmQueryCallable(this, _statement);
		// every observed table must be known to the tracker
		// An unknown table fails here, before the LiveData is built, rather than when the query
		// first runs.
		return __db.getInvalidationTracker().createLiveData(tableNames, false, callable);
	}

	public static final class AlarmInsertAdapter extends EntityInsertionAdapter<AlarmData> {
		public AlarmInsertAdapter(RoomDatabase database) {
			super(database);
		}

		@Override
		public String createQuery() {
			// The column list must match the bind indices in bind(): 19 columns, bound 1 through 19.
			// OR ABORT makes a constraint clash fail the statement.
			return "INSERT OR ABORT INTO `alarm_table` (`alarmId`,`icon`,`title`,`hour`,`minute`,`file`,`des`,`created`,`started`,`recurring`,`isVibration`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`everyDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		}

		@Override
		public void bind(SupportSQLiteStatement statement, AlarmData data) {
			// Nullable strings (title, file, des) go through bindNull, never as empty text.
			// Booleans become 1 or 0; for example, started = true binds 1 at position 9.
			statement.bindLong(1, data.alarmId);
			statement.bindLong(2, data.icon);
			if (data.title == null) {
				statement.bindNull(3);
			} else {
				statement.bindString(3, data.title);
			}
			statement.bindLong(4, data.hour);
			statement.bindLong(5, data.minute);
			if (data.file == null) {
				statement.bindNull(6);
			} else {
				statement.bindString(6, data.file);
			}
			if (data.des == null) {
				statement.bindNull(7);
			} else {
				statement.bindString(7, data.des);
			}
			statement.bindLong(8, data.created);
			// AlarmQueryCallable reads these columns back as getInt(...) != 0, so the 1/0 encoding
			// round-trips to the same boolean.
			statement.bindLong(9, data.started ? 1L : 0L);
			statement.bindLong(10, data.recurring ? 1L : 0L);
			statement.bindLong(11, data.isVibration ? 1L : 0L);
			statement.bindLong(12, data.monday ? 1L : 0L);
			statement.bindLong(13, data.tuesday ? 1L : 0L);
			statement.bindLong(14, data.wednesday ? 1L : 0L);

			statement.bindLong(15, data.thursday ? 1L : 0L);
			statement.bindLong(16, data.friday ? 1L : 0L);

			statement.bindLong(17, data.saturday ? 1L : 0L);
			statement.bindLong(18, data.sunday ? 1L : 0L);
			statement.bindLong(19, data.everyDay ? 1L : 0L);

		}
	}

	/**
	 * Only the key is bound, so the other fields of the AlarmData passed to delete() have no
	 * effect.
	 */
	public static final class AlarmDeleteAdapter extends EntityDeletionOrUpdateAdapter<AlarmData> {
		public AlarmDeleteAdapter(RoomDatabase database) {
			super(database);
		}

		@Override
		public String createQuery() {
			return "DELETE FROM `alarm_table` WHERE `alarmId` = ?";
		}

		@Override
		public void bind(SupportSQLiteStatement statement, AlarmData data) {
			statement.bindLong(1, data.alarmId);
		}
	}

	public static final class AlarmUpdateAdapter extends EntityDeletionOrUpdateAdapter<AlarmData> {
		public AlarmUpdateAdapter(RoomDatabase database) {
			super(database);
		}

		@Override
		public String createQuery() {
			// There are 20 placeholders: 19 in SET, in the same column order as the insert, plus
			// one for the WHERE key.
			return "UPDATE OR ABORT `alarm_table` SET `alarmId` = ?,`icon` = ?,`title` = ?,`hour` = ?,`minute` = ?,`file` = ?,`des` = ?,`created` = ?,`started` = ?,`recurring` = ?,`isVibration` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`everyDay` = ? WHERE `alarmId` = ?";
		}

		@Override
		public void bind(SupportSQLiteStatement statement, AlarmData data) {
			// Positions 1 to 19 mirror the insert binding.
			statement.bindLong(1, data.alarmId);
			statement.bindLong(2, data.icon);
			if (data.title == null) {
				statement.bindNull(3);
			} else {
				statement.bindString(3, data.title);
			}
			statement.bindLong(4, data.hour);
			statement.bindLong(5, data.minute);
			if (data.file == null) {
				statement.bindNull(6);
			} else {
				statement.bindString(6, data.file);
			}
			if (data.des == null) {
				statement.bindNull(7);
			} else {
				statement.bindString(7, data.des);
			}
			statement.bindLong(8, data.created);
			statement.bindLong(9, data.started ? 1L : 0L);
			statement.bindLong(10, data.recurring ? 1L : 0L);
			statement.bindLong(11, data.isVibration ? 1L : 0L);
			statement.bindLong(12, data.monday ? 1L : 0L);
			statement.bindLong(13, data.tuesday ? 1L : 0L);
			statement.bindLong(14, data.wednesday ? 1L : 0L);

			statement.bindLong(15, data.thursday ? 1L : 0L);
			statement.bindLong(16, data.friday ? 1L : 0L);

			statement.bindLong(17, data.saturday ? 1L : 0L);
			statement.bindLong(18, data.sunday ? 1L : 0L);
			statement.bindLong(19, data.everyDay ? 1L : 0L);
			// Position 20 binds the same alarmId as position 1. The row is matched by the object's
			// own id and its id is rewritten to the same value, so update() cannot move a row to a
			// new alarmId.
			statement.bindLong(20, data.alarmId);

		}
	}

	public static final class AlarmDeleteAllQuery extends SharedSQLiteStatement {
		public AlarmDeleteAllQuery(RoomDatabase database) {
			super(database);
		}

		@Override
		public String createQuery() {
			// There is no WHERE clause, so running this statement would remove every alarm row.
			return "DELETE FROM alarm_table";
		}
	}
}
