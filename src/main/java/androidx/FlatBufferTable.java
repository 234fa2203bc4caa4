package androidx;

import java.nio.ByteBuffer;

public abstract class FlatBufferTable {
    public int bufferOffset;
    public ByteBuffer byteBuffer;
    public int fieldCount;
    public int tableStart;

    public FlatBufferTable() {
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
    }

    public int getSlot(int i) {
        if (i < this.fieldCount) {
            return this.byteBuffer.getShort(this.tableStart + i);
        }
        return 0;
    }

    public void reset(int i, ByteBuffer buffer) {
        this.byteBuffer = buffer;
        if (buffer != null) {
            this.bufferOffset = i;
            int i2 = i - buffer.getInt(i);
            this.tableStart = i2;
            this.fieldCount = this.byteBuffer.getShort(i2);
            return;
        }
        this.bufferOffset = 0;
        this.tableStart = 0;
        this.fieldCount = 0;
    }
}
