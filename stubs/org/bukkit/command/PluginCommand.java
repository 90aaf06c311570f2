// Stand-in for the Bukkit server API, not the real thing: a command that a plug-in declares in
// plugin.yml, run by the executor and completed by the completer that the plug-in sets.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {

    private CommandExecutor executor;
    private TabCompleter completer;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Unlike Bukkit, a false result sends no usage message.
        return executor.onCommand(sender, this, commandLabel, args);
    }

    /**
     * A command with no completer offers nothing.
     */
    @Override
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        // Bukkit falls back to player names instead.
        return completer == null ? List.of() : completer.onTabComplete(sender, this, alias, args);
    }
}
