package app.alarm;

import f1.a0_2;
import f1.e_2;
import f1.i_2;
import f1.j_2;
import f1.s_2;
import f1.u_2;
import f1.y_2;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each write calls b() and c(), runs the statement, then p(); f() sits in finally, so a throw
 * skips p() but never f().
 */
public final class AlarmDaoImpl implements AlarmDao {
	public final s_2 __db;

	public final f1.f_2<AlarmData> __insertionAdapterOfAlarmData;

	public final e_2<AlarmData> __deletionAdapterOfAlarmData;

	public final e_2<AlarmData> __updateAdapterOfAlarmData;

	public AlarmDaoImpl(s_2 database) {
		this.__db = database;
		this.__insertionAdapterOfAlarmData = new AlarmDaoImpl.AlarmInsertAdapter(database);
		this.__deletionAdapterOfAlarmData = new AlarmDaoImpl.AlarmDeleteAdapter(database);
		this.__updateAdapterOfAlarmData = new AlarmDaoImpl.AlarmUpdateAdapter(database);
		// the delete-all statement is created but not kept
		new AlarmDaoImpl.AlarmDeleteAllQuery(database);
	}

	@Override
	public void insert(AlarmData data) {
		this.__db.b();
		this.__db.c();

		try {
			this.__insertionAdapterOfAlarmData.e(data);
			this.__db.p();
		} finally {
			this.__db.f();
		}
	}

	@Override
	public void delete(AlarmData data) {
		this.__db.b();
		this.__db.c();
		try {
			// The statement from a() is always passed back through c(), even when binding or h()
			// throws.
			e_2<AlarmData> adapter = this.__deletionAdapterOfAlarmData;
			j1.f_2 stmt = adapter.a();
			try {
				adapter.d(stmt, data);
				stmt.h();
			} finally {
				adapter.c(stmt);
			}
			__db.p();
		} finally {
			__db.f();
		}
	}

	@Override
	public void update(AlarmData data) {
		this.__db.b();
		this.__db.c();

		try {
			e_2<AlarmData> adapter = this.__updateAdapterOfAlarmData;
			j1.f_2 stmt = adapter.a();
			try {
				adapter.d(stmt, data);
				stmt.h();
			} finally {
				adapter.c(stmt);
			}
			this.__db.p();
		} finally {
			this.__db.f();
		}
	}

	@Override
	public y_2<List<AlarmData>> getAll() {
		// Rows come back oldest first; the callable reads columns by name, so SELECT * tolerates
		// column reordering.
		final String _sql = "SELECT * FROM alarm_table ORDER BY created ASC";
		final u_2 _statement = u_2.m(0, _sql);
		final j_2 tracker = __db.e;
		final String[] tableNames = {"alarm_table"};
		final AlarmQueryCallable callable = new AlarmQueryCallable(this, _statement);
		final String[] resolvedNames = tracker.d(tableNames);
		// every observed table must be known to the tracker
		for (String name : resolvedNames) {
			final Map<?, ?> tables = tracker.d;
			// Keys in tracker.d must be lower case. Locale.US keeps case mapping independent of
			// the device locale.
			if (!tables.containsKey(name.toLowerCase(Locale.US))) {
				// An unknown table fails here, before y_2 is built, rather than when the query
				// first runs.
				throw new IllegalArgumentException("There is no table with name " + name);
			}
		}
		final i_2 container = tracker.j;
		return new y_2<>((s_2) container.h, container, callable, resolvedNames);
	}

	public static final class AlarmInsertAdapter extends f1.f_2<AlarmData> {
		public AlarmInsertAdapter(s_2 database) {
			super(database);
		}

		@Override
		public String b() {
			// The column list must match the bind indices in d(): 19 columns, bound 1 through 19.
			// OR ABORT makes a constraint clash fail the statement.
			return "INSERT OR ABORT INTO `alarm_table` (`alarmId`,`icon`,`title`,`hour`,`minute`,`file`,`des`,`created`,`started`,`recurring`,`isVibration`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`everyDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		}

		@Override
		public void d(j1.f_2 statement, AlarmData data) {
			statement.o(1, data.alarmId);
			statement.o(2, data.icon);
			// Only title, file and des are null-checked; icon and the numeric fields are bound
			// directly.
			if (data.title == null) {
				statement.j(3);
			} else {
				statement.f(3, data.title);
			}
			statement.o(4, data.hour);
			statement.o(5, data.minute);
			if (data.file == null) {
				statement.j(6);
			} else {
				statement.f(6, data.file);
			}
			if (data.des == null) {
				statement.j(7);
			} else {
				statement.f(7, data.des);
			}
			statement.o(8, data.created);
			// Booleans are stored as 1 or 0; the reader treats any nonzero value as true.
			statement.o(9, data.started ? 1L : 0L);
			statement.o(10, data.recurring ? 1L : 0L);
			statement.o(11, data.isVibration ? 1L : 0L);
			statement.o(12, data.monday ? 1L : 0L);
			statement.o(13, data.tuesday ? 1L : 0L);
			statement.o(14, data.wednesday ? 1L : 0L);

			statement.o(15, data.thursday ? 1L : 0L);
			statement.o(16, data.friday ? 1L : 0L);

			statement.o(17, data.saturday ? 1L : 0L);
			statement.o(18, data.sunday ? 1L : 0L);
			statement.o(19, data.everyDay ? 1L : 0L);

		}
	}

	public static final class AlarmDeleteAdapter extends e_2<AlarmData> {
		public AlarmDeleteAdapter(s_2 database) {
			super(database);
		}

		@Override
		public String b() {
			// Only alarmId matters; the other fields are ignored, and an id with no row deletes
			// nothing.
			return "DELETE FROM `alarm_table` WHERE `alarmId` = ?";
		}

		@Override
		public void d(j1.f_2 statement, AlarmData data) {
			statement.o(1, data.alarmId);
		}
	}

	public static final class AlarmUpdateAdapter extends e_2<AlarmData> {
		public AlarmUpdateAdapter(s_2 database) {
			super(database);
		}

		@Override
		public String b() {
			// Indices 1 to 19 mirror the insert order and index 20 is the WHERE key. alarmId
			// appears in both, so the matched row keeps its id.
			return "UPDATE OR ABORT `alarm_table` SET `alarmId` = ?,`icon` = ?,`title` = ?,`hour` = ?,`minute` = ?,`file` = ?,`des` = ?,`created` = ?,`started` = ?,`recurring` = ?,`isVibration` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`everyDay` = ? WHERE `alarmId` = ?";
		}

		@Override
		public void d(j1.f_2 statement, AlarmData data) {
			statement.o(1, data.alarmId);
			statement.o(2, data.icon);
			if (data.title == null) {
				statement.j(3);
			} else {
				statement.f(3, data.title);
			}
			statement.o(4, data.hour);
			statement.o(5, data.minute);
			if (data.file == null) {
				statement.j(6);
			} else {
				statement.f(6, data.file);
			}
			if (data.des == null) {
				statement.j(7);
			} else {
				statement.f(7, data.des);
			}
			statement.o(8, data.created);
			statement.o(9, data.started ? 1L : 0L);
			statement.o(10, data.recurring ? 1L : 0L);
			statement.o(11, data.isVibration ? 1L : 0L);
			statement.o(12, data.monday ? 1L : 0L);
			statement.o(13, data.tuesday ? 1L : 0L);
			statement.o(14, data.wednesday ? 1L : 0L);

			statement.o(15, data.thursday ? 1L : 0L);
			statement.o(16, data.friday ? 1L : 0L);

			statement.o(17, data.saturday ? 1L : 0L);
			statement.o(18, data.sunday ? 1L : 0L);
			statement.o(19, data.everyDay ? 1L : 0L);
			// Same value as index 1; the row is found by its current id.
			statement.o(20, data.alarmId);

		}
	}

	public static final class AlarmDeleteAllQuery extends a0_2 {
		public AlarmDeleteAllQuery(s_2 database) {
			super(database);
		}

		@Override
		public String b() {
			return "DELETE FROM alarm_table";
		}
	}
}
