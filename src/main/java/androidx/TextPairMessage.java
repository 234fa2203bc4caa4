/*
 * Lite message with two string fields and a presence bitmask. A shared default instance is created
 * and registered when the class loads, and dynamicMethod answers numbered requests from the base
 * class. The static setters write a field and set its bit in zze, 0x1 for the first string and 0x2
 * for the second.
 */
package androidx;

/** Generated lite message with two optional string fields. */
public final class TextPairMessage extends GeneratedMessageBase<TextPairMessage, TextPairBuilder> {
  private static final TextPairMessage DEFAULT_INSTANCE;

  static {
    TextPairMessage defaultInstance = new TextPairMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(TextPairMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // The method number is shifted down by one, so 4 yields a fresh message, 5 a new builder and 6
    // the shared default. 1 yields byte 1, and 2 or any unlisted value yields null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {
            "",
            "",
            "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new TextPairMessage();
      case 4:
        return new TextPairBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  private int zze;
  private String zzf = "";
  private String zzg = "";

  public static TextPairMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TextPairBuilder newBuilder() {
    return (TextPairBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /** Sets the first text field and marks it as present. */
  public static void setPrimaryText(TextPairMessage message, String value) {
    // getClass() throws NullPointerException on a null value before the bit or the field is
    // touched.
    value.getClass();
    message.zze |= 0x00000001;
    message.zzf = value;
  }

  /** Sets the second text field and marks it as present. */
  public static void setSecondaryText(TextPairMessage message, String value) {
    value.getClass();
    message.zze |= 0x00000002;
    message.zzg = value;
  }
}
