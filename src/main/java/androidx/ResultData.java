package androidx;

/** The result that a ResultDataCallback receives. */
public class ResultData {
}
