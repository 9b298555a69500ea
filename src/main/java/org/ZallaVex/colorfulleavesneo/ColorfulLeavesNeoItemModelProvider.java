/*
 * Generates an item model for each of the sixteen colored leaves items. Each model simply inherits
 * the block model of the same color, so the item looks like its placed block. The data generator
 * calls registerModels once. Each call names the model after the item and points its parent at the
 * block model path that ColorfulLeavesNeoModelProvider creates under the same names.
 */
package org.ZallaVex.colorfulleavesneo;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ColorfulLeavesNeoItemModelProvider extends ItemModelProvider {
    /**
     * The mod id passed here is the namespace used by modLoc and the folder the models are written
     * to, so it must match the id used by the block-state provider.
     */
    public ColorfulLeavesNeoItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "colorfulleavesneo", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // The model name comes from the item's toString. The parent is resolved in this mod's
        // namespace: modLoc("block/red_leaves") gives colorfulleavesneo:block/red_leaves, which is
        // the cube model built for red leaves. The parent is looked up through the existing-file
        // helper, so a misspelled path stops generation.
        withExistingParent(Colorfulleavesneo.RED_LEAVES_ITEM.get().toString(),
                modLoc("block/red_leaves"));
        withExistingParent(Colorfulleavesneo.WHITE_LEAVES_ITEM.get().toString(),
                modLoc("block/white_leaves"));
        withExistingParent(Colorfulleavesneo.BLACK_LEAVES_ITEM.get().toString(),
                modLoc("block/black_leaves"));
        withExistingParent(Colorfulleavesneo.ORANGE_LEAVES_ITEM.get().toString(),
                modLoc("block/orange_leaves"));
        withExistingParent(Colorfulleavesneo.MAGENTA_LEAVES_ITEM.get().toString(),
                modLoc("block/magenta_leaves"));
        withExistingParent(Colorfulleavesneo.LIGHT_BLUE_LEAVES_ITEM.get().toString(),
                modLoc("block/light_blue_leaves"));
        withExistingParent(Colorfulleavesneo.YELLOW_LEAVES_ITEM.get().toString(),
                modLoc("block/yellow_leaves"));
        withExistingParent(Colorfulleavesneo.LIME_LEAVES_ITEM.get().toString(),
                modLoc("block/lime_leaves"));
        withExistingParent(Colorfulleavesneo.PINK_LEAVES_ITEM.get().toString(),
                modLoc("block/pink_leaves"));
        withExistingParent(Colorfulleavesneo.GRAY_LEAVES_ITEM.get().toString(),
                modLoc("block/gray_leaves"));
        withExistingParent(Colorfulleavesneo.LIGHT_GRAY_LEAVES_ITEM.get().toString(),
                modLoc("block/light_gray_leaves"));
        withExistingParent(Colorfulleavesneo.CYAN_LEAVES_ITEM.get().toString(),
                modLoc("block/cyan_leaves"));
        withExistingParent(Colorfulleavesneo.PURPLE_LEAVES_ITEM.get().toString(),
                modLoc("block/purple_leaves"));
        withExistingParent(Colorfulleavesneo.BLUE_LEAVES_ITEM.get().toString(),
                modLoc("block/blue_leaves"));
        withExistingParent(Colorfulleavesneo.BROWN_LEAVES_ITEM.get().toString(),
                modLoc("block/brown_leaves"));
        withExistingParent(Colorfulleavesneo.GREEN_LEAVES_ITEM.get().toString(),
                modLoc("block/green_leaves"));
    }
}
