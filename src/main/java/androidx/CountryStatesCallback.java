/*
 * Adds no behavior; only its type differs from CountriesLoaderCallback.
 */
package androidx;

/**
 * Hands a country's states to a callback, as CountriesLoaderCallback does for the countries.
 */
public final class CountryStatesCallback extends CountriesLoaderCallback {

    public CountryStatesCallback(ApiLoader loader, ApiCallback listener) {
        super(loader, listener);
    }
}
