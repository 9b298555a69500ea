// Stand-in for the Minecraft host's blocks: only the fire block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block FIRE = new FireBlock(BlockBehaviour.Properties.of());
}
