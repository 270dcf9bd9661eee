/*
 * Tests ChatColorPlugin end to end through the Server class from org.bukkit, which prints what
 * players and the console see into the in-memory output buffer. Before each test a fresh plugins
 * folder and server are made and the plug-in is enabled; after each test it is disabled. Tests
 * feed action lines (join, chat, command, click) through run and compare the printed transcript
 * exactly. stored reads PlayerData.yml back from disk, so it sees a colour only once the plug-in
 * has written the file. The update check's address comes from the chatcolor.updateUrl property,
 * which must be set before each enable.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import versionapi.VersionApiServer;

/** Drives the plug-in as the stand-in server loads it, one action line at a time. */
class ChatColorPluginTest {

    /**
     * Titles carry their own quotes because Player.openInventory prints the title inside quotes;
     * the expected lines add the ": " that follows.
     */
    static final String MENU = "\"§0§lChoose your ChatColor:\"";
    static final String MIX = "\"§6Mix your ChatColor\"";

    /**
     * JUnit gives every test a new empty folder, so PlayerData.yml never exists at first and each
     * enable writes the EXAMPLE entry again.
     */
    @TempDir
    File plugins;
    /**
     * Shared by the server and every player it makes; run and clickInWindowOf reset it so each
     * returns only its own output.
     */
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    Server server;
    JavaPlugin plugin;
    // Nothing listens on port 1, so the update check fails at once on this machine.
    String updateUrl = "http://127.0.0.1:1/";

    /**
     * The property is set before the server is built and enabled, so the update check made while
     * enabling reads the current updateUrl.
     */
    @BeforeEach
    void enable() throws Exception {
        System.setProperty("chatcolor.updateUrl", updateUrl);
        // The Server constructor also points the static Bukkit.getServer and getPlayerExact at
        // this instance.
        server = new Server(new PrintStream(output, true, StandardCharsets.UTF_8));
        plugin = server.enable(plugins);
    }

    @AfterEach
    void disable() {
        // Besides calling onDisable, this drops the plug-in's handlers from the static handler
        // lists, so a later enable does not leave a second set answering each event.
        server.disable();
    }

    /** Enables the plug-in anew with the version stand-in publishing that version for resource 1546. */
    ChatColorPlugin enablePublishing(String version) throws Exception {
        // Port 0 lets the system pick a free port; the map serves version as the published version
        // of resource 1546.
        HttpServer api = VersionApiServer.start(0, Map.of("1546", version));
        try {
            // The old instance is disabled first so it saves and unregisters before the new one
            // registers its handlers.
            server.disable();
            updateUrl = "http://127.0.0.1:" + api.getAddress().getPort() + "/";
            enable();
        } finally {
            // The check has already run inside enable, so the version server can be stopped here;
            // finally stops it even when enabling throws.
            api.stop(0);
        }
        return (ChatColorPlugin) plugin;
    }

    /** Runs the lines and returns what they printed. */
    String run(String... lines) {
        output.reset();
        for (String line : lines) {
            server.run(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    /** Has the clicker click the slot of the window open for the owner, which the line forms cannot, and returns what it printed. */
    String clickInWindowOf(String owner, String clicker, int slot) {
        output.reset();
        // The click line always uses the clicker's own window, so the event is built here with the
        // owner's window and the clicker as who clicked.
        server.getPluginManager().callEvent(new InventoryClickEvent(Bukkit.getPlayerExact(clicker), Bukkit.getPlayerExact(owner).getOpenInventory(), slot, ClickType.LEFT));
        return output.toString(StandardCharsets.UTF_8);
    }

    /** The colour stored for the player in PlayerData.yml on disk. */
    String stored(String name) {
        // Read fresh on each call; null when the player has no entry or the file is missing.
        return YamlConfiguration.loadConfiguration(new File(plugins, "ChatColorPlugin/PlayerData.yml")).getString("Colors." + name + ".color");
    }

    @Test
    void enableWritesTheExampleAndRegistersTheCommandsAndDisableSaves() throws Exception {
        assertEquals("§4", stored("EXAMPLE"));
        assertNotNull(plugin.getCommand("chatcolor"));
        assertNotNull(plugin.getCommand("colorgive"));
        assertNotNull(plugin.getCommand("namecolor"));

        // The change is made in memory only; the assertion after disable proves onDisable writes
        // it to disk.
        ChatColorPlugin.cfg.set("Colors.Steve.color", "§9");
        server.disable();
        assertEquals("§9", stored("Steve"));
        // Enabled again so the @AfterEach disable acts on a freshly enabled plug-in.
        enable();
    }

    @Test
    void menuHoldsThePermittedEntriesPackedAndTheResetGlass() {
        // Only permitted colours appear and they are packed from slot 0 (red at 0, yellow at 1),
        // while the reset glass stays at slot 18.
        String out = run("join Steve chatcolor.use chatcolor.red chatcolor.yellow", "Steve: /chatcolor");
        assertEquals("[Steve] opens " + MENU + ": 0=WOOL:14 \"§c§nRed\" 1=CARPET:4 \"§e§nYellow\" 18=GLASS:0 \"§4§lReset ChatColor!\"\n", out);
    }

    @Test
    void menuIsRefusedWithoutChatcolorUseAndIgnoredFromTheConsole() {
        assertEquals("[Steve] §cYou don't have Permission to perform this command!\n", run("join Steve chatcolor.red", "Steve: /chatcolor"));
        // A line starting with "/" runs as the console, and the menu command prints nothing for
        // it.
        assertEquals("", run("/chatcolor"));
    }

    @Test
    void leftClickOnAColourStoresIt() {
        String out = run("join Steve chatcolor.use chatcolor.red", "Steve: /chatcolor", "click Steve 0");
        assertEquals("§c", stored("Steve"));
        // The substring drops the first printed line, the menu opening, and keeps the close and
        // the message.
        assertEquals("[Steve] closes the window\n[Steve] §6You changed your ChatColor to §cRed!\n", out.substring(out.indexOf('\n') + 1));
    }

    @Test
    void clickOnAColourWithoutItsPermissionIsRefused() {
        // Steve holds no colour permission and has no window of his own, so he clicks slot 0
        // (Green) of the window opened for Admin, who holds chatcolor.all.
        run("join Admin chatcolor.use chatcolor.all", "Admin: /chatcolor", "join Steve chatcolor.use");
        assertEquals("[Steve] §cYou don't have permission to change your ChatColor to Green!\n[Steve] hears ANVIL_BREAK\n[Steve] closes the window\n",
                clickInWindowOf("Admin", "Steve", 0));
        assertNull(stored("Steve"));
    }

    @Test
    void clicksAreHeldBackInTheMenusOnly() {
        run("join Steve chatcolor.use", "Steve: /chatcolor");
        Player steve = Bukkit.getPlayerExact("Steve");
        // Slot 18 is the reset glass; the click must be cancelled so the item cannot be taken out
        // of the menu.
        InventoryClickEvent inMenu = new InventoryClickEvent(steve, steve.getOpenInventory(), 18, ClickType.LEFT);
        server.getPluginManager().callEvent(inMenu);
        assertTrue(inMenu.isCancelled());

        // Even with a coloured wool item in slot 0, a click in a window that is not one of the
        // plug-in's menus must stay uncancelled.
        Inventory chest = Bukkit.createInventory(null, 27, "Chest");
        chest.setItem(0, new ItemStack(Material.WOOL, 1, (short) 5));
        InventoryClickEvent inChest = new InventoryClickEvent(steve, chest, 0, ClickType.LEFT);
        server.getPluginManager().callEvent(inChest);
        assertFalse(inChest.isCancelled());
    }

    @Test
    void rightClickOnAColourMixesItWithItalicBoldOrUnderline() {
        // A right click on a colour opens the mix window instead of storing, with italic, bold and
        // underline at slots 0 to 2.
        String out = run("join Steve chatcolor.use chatcolor.red", "Steve: /chatcolor", "click Steve 0 right");
        assertEquals("[Steve] opens " + MIX + ": 0=CARPET:12 \"§f§oItalic!\" 1=CARPET:15 \"§f§lBold\" 2=CARPET:0 \"§f§nUnderline\"\n",
                out.substring(out.indexOf('\n') + 1));
        // A left click in the mix window stores the colour followed by the format: §c plus §o
        // gives §c§o.
        assertEquals("[Steve] closes the window\n[Steve] §6You changed your ChatColor to §cRed§6 mixed with Italic!\n", run("click Steve 0"));
        assertEquals("§c§o", stored("Steve"));

        run("Steve: /chatcolor", "click Steve 0 right", "click Steve 1");
        assertEquals("§c§l", stored("Steve"));

        assertTrue(run("Steve: /chatcolor", "click Steve 0 right", "click Steve 2")
                .endsWith("[Steve] closes the window\n[Steve] §6You changed your ChatColor to §cRed§6 mixed with Underline!\n"));
        assertEquals("§c§n", stored("Steve"));
    }

    @Test
    void formatOnlyEntriesStoreTheFormatWhicheverButton() {
        // With only format permissions those three entries fill slots 0 to 2; each is stored
        // directly on either button, and no mix window opens.
        run("join Steve chatcolor.use chatcolor.italic chatcolor.bold chatcolor.underline", "Steve: /chatcolor", "click Steve 0 right");
        assertEquals("§o", stored("Steve"));
        run("Steve: /chatcolor", "click Steve 1");
        assertEquals("§l", stored("Steve"));
        run("Steve: /chatcolor", "click Steve 2 right");
        assertEquals("§n", stored("Steve"));
    }

    @Test
    void resetGlassRemovesTheStoredColour() {
        run("join Steve chatcolor.use chatcolor.red", "Steve: /chatcolor", "click Steve 0", "Steve: /chatcolor");
        assertEquals("[Steve] closes the window\n[Steve] §6You changed your ChatColor back to §fnormal!\n", run("click Steve 18"));
        assertNull(stored("Steve"));
        // Removing Steve's entry leaves the other entries in the file untouched.
        assertEquals("§4", stored("EXAMPLE"));
    }

    @Test
    void chatLineCarriesTheStoredColour() {
        assertEquals("<Steve> hello\n", run("join Steve chatcolor.use chatcolor.red", "Steve: hello"));
        // The regex removes everything before the last line that starts with "<", leaving only the
        // chat line.
        assertEquals("<Steve> §chello\n", run("Steve: /chatcolor", "click Steve 0", "Steve: hello").replaceAll("(?s).*\n(?=<)", ""));
    }

    @Test
    void resetRemovesAGivenColourSoTheNextChatLineIsPlain() {
        // The console's hasPermission is always true, so colorgive from it needs no permission.
        run("join Steve", "join Admin chatcolor.reset", "/colorgive Steve red");
        assertEquals("[Admin] §cRemoved Steve's ChatColor!\n", run("Admin: /chatcolor reset Steve"));
        assertNull(stored("Steve"));
        assertEquals("<Steve> hi\n", run("Steve: hi"));
    }

    @Test
    void resetOfAPlayerWithoutColourOrWithOtherArgumentsIsRefused() {
        assertEquals("[Admin] §4Alex does not have a ChatColor!\n[Admin] hears ENDERDRAGON_DEATH\n",
                run("join Admin chatcolor.reset", "Admin: /chatcolor reset Alex"));
        assertEquals("[Admin] §cUsage: /chatcolor reset <player>\n", run("Admin: /chatcolor reset"));
    }

    @Test
    void colorgiveStoresTheColourAndTellsBoth() {
        assertEquals("[console] §6You changed Steve's chatcolor to dark_red\n[Steve] §6Your chatcolor has been changed to dark_red\n",
                run("join Steve", "/colorgive Steve dark_red"));
        assertEquals("§4", stored("Steve"));
        // An unknown colour name prints nothing and leaves the stored colour as it was.
        assertEquals("", run("/colorgive Steve purple"));
        assertEquals("§4", stored("Steve"));
    }

    @Test
    void colorgiveRefusesWithoutPermissionArgumentsOrTarget() {
        assertEquals("[Steve] §cYou need the colorgive.use Permission to use this command!\n", run("join Steve", "Steve: /colorgive Steve red"));
        // The usage text is compared character for character, spacing included.
        assertEquals("[console] §cWrong usage: /ColorGive [Player] [Green, Red, Gold, Yellow, Blue, Pink, Dark_Green , Dark_Red, Dark_Aqua, Dark_Green, Dark_Purple, Dark_Gray, Aqua, Black, Underline, Italic, Bold, Gray, White]\n",
                run("/colorgive Steve"));
        assertEquals("[console] Your target Alex is not online!\n", run("/colorgive Alex red"));
        assertNull(stored("Steve"));
    }

    @Test
    void updateCheckFlagsANewerVersionOnly() throws Exception {
        // The plug-in runs version 1.0, so 9.9 sets Update, while an equal 1.0 is recorded in
        // newVersion but leaves Update false.
        ChatColorPlugin newer = enablePublishing("9.9");
        assertTrue(newer.Update);
        assertEquals("9.9", newer.newVersion);

        ChatColorPlugin equal = enablePublishing("1.0");
        assertFalse(equal.Update);
        assertEquals("1.0", equal.newVersion);
    }

    @Test
    void unreachableOrUnreadableUpdateCheckGivesPlaceholderAndEnablingGoesOn() throws Exception {
        // Port 1 refuses at once, so the placeholder x.x.x is kept and enabling still writes the
        // EXAMPLE entry.
        assertEquals("x.x.x", ((ChatColorPlugin) plugin).newVersion);
        assertFalse(((ChatColorPlugin) plugin).Update);
        assertEquals("§4", stored("EXAMPLE"));

        // An empty published version counts as unreadable and also gives the placeholder.
        ChatColorPlugin unreadable = enablePublishing("");
        assertEquals("x.x.x", unreadable.newVersion);
        assertFalse(unreadable.Update);
    }

    @Test
    void operatorsAreToldOfAnUpdateOnJoin() throws Exception {
        enablePublishing("9.9");
        // Only an operator sees the notice on joining; the plain join after it prints nothing.
        assertEquals("[Op] §e--------------------\n"
                + "[Op] §6ChatColor+ Update averiable:\n"
                + "[Op] §6http://www.spigotmc.org/resources/chatcolor.1546/\n"
                + "[Op] §6You are running version: 1.0\n"
                + "[Op] §6New version: 9.9\n"
                + "[Op] §cOnly players with op will receive this message!\n"
                + "[Op] §e--------------------\n", run("join Op op"));
        assertEquals("", run("join Steve"));
    }

    @Test
    void nameColorMenuHoldsThePermittedEntriesAndTheResetGlass() {
        // Player.hasPermission compares names ignoring case, so Namecolor.use matches however the
        // plug-in spells it; Alex without it gets no menu and no message.
        assertEquals("[Steve] opens \"§0§lChoose your NameColor:\": 0=WOOL:5 \"§a§nGreen\" 1=WOOL:14 \"§c§nRed\" 18=GLASS:0 \"§4§lReset ChatColor!\"\n",
                run("join Steve Namecolor.use chatcolor.green chatcolor.red", "Steve: /namecolor"));
        assertEquals("", run("join Alex chatcolor.red", "Alex: /namecolor"));
        assertEquals("", run("/namecolor"));
    }

    @Test
    void nameColorPickStoresTheCodeAndGlassRemovesIt() {
        String out = run("join Steve Namecolor.use chatcolor.red", "Steve: /namecolor", "click Steve 0");
        assertEquals("[Steve] closes the window\n[Steve] §6You changed your ChatColor to §cRed!\n", out.substring(out.indexOf('\n') + 1));
        assertEquals("§c", stored("Steve"));
        run("Steve: /namecolor", "click Steve 18");
        assertNull(stored("Steve"));
    }

    @Test
    void nameColorGreenDarkGreenAndAquaAreKeptLikeTheOthers() {
        // Green, dark green and aqua fill slots 0 to 2; the later checks read the in-memory
        // chatcolors map rather than the file.
        run("join Steve Namecolor.use chatcolor.green chatcolor.darkgreen chatcolor.aqua", "Steve: /namecolor", "click Steve 0");
        assertEquals("§a", stored("Steve"));
        run("Steve: /namecolor", "click Steve 1");
        assertEquals("§2", ((ChatColorPlugin) plugin).chatcolors.get("Steve"));
        run("Steve: /namecolor", "click Steve 2");
        assertEquals("§b", ((ChatColorPlugin) plugin).chatcolors.get("Steve"));
    }

    @Test
    void nameColorPickWithoutPermissionIsRefused() {
        // An operator holds every permission, so Green is at slot 0 of Op's window when Steve
        // clicks it.
        run("join Op op", "Op: /namecolor", "join Steve Namecolor.use");
        assertEquals("[Steve] §cYou don't have permission to change your ChatColor to Green!\n[Steve] hears ANVIL_BREAK\n[Steve] closes the window\n",
                clickInWindowOf("Op", "Steve", 0));
        assertNull(stored("Steve"));
    }
}
