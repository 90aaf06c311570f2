// Stand-in for the Bukkit server API, not the real thing: the chat formatting codes that Statify uses.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two of Bukkit's colours and formats.
     */
    RED('c'),
    BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /**
     * The section sign followed by the code character, which a chat client reads as a format.
     */
    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
