/*
 * Starts from ProtoRecord's shared default instance, using the raw builder type.
 */
package androidx;

public final class ProtoRecordBuilder extends BaseBuilder {
    public ProtoRecordBuilder() {
        super(ProtoRecord.getDefaultInstance());
    }
}
