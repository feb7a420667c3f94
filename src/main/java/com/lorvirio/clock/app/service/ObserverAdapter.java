/*
 * Wraps a RescheduleAction as a LiveData Observer: each value that onChanged receives goes to the
 * action's invoke. Equality and hash code follow the wrapped function, so two adapters around the
 * same action count as one observer.
 */
package com.lorvirio.clock.app.service;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 action;

   public ObserverAdapter(RescheduleAction action) {
      super();
      this.action = action;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.action;
   }

   @Override
   public final void onChanged(Object value) {
      this.action.invoke(value);
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Observer && o instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.action, ((FunctionAdapter) o).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.action.hashCode();
   }
}
