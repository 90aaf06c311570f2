/*
 * Answers /stat player category:value with that one count, sent as name, argument and count. It
 * chains findPlayer, which CustomCommand also uses, and LeaderboardCommand.readStatistic; each
 * sends its own error and returns null, so a null only ends the command.
 */
package dev.evtevo.statify;

import java.util.function.ToIntFunction;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class StatCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length != 2) {
            sender.sendMessage(GenerateErrorMessage.generateError("Usage: /stat <player> <category:value>"));
            return true;
        }
        OfflinePlayer player = findPlayer(sender, args[0]);
        if (player == null) {
            return true;
        }
        ToIntFunction<OfflinePlayer> count = LeaderboardCommand.readStatistic(sender, args[1]);
        if (count == null) {
            return true;
        }
        // The stored name is printed, not the typed one: stat ANN mined:stone answers Ann
        // mined:stone: 7.
        sender.sendMessage(player.getName() + " " + args[1] + ": " + count.applyAsInt(player));
        return true;
    }

    /**
     * Finds the player that the server knows by that name, ignoring case. An unknown name is sent
     * to the sender as an error, and null is returned.
     */
    static OfflinePlayer findPlayer(CommandSender sender, String name) {
        for (OfflinePlayer player : Bukkit.getOfflinePlayers()) {
            // The first match in getOfflinePlayers order wins, even if a later name differs only
            // in case.
            if (name.equalsIgnoreCase(player.getName())) {
                return player;
            }
        }
        sender.sendMessage(GenerateErrorMessage.generateError("Unknown player: " + name));
        return null;
    }
}
