/*
 * Plain data holders for a paged API answer, nested as Competition, then Results, then Item, then
 * its list of Result. Result is Serializable, so an entry can travel whole in an Intent or Bundle.
 */
package app.telrivex.utils.objects;

import java.io.Serializable;
import java.util.List;

/**
 * A paged answer of the API: the number of pages and, under results.data, the entries of this page.
 */
public class Competition {
    public int pages;
    public Results results;

    public static class Results {
        public Item data;
    }

    /** A list of entries (competitions, a match's entries, a ranking page). */
    public static class Item {
        public List<Result> item;
    }

    /** One entry; an id of -100 marks a section header. */
    public static class Result implements Serializable {
        public int id;
        public String title;
        public String url_logo;
    }
}
