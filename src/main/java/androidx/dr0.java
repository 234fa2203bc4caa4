package androidx;

/**
 * What a load reports to, on the main thread: l() when it starts, a(result) with the parsed model
 * when it succeeds, j(error) when it fails.
 */
public interface dr0 {
    void l();

    void a(Object result);

    void j(Throwable error);
}
