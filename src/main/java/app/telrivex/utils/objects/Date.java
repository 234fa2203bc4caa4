/*
 * toString returns title, so adapters that print toString show the title while id stays the key.
 */
package app.telrivex.utils.objects;

/**
 * A month of the statistics: id is year_month, title what the list shows.
 */
public class Date {
    public String id;
    public String title;

    @Override
    public String toString() {
        return title;
    }
}
