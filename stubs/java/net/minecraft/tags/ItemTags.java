// Stand-in for the Minecraft host's item tags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> LEAVES = new TagKey<>(ResourceLocation.withDefaultNamespace("leaves"));
}
