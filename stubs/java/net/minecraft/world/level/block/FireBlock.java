// Stand-in for the Minecraft fire block: the ignite and burn odds it holds for each block.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class FireBlock extends Block {
    private final Map<Block, Integer> igniteOdds = new HashMap<>();
    private final Map<Block, Integer> burnOdds = new HashMap<>();

    public FireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public void setFlammable(Block block, int encouragement, int flammability) {
        igniteOdds.put(block, encouragement);
        burnOdds.put(block, flammability);
    }

    public int getIgniteOdds(Block block) {
        return igniteOdds.getOrDefault(block, 0);
    }

    /**
     * Minecraft's version takes a block state and gives 0 when it is waterlogged.
     */
    public int getBurnOdds(Block block) {
        return burnOdds.getOrDefault(block, 0);
    }
}
