// Stand-in for the Bukkit server API, not the real thing: the name of a statistic in the game.
package org.bukkit;

public final class NamespacedKey {

    private final String key;

    /**
     * Takes no namespace, unlike Bukkit's.
     */
    public NamespacedKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
