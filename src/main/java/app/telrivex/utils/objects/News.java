/*
 * Data holders for the news answer: Item wraps the list that NewsActivity's adapter shows, and
 * each Result is one piece of news.
 */
package app.telrivex.utils.objects;

import java.util.List;

/**
 * The news, as the API lists them: newest first, each with its date, text and picture.
 */
public class News {

    public static class Item {
        public List<Result> item;
    }

    public static class Result {
        public String title;
        public String date;
        public String text;
        public String image;
    }
}
