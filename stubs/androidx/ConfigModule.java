// Stand-in: ads SDK internal.
package androidx;

import org.json.JSONObject;

public class ConfigModule {
    public Config config;

    public static class Config {
        public JSONObject json;
    }
}
