// Stand-in: ads SDK internal.
package androidx;

public class mi4 implements zh4 {
    public Web a_2;

    public interface Web {
        void I0(boolean visible);
    }
}
