// Stand-in for NeoForge's block state provider: writes its block models, then one blockstate
// file per block with a single variant naming the model.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final BlockModelProvider blockModels;
    private final Map<Block, ResourceLocation> blockStates = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.blockModels = new BlockModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.parse(name);
    }

    public void simpleBlock(Block block, BlockModelBuilder model) {
        blockStates.put(block, model.getLocation());
    }

    @Override
    public void run() {
        registerStatesAndModels();
        // Only block models are written here; NeoForge's run also writes the item models kept by
        // its itemModels() provider, which this stub lacks.
        blockModels.generateAll();
        blockStates.forEach((block, model) -> {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", model.toString());
            JsonObject variants = new JsonObject();
            variants.add("", variant);
            JsonObject json = new JsonObject();
            json.add("variants", variants);
            DataProvider.saveStable(json, output.json("assets", "blockstates", BuiltInRegistries.BLOCK.getKey(block)));
        });
    }
}
