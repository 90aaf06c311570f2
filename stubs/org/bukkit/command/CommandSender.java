// Stand-in for the Bukkit server API, not the real thing: whoever typed a command.
package org.bukkit.command;

public interface CommandSender {

    /**
     * Bukkit's declares more.
     */
    void sendMessage(String message);
}
