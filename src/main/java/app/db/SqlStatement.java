package app.db;

/**
 * A program that can be executed as an update, delete or insert.
 */
public interface SqlStatement extends SqlProgram {
    int executeUpdateDelete();

    long executeInsert();
}
