/*
 * An empty abstract base type, parameterized by a subtype of java.util.Date.
 */
package androidx;

import java.util.Date;

public abstract class DateTypeBase<T extends Date> {}
