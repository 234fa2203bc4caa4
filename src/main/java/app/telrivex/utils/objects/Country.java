/*
 * A filter choice; toString returns the title, so adapters that print toString show the title
 * while id stays the key.
 */
package app.telrivex.utils.objects;

/**
 * A country, state or region of the statistics filters; extra marks a country that has states.
 */
public class Country {
    public int id;
    public String title;
    public boolean extra;

    @Override
    public String toString() {
        return title;
    }
}
