/*
 * Turns the result of one prepared alarm_table query into a list of AlarmData, for use as the
 * LiveData source in AlarmDaoImpl.getAll. Each call() runs the held statement against the DAO's
 * database and looks up every column index by name once. It then walks the cursor row by row,
 * rebuilding each AlarmData from those columns, and closes the cursor on every path.
 */
package app.alarm;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds a new list on every call. release() runs on the statement only in finalize, so the statement
 * stays usable across repeated calls.
 */
public final class AlarmQueryCallable implements Callable<List<AlarmData>> {
	/**
	 * The query has no arguments, so each call reuses this statement without binding anything.
	 */
	public final RoomSQLiteQuery statement;

	/**
	 * Only the __db field of the DAO is used, to open the cursor.
	 */
	public final AlarmDaoImpl daoImpl;

	public AlarmQueryCallable(AlarmDaoImpl daoImpl, RoomSQLiteQuery statement) {

		this.daoImpl = daoImpl;
		this.statement = statement;
	}

	@Override
	public final void finalize() {
		statement.release();
	}

	@Override
	public List<AlarmData> call() {
		// false returns the live cursor instead of a copy, and null passes no cancellation signal.
		final Cursor _cursor = DBUtil.query(daoImpl.__db, statement, false, null);
		try {
			// Each lookup throws if the named column is absent from the result. The local names do
			// not match the columns: _cursorIndexOfTitle holds the icon index, _cursorIndexOfEmail
			// the title index, and so on, so go by the string argument.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
			final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
			final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
			final int _cursorIndexOfTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
			final int _cursorIndexOfEmail1 = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
			final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
			final int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
			final int _cursorIndexOfTitle3 = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
			final int _cursorIndexOfTitle4 = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
			final int _cursorIndexOfTitle5 = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibration");

			final int _cursorIndexOfTitle7 = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");

			final int _cursorIndexOfTitle8 = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
			final int _cursorIndexOfTitle9 = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
			final int _cursorIndexOfTitle10 = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
			final int _cursorIndexOfTitle11 = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
			final int _cursorIndexOfTitle12 = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
			final int _cursorIndexOfTitle13 = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");

			final int _cursorIndexOfTitle14 = CursorUtil.getColumnIndexOrThrow(_cursor, "everyDay");

			// getCount() only sizes the list. An empty table gives an empty list, never null.
			final List<AlarmData> _result = new ArrayList<>(_cursor.getCount());

			// The cursor starts before the first row, so the first moveToNext() lands on row one
			// and the last one returns false.
			while (_cursor.moveToNext()) {
				final AlarmData _item;
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final int _tmpTitle;
				_tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
				final String _tmpEmail;
				// A SQL NULL title stays null rather than becoming an empty string, matching
				// bindNull in the adapters.
				if (_cursor.isNull(_cursorIndexOfEmail)) {
					_tmpEmail = null;
				} else {
					_tmpEmail = _cursor.getString(_cursorIndexOfEmail);
				}
				final int _tmpId1;
				_tmpId1 = _cursor.getInt(_cursorIndexOfId1);
				final int _tmpTitle1;
				_tmpTitle1 = _cursor.getInt(_cursorIndexOfTitle1);
				final String _tmpEmail1;
				if (_cursor.isNull(_cursorIndexOfEmail1)) {
					_tmpEmail1 = null;
				} else {
					_tmpEmail1 = _cursor.getString(_cursorIndexOfEmail1);
				}
				final String _tmpId2 = _cursor.isNull(_cursorIndexOfId2) ? null : _cursor.getString(_cursorIndexOfId2);
				// created is read as a long, matching bindLong(8, created), so large values are
				// not cut to int.
				final long _tmpTitle2 = _cursor.getLong(_cursorIndexOfTitle2);


				// Any nonzero integer reads as true. A stored 1 gives true and 0 gives false, the
				// inverse of the adapters' 1L : 0L.
				final boolean _tmpEmail3 = _cursor.getInt(_cursorIndexOfTitle3) != 0;
				final boolean _tmpId3 = _cursor.getInt(_cursorIndexOfTitle4) != 0;
				final boolean _tmpTitle3 = _cursor.getInt(_cursorIndexOfTitle5) != 0;



				final boolean _tmpTitle7 = _cursor.getInt(_cursorIndexOfTitle7) != 0;

				final boolean _tmpId7 = _cursor.getInt(_cursorIndexOfTitle8) != 0;
				final boolean _tmpTitle8 = _cursor.getInt(_cursorIndexOfTitle9) != 0;
				final boolean _tmpTitle9 = _cursor.getInt(_cursorIndexOfTitle10) != 0;
				final boolean _tmpTitle10 = _cursor.getInt(_cursorIndexOfTitle11) != 0;
				final boolean _tmpTitle11 = _cursor.getInt(_cursorIndexOfTitle12) != 0;
				final boolean _tmpTitle12 = _cursor.getInt(_cursorIndexOfTitle13) != 0;

				final boolean _tmpTitle13 = _cursor.getInt(_cursorIndexOfTitle14) != 0;

				// Values are passed in table column order, alarmId first and everyDay last, the
				// same order as the insert column list.
				_item = new AlarmData(_tmpId, _tmpTitle, _tmpEmail, _tmpId1, _tmpTitle1, _tmpEmail1, _tmpId2, _tmpTitle2,_tmpEmail3, _tmpId3, _tmpTitle3,
						  _tmpTitle7, _tmpId7, _tmpTitle8, _tmpTitle9, _tmpTitle10, _tmpTitle11, _tmpTitle12,_tmpTitle13);
				_result.add(_item);
			}
			return _result;
		} finally {
			// Closing here also runs when a column lookup or a read throws partway through the
			// rows.
			_cursor.close();
		}
	}
}
