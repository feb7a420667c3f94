// Stand-in for Google Play services' app set id client (not served here): plain, no service; its source gives a successful empty task.
package a5;

import j5.g_2;

public class k_2 {
    public final Source b = new Source();

    public static class Source {
        public g_2 a() {
            return new g_2(null);
        }
    }
}
