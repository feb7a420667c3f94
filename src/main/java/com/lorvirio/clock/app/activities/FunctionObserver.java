package com.lorvirio.clock.app.activities;

import androidx.lifecycle.Observer;

import y6.l_2;

import z6.d_2;
import z6.e_2;

/**
 * Forwards each emitted value to the handler. equals and hashCode depend only on the wrapped
 * function, so wrappers around the same handler match.
 */
public final class FunctionObserver implements Observer, d_2 {
    public final l_2 function;

    public FunctionObserver(AlarmListHandler handler) {
        super();
        this.function = handler;
    }

    @Override
    public void onChanged(Object value) {
        this.function.b(value);
    }

    @Override
    public boolean equals(Object other) {
        boolean same;
        if (other instanceof Observer && other instanceof d_2) {
            same = e_2.a(this.function, ((d_2)other).a());
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
