// Stand-in for the Bukkit server API, not the real thing: a few of the game's entities.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE, CREEPER, SKELETON;

    /**
     * The entity type of that name, ignoring case, or null.
     */
    public static EntityType fromName(String name) {
        for (EntityType type : values()) {
            // Bukkit's matches the game name, not the constant.
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
