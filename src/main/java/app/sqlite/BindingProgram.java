/*
 * Adapts an Android SQLiteProgram to the app's SqlProgram interface by passing each bind call and
 * close straight to the wrapped program, which is kept in a public field that StatementWrapper
 * also relies on.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import app.db.SqlProgram;

import kotlin.jvm.internal.Intrinsics;

public class BindingProgram implements SqlProgram {
    public final SQLiteProgram program;

    public BindingProgram(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        program = delegate;
    }

    @Override
    public final void close() {
        program.close();
    }

    @Override
    public final void bindString(int position, String value) {
        // A null string is rejected with an exception before it reaches SQLite, so callers must
        // use bindNull to bind SQL NULL.
        Intrinsics.checkNotNullParameter(value, "value");
        program.bindString(position, value);
    }

    /**
     * Takes the value before the position, unlike the other bind methods, and swaps them back into
     * SQLiteProgram's position-first order.
     */
    @Override
    public final void bindDouble(double value, int position) {

        program.bindDouble(position, value);
    }

    @Override
    public final void bindNull(int position) {
        program.bindNull(position);
    }

    @Override
    public final void bindLong(int position, long value) {

        program.bindLong(position, value);
    }

    @Override
    public final void bindBlob(int position, byte[] value) {

        program.bindBlob(position, value);
    }
}
