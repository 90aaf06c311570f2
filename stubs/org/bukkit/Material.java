// Stand-in for the Bukkit server API, not the real thing: a few of the game's blocks and items.
package org.bukkit;

public enum Material {
    STONE, DIRT, TORCH, DIAMOND_PICKAXE;

    /**
     * The material of that name, ignoring case, or null.
     */
    public static Material matchMaterial(String name) {
        // Bukkit's also accepts a minecraft: prefix.
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) {
                return material;
            }
        }
        return null;
    }
}
