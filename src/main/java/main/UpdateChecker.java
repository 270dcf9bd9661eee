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
        // The versions are compared part by part between the dots, each part as a whole number, a
        // missing part as 0; for example, "1.10" is newer than "1.9.1".
        String[] version = plugin.getDescription().getVersion().split("\\.");
        try {
            // The address is the chatcolor.updateUrl system property, by default the SpigotMC API.
            HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty("chatcolor.updateUrl", "http://www.spigotmc.org/api/general.php"))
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
            if (versionString == null) {
                throw new IOException("The version API gave an empty answer");
            }
            String[] vSpigot = versionString.split("\\.");
            int newer = 0;
            for (int i = 0; newer == 0 && i < Math.max(version.length, vSpigot.length); i++) {
                newer = Integer.compare(i < vSpigot.length ? Integer.parseInt(vSpigot[i]) : 0, i < version.length ? Integer.parseInt(version[i]) : 0);
            }
            // plugin.Update is only ever set to true here and is never cleared, so an earlier
            // positive result stays in place.
            if (newer > 0) {
                plugin.Update = true;

            }
            return versionString;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // On a connection failure, an empty answer or a version that is not numbers between
            // dots, the caller gets the placeholder "x.x.x" instead of a version, and Update stays
            // unchanged.
            return "x.x.x";
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
            return "x.x.x";
        }
    }
}
