// Stand-in for the Minecraft host's creative tabs: the keys of the tabs it builds, in order.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation BUILDING_BLOCKS = ResourceLocation.withDefaultNamespace("building_blocks");
    public static final ResourceLocation COLORED_BLOCKS = ResourceLocation.withDefaultNamespace("colored_blocks");

    public static List<ResourceLocation> allTabs() {
        return List.of(BUILDING_BLOCKS, COLORED_BLOCKS);
    }
}
