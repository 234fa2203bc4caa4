package androidx;

/** material's FloatingActionButtonImpl (package-private there): the button's shape and its elevation. */
public class mp8 {
    public ks8 a_11;

    /** updateShapeElevation. */
    public void x(int elevation) {
        if (a_11 != null) {
            a_11.setElevation(elevation);
        }
    }
}
