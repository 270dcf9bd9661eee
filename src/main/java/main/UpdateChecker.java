package main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Asks the SpigotMC API for the newest published version of a resource and flags the plugin when
 * that version is newer.
 */
public class UpdateChecker {

    public static String checkUpdate(ChatColorPlugin plugin, String resID) {
        // The dots are removed so the versions can be compared as whole numbers; for example,
        // "1.2.3" becomes 123.
        String version = plugin.getDescription().getVersion().replace(".", "");
        try {
            // The address is the chatcolor.updateUrl system property, by default the SpigotMC API.
            HttpURLConnection con = (HttpURLConnection) new java.net.URL(System.getProperty("chatcolor.updateUrl", "http://www.spigotmc.org/api/general.php"))
                    .openConnection();
            // Output must be enabled before the body is written, because the request is sent as a
            // POST.
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.getOutputStream()
                    .write(("key=YOUR_API_KEY&resource=" + resID)
                            .getBytes());
            // Only the first line of the response is read and treated as the published version
            // string.
            String versionString = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
            int v = Integer.parseInt(version);
            int vSpigot = Integer.parseInt(versionString.replace(".", ""));
            // plugin.Update is only ever set to true here and is never cleared, so an earlier
            // positive result stays in place.
            if (vSpigot > v) {
                plugin.Update = true;

            }
            return versionString;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // On a connection failure the caller gets the placeholder "x.x.x" instead of a
            // version, and Update stays unchanged.
            return "x.x.x";
        } catch (IOException e) {
            e.printStackTrace();
            return "x.x.x";
        }
    }
}
