// Stand-in for NeoForge's model provider: builds models under models/<folder>/ and writes them.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final String folder;
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory,
            ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    // A name without a namespace is the mod's, and one without a folder goes in this provider's.
    public T getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? ResourceLocation.parse(path) : modLoc(path);
        if (!loc.path().contains("/")) {
            loc = ResourceLocation.fromNamespaceAndPath(loc.namespace(), folder + "/" + loc.path());
        }
        existingFileHelper.trackGenerated(loc, "models", ".json");
        return generatedModels.computeIfAbsent(loc, l -> factory.apply(l, existingFileHelper));
    }

    // The parent must have been generated earlier in the run or exist in a known resource pack.
    public T withExistingParent(String name, ResourceLocation parent) {
        if (!existingFileHelper.exists(parent, "models", ".json")) {
            throw new IllegalStateException("Model at " + parent + " does not exist");
        }
        return getBuilder(name).parent(parent);
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    /**
     * Unlike NeoForge's run, this one takes no CachedOutput and returns no future of the saves. It
     * also does not clear the built models before registerModels, so models from an earlier call
     * stay and are written again. Each file is written at once, one after another.
     */
    @Override
    public void run() {
        registerModels();
        generateAll();
    }

    void generateAll() {
        generatedModels.forEach((loc, model) -> DataProvider.saveStable(model.toJson(), output.json("assets", "models", loc)));
    }
}
