// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;

public class tp5 {
    public Object a;
    public Part a_2;
    public ml4 a_3;
    public Executor a_4;
    public Object a_5;
    public ViewFactory a_6;
    public Object a_8;
    public boolean a_9;

    public interface ViewFactory {
        zh4 a(Object context, i96 request, Object config);
    }

    public static class Part {
        public Object a;
    }
}
