// Stand-in for the Bukkit server API, not the real thing: a few of the game's statistics, each with
// its lower-case name in the game.
package org.bukkit;

public enum Statistic {
    /**
     * Only twelve of Bukkit's statistics, and their keys have no minecraft namespace.
     */
    JUMP("jump", Type.UNTYPED),
    PLAY_ONE_MINUTE("play_time", Type.UNTYPED),
    DEATHS("deaths", Type.UNTYPED),
    MOB_KILLS("mob_kills", Type.UNTYPED),
    MINE_BLOCK("mined", Type.BLOCK),
    BREAK_ITEM("broken", Type.ITEM),
    CRAFT_ITEM("crafted", Type.ITEM),
    USE_ITEM("used", Type.ITEM),
    PICKUP("picked_up", Type.ITEM),
    DROP("dropped", Type.ITEM),
    KILL_ENTITY("killed", Type.ENTITY),
    ENTITY_KILLED_BY("killed_by", Type.ENTITY);

    /**
     * What a count is kept for besides the player: nothing, a Material or an EntityType.
     */
    public enum Type {
        UNTYPED, BLOCK, ITEM, ENTITY
    }

    private final NamespacedKey key;
    private final Type type;

    Statistic(String key, Type type) {
        this.key = new NamespacedKey(key);
        this.type = type;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public Type getType() {
        return type;
    }
}
