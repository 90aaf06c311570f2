package dev.evtevo.statify;

import org.bukkit.ChatColor;

public class GenerateErrorMessage {

    static final boolean isBold = true;
    static final ChatColor errorColor = ChatColor.RED;

    /**
     * Returns error preceded by the bold code, then the code of errorColor.
     */
    public static String generateError(String error) {
        return String.valueOf(ChatColor.BOLD) + errorColor + error;
    }


}
