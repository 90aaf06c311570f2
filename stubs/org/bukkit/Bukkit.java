// Stand-in for the Bukkit server API, not the real thing: the players of the server that the
// console host in stubs/server loads.
package org.bukkit;

public final class Bukkit {

    /**
     * Empty until set; the real Bukkit asks its server instead.
     */
    private static OfflinePlayer[] offlinePlayers = new OfflinePlayer[0];

    private Bukkit() {
    }

    /**
     * Every player that the server knows.
     */
    public static OfflinePlayer[] getOfflinePlayers() {
        return offlinePlayers.clone();
    }

    /**
     * Set by the console host, where a real server knows its players itself.
     */
    public static void setOfflinePlayers(OfflinePlayer[] players) {
        offlinePlayers = players.clone();
    }
}
