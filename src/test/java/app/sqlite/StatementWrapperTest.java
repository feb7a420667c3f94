/*
 * Runs StatementWrapper over real compiled statements in an in-memory SQLite database. An insert
 * binds one value of each kind by position, an update then changes one column, and a query reads
 * the row back to confirm each column holds what was bound.
 */
package app.sqlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatementWrapperTest {
    @Test
    public void bindsEveryKindByPositionAndExecutes() {
        // A null path gives an in-memory database that is discarded on close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (s TEXT, d REAL, n TEXT, l INTEGER, b BLOB)");
        StatementWrapper insert = new StatementWrapper(db.compileStatement("INSERT INTO t VALUES (?,?,?,?,?)"));
        insert.bindString(1, "x");
        // bindDouble takes the value before the index, unlike the other bind methods, so 2.5 goes
        // into parameter 2.
        insert.bindDouble(2.5, 2);
        insert.bindNull(3);
        insert.bindLong(4, 7);
        insert.bindBlob(5, new byte[] {1, 2});
        // executeInsert returns the new row id, which is 1 for the first row of an empty table.
        assertEquals(1, insert.executeInsert());
        insert.close();

        StatementWrapper update = new StatementWrapper(db.compileStatement("UPDATE t SET l = ? WHERE s = ?"));
        update.bindLong(1, 9);
        update.bindString(2, "x");
        assertEquals(1, update.executeUpdateDelete());
        update.close();

        try (Cursor c = db.rawQuery("SELECT s, d, n, l, b FROM t", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("x", c.getString(0));
            assertEquals(2.5, c.getDouble(1), 0);
            assertTrue(c.isNull(2));
            assertEquals(9, c.getLong(3));
            assertArrayEquals(new byte[] {1, 2}, c.getBlob(4));
        }
        db.close();
    }
}
