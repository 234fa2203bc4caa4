package androidx;

/**
 * Hands a country's states to a callback, as CountriesLoaderCallback does for the countries.
 */
public final class CountryStatesCallback extends CountriesLoaderCallback {

    public CountryStatesCallback(gm0 loader, dr0 listener) {
        super(loader, listener);
    }
}
