package androidx;

/**
 * Stand-in for the Google Mobile Ads SDK's internal signal source type, which no served version
 * provides: ItemFactory only names it.
 */
public interface AdSignalSource {
}
