// Stand-in for NeoForge's mod config: a spec, its type and the file it is kept in.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
    public enum Type {
        COMMON
    }
}
