/*
 * Exposes VALUE, set to 0 in a static initializer that also obtains a Logger named after the
 * class.
 */
package androidx;

import java.util.logging.Logger;

public abstract class Constants2 {
  public static final int VALUE;

  static {
    VALUE = 0;
    Logger.getLogger(Constants2.class.getName());
  }
}
