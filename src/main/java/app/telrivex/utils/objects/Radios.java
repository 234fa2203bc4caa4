package app.telrivex.utils.objects;

/**
 * A radio's contacts, from its row of the user database; a value may hold several entries joined
 * by '#'.
 */
public class Radios {
    public String phone, youtube, facebook, twitter, instagram, soundcloud, whatsapp, email;
}
