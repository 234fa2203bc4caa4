/*
 * Has a single shared instance in INSTANCE and declares no other members.
 */
package androidx;

/** The message-info source of generated lite messages, first in ProtobufMessageFactory's list. */
public final class GeneratedInfoFactory implements MessageInfoProvider {
    public static final GeneratedInfoFactory INSTANCE = new GeneratedInfoFactory();
}
