// Stand-in for the server, not the real thing: it loads the plug-in that plugin.yml names, with the
// players of a players file, and runs the commands typed on standard input.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ConsoleServer {

    private ConsoleServer() {
    }

    /**
     * Takes the path of the players file.
     */
    public static void main(String[] args) throws Exception {
        Bukkit.setOfflinePlayers(readPlayers(Files.readAllLines(Path.of(args[0]))));
        Map<String, Object> descriptor = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) descriptor.get("main")).getDeclaredConstructor().newInstance();
        // Only onEnable runs; a real server also calls onLoad before it and onDisable at shutdown.
        plugin.onEnable();
        CommandSender console = System.out::println;
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            try {
                dispatch(plugin, console, line);
            } catch (RuntimeException e) {
                console.sendMessage("An internal error occurred: " + e);
            }
        }
    }

    /**
     * Reads a line a count: player name, STATISTIC, then MATERIAL or ENTITY_TYPE where the statistic
     * takes one, then the count. Blank lines are skipped.
     */
    public static OfflinePlayer[] readPlayers(List<String> lines) {
        Map<String, OfflinePlayer> players = new LinkedHashMap<>();
        for (String line : lines) {
            String[] fields = line.strip().split("\\s+");
            if (fields[0].isEmpty()) {
                continue;
            }
            OfflinePlayer player = players.computeIfAbsent(fields[0], OfflinePlayer::new);
            Statistic statistic = Statistic.valueOf(fields[1]);
            int count = Integer.parseInt(fields[fields.length - 1]);
            switch (statistic.getType()) {
                case UNTYPED -> player.setStatistic(statistic, count);
                case ENTITY -> player.setStatistic(statistic, EntityType.valueOf(fields[2]), count);
                default -> player.setStatistic(statistic, Material.valueOf(fields[2]), count);
            }
        }
        return players.values().toArray(new OfflinePlayer[0]);
    }

    /**
     * Runs one typed line, such as "leaderboard mined:stone", through the command that the plug-in
     * declares. A line that ends with a tab is completed instead: the words after the command name
     * go to its completer, and each suggestion is sent as a message of its own.
     */
    public static void dispatch(JavaPlugin plugin, CommandSender sender, String line) {
        boolean complete = line.endsWith("\t");
        String[] words = (complete ? line.substring(0, line.length() - 1) : line.strip()).split(" ", -1);
        if (words[0].isEmpty()) {
            return;
        }
        PluginCommand command = plugin.getCommand(words[0]);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else if (complete) {
            command.tabComplete(sender, words[0], args).forEach(sender::sendMessage);
        } else {
            command.execute(sender, words[0], args);
        }
    }
}
