/*
 * Holds two int fields that are combined by bitwise OR or cleared one at a time.
 */
package androidx;

public class DualCounter {

    public int low;
    public int high;


    public int combined() {
        return high | low;
    }


    public void reset(int windowId) {
        // Any id other than 1, including 0, clears low.
        if(windowId == 1) high = 0;
            else low = 0;
    }

}
