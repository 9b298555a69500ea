/*
 * Registers sixteen colored leaf blocks and a matching item for each, lists those items in the
 * colored blocks creative tab, and makes each block flammable in the vanilla fire block. Blocks
 * and items live in two deferred registers whose static fields are filled in during the mod bus
 * registry phase, after the constructor hooks them to that bus. The fire odds are written from two
 * places: at server start on the game bus and at client setup on the mod bus. The nested client
 * class also feeds recipe and model providers to the data generator.
 */
package org.ZallaVex.colorfulleavesneo;

import com.mojang.logging.LogUtils;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(Colorfulleavesneo.MODID)
public class Colorfulleavesneo {
    // define mod id in a common place for everything to reference
    public static final String MODID = "colorfulleavesneo";
    // directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    // fire stuff
    public static final FireBlock fireBlock = (FireBlock) Blocks.FIRE;


    // Create a Deferred Register to hold Blocks which will all be registered under the "colorfulleavesneo" namespace
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    // Create a Deferred Register to hold Items which will all be registered under the "colorfulleavesneo" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    // red Leaves Block
    public static final DeferredBlock<Block> RED_LEAVES_BLOCK = BLOCKS.register("red_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    /**
     * The item takes the same registry name as its block and is given the block's deferred holder,
     * not the Block itself, because the block does not exist until the registry event runs; the
     * returned supplier resolves to the finished BlockItem after registration.
     */
    public static final Supplier<BlockItem> RED_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("red_leaves", RED_LEAVES_BLOCK);

    // white Leaves Block
    public static final DeferredBlock<Block> WHITE_LEAVES_BLOCK = BLOCKS.register("white_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    /**
     * All sixteen blocks share one set of properties: hardness 0.025 so they break almost at once,
     * resistance 0.2 against explosions, grass sounds, and noOcclusion so faces of neighbouring
     * blocks still render behind them.
     */
    public static final Supplier<BlockItem> WHITE_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("white_leaves", WHITE_LEAVES_BLOCK);

    // black Leaves Block
    public static final DeferredBlock<Block> BLACK_LEAVES_BLOCK = BLOCKS.register("black_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    /**
     * These are plain Block instances rather than a leaves subclass, so they carry no leaf decay
     * or distance state and stay in place once placed.
     */
    public static final Supplier<BlockItem> BLACK_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("black_leaves", BLACK_LEAVES_BLOCK);

    // orange Leaves Block
    public static final DeferredBlock<Block> ORANGE_LEAVES_BLOCK = BLOCKS.register("orange_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> ORANGE_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("orange_leaves", ORANGE_LEAVES_BLOCK);

    // magenta Leaves Block
    public static final DeferredBlock<Block> MAGENTA_LEAVES_BLOCK = BLOCKS.register("magenta_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> MAGENTA_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("magenta_leaves", MAGENTA_LEAVES_BLOCK);

    // light blue Leaves Block
    public static final DeferredBlock<Block> LIGHT_BLUE_LEAVES_BLOCK = BLOCKS.register("light_blue_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> LIGHT_BLUE_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("light_blue_leaves", LIGHT_BLUE_LEAVES_BLOCK);

    // yellow Leaves Block
    public static final DeferredBlock<Block> YELLOW_LEAVES_BLOCK = BLOCKS.register("yellow_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> YELLOW_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("yellow_leaves", YELLOW_LEAVES_BLOCK);

    // lime Leaves Block
    public static final DeferredBlock<Block> LIME_LEAVES_BLOCK = BLOCKS.register("lime_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> LIME_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("lime_leaves", LIME_LEAVES_BLOCK);

    // pink Leaves Block
    public static final DeferredBlock<Block> PINK_LEAVES_BLOCK = BLOCKS.register("pink_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> PINK_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("pink_leaves", PINK_LEAVES_BLOCK);

    // gray Leaves Block
    public static final DeferredBlock<Block> GRAY_LEAVES_BLOCK = BLOCKS.register("gray_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> GRAY_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("gray_leaves", GRAY_LEAVES_BLOCK);

    // light gray Leaves Block
    public static final DeferredBlock<Block> LIGHT_GRAY_LEAVES_BLOCK = BLOCKS.register("light_gray_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> LIGHT_GRAY_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("light_gray_leaves", LIGHT_GRAY_LEAVES_BLOCK);

    // cyan Leaves Block
    public static final DeferredBlock<Block> CYAN_LEAVES_BLOCK = BLOCKS.register("cyan_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> CYAN_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("cyan_leaves", CYAN_LEAVES_BLOCK);

    // purple Leaves Block
    public static final DeferredBlock<Block> PURPLE_LEAVES_BLOCK = BLOCKS.register("purple_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> PURPLE_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("purple_leaves", PURPLE_LEAVES_BLOCK);

    // blue Leaves Block
    public static final DeferredBlock<Block> BLUE_LEAVES_BLOCK = BLOCKS.register("blue_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> BLUE_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("blue_leaves", BLUE_LEAVES_BLOCK);

    // brown Leaves Block
    public static final DeferredBlock<Block> BROWN_LEAVES_BLOCK = BLOCKS.register("brown_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    public static final Supplier<BlockItem> BROWN_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("brown_leaves", BROWN_LEAVES_BLOCK);

    // green Leaves Block
    public static final DeferredBlock<Block> GREEN_LEAVES_BLOCK = BLOCKS.register("green_leaves", () ->
            new Block(BlockBehaviour.Properties.of().noOcclusion().destroyTime(0.025f).explosionResistance(0.2f).sound(SoundType.GRASS)));
    /**
     * Any colour added after this point needs its own pair of fields here, its own accept call in
     * addCreative, and its own setFlammable line in both onServerStarting and onClientSetup to
     * behave like the other sixteen.
     */
    public static final Supplier<BlockItem> GREEN_LEAVES_ITEM = ITEMS.registerSimpleBlockItem("green_leaves", GREEN_LEAVES_BLOCK);


    /**
     * FML calls this once with the mod's own event bus and container. Both deferred registers must
     * be attached to the mod bus here, during construction, because the registry events fire after
     * it; otherwise every .get() on the fields above would fail.
     */
    public Colorfulleavesneo(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so blocks get registered
        BLOCKS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class (Colorfulleavesneo) to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

        // Register the item to a creative tab
        modEventBus.addListener(this::addCreative);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Hooked to the mod bus by the constructor and run once during common setup; its body is
     * empty, so at present the listener does no work.
     */
    private void commonSetup(FMLCommonSetupEvent event) {


    }

    // Add the leaves block items to the colored blocks tab
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The event is fired once for every creative tab, so each branch checks the tab key and
        // adds its item only when the colored blocks tab is being built.
        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            // The cast works because the supplier returned by registerSimpleBlockItem is also an
            // ItemLike at run time; if that field were ever set to a plain lambda supplier, this
            // line would throw ClassCastException.
            event.accept((ItemLike) RED_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) WHITE_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) BLACK_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) ORANGE_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) MAGENTA_LEAVES_ITEM);
        }

        // Each accept call appends to the tab in call order, so the items appear in the same
        // sequence as these blocks: red, white, black, orange, magenta, then light blue.
        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) LIGHT_BLUE_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) YELLOW_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) LIME_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) PINK_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) GRAY_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) LIGHT_GRAY_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) CYAN_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) PURPLE_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) BLUE_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept((ItemLike) BROWN_LEAVES_ITEM);
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            // Green comes last, so it shows at the end of this mod's run of items in the tab.
            event.accept((ItemLike) GREEN_LEAVES_ITEM);
        }
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // The first number is how readily fire spreads onto this block from a burning neighbour
        // and the second is how readily fire destroys it; every colour gets the same pair, 30 and
        // 60. This runs on the game bus, which the constructor joined through
        // NeoForge.EVENT_BUS.register(this), after registration has finished, so .get() returns
        // the real block.
        fireBlock.setFlammable(RED_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(WHITE_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(BLACK_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(ORANGE_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(MAGENTA_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(LIGHT_BLUE_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(YELLOW_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(LIME_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(PINK_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(GRAY_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(LIGHT_GRAY_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(CYAN_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(PURPLE_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(BLUE_LEAVES_BLOCK.get(), 30, 60);
        fireBlock.setFlammable(BROWN_LEAVES_BLOCK.get(), 30, 60);
        // The fire block keeps these odds in its own per-block table, so they apply to every fire
        // in every world from this point on.
        fireBlock.setFlammable(GREEN_LEAVES_BLOCK.get(), 30, 60);
        // Do something when the server starts
        LOGGER.info("HELLO from server starting");
    }

    // You can use EventBusSubscriber to automatically subscribe events on the contained class
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Picked up automatically by the EventBusSubscriber annotation on this class; it listens
         * on the mod bus and is loaded only on the client distribution.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {

            // The same sixteen pairs are written here on the client as in onServerStarting;
            // writing the same block again just replaces its entry with identical values, so
            // whichever call runs second changes nothing.
            fireBlock.setFlammable(RED_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(WHITE_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(BLACK_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(ORANGE_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(MAGENTA_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(LIGHT_BLUE_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(YELLOW_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(LIME_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(PINK_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(GRAY_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(LIGHT_GRAY_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(CYAN_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(PURPLE_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(BLUE_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(BROWN_LEAVES_BLOCK.get(), 30, 60);
            fireBlock.setFlammable(GREEN_LEAVES_BLOCK.get(), 30, 60);

            // Some client setup code
            LOGGER.info("HELLO FROM CLIENT SETUP");
            // Minecraft.getInstance() and the signed-in user exist only on a client, which is why
            // this line can live only in this Dist.CLIENT class.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
        }

        /**
         * Runs during data generation, not in normal play; it wires providers into the generator,
         * which later writes their JSON into the pack output.
         */
        @SubscribeEvent
        public static void gatherData(GatherDataEvent event) {
            // The generator collects providers and runs them all once this handler returns.
            DataGenerator generator = event.getGenerator();

            // The pack output fixes the root folder each provider writes its files under.
            PackOutput packOutput = generator.getPackOutput();
            // Registry lookups arrive as a future because they may not be built yet; the recipe
            // provider gets the future itself rather than waiting on it here.
            CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
            // The model providers use this helper to check that the textures and parent models
            // they reference exist.
            ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

            // Added only when the run includes server data, because recipes belong to the data
            // pack side.
            generator.addProvider(event.includeServer(), new ColoredLeavesRecipeProvider(packOutput, lookupProvider));
            // Block models are client resources, so this provider is added only when client data
            // is included.
            generator.addProvider(event.includeClient(), new ColorfulLeavesNeoModelProvider(packOutput, existingFileHelper));
            // Item models are gated by includeClient in the same way and are written to the same
            // pack output as the block models.
            generator.addProvider(event.includeClient(), new ColorfulLeavesNeoItemModelProvider(packOutput, existingFileHelper));
        }
    }
}
