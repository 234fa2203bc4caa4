/*
 * Builds Config messages, starting from the default instance; setVersion writes the version and
 * returns the builder for chaining.
 */
package androidx;

public final class ConfigBuilder extends MessageBuilder {
    public ConfigBuilder() {
        super(Config.getDefaultInstance());
    }

    public final ConfigBuilder setVersion(int i) {
        // After a build, ensureMutable runs before the write, and clearing isBuilt lets later
        // setters skip that step.
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        Config.setVersion((Config) this.instance, i);
        return this;
    }
}
