// Stand-in for Google Play services' app set id client (not served here): plain, no service; its source gives a successful empty task.
package a5;

import com.google.android.gms.tasks.Task;

public class k_2 {
    public final Source b = new Source();

    public static class Source {
        public Task a() {
            return new Task(null);
        }
    }
}
