/*
 * Data holders for a list of matches: Item wraps the list, and Result is Serializable so a whole
 * match can travel in an Intent or Bundle.
 */
package app.telrivex.utils.objects;

import java.io.Serializable;
import java.util.List;

/**
 * Matches, as the API lists them for a day or a competition.
 */
public class Sports {

    public static class Item {
        public List<Result> item;
    }

    /** One match; an id of -100 marks a date header, with the date in title. */
    public static class Result implements Serializable {
        public int id;
        public String title;
        public String mandante;
        public String visitante;
        public String competicao;
        public String info;
        public boolean live;
        public String logo_mandante;
        public String logo_visitante;
    }
}
