// Stand-in for the Bukkit server API, not the real thing: a command that the server knows.
package org.bukkit.command;

import java.util.List;

/**
 * Unlike Bukkit's, it holds no name.
 */
public abstract class Command {

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public abstract List<String> tabComplete(CommandSender sender, String alias, String[] args);
}
