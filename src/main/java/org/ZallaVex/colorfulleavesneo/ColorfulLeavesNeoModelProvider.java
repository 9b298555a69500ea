/*
 * Generates a block model and a block-state file for each of the sixteen colored leaves blocks.
 * registerStatesAndModels first builds all sixteen cube models, each using one texture on all six
 * faces with cutout rendering. It also fetches each matching registered block, then binds each
 * block to its model. A model name made here, such as red_leaves, becomes block/red_leaves in the
 * mod namespace. That is exactly the parent path ColorfulLeavesNeoItemModelProvider uses, so
 * renaming a model here means renaming it there too.
 */
package org.ZallaVex.colorfulleavesneo;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ColorfulLeavesNeoModelProvider extends BlockStateProvider {

    /**
     * Uses the same mod id as the item model provider; it sets the namespace and output folder of
     * every generated file.
     */
    public ColorfulLeavesNeoModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "colorfulleavesneo", existingFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // cubeAll applies one texture to all six faces, and the texture string carries its own
        // namespace prefix. The cutout render type draws fully transparent texture pixels as
        // holes, which is the usual look for leaves, instead of filling them with solid color.
        BlockModelBuilder red_leaves_model = models().cubeAll("red_leaves", mcLoc("colorfulleavesneo:block/red_leaves"))
                .renderType("cutout");
        // get() resolves the registered block behind the deferred holder, so registration must be
        // finished before the generator calls this method.
        Block red_leaves = Colorfulleavesneo.RED_LEAVES_BLOCK.get();

        BlockModelBuilder white_leaves_model = models().cubeAll("white_leaves", mcLoc("colorfulleavesneo:block/white_leaves"))
                .renderType("cutout");
        Block white_leaves = Colorfulleavesneo.WHITE_LEAVES_BLOCK.get();

        BlockModelBuilder black_leaves_model = models().cubeAll("black_leaves", mcLoc("colorfulleavesneo:block/black_leaves"))
                .renderType("cutout");
        Block black_leaves = Colorfulleavesneo.BLACK_LEAVES_BLOCK.get();

        BlockModelBuilder orange_leaves_model = models().cubeAll("orange_leaves", mcLoc("colorfulleavesneo:block/orange_leaves"))
                .renderType("cutout");
        Block orange_leaves = Colorfulleavesneo.ORANGE_LEAVES_BLOCK.get();

        BlockModelBuilder magenta_leaves_model = models().cubeAll("magenta_leaves", mcLoc("colorfulleavesneo:block/magenta_leaves"))
                .renderType("cutout");
        Block magenta_leaves = Colorfulleavesneo.MAGENTA_LEAVES_BLOCK.get();

        BlockModelBuilder light_blue_leaves_model = models().cubeAll("light_blue_leaves", mcLoc("colorfulleavesneo:block/light_blue_leaves"))
                .renderType("cutout");
        Block light_blue_leaves = Colorfulleavesneo.LIGHT_BLUE_LEAVES_BLOCK.get();

        BlockModelBuilder yellow_leaves_model = models().cubeAll("yellow_leaves", mcLoc("colorfulleavesneo:block/yellow_leaves"))
                .renderType("cutout");
        Block yellow_leaves = Colorfulleavesneo.YELLOW_LEAVES_BLOCK.get();

        BlockModelBuilder lime_leaves_model = models().cubeAll("lime_leaves", mcLoc("colorfulleavesneo:block/lime_leaves"))
                .renderType("cutout");
        Block lime_leaves = Colorfulleavesneo.LIME_LEAVES_BLOCK.get();

        BlockModelBuilder pink_leaves_model = models().cubeAll("pink_leaves", mcLoc("colorfulleavesneo:block/pink_leaves"))
                .renderType("cutout");
        Block pink_leaves = Colorfulleavesneo.PINK_LEAVES_BLOCK.get();

        BlockModelBuilder gray_leaves_model = models().cubeAll("gray_leaves", mcLoc("colorfulleavesneo:block/gray_leaves"))
                .renderType("cutout");
        Block gray_leaves = Colorfulleavesneo.GRAY_LEAVES_BLOCK.get();

        BlockModelBuilder light_gray_leaves_model = models().cubeAll("light_gray_leaves", mcLoc("colorfulleavesneo:block/light_gray_leaves"))
                .renderType("cutout");
        Block light_gray_leaves = Colorfulleavesneo.LIGHT_GRAY_LEAVES_BLOCK.get();

        BlockModelBuilder cyan_leaves_model = models().cubeAll("cyan_leaves", mcLoc("colorfulleavesneo:block/cyan_leaves"))
                .renderType("cutout");
        Block cyan_leaves = Colorfulleavesneo.CYAN_LEAVES_BLOCK.get();

        BlockModelBuilder purple_leaves_model = models().cubeAll("purple_leaves", mcLoc("colorfulleavesneo:block/purple_leaves"))
                .renderType("cutout");
        Block purple_leaves = Colorfulleavesneo.PURPLE_LEAVES_BLOCK.get();

        BlockModelBuilder blue_leaves_model = models().cubeAll("blue_leaves", mcLoc("colorfulleavesneo:block/blue_leaves"))
                .renderType("cutout");
        Block blue_leaves = Colorfulleavesneo.BLUE_LEAVES_BLOCK.get();

        BlockModelBuilder brown_leaves_model = models().cubeAll("brown_leaves", mcLoc("colorfulleavesneo:block/brown_leaves"))
                .renderType("cutout");
        Block brown_leaves = Colorfulleavesneo.BROWN_LEAVES_BLOCK.get();

        BlockModelBuilder green_leaves_model = models().cubeAll("green_leaves", mcLoc("colorfulleavesneo:block/green_leaves"))
                .renderType("cutout");
        Block green_leaves = Colorfulleavesneo.GREEN_LEAVES_BLOCK.get();

        // simpleBlock writes a block-state file that maps every state of the block to the single
        // model, so block properties never change how the leaves look. Each block must be paired
        // with the model of its own color. The pairing rests only on matching variable names, and
        // a mismatch would show the wrong texture without any error.
        simpleBlock(red_leaves, red_leaves_model);
        simpleBlock(white_leaves, white_leaves_model);
        simpleBlock(black_leaves, black_leaves_model);
        simpleBlock(orange_leaves, orange_leaves_model);
        simpleBlock(magenta_leaves, magenta_leaves_model);
        simpleBlock(light_blue_leaves, light_blue_leaves_model);
        simpleBlock(yellow_leaves, yellow_leaves_model);
        simpleBlock(lime_leaves, lime_leaves_model);
        simpleBlock(pink_leaves, pink_leaves_model);
        simpleBlock(gray_leaves, gray_leaves_model);
        simpleBlock(light_gray_leaves, light_gray_leaves_model);
        simpleBlock(cyan_leaves, cyan_leaves_model);
        simpleBlock(purple_leaves, purple_leaves_model);
        simpleBlock(blue_leaves, blue_leaves_model);
        simpleBlock(brown_leaves, brown_leaves_model);
        simpleBlock(green_leaves, green_leaves_model);
    }
}
