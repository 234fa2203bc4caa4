// Stand-in: ads SDK internal.
package androidx;

public final class ClientServices {
    public static final ClientServices instance = new ClientServices();
    public final ClientUtil clientUtil = new ClientUtil();
    public final ServiceLogger logger = new ServiceLogger();
    public final DialogThemeProvider themeProvider = new DialogThemeProvider();
}
