/*
 * Each number becomes a new zzju lambda that returns it, so any number converts without a lookup.
 */
package androidx;

import com.google.protobuf.Internal.ListAdapter.Converter;

/** Reads CastLogMessage's stored code numbers back as zzju codes. */
public final class EnumConverter implements Converter<Integer, zzju> {
    @Override
    public zzju convert(Integer number) {
        return () -> number;
    }
}
