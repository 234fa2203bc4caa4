package androidx;

/**
 * Background loader: runs its task a off the main thread; an exception goes to the log.
 */
public final class pr0 extends Thread
{
    public hr0 a;

    @Override
    public final void run() {
        try {
            this.a.a();
        } catch (Exception e) {
            jr0.r(pr0.class.getName(), e);
        }
    }
}
