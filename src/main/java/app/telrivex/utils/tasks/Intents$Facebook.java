package app.telrivex.utils.tasks;

/**
 * A Facebook page or group, with the address of the Facebook app that its id goes after.
 */
public enum Intents$Facebook {
    PAGE("fb://page/"),
    GROUP("fb://group/");

    public final String url;

    Intents$Facebook(String url) {
        this.url = url;
    }
}
