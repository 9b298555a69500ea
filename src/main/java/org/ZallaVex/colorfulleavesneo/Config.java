package org.ZallaVex.colorfulleavesneo;

import net.neoforged.neoforge.common.ModConfigSpec;

// The common config. Nothing reads a value from it yet, so the spec declares no entries.
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static final ModConfigSpec SPEC = BUILDER.build();
}
