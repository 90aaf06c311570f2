package dev.evtevo.statify;

import org.bukkit.ChatColor;

public class GenerateErrorMessage {

    static final boolean isBold = true;
    static final ChatColor errorColor = ChatColor.RED;

    /**
     * Returns error preceded by the code of errorColor, then the bold code, since a color code
     * resets the formats that come before it.
     */
    public static String generateError(String error) {
        return String.valueOf(errorColor) + ChatColor.BOLD + error;
    }


}
