/*
 * Suggests completions for the first argument of a command, which takes the form category:value.
 * onTabComplete reads only args[0]. When that text already holds a known category and a colon, the
 * text after the colon is prefix-matched against that category's value list. Otherwise the text is
 * prefix-matched against the category names, and if exactly one category fits, all of its values
 * are offered with that category and a colon in front. getValues maps the category part of the
 * argument to one of the fixed static arrays, using getSingleMatch to settle partial names, and no
 * state is kept between calls.
 */
package dev.evtevo.statify;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.util.StringUtil;

/**
 * Holds no instance state, so one instance can serve every completion request; each call builds
 * fresh lists from the constant arrays below.
 */
public class LeaderboardTabCompleter implements TabCompleter {

    /**
     * Category names accepted before the colon. A name added here also needs a case in getValues,
     * otherwise it falls to default and offers no value suggestions.
     */
    private static final String[] CATEGORIES = new String[]{"custom", "killed", "mined", "broken", "used", "crafted", "picked_up", "dropped", "killed_by"};
    /**
     * Values offered after "killed:". The arrays here are not kept in order; results are sorted on
     * each call, so a new entry can go anywhere in the list.
     */
    private static final String[] KILLED_AUTOCOMPLETE = new String[]{"axolotl", "bat", "bee", "blaze", "camel", "cat", "cave_spider", "chicken", "cod", "cow", "creeper", "dolphin", "donkey", "drowned", "elder_guardian", "ender_dragon", "enderman", "endermite", "evoker", "fox", "frog", "ghast", "giant", "glow_squid", "goat", "guardian", "hoglin", "horse", "husk", "illusioner", "iron_golem", "llama", "magma_cube", "mooshroom", "mule", "ocelot", "panda", "parrot", "phantom", "pig", "player", "piglin", "piglin_brute", "pillager", "polar_bear", "pufferfish", "rabbit", "ravager", "salmon", "sheep", "shulker", "silverfish", "sniffer", "skeleton", "skeleton_horse", "slime", "snow_golem", "spider", "squid", "stray", "strider", "tadpole", "trader_llama", "tropical_fish", "turtle", "vex", "villager", "vindicator", "wandering_trader", "warden", "witch", "wither", "wither_skeleton", "wolf", "zoglin", "zombie", "zombie_horse", "zombie_villager", "zombified_piglin"};
    /**
     * Offered after both "mined:" and "used:", since getValues maps both categories to this one
     * array.
     */
    private static final String[] MINED_AUTOCOMPLETE = new String[]{"acacia_hanging_sign", "acacia_sign", "melon_seeds", "pumpkin_seeds", "bamboo", "bamboo_hanging_sign", "bamboo_sign", "beetroot_seeds", "big_dripleaf", "birch_hanging_sign", "birch_sign", "cake", "black_banner", "blue_banner", "brain_coral_fan", "brown_banner", "bubble_coral_fan", "carrot", "glow_berries", "cherry_hanging_sign", "cherry_sign", "cocoa_beans", "creeper_head", "crimson_hanging_sign", "crimson_sign", "cyan_banner", "dark_oak_hanging_sign", "dark_oak_sign", "dead_brain_coral_fan", "dead_bubble_coral_fan", "dead_fire_coral_fan", "dead_horn_coral_fan", "dead_tube_coral_fan", "dragon_head", "fire_coral_fan", "gray_banner", "green_banner", "horn_coral_fan", "jungle_hanging_sign", "jungle_sign", "kelp", "cauldron", "light_blue_banner", "light_gray_banner", "lime_banner", "magenta_banner", "mangrove_hanging_sign", "mangrove_sign", "oak_hanging_sign", "oak_sign", "orange_banner", "piglin_head", "pink_banner", "pitcher_pod", "player_head", "potato", "acacia_sapling", "allium", "azalea_bush", "azure_bluet", "birch_sapling", "blue_orchid", "brown_mushroom", "cactus", "cherry_sapling", "cornflower", "crimson_fungus", "crimson_roots", "dandelion", "dark_oak_sapling", "dead_bush", "fern", "flowering_azalea", "jungle_sapling", "lily_of_the_valley", "mangrove_propagule", "oak_sapling", "orange_tulip", "oxeye_daisy", "pink_tulip", "poppy", "red_mushroom", "red_tulip", "spruce_sapling", "torchflower", "warped_fungus", "warped_roots", "white_tulip", "wither_rose", "powder_snow_bucket", "purple_banner", "red_banner", "redstone_torch", "redstone", "skeleton_skull", "soul_torch", "spruce_hanging_sign", "spruce_sign", "sweet_berries", "seagrass", "torchflower_seeds", "string", "tube_coral_fan", "twisting_vines", "torch", "warped_hanging_sign", "warped_sign", "weeping_vines", "wheat_seeds", "white_banner", "wither_skeleton_skull", "yellow_banner", "zombie_head"};
    /**
     * Empty, so "broken:" yields no suggestions, and a prefix that fits only this category, such
     * as "br", returns an empty list rather than the category name.
     */
    private static final String[] BROKEN_AUTOCOMPLETE = new String[]{};
    /**
     * Empty like BROKEN_AUTOCOMPLETE, with the same effect for "crafted": "cr" resolves to this
     * category and then returns no suggestions.
     */
    private static final String[] CRAFTED_AUTOCOMPLETE = new String[]{};
    /**
     * Offered after both "dropped:" and "picked_up:". No deduplication is done, so a name listed
     * twice in this array, such as "carrot", is suggested twice.
     */
    private static final String[] DROPPED_AUTOCOMPLETE = new String[]{"acacia_hanging_sign", "acacia_sapling", "acacia_sign", "allium", "azalea_bush", "azure_bluet", "bamboo", "bamboo_hanging_sign", "bamboo_sign", "beetroot_seeds", "big_dripleaf", "birch_hanging_sign", "birch_sapling", "birch_sign", "black_banner", "blue_banner", "blue_orchid", "brain_coral_fan", "brown_banner", "brown_mushroom", "bubble_coral_fan", "cactus", "cake", "carrot", "cauldron", "cherry_hanging_sign", "cherry_sapling", "cherry_sign", "cocoa_beans", "cornflower", "creeper_head", "crimson_fungus", "crimson_hanging_sign", "crimson_roots", "crimson_sign", "cyan_banner", "dandelion", "dark_oak_hanging_sign", "dark_oak_sapling", "dark_oak_sign", "dead_brain_coral_fan", "dead_bubble_coral_fan", "dead_bush", "dead_fire_coral_fan", "dead_horn_coral_fan", "dead_tube_coral_fan", "dragon_head", "fern", "fire_coral_fan", "flowering_azalea", "glow_berries", "gray_banner", "green_banner", "horn_coral_fan", "jungle_sapling", "jungle_sign", "kelp", "light_blue_banner", "light_gray_banner", "lily_of_the_valley", "lime_banner", "magenta_banner", "mangrove_hanging_sign", "mangrove_propagule", "mangrove_sign", "melon_seeds", "oak_hanging_sign", "oak_sapling", "oak_sign", "orange_banner", "orange_tulip", "oxeye_daisy", "piglin_head", "pink_banner", "pink_tulip", "pitcher_pod", "player_head", "poppy", "potato", "powder_snow_bucket", "pumpkin_seeds", "purple_banner", "red_banner", "red_mushroom", "red_tulip", "redstone", "redstone_torch", "seagrass", "skeleton_skull", "soul_torch", "spruce_hanging_sign", "spruce_sapling", "spruce_sign", "string", "sweet_berries", "torch", "torchflower", "torchflower_seeds", "tube_coral_fan", "twisting_vines", "warped_fungus", "warped_hanging_sign", "warped_roots", "warped_sign", "weeping_vines", "wheat_seeds", "white_banner", "white_tulip", "wither_rose", "wither_skeleton_skull", "yellow_banner", "zombie_head", "acacia_chest_boat", "allay_spawn_egg", "amethyst_shard", "angler_pottery_sherd", "apple", "archer_pottery_sherd", "armor_stand", "arms_up_pottery_sherd", "arrow", "axolotl_bucket", "axolotl_spawn_egg", "baked_potato", "bamboo_raft", "bamboo_chest_raft", "bat_spawn_egg", "bee_spawn_egg", "beef", "beetroot", "beetroot_seeds", "beetroot_soup", "birch_boat", "birch_chest_boat", "black_dye", "blade_pottery_sherd", "blaze_powder", "blaze_rod", "blaze_spawn_egg", "blue_dye", "bone", "bone_meal", "book", "bow", "bowl", "bread", "brewer_pottery_sherd", "brick", "brown_dye", "brush", "bucket", "bundle", "burn_pottery_sherd", "camel_spawn_egg", "carrot", "carrot_on_a_stick", "cat_spawn_egg", "cave_spider_spawn_egg", "chainmail_boots", "chainmail_chestplate", "chainmail_helmet", "chainmail_leggings", "charcoal", "cherry_boat", "cherry_chest_boat", "chest_minecart", "chicken", "chicken_spawn_egg", "chorus_fruit", "clay_ball", "clock", "coal", "coast_armor_trim_smithing_template", "cocoa_beans", "cod", "cod_bucket", "cod_spawn_egg", "command_block_minecart", "compass", "cooked_beef", "cooked_chicken", "cooked_cod", "cooked_mutton", "cooked_porkchop", "cooked_rabbit", "cooked_salmon", "cookie", "copper_ingot", "cow_spawn_egg", "creeper_banner_pattern", "creeper_spawn_egg", "crossbow", "cyan_dye", "danger_pottery_sherd", "dark_oak_boat", "dark_oak_chest_boat", "debug_stick", "diamond", "diamond_axe", "diamond_boots", "diamond_chestplate", "diamond_helmet", "diamond_hoe", "diamond_horse_armor", "diamond_leggings", "diamond_pickaxe", "diamond_shovel", "diamond_sword", "disc_fragment_5", "dolphin_spawn_egg", "donkey_spawn_egg", "dragon_breath", "dried_kelp", "drowned_spawn_egg", "dune_armor_trim_smithing_template", "echo_shard", "egg", "elder_guardian_spawn_egg", "elytra", "emerald", "enchanted_book", "enchanted_golden_apple", "end_crystal", "ender_dragon_spawn_egg", "ender_eye", "ender_pearl", "enderman_spawn_egg", "endermite_spawn_egg", "evoker_spawn_egg", "experience_bottle", "explorer_pottery_sherd", "eye_armor_trim_smithing_template", "feather", "fermented_spider_eye", "filled_map", "fire_charge", "firework_rocket", "firework_star", "fishing_rod", "flint", "flint_and_steel", "flower_banner_pattern", "fox_spawn_egg", "friend_pottery_sherd", "frog_spawn_egg", "furnace_minecart", "ghast_spawn_egg", "ghast_tear", "glass_bottle", "glistering_melon_slice", "globe_banner_pattern", "glow_berries", "glow_ink_sac", "glow_item_frame", "glow_squid_spawn_egg", "glowstone_dust", "goat_horn", "goat_spawn_egg", "gold_ingot", "gold_nugget", "golden_apple", "golden_axe", "golden_boots", "golden_carrot", "golden_chestplate", "golden_helmet", "golden_hoe", "golden_horse_armor", "golden_leggings", "golden_pickaxe", "golden_shovel", "golden_sword", "gray_dye", "green_dye", "guardian_spawn_egg", "gunpowder", "heart_of_the_sea", "heart_pottery_sherd", "heartbreak_pottery_sherd", "hoglin_spawn_egg", "honey_bottle", "honeycomb", "hopper_minecart", "horse_spawn_egg", "host_armor_trim_smithing_template", "howl_pottery_sherd", "husk_spawn_egg", "ink_sac", "iron_axe", "iron_boots", "iron_chestplate", "iron_golem_spawn_egg", "iron_helmet", "iron_hoe", "iron_horse_armor", "iron_ingot", "iron_leggings", "iron_nugget", "iron_pickaxe", "iron_shovel", "iron_sword", "item_frame", "jungle_boat", "jungle_chest_boat", "knowledge_book", "lapis_lazuli", "lava_bucket", "lead", "leather", "leather_boots", "leather_chestplate", "leather_helmet", "leather_horse_armor", "leather_leggings", "light_blue_dye", "light_gray_dye", "lime_dye", "lingering_potion", "llama_spawn_egg", "mangrove_boat", "mangrove_chest_boat", "magenta_dye", "magma_cream", "magma_cube_spawn_egg", "map", "melon_seeds", "melon_slice", "milk_bucket", "minecart", "miner_pottery_sherd", "mojang_banner_pattern", "mooshroom_spawn_egg", "mourner_pottery_sherd", "mule_spawn_egg", "mushroom_stew", "music_disc_5", "music_disc_11", "music_disc_13", "music_disc_blocks", "music_disc_cat", "music_disc_chirp", "music_disc_far", "music_disc_mall", "music_disc_mellohi", "music_disc_otherside", "music_disc_pigstep", "music_disc_relic", "music_disc_stal", "music_disc_strad", "music_disc_wait", "music_disc_ward", "mutton", "name_tag", "nautilus_shell", "nether_brick", "nether_star", "nether_wart", "netherite_axe", "netherite_boots", "netherite_chestplate", "netherite_helmet", "netherite_hoe", "netherite_ingot", "netherite_leggings", "netherite_pickaxe", "netherite_scrap", "netherite_shovel", "netherite_sword", "netherite_upgrade_smithing_template", "oak_boat", "oak_chest_boat", "ocelot_spawn_egg", "orange_dye", "painting", "panda_spawn_egg", "paper", "parrot_spawn_egg", "phantom_membrane", "phantom_spawn_egg", "pig_spawn_egg", "piglin_banner_pattern", "piglin_brute_spawn_egg", "piglin_spawn_egg", "pillager_spawn_egg", "pink_dye", "pitcher_pod", "plenty_pottery_sherd", "poisonous_potato", "polar_bear_spawn_egg", "popped_chorus_fruit", "porkchop", "potato", "potion", "powder_snow_bucket", "prismarine_crystals", "prismarine_shard", "prize_pottery_sherd", "pufferfish", "pufferfish_bucket", "pufferfish_spawn_egg", "pumpkin_pie", "pumpkin_seeds", "purple_dye", "quartz", "rabbit", "rabbit_foot", "rabbit_hide", "rabbit_spawn_egg", "rabbit_stew", "raiser_armor_trim_smithing_template", "ravager_spawn_egg", "raw_copper", "raw_gold", "raw_iron", "recovery_compass", "red_dye", "redstone", "rib_armor_trim_smithing_template", "rotten_flesh", "saddle", "salmon", "salmon_bucket", "salmon_spawn_egg", "scute", "sentry_armor_trim_smithing_template", "shaper_armor_trim_smithing_template", "sheaf_pottery_sherd", "shears", "sheep_spawn_egg", "shelter_pottery_sherd", "shield", "shulker_shell", "shulker_spawn_egg", "silence_armor_trim_smithing_template", "silverfish_spawn_egg", "skeleton_horse_spawn_egg", "skeleton_spawn_egg", "skull_banner_pattern", "skull_pottery_sherd", "slime_ball", "slime_spawn_egg", "sniffer_spawn_egg", "snort_pottery_sherd", "snout_armor_trim_smithing_template", "snow_golem_spawn_egg", "snowball", "spectral_arrow", "spider_eye", "spider_spawn_egg", "spire_armor_trim_smithing_template", "splash_potion", "spruce_boat", "spruce_chest_boat", "spyglass", "squid_spawn_egg", "stick", "stone_axe", "stone_hoe", "stone_pickaxe", "stone_shovel", "stone_sword", "stray_spawn_egg", "strider_spawn_egg", "string", "sugar", "suspicious_stew", "sweet_berries", "tadpole_bucket", "tadpole_spawn_egg", "tide_armor_trim_smithing_template", "tipped_arrow", "tnt_minecart", "torchflower_seeds", "totem_of_undying", "trader_llama_spawn_egg", "trident", "tropical_fish", "tropical_fish_bucket", "tropical_fish_spawn_egg", "turtle_helmet", "turtle_spawn_egg", "vex_armor_trim_smithing_template", "vex_spawn_egg", "villager_spawn_egg", "vindicator_spawn_egg", "wandering_trader_spawn_egg", "ward_armor_trim_smithing_template", "warden_spawn_egg", "warped_fungus_on_a_stick", "water_bucket", "wayfinder_armor_trim_smithing_template", "wheat", "wheat_seeds", "white_dye", "wild_armor_trim_smithing_template", "witch_spawn_egg", "wither_skeleton_spawn_egg", "wither_spawn_egg", "wolf_spawn_egg", "wooden_axe", "wooden_hoe", "wooden_pickaxe", "wooden_shovel", "wooden_sword", "writable_book", "written_book", "yellow_dye", "zoglin_spawn_egg", "zombie_horse_spawn_egg", "zombie_spawn_egg", "zombie_villager_spawn_egg", "zombified_piglin_spawn_egg"};
    /**
     * Offered after "killed_by:"; a separate, shorter list from the one used for "killed:".
     */
    private static final String[] KILLED_BY_AUTOCOMPLETE = new String[]{"blaze", "creeper", "drowned", "elder_guardian", "player", "ender_dragon", "endermite", "evoker", "ghast", "guardian", "hoglin", "husk", "magma_cube", "phantom", "piglin_brute", "pillager", "ravager", "shulker", "silverfish", "skeleton", "slime", "stray", "vex", "vindicator", "warden", "witch", "wither", "wither_skeleton", "zoglin", "zombie", "zombie_villager", "zombified_piglin"};
    /**
     * Offered after "custom:"; like the other arrays, it is sorted only at completion time.
     */
    private static final String[] CUSTOM_AUTOCOMPLETE = new String[]{"animals_bred", "clean_armor", "clean_banner", "open_barrel", "bell_ring", "eat_cake_slice", "fill_cauldron", "open_chest", "damage_absorbed", "damage_blocked_by_shield", "damage_dealt", "damage_dealt_absorbed", "damage_dealt_resisted", "damage_resisted", "damage_taken", "inspect_dispenser", "climb_one_cm", "crouch_one_cm", "fall_one_cm", "fly_one_cm", "sprint_one_cm", "swim_one_cm", "walk_one_cm", "walk_on_water_one_cm", "walk_under_water_one_cm", "boat_one_cm", "aviate_one_cm", "horse_one_cm", "minecart_one_cm", "pig_one_cm", "strider_one_cm", "inspect_dropper", "open_enderchest", "fish_caught", "leave_game", "inspect_hopper", "interact_with_anvil", "interact_with_beacon", "interact_with_blast_furnace", "interact_with_brewingstand", "interact_with_campfire", "interact_with_cartography_table", "interact_with_crafting_table", "interact_with_furnace", "interact_with_grindstone", "interact_with_lectern", "interact_with_loom", "interact_with_smithing_table", "interact_with_smoker", "interact_with_stonecutter", "drop", "enchant_item", "jump", "mob_kills", "play_record", "play_noteblock", "tune_noteblock", "deaths", "pot_flower", "player_kills", "raid_trigger", "raid_win", "clean_shulker_box", "open_shulker_box", "sneak_time", "talked_to_villager", "target_hit", "play_time", "time_since_death", "time_since_rest", "total_world_time", "sleep_in_bed", "traded_with_villager", "trigger_trapped_chest", "use_cauldron"};

    /**
     * Returns the list shown for the argument being typed, reading only args[0]. For example,
     * "killed:zo" takes the first branch and returns "killed:zoglin", "killed:zombie" and the
     * other names starting with "zo". "cu" takes the second branch and, since only "custom" fits,
     * returns "custom:animals_bred" and every other custom value. "ki" fits both "killed" and
     * "killed_by", so just those two names are returned.
     */
    @Override
    public List<String> onTabComplete(CommandSender commandSender, Command command, String alias, String[] args) {
        // Collects value matches in the first branch or category names in the second; the lambda
        // that builds prefixed values reads it, so it must stay effectively final.
        List<String> matches = new ArrayList<>();
        // The colon test comes first so the split below always has an element at index 1. The
        // category must match a name exactly, so "kil:zo" skips this branch and then fits no
        // category name below, giving an empty list.
        if (args[0].contains(":") && Arrays.asList(CATEGORIES).contains(args[0].split(":", -1)[0])) {
            // The category is exact here, so getValues returns that category's array directly.
            String[] autocomplete = getValues(args);
            // The limit of -1 keeps a trailing empty string, so "killed:" gives an empty secondary
            // that matches every value; without it the empty part would be dropped and index 1
            // would be out of range.
            String secondary = args[0].split(":", -1)[1];
            // Prefix match of the typed value text against the category's list; an empty array
            // gives no matches.
            StringUtil.copyPartialMatches(secondary, Arrays.asList(autocomplete), matches);
            // The arrays are unordered (MINED_AUTOCOMPLETE puts "melon_seeds" right after
            // "acacia_sign"), so results are sorted before being returned.
            Collections.sort(matches);
            // Each result is rebuilt as the whole typed argument plus the rest of the value,
            // keeping the user's text as typed: "killed:zo" with "zombie" gives "killed:zo" +
            // "mbie" = "killed:zombie".
            return matches.stream().map(name -> args[0] + name.substring(secondary.length())).toList();
        }
        // No known category before a colon: the whole argument is matched as a prefix of the
        // category names, so an empty argument lists all nine.
        StringUtil.copyPartialMatches(args[0], Arrays.asList(CATEGORIES), matches); // list the completions
        Collections.sort(matches);
        // The completer skips ahead to values only when exactly one category fits. Typing "killed"
        // in full still fits both "killed" and "killed_by", so the two names are returned instead.
        if (matches.size() == 1) {
            // args[0] has no colon on this path, so getValues resolves the same single category
            // as matches.get(0).
            String[] autocomplete = getValues(args);
            List<String> values = new ArrayList<>();
            // An empty prefix matches every string, so this copies the whole array into values for
            // sorting; for "dr" that is all of DROPPED_AUTOCOMPLETE.
            StringUtil.copyPartialMatches("", Arrays.asList(autocomplete), values); // list the completions
            Collections.sort(values);
            // Prepends the resolved category name, not the partial text typed, so "cu" becomes
            // "custom:animals_bred" and so on.
            return values.stream().map(name -> matches.get(0) + ":" + name).toList();
        }
        // With zero or several fitting categories, only the sorted names are returned, so the user
        // narrows the category first.
        return matches;
    }

    /**
     * Maps the part of args[0] before the first colon to a value array, returning an empty array
     * when no single category can be settled. The static arrays themselves are returned, and
     * onTabComplete only reads from them.
     */
    private static String[] getValues(String[] args) {
        List<String> completions = new ArrayList<>();
        // Only the text before the first colon is used. A category typed in full resolves to
        // itself, even where it begins another ("killed" and "killed_by"); otherwise it is
        // prefix-matched, so a partial category name still resolves as long as it fits exactly one.
        String category = args[0].split(":", -1)[0];
        // Candidate categories for a possibly partial name; for example, "pi" gives just
        // "picked_up".
        StringUtil.copyPartialMatches(category, Arrays.asList(CATEGORIES), completions); // list the completions
        Collections.sort(completions);
        // When the name is not exact, getSingleMatch gives "" for zero or several candidates, such
        // as "k" (killed, killed_by) or "x" (none), and "" matches no case below.
        return switch (completions.contains(category) ? category : getSingleMatch(completions)) {
            case "custom" -> LeaderboardTabCompleter.CUSTOM_AUTOCOMPLETE;
            case "killed" -> LeaderboardTabCompleter.KILLED_AUTOCOMPLETE;
            // Two categories share one list here.
            case "mined", "used" -> LeaderboardTabCompleter.MINED_AUTOCOMPLETE;
            case "broken" -> LeaderboardTabCompleter.BROKEN_AUTOCOMPLETE;
            case "crafted" -> LeaderboardTabCompleter.CRAFTED_AUTOCOMPLETE;
            // Two categories share one list here as well.
            case "dropped", "picked_up" -> LeaderboardTabCompleter.DROPPED_AUTOCOMPLETE;
            case "killed_by" -> LeaderboardTabCompleter.KILLED_BY_AUTOCOMPLETE;
            // Reached only through the empty string from getSingleMatch, since every name in
            // CATEGORIES has a case above; the empty array then leads to no suggestions.
            default -> new String[]{};
        };
    }

    /**
     * Returns the only candidate, or "" for none or several, so the caller's switch treats an
     * ambiguous or unknown name as having no values.
     */
    private static String getSingleMatch(List<String> completions) {
        if (completions.size() == 1) {
            return completions.get(0);
        }
        return "";
    }
}
