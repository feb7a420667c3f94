/*
 * Extends the binding adapter with the two execution calls of a compiled SQLiteStatement, so one
 * object both binds arguments and runs the statement.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import app.db.SqlStatement;

public final class StatementWrapper extends BindingProgram implements SqlStatement {
    public final SQLiteStatement statement;
    public StatementWrapper(SQLiteStatement statement) {
        // The same statement is passed up as the program to bind against and kept here, typed as a
        // statement, for execution.
        super(statement);
        this.statement = statement;
    }


    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }



    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }
}
