package androidx;

/** Settings handed to RequestHolder's constructor. */
public class RequestConfig {
}
