/*
 * Starts each builder from ConfigMessage's shared default instance.
 */
package androidx;

/** Builder of ConfigMessage. */
public final class ConfigMessageBuilder extends BaseBuilder<ConfigMessage, ConfigMessageBuilder> {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
