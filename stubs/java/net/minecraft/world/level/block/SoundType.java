// Stand-in for the Minecraft host's block sounds.
package net.minecraft.world.level.block;

public enum SoundType {
    GRASS
}
