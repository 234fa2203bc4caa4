package androidx;

/** The result that a ResultCallback3 receives. */
public class ResultData {
}
