package app.telrivex.utils.tasks;

/**
 * The social networks of a radio's contacts, with the address its handles go after.
 */
public enum Intents$Social {
    YOUTUBE("https://www.youtube.com/"),
    TWITTER("https://twitter.com/"),
    INSTAGRAM("https://www.instagram.com/"),
    SOUNDCLOUD("https://soundcloud.com/");

    public final String url;

    Intents$Social(String url) {
        this.url = url;
    }
}
