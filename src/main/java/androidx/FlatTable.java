package androidx;

public final class FlatTable extends FlatBufferTable {

    // Follows the offset stored in the field at vtable slot 6 and reads the int found there.
    public int getIntField() {
        int offset = this.getFieldOffset(6);
        return offset != 0 ? this.byteBuffer.getInt(offset + this.byteBuffer.getInt(offset + this.bufferOffset) + this.bufferOffset) : 0;
    }
}
