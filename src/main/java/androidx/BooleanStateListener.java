package androidx;

/** Listener with two boolean callbacks that do nothing by default. */
public class BooleanStateListener {
  public void onStartChanged(boolean start) {}

  public void onEndChanged(boolean end) {}
}
