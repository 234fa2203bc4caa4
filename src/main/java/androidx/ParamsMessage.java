package androidx;

/** Message type of AesSivKeyFormat's params field; only its type is used. */
public final class ParamsMessage {
}
