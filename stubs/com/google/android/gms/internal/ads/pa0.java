// Stand-in for a Google Mobile Ads internal type (not served here): plain background executor (one daemon thread per task).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class pa0 {
    public static final Executor b = new Executor() {
        @Override
        public void execute(Runnable task) {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            thread.start();
        }
    };
}
