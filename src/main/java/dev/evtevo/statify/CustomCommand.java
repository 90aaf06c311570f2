/*
 * Answers /custom with one player's general statistics: each UNTYPED statistic whose count is not
 * zero is sent as its key and count, such as jump: 5. The player comes from
 * StatCommand.findPlayer, which reports an unknown name itself, so a null result only ends the
 * command.
 */
package dev.evtevo.statify;

import org.bukkit.OfflinePlayer;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Lists the general statistics of a player, the ones that /leaderboard takes as "custom:key".
 */
public class CustomCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length != 1) {
            sender.sendMessage(GenerateErrorMessage.generateError("Usage: /custom <player>"));
            return true;
        }
        OfflinePlayer player = StatCommand.findPlayer(sender, args[0]);
        if (player == null) {
            return true;
        }
        sender.sendMessage("General statistics of " + player.getName() + ":");
        for (Statistic statistic : Statistic.values()) {
            // UNTYPED statistics take no material or entity; zero counts are skipped.
            if (statistic.getType() == Statistic.Type.UNTYPED && player.getStatistic(statistic) != 0) {
                sender.sendMessage(statistic.getKey().getKey() + ": " + player.getStatistic(statistic));
            }
        }
        return true;
    }
}
