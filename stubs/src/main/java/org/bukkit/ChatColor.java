/*
 * Stand-in for the host's API (org.bukkit): the colour and format codes a chat line may carry.
 */
package org.bukkit;

public enum ChatColor {
    BLACK('0'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
    BOLD('l'), UNDERLINE('n'), ITALIC('o');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The section sign and the code character, as the client reads it. */
    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
