/*
 * Answers /leaderboard category:value with up to ten players ranked by that count. readStatistic
 * turns the argument into a function that reads the count from a player, or sends an error and
 * gives null; StatCommand reuses it. Zero counts are dropped, the rest are sorted highest first
 * and numbered from 1.
 */
package dev.evtevo.statify;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;

public class LeaderboardCommand implements CommandExecutor {

    /**
     * The statistic behind each category that LeaderboardTabCompleter offers, but "custom", whose
     * value is itself the key of a general statistic.
     */
    private static final Map<String, Statistic> CATEGORIES = Map.of(
            "killed", Statistic.KILL_ENTITY, "killed_by", Statistic.ENTITY_KILLED_BY,
            "mined", Statistic.MINE_BLOCK, "broken", Statistic.BREAK_ITEM, "used", Statistic.USE_ITEM,
            "crafted", Statistic.CRAFT_ITEM, "picked_up", Statistic.PICKUP, "dropped", Statistic.DROP);
    /**
     * With counts 0 to 11, P0 is dropped as zero, P11 down to P2 fill the ten places and P1 is
     * cut.
     */
    private static final int SHOWN = 10;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 0) {
            sender.sendMessage(GenerateErrorMessage.generateError("Usage: /leaderboard <category:value>"));
            return true;
        }
        ToIntFunction<OfflinePlayer> count = readStatistic(sender, args[0]);
        if (count == null) {
            return true;
        }
        // Each player's count is read once and kept beside the player for the sort and the lines.
        List<Map.Entry<OfflinePlayer, Integer>> ranked = Arrays.stream(Bukkit.getOfflinePlayers())
                .map(player -> Map.entry(player, count.applyAsInt(player)))
                .filter(entry -> entry.getValue() != 0)
                .sorted(Map.Entry.<OfflinePlayer, Integer>comparingByValue().reversed())
                .limit(SHOWN)
                .toList();
        // The header is sent even when no player has a count, which leaves it as the only line.
        sender.sendMessage("Leaderboard of " + args[0] + ":");
        for (int i = 0; i < ranked.size(); i++) {
            // The sort is stable on this ordered stream, so tied players keep the order of
            // getOfflinePlayers.
            sender.sendMessage((i + 1) + ". " + ranked.get(i).getKey().getName() + ": " + ranked.get(i).getValue());
        }
        return true;
    }

    /**
     * Reads "category:value" as the count of a player that it names. A mistake is sent to the
     * sender as an error, and null is returned.
     */
    static ToIntFunction<OfflinePlayer> readStatistic(CommandSender sender, String argument) {
        // The limit of 2 keeps later colons in the value, so a:b:c splits into a and b:c.
        String[] parts = argument.split(":", 2);
        Statistic statistic = CATEGORIES.get(parts[0]);
        // parts[1] is read only after this length check, so an argument without a colon never
        // indexes past the array.
        if (parts.length < 2 || (statistic == null && !parts[0].equals("custom"))) {
            sender.sendMessage(GenerateErrorMessage.generateError("Expected <category:value>, such as mined:stone or custom:jump"));
            return null;
        }
        String value = parts[1];
        // Null can only mean custom here, since the check above refused every other unknown
        // category.
        if (statistic == null) {
            for (Statistic general : Statistic.values()) {
                // The comparison is case-sensitive, so custom:PLAY_TIME does not match play_time.
                if (general.getType() == Statistic.Type.UNTYPED && general.getKey().getKey().equals(value)) {
                    return player -> player.getStatistic(general);
                }
            }
        } else if (statistic.getType() == Statistic.Type.ENTITY) {
            EntityType entityType = EntityType.fromName(value);
            if (entityType != null) {
                return player -> player.getStatistic(statistic, entityType);
            }
        } else {
            Material material = Material.matchMaterial(value);
            if (material != null) {
                return player -> player.getStatistic(statistic, material);
            }
        }
        // Reached when the value names nothing of the needed kind, as in killed:stone, where stone
        // is no entity type.
        sender.sendMessage(GenerateErrorMessage.generateError("No " + parts[0] + " statistic for " + value));
        return null;
    }
}
