/*
 * Builder that always starts from TaskMessage's shared default instance.
 */
package androidx;

public final class TaskMessageBuilder extends MessageBuilder {
    /**
     * Passes TaskMessage's default instance to the MessageBuilder constructor.
     */
    public TaskMessageBuilder() {
        super(TaskMessage.getDefaultInstance());
    }
}
