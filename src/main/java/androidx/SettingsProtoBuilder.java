/*
 * Builds SettingsProto values, starting each builder from its default instance.
 */
package androidx;

/** Builder of SettingsProto. */
public final class SettingsProtoBuilder extends BaseBuilder {
    public SettingsProtoBuilder() {
        super(SettingsProto.getDefaultInstance());
    }
}
