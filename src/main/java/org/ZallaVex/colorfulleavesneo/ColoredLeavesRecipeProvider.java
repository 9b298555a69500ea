/*
 * Generates one shapeless crafting recipe for each leaf color during data generation. Each recipe
 * turns one dye plus any item from the vanilla leaves tag into one colored leaves item of that
 * color. The data generator calls buildRecipes once with a RecipeOutput, and every builder chain
 * ends by saving into that output, which writes the recipe and its unlock advancement as JSON.
 * Sixteen colors are covered, all in the same pattern, so adding a color means adding one more
 * chain with its dye, result item and criterion name.
 */
package org.ZallaVex.colorfulleavesneo;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;

public class ColoredLeavesRecipeProvider extends RecipeProvider {

    /**
     * The lookup future is passed to the base class, which resolves it before building recipes, so
     * registry-backed data such as the leaves tag is available when the recipes are built.
     */
    public ColoredLeavesRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void buildRecipes(RecipeOutput output) {
        // Every chain works the same way. Shapeless means the two ingredients may sit in any grid
        // slots, and the result count defaults to one. Requiring a tag accepts any single item in
        // that tag. Calling save without an id names the recipe after the result item's registry
        // id, so two chains with the same result item would collide.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.RED_LEAVES_ITEM.get())
                .requires(Items.RED_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_red_dye", has(Items.RED_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.WHITE_LEAVES_ITEM.get())
                .requires(Items.WHITE_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_white_dye", has(Items.WHITE_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.BLACK_LEAVES_ITEM.get())
                .requires(Items.BLACK_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_black_dye", has(Items.BLACK_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.ORANGE_LEAVES_ITEM.get())
                .requires(Items.ORANGE_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_orange_dye", has(Items.ORANGE_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.MAGENTA_LEAVES_ITEM.get())
                .requires(Items.MAGENTA_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_magenta_dye", has(Items.MAGENTA_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.LIGHT_BLUE_LEAVES_ITEM.get())
                .requires(Items.LIGHT_BLUE_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_light_blue_dye", has(Items.LIGHT_BLUE_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.YELLOW_LEAVES_ITEM.get())
                .requires(Items.YELLOW_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_yellow_dye", has(Items.YELLOW_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.LIME_LEAVES_ITEM.get())
                .requires(Items.LIME_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_lime_dye", has(Items.LIME_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.PINK_LEAVES_ITEM.get())
                .requires(Items.PINK_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_pink_dye", has(Items.PINK_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.GRAY_LEAVES_ITEM.get())
                .requires(Items.GRAY_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_gray_dye", has(Items.GRAY_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.LIGHT_GRAY_LEAVES_ITEM.get())
                .requires(Items.LIGHT_GRAY_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_light_gray_dye", has(Items.LIGHT_GRAY_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.CYAN_LEAVES_ITEM.get())
                .requires(Items.CYAN_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_cyan_dye", has(Items.CYAN_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.PURPLE_LEAVES_ITEM.get())
                .requires(Items.PURPLE_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_purple_dye", has(Items.PURPLE_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.BLUE_LEAVES_ITEM.get())
                .requires(Items.BLUE_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_blue_dye", has(Items.BLUE_DYE))
                .save(output);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.BROWN_LEAVES_ITEM.get())
                .requires(Items.BROWN_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_brown_dye", has(Items.BROWN_DYE))
                .save(output);
        // Green is the last of the sixteen chains. There is no loop over colors, so a new color
        // also needs its own entries in the item model provider and the block-state provider
        // below.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Colorfulleavesneo.GREEN_LEAVES_ITEM.get())
                .requires(Items.GREEN_DYE)
                .requires(ItemTags.LEAVES)
                .unlockedBy("has_green_dye", has(Items.GREEN_DYE))
                .save(output);
    }
}
