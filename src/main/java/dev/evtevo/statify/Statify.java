/*
 * On enable, sets the executors for the leaderboard, stat and custom commands and the tab
 * completer for leaderboard.
 */
package dev.evtevo.statify;

import org.bukkit.plugin.java.JavaPlugin;

public class Statify extends JavaPlugin {

    @Override
    public void onEnable() {
        this.getCommand("leaderboard").setExecutor(new LeaderboardCommand());
        this.getCommand("leaderboard").setTabCompleter(new LeaderboardTabCompleter());
        this.getCommand("stat").setExecutor(new StatCommand());
        this.getCommand("custom").setExecutor(new CustomCommand());
    }
}
