package androidx;

/**
 * A task for the background loader pr0, run off the main thread.
 */
public interface hr0
{
    void a() throws Exception;
}
