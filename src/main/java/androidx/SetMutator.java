package androidx;

import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Abstract rank lookup and set update on a SetNode; oldSet may be null.
 */
public abstract class SetMutator {
    public abstract int rank(SetNode setNode);

    public abstract void update(SetNode setNode, @CheckForNull Set oldSet, Set newSet);
}
