package app.db;

import java.io.Closeable;

/**
 * A compiled SQL program whose arguments are bound by position, starting at 1.
 */
public interface SqlProgram extends Closeable {
    @Override
    void close();

    void bindString(int position, String value);

    /**
     * Takes the value before the position, unlike the other bind methods.
     */
    void bindDouble(double value, int position);

    void bindNull(int position);

    void bindLong(int position, long value);

    void bindBlob(int position, byte[] value);
}
