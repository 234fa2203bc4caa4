package androidx;

public interface ResultCallback3 {
    void onResult(ResultData result);
}
