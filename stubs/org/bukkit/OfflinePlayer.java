// Stand-in for the Bukkit server API, not the real thing: a player that the server knows, with
// counts held in memory.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.EntityType;

/**
 * A class with a public constructor here, where Bukkit's OfflinePlayer is an interface that the
 * server implements.
 */
public class OfflinePlayer {

    private final String name;
    /**
     * Counts by [statistic] or [statistic, material or entity type]; a count never set is 0.
     */
    private final Map<List<Object>, Integer> counts = new HashMap<>();

    public OfflinePlayer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getStatistic(Statistic statistic) {
        return counts.getOrDefault(key(statistic, null), 0);
    }

    public int getStatistic(Statistic statistic, Material material) {
        return counts.getOrDefault(key(statistic, material), 0);
    }

    public int getStatistic(Statistic statistic, EntityType entityType) {
        return counts.getOrDefault(key(statistic, entityType), 0);
    }

    public void setStatistic(Statistic statistic, int newValue) {
        counts.put(key(statistic, null), newValue);
    }

    public void setStatistic(Statistic statistic, Material material, int newValue) {
        counts.put(key(statistic, material), newValue);
    }

    public void setStatistic(Statistic statistic, EntityType entityType, int newValue) {
        counts.put(key(statistic, entityType), newValue);
    }

    /**
     * A general statistic takes nothing, a block or item statistic a Material and an entity
     * statistic an EntityType; any other pairing is refused.
     */
    private static List<Object> key(Statistic statistic, Object qualifier) {
        boolean fits = switch (statistic.getType()) {
            case UNTYPED -> qualifier == null;
            case BLOCK, ITEM -> qualifier instanceof Material;
            case ENTITY -> qualifier instanceof EntityType;
        };
        if (!fits) {
            throw new IllegalArgumentException(statistic + " does not take " + qualifier);
        }
        return qualifier == null ? List.of(statistic) : List.of(statistic, qualifier);
    }
}
