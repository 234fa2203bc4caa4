package androidx;

public final class FlatTable extends fs {

    // Follows the offset stored in the field at vtable slot 6 and reads the int found there.
    public int getIntField() {
        int offset = this.a(6);
        return offset != 0 ? this.a_2.getInt(offset + this.a_2.getInt(offset + this.a) + this.a) : 0;
    }
}
