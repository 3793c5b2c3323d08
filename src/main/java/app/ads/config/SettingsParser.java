/*
 * Contract for building an AdSettings from a JSON root with a ConfigProvider.
 */
package app.ads.config;

import org.json.JSONException;
import org.json.JSONObject;

import provider.ConfigProvider;

public interface SettingsParser {
    AdSettings parse(ConfigProvider provider, JSONObject root) throws JSONException;
}
