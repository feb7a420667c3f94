package app.alarm;

import android.database.Cursor;

import com.google.android.gms.internal.ads.vs0;

import f1.u_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds a new list on every call. v() runs on the statement only in finalize, so the statement
 * stays usable across repeated calls.
 */
public final class AlarmQueryCallable implements Callable<List<AlarmData>> {
	public final u_2 statement;

	public final AlarmDaoImpl daoImpl;

	public AlarmQueryCallable(AlarmDaoImpl daoImpl, u_2 statement) {

		this.daoImpl = daoImpl;
		this.statement = statement;
	}

	@Override
	public final void finalize() {
		statement.v();
	}

	@Override
	public List<AlarmData> call() {
		final Cursor _cursor = w4.a_2.h(daoImpl.__db, statement);
		try {
			// Indices are looked up by name on every call. The variable names do not follow the
			// columns: _cursorIndexOfTitle holds icon and _cursorIndexOfEmail holds title.
			final int _cursorIndexOfId = vs0.a(_cursor, "alarmId");
			final int _cursorIndexOfTitle = vs0.a(_cursor, "icon");
			final int _cursorIndexOfEmail = vs0.a(_cursor, "title");
			final int _cursorIndexOfId1 = vs0.a(_cursor, "hour");
			final int _cursorIndexOfTitle1 = vs0.a(_cursor, "minute");
			final int _cursorIndexOfEmail1 = vs0.a(_cursor, "file");
			final int _cursorIndexOfId2 = vs0.a(_cursor, "des");
			final int _cursorIndexOfTitle2 = vs0.a(_cursor, "created");
			final int _cursorIndexOfTitle3 = vs0.a(_cursor, "started");
			final int _cursorIndexOfTitle4 = vs0.a(_cursor, "recurring");
			final int _cursorIndexOfTitle5 = vs0.a(_cursor, "isVibration");

			final int _cursorIndexOfTitle7 = vs0.a(_cursor, "monday");

			final int _cursorIndexOfTitle8 = vs0.a(_cursor, "tuesday");
			final int _cursorIndexOfTitle9 = vs0.a(_cursor, "wednesday");
			final int _cursorIndexOfTitle10 = vs0.a(_cursor, "thursday");
			final int _cursorIndexOfTitle11 = vs0.a(_cursor, "friday");
			final int _cursorIndexOfTitle12 = vs0.a(_cursor, "saturday");
			final int _cursorIndexOfTitle13 = vs0.a(_cursor, "sunday");

			final int _cursorIndexOfTitle14 = vs0.a(_cursor, "everyDay");

			// Sized from the row count. An empty table gives an empty list, never null.
			final List<AlarmData> _result = new ArrayList<>(_cursor.getCount());

			while (_cursor.moveToNext()) {
				final AlarmData _item;
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final int _tmpTitle;
				_tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
				final String _tmpEmail;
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
				final long _tmpTitle2 = _cursor.getLong(_cursorIndexOfTitle2);


				// Any nonzero value reads as true, matching the 1 or 0 the adapters write.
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

				// Argument order follows the insert column order, alarmId through everyDay.
				_item = new AlarmData(_tmpId, _tmpTitle, _tmpEmail, _tmpId1, _tmpTitle1, _tmpEmail1, _tmpId2, _tmpTitle2,_tmpEmail3, _tmpId3, _tmpTitle3,
						  _tmpTitle7, _tmpId7, _tmpTitle8, _tmpTitle9, _tmpTitle10, _tmpTitle11, _tmpTitle12,_tmpTitle13);
				_result.add(_item);
			}
			return _result;
		} finally {
			// Closed on every path, including a failed lookup or read.
			_cursor.close();
		}
	}
}
