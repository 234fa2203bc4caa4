// Stand-in: ads SDK internal.
package androidx;

import java.util.ArrayDeque;

public class pa6 {
    public final ArrayDeque a = new ArrayDeque();
}
