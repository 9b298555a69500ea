// Stand-in for the Minecraft host's pack output: the folder a data run writes into.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    // kind is "assets" or "data"; folder is the kind of file, such as "models" or "recipe".
    public Path json(String kind, String folder, ResourceLocation id) {
        return outputFolder.resolve(kind).resolve(id.namespace()).resolve(folder).resolve(id.path() + ".json");
    }
}
