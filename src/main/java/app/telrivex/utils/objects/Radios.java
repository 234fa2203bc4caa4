/*
 * Filled by PlayActivity from a radio row, with "" in place of null values, and handed to
 * SocialFragment.
 */
package app.telrivex.utils.objects;

/**
 * A radio's contacts, each field one or more values joined by '#'.
 */
public class Radios {
    public String phone;
    public String youtube;
    public String facebook;
    public String twitter;
    public String instagram;
    public String soundcloud;
    public String whatsapp;
    public String email;
}
