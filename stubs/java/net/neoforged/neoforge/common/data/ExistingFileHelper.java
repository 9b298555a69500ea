// Stand-in for NeoForge's existing file helper: a resource exists when this run generated it, when
// it lies in one of the given resource folders, or when it is one of the host's own files that the
// mod names (the host's assets are not here).
package net.neoforged.neoforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private static final Set<String> HOST_FILES = Set.of("assets/minecraft/models/block/cube_all.json");
    private final List<Path> existingPacks;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(List<Path> existingPacks) {
        this.existingPacks = existingPacks;
    }

    // folder and suffix give the file, as in models/<path>.json or textures/<path>.png.
    public boolean exists(ResourceLocation loc, String folder, String suffix) {
        String file = file(loc, folder, suffix);
        return generated.contains(file) || HOST_FILES.contains(file)
                || existingPacks.stream().anyMatch(pack -> Files.exists(pack.resolve(file)));
    }

    public void trackGenerated(ResourceLocation loc, String folder, String suffix) {
        generated.add(file(loc, folder, suffix));
    }

    private static String file(ResourceLocation loc, String folder, String suffix) {
        return "assets/" + loc.namespace() + "/" + folder + "/" + loc.path() + suffix;
    }
}
