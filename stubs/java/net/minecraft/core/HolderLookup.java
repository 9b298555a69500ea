// Stand-in for the Minecraft host's registry lookup, handed through to the data providers.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
