/*
 * Gives access to a FlatBuffers table: reset points the object at a table inside a ByteBuffer and
 * locates its vtable, and getFieldOffset reads field offsets from that vtable.
 */
package androidx;

import java.nio.ByteBuffer;

public abstract class FlatBufferTable {
    public int bufferOffset;
    public ByteBuffer byteBuffer;
    public int vtableSize;
    public int vtableStart;

    public FlatBufferTable() {
        // Creates the shared InstanceHolder instance on the first construction; later
        // constructions reuse it.
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
    }

    public int getFieldOffset(int vtableOffset) {
        // Vtable offsets at or past vtableSize return 0, the value that marks a field absent from
        // the table.
        if (vtableOffset < this.vtableSize) {
            return this.byteBuffer.getShort(this.vtableStart + vtableOffset);
        }
        return 0;
    }

    public void reset(int position, ByteBuffer buffer) {
        this.byteBuffer = buffer;
        if (buffer != null) {
            this.bufferOffset = position;
            // The table starts with a signed offset back to its vtable: with position 100 holding
            // 12, the vtable starts at 88, and its first short gives the vtable size in bytes.
            int vtableStart = position - buffer.getInt(position);
            this.vtableStart = vtableStart;
            this.vtableSize = this.byteBuffer.getShort(vtableStart);
            return;
        }
        // With a null buffer every offset is cleared, so getFieldOffset returns 0 for any
        // nonnegative offset.
        this.bufferOffset = 0;
        this.vtableStart = 0;
        this.vtableSize = 0;
    }
}
