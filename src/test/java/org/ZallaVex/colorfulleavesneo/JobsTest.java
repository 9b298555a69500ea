/*
 * Runs the mod end to end and checks what it prints and writes. Most tests start HostLauncher's
 * main in a child JVM on this JVM's classpath and capture its merged stdout and stderr. They then
 * match the printed blocks, items, tab contents, fire odds and config lines, or read the JSON a
 * data run writes into a JUnit temporary folder. Data files are compared with all whitespace
 * removed, so the pretty printer's layout does not matter. The last test builds the launcher
 * in-process to check that a registered block can only be fetched after the registry events fire,
 * and that item models depend on existing block models.
 */
package org.ZallaVex.colorfulleavesneo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.HostLauncher;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each job runs through the host stand-in's launcher in its own JVM, as the README runs it.
class JobsTest {
    /**
     * The order must match the order the launcher prints, because lines() emits one line per color
     * in this order and the tests look for that whole run as a single substring.
     */
    static final String COLORS = "red white black orange magenta light_blue yellow lime pink gray light_gray cyan purple blue brown green";

    /**
     * JUnit gives each test a fresh empty folder, so a data run never sees another test's files;
     * the checks that no assets or client/data folder exists rely on this.
     */
    @TempDir
    Path out;

    /**
     * Set by launch(); each call overwrites it, so read it only after the launch it belongs to.
     */
    int exitCode;

    /**
     * Passing the current java.class.path lets the child see the mod and the stubs; merging stderr
     * into stdout keeps stack traces in the returned text, which every assert prints on failure.
     */
    String launch(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path"), "net.neoforged.fml.HostLauncher"));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reading all output before waitFor drains the pipe, so a child that prints a lot cannot
        // block on a full buffer and hang the wait.
        String output = new String(process.getInputStream().readAllBytes());
        exitCode = process.waitFor();
        return output;
    }

    /**
     * Example: lines("item colorfulleavesneo:%_leaves") gives sixteen lines, the first "item
     * colorfulleavesneo:red_leaves", each ending in a newline, so contains() also checks their
     * order and that they are adjacent.
     */
    static String lines(String format) {
        StringBuilder lines = new StringBuilder();
        for (String color : COLORS.split(" ")) {
            lines.append(format.replace("%", color)).append('\n');
        }
        return lines.toString();
    }

    /**
     * Removes every whitespace character, including any inside JSON strings, which is why the
     * expected JSON below contains no spaces.
     */
    String read(String file) throws IOException {
        return Files.readString(out.resolve(file)).replaceAll("\\s", "");
    }

    @Test
    void clientRegistersBlocksFillsTheTabAndSetsOdds() throws Exception {
        String output = launch("client", "--username", "Alex");
        assertEquals(0, exitCode, output);
        assertTrue(output.contains(lines("block colorfulleavesneo:%_leaves (noOcclusion, destroyTime 0.025, explosionResistance 0.2, sound GRASS)")), output);
        assertTrue(output.contains(lines("item colorfulleavesneo:%_leaves")), output);
        // The building blocks tab must stay empty; the leaves belong only in colored blocks.
        assertTrue(output.contains("tab minecraft:building_blocks: []\n"), output);
        // Joins the sixteen ids as "a, b, ..." with no trailing newline, the way a List prints.
        assertTrue(output.contains("tab minecraft:colored_blocks: [" + lines("colorfulleavesneo:%_leaves").trim().replace("\n", ", ") + "]"), output);
        assertTrue(output.contains(lines("fire odds colorfulleavesneo:%_leaves: ignite 30, burn 60")), output);
        assertTrue(output.contains("HELLO FROM CLIENT SETUP") && output.contains("MINECRAFT NAME >> Alex"), output);
        assertTrue(output.contains("config COMMON colorfulleavesneo-common.toml"), output);
    }

    @Test
    void serverStartSetsOdds() throws Exception {
        String output = launch("server");
        assertTrue(output.contains(lines("fire odds colorfulleavesneo:%_leaves: ignite 30, burn 60")), output);
        assertTrue(output.contains("HELLO from server starting"), output);
        // Client setup must not run on a dedicated server.
        assertFalse(output.contains("HELLO FROM CLIENT SETUP"), output);
    }

    @Test
    void serverDataRunWritesRecipesOnly() throws Exception {
        String output = launch("data", "--server", "--output", out.toString());
        assertEquals(0, exitCode, output);
        assertTrue(read("data/colorfulleavesneo/recipe/light_blue_leaves.json").contains(
                "\"ingredients\":[{\"item\":\"minecraft:light_blue_dye\"},{\"tag\":\"minecraft:leaves\"}],\"result\":{\"count\":1,\"id\":\"colorfulleavesneo:light_blue_leaves\"}"));
        assertTrue(read("data/colorfulleavesneo/advancement/recipes/decorations/light_blue_leaves.json").contains(
                "\"has_light_blue_dye\":{\"trigger\":\"minecraft:inventory_changed\",\"conditions\":{\"items\":[{\"items\":\"minecraft:light_blue_dye\"}]}}"));
        // A server-only run writes no assets folder.
        assertFalse(Files.exists(out.resolve("assets")));

        // A client-only run into a separate folder must write no data folder.
        output = launch("data", "--client", "--output", out.resolve("client").toString(), "--existing", "src/main/resources");
        assertEquals(0, exitCode, output);
        assertFalse(Files.exists(out.resolve("client/data")));
    }

    @Test
    void clientDataRunWritesBlockStatesAndModels() throws Exception {
        // --existing points at the mod's own resources so that model generation can find the leaf
        // textures.
        String output = launch("data", "--client", "--output", out.toString(), "--existing", "src/main/resources");
        assertEquals(0, exitCode, output);
        for (String color : COLORS.split(" ")) {
            String model = "colorfulleavesneo:block/" + color + "_leaves";
            assertEquals("{\"variants\":{\"\":{\"model\":\"" + model + "\"}}}", read("assets/colorfulleavesneo/blockstates/" + color + "_leaves.json"));
            assertEquals("{\"parent\":\"minecraft:block/cube_all\",\"render_type\":\"minecraft:cutout\",\"textures\":{\"all\":\"" + model + "\"}}",
                    read("assets/colorfulleavesneo/models/block/" + color + "_leaves.json"));
            assertEquals("{\"parent\":\"" + model + "\"}", read("assets/colorfulleavesneo/models/item/" + color + "_leaves.json"));
        }
    }

    @Test
    void dataRunFailsOnAMissingTexture() throws Exception {
        // Without --existing there is nowhere to find textures, so the run must exit nonzero and
        // name the first color's texture.
        String output = launch("data", "--client", "--output", out.toString());
        assertNotEquals(0, exitCode);
        assertTrue(output.contains("Texture colorfulleavesneo:block/red_leaves does not exist"), output);
    }

    // The only test that loads the mod in this JVM.
    @Test
    void holdersResolveOnlyAfterRegistrationAndItemModelsNeedTheirParents() throws Exception {
        HostLauncher host = new HostLauncher(Dist.CLIENT);
        // Before the registry events the block has not been created, so get() throws
        // NullPointerException.
        assertThrows(NullPointerException.class, Colorfulleavesneo.RED_LEAVES_BLOCK::get);
        host.fireRegistryEvents();
        // Burn odds are still 0 right after registration, so they are set by a later event, not
        // when the block is registered.
        assertEquals(0, ((FireBlock) Blocks.FIRE).getBurnOdds(Colorfulleavesneo.RED_LEAVES_BLOCK.get()));

        ColorfulLeavesNeoItemModelProvider items = new ColorfulLeavesNeoItemModelProvider(new PackOutput(out),
                new ExistingFileHelper(List.of(Path.of("src/main/resources"))));
        // The fresh output folder holds no block models and the helper only searches
        // src/main/resources, so run must fail on the red leaves block model the item model needs
        // as its parent.
        IllegalStateException missing = assertThrows(IllegalStateException.class, items::run);
        assertTrue(missing.getMessage().contains("colorfulleavesneo:block/red_leaves"), missing.getMessage());
    }
}
