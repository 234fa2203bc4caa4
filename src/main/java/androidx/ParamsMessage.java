package androidx;

/** Message type of AesSivKeyFormat's params field (not among the recovered files; only its type is used). */
public final class ParamsMessage {
}
