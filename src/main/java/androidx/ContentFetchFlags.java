/*
 * Declares six static AdFlag settings, each a string key with a default value: five long flags
 * with defaults 1, 10, 1, 11 and 10, and one boolean flag that defaults to true.
 */
package androidx;

public abstract class ContentFetchFlags {
    public static final AdFlag contentAgeWeight = AdFlag.longFlag("gads:content_age_weight", 1L);
    public static final AdFlag enableContentFetching = AdFlag.booleanFlag("gads:enable_content_fetching", true);
    public static final AdFlag fingerprintNumber = AdFlag.longFlag("gads:fingerprint_number", 10L);
    public static final AdFlag contentLengthWeight = AdFlag.longFlag("gads:content_length_weight", 1L);
    public static final AdFlag minContentLength = AdFlag.longFlag("gads:min_content_len", 11L);
    public static final AdFlag sleepSeconds = AdFlag.longFlag("gads:sleep_sec", 10L);
}
