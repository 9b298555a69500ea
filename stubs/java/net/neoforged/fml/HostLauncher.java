// Stand-in for the NeoForge loader and the game around it: loads the mod the way NeoForge 21.1
// does, fires the events the mod listens to and prints what a player would see. Arguments:
//   client [--username NAME] | server | data [--all] [--client] [--server] --output DIR [--existing DIR]...
package net.neoforged.fml;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.tomlj.Toml;
import org.tomlj.TomlArray;

public class HostLauncher {
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final ModContainer container;
    private final String modId;

    // Finds the @Mod class beside META-INF/neoforge.mods.toml, constructs it with the mod bus and
    // its container, then registers the @EventBusSubscriber classes that name this dist.
    public HostLauncher(Dist dist) throws Exception {
        Path modsToml = Path.of(HostLauncher.class.getResource("/META-INF/neoforge.mods.toml").toURI());
        Path root = modsToml.getParent().getParent();
        TomlArray mods = Toml.parse(modsToml).getArray("mods");
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name, false, HostLauncher.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        modId = modClass.getAnnotation(Mod.class).value();
        if (mods == null || IntStream.range(0, mods.size()).noneMatch(i -> modId.equals(mods.getTable(i).getString("modId")))) {
            throw new IllegalStateException("Mod " + modId + " is not listed in META-INF/neoforge.mods.toml");
        }
        container = new ModContainer(modId);
        // Only a constructor taking exactly an IEventBus and a ModContainer is found here;
        // NeoForge also accepts other mixes of these and a Dist.
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        for (Class<?> subscriber : classes) {
            EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
            if (annotation == null || !List.of(annotation.value()).contains(dist)) {
                continue;
            }
            IEventBus bus = annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS;
            for (Method method : subscriber.getDeclaredMethods()) {
                // Non-static @SubscribeEvent methods are skipped silently here, whereas NeoForge's
                // bus rejects them when a class is registered.
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                    Class<? extends Event> type = method.getParameterTypes()[0].asSubclass(Event.class);
                    bus.addListener(type, event -> invoke(method, event));
                }
            }
        }
    }

    private static void invoke(Method method, Event event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Fires the registry events, blocks then items.
    public void fireRegistryEvents() {
        // Only the block and item registries get a RegisterEvent here; NeoForge posts one for
        // every registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
    }

    private List<ResourceLocation> own(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.namespace().equals(modId)).toList();
    }

    public static void main(String[] args) throws Exception {
        List<String> flags = List.of(args);
        String mode = args.length > 0 ? args[0] : "client";
        if (mode.equals("client")) {
            new Minecraft(new User(option(args, "--username", "Dev")));
        }
        HostLauncher host = new HostLauncher(mode.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        host.fireRegistryEvents();
        List<ResourceLocation> blocks = host.own(BuiltInRegistries.BLOCK);
        blocks.forEach(id -> System.out.println("block " + id + " (" + BuiltInRegistries.BLOCK.get(id).properties() + ")"));
        host.own(BuiltInRegistries.ITEM).forEach(id -> System.out.println("item " + id));
        if (mode.equals("data")) {
            boolean all = flags.contains("--all");
            DataGenerator generator = new DataGenerator(Path.of(option(args, "--output", "generated")));
            List<Path> existing = values(args, "--existing").stream().map(Path::of).toList();
            host.modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {}),
                    new ExistingFileHelper(existing), all || flags.contains("--client"), all || flags.contains("--server")));
            generator.run();
            return;
        }
        host.modBus.post(new FMLCommonSetupEvent());
        if (mode.equals("client")) {
            host.modBus.post(new FMLClientSetupEvent());
            for (ResourceLocation tab : CreativeModeTabs.allTabs()) {
                BuildCreativeModeTabContentsEvent event = host.modBus.post(new BuildCreativeModeTabContentsEvent(tab));
                System.out.println("tab " + tab + ": " + event.getEntries().stream().map(BuiltInRegistries.ITEM::getKey).toList());
            }
        } else {
            // No dedicated-server setup event is posted before this, unlike NeoForge, which fires
            // FMLDedicatedServerSetupEvent on that side.
            NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        }
        FireBlock fire = (FireBlock) Blocks.FIRE;
        for (ResourceLocation id : blocks) {
            Block block = BuiltInRegistries.BLOCK.get(id);
            System.out.println("fire odds " + id + ": ignite " + fire.getIgniteOdds(block) + ", burn " + fire.getBurnOdds(block));
        }
        // Registered configs are only printed here, not loaded or written to disk as NeoForge does
        // at startup.
        host.container.getConfigs().forEach(config -> System.out.println("config " + config.type() + " " + config.fileName()));
    }

    private static List<String> values(String[] args, String flag) {
        return IntStream.range(1, args.length).filter(i -> args[i - 1].equals(flag)).mapToObj(i -> args[i]).toList();
    }

    private static String option(String[] args, String flag, String fallback) {
        return values(args, flag).stream().findFirst().orElse(fallback);
    }
}
