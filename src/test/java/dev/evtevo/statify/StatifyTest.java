/*
 * Tests the three commands end to end. Each test loads players from lines in the players-file
 * format, enables a fresh Statify and passes typed lines to ConsoleServer.dispatch, keeping the
 * messages of each line apart. Errors are recognised only by their bold red start, and a line
 * ending in a tab checks completions instead of a run.
 */
package dev.evtevo.statify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

import server.ConsoleServer;

/**
 * Runs typed lines through Statify enabled as the console host enables it.
 */
class StatifyTest {

    /**
     * The section-sign codes for red then bold, as ChatColor.RED and ChatColor.BOLD print in that
     * order.
     */
    private static final String BOLD_RED = "\u00A7c\u00A7l";

    /**
     * The messages that the lines send, each line's own in a list.
     */
    private static List<List<String>> run(List<String> players, String... lines) {
        // Bukkit keeps the players in a static field, so each run replaces them before the plugin
        // is enabled.
        Bukkit.setOfflinePlayers(ConsoleServer.readPlayers(players));
        Statify plugin = new Statify();
        plugin.onEnable();
        List<List<String>> replies = new ArrayList<>();
        for (String line : lines) {
            List<String> messages = new ArrayList<>();
            ConsoleServer.dispatch(plugin, messages::add, line);
            replies.add(messages);
        }
        return replies;
    }

    private static void assertOneErrorEach(List<List<String>> replies) {
        for (List<String> reply : replies) {
            assertEquals(1, reply.size(), reply.toString());
            assertTrue(reply.get(0).startsWith(BOLD_RED), reply.get(0));
        }
    }

    @Test
    void leaderboardRanksTheTenHighestAndLeavesOutZeros() {
        // Counts run 0 to 11: P0 is dropped as zero, P11 down to P2 take the ten places and P1 is
        // cut, giving a header and ten lines.
        List<String> players = IntStream.rangeClosed(0, 11).mapToObj(i -> "P" + i + " MINE_BLOCK STONE " + i).toList();
        List<String> reply = run(players, "leaderboard mined:stone").get(0);
        assertEquals(11, reply.size());
        assertEquals("Leaderboard of mined:stone:", reply.get(0));
        assertEquals("1. P11: 11", reply.get(1));
        assertEquals("10. P2: 2", reply.get(10));
    }

    @Test
    void leaderboardReadsAGeneralStatisticByItsKey() {
        // The key play_time must reach PLAY_ONE_MINUTE, and Ben's JUMP count must stay out of the
        // ranking.
        List<String> reply = run(List.of("Ann PLAY_ONE_MINUTE 5", "Ben PLAY_ONE_MINUTE 9", "Ben JUMP 50"), "leaderboard custom:play_time").get(0);
        assertEquals(List.of("Leaderboard of custom:play_time:", "1. Ben: 9", "2. Ann: 5"), reply);
    }

    @Test
    void leaderboardReadsAnEntityStatistic() {
        // Only Ann killed a zombie; Ben's creeper kill and his death by a zombie are other counts.
        List<String> reply = run(List.of("Ann KILL_ENTITY ZOMBIE 3", "Ben KILL_ENTITY CREEPER 8", "Ben ENTITY_KILLED_BY ZOMBIE 4"), "leaderboard killed:zombie").get(0);
        assertEquals(List.of("Leaderboard of killed:zombie:", "1. Ann: 3"), reply);
    }

    @Test
    void leaderboardAnswersEachMistakeWithOneError() {
        // In order: no argument, no colon, an unknown category, an unknown material, a material
        // name under an entity category and an unknown general key.
        assertOneErrorEach(run(List.of("Ann MINE_BLOCK STONE 1"), "leaderboard", "leaderboard stone", "leaderboard eaten:stone",
                "leaderboard mined:nothing", "leaderboard killed:stone", "leaderboard custom:nothing"));
    }

    @Test
    void leaderboardCompletesCategoriesAndValues() {
        List<List<String>> replies = run(List.of(), "leaderboard mined:to\t", "leaderboard cu\t", "leaderboard k\t", "leaderboard killed:zo\t");
        assertEquals(List.of("mined:torch", "mined:torchflower", "mined:torchflower_seeds"), replies.get(0));
        assertEquals("custom:animals_bred", replies.get(1).get(0));
        assertTrue(replies.get(1).contains("custom:play_time"));
        assertEquals(List.of("killed", "killed_by"), replies.get(2));
        assertEquals(List.of("killed:zoglin", "killed:zombie", "killed:zombie_horse", "killed:zombie_villager", "killed:zombified_piglin"), replies.get(3));
    }

    @Test
    void statShowsACountOfAPlayerNamedInAnyCase() {
        List<String> reply = run(List.of("Ann MINE_BLOCK STONE 7", "Ann MINE_BLOCK DIRT 2"), "stat ANN mined:stone").get(0);
        assertEquals(List.of("Ann mined:stone: 7"), reply);
    }

    @Test
    void statAnswersArgumentCountAndUnknownPlayerWithOneError() {
        // Missing and extra arguments fail the count check; nobody fails in findPlayer.
        assertOneErrorEach(run(List.of("Ann JUMP 1"), "stat", "stat ann", "stat ann custom:jump extra", "stat nobody custom:jump"));
    }

    @Test
    void customListsTheGeneralStatisticsThatAreNotZero() {
        // DEATHS is set to 0 and so left out, and the stone count is a block statistic rather than
        // a general one.
        List<String> reply = run(List.of("Ann JUMP 5", "Ann DEATHS 0", "Ann PLAY_ONE_MINUTE 9", "Ann MINE_BLOCK STONE 3"), "custom ann").get(0);
        assertEquals(List.of("General statistics of Ann:", "jump: 5", "play_time: 9"), reply);
    }

    @Test
    void customAnswersArgumentCountAndUnknownPlayerWithOneError() {
        assertOneErrorEach(run(List.of("Ann JUMP 1"), "custom", "custom ann bob", "custom nobody"));
    }
}
