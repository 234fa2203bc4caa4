package androidx;

/** The button's hide animator listener, which its shadow animators are made with. */
public interface FabHideAnimatorListener {
}
