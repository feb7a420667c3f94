/*
 * Adapts a Kotlin one-argument function into an androidx Observer: each onChanged value goes
 * straight to the wrapped AlarmListHandler. Equality and hashing follow the wrapped function, so
 * two adapters around the same handler compare equal.
 */
package com.lorvirio.clock.app.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(AlarmListHandler handler) {
        super();
        this.function = handler;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public boolean equals(Object other) {
        boolean same;
        // Equality needs the other object to be both an Observer and a FunctionAdapter, and then
        // compares the two delegates.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            same = Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
