// Stand-in for the game's launcher, doing the host's part of Fabric Loader and Minecraft: it reads fabric.mod.json,
// calls the mod's entrypoints and runs a server world whose one player is also the local client's player.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_7923;
import net.minecraft.class_9779;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Main {
    static {
        System.setProperty("org.slf4j.simpleLogger.showThreadName", "false");
    }

    private static final Logger LOG = LoggerFactory.getLogger("Main");

    /** Creates each entrypoint of one kind that fabric.mod.json names. */
    public static <T> List<T> entrypoints(String kind, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            for (JsonElement name : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                found.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        }
        return found;
    }

    /** Loads the mod as the game does: each "main" entrypoint, then each "client" one. */
    public static void load() throws Exception {
        for (ModInitializer init : entrypoints("main", ModInitializer.class)) init.onInitialize();
        for (ClientModInitializer init : entrypoints("client", ClientModInitializer.class)) init.onInitializeClient();
    }

    /** Opens a server world over a save and joins a player there who is the local client's player. */
    public static class_3222 openWorld(Map<String, class_2487> save) {
        class_3222 player = new class_3222(new class_3218(save));
        class_310.method_1551().connect(player);
        return player.method_51469().join(player);
    }

    /** One tick: the server world, the client's mirror of it, then the HUD drawn into a frame. */
    public static class_332 tick(class_3218 world) {
        world.tick();
        class_310.method_1551().tick();
        class_332 frame = new class_332(320, 240);
        HudRenderCallback.EVENT.listeners().forEach(l -> l.onHudRender(frame, new class_9779()));
        return frame;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (DataGeneratorEntrypoint init : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                init.onInitializeDataGenerator(generator);
            }
            generator.packs.forEach(p -> System.out.println("Pack made with " + p.providers.size() + " providers"));
            return;
        }
        load();
        class_3222 player = openWorld(new HashMap<>());
        class_3218 world = player.method_51469();
        for (int i = 1; i < args.length; i++) {
            class_1297 mob = null;
            for (class_1792 item : class_7923.field_41178.entries().values()) {
                if (item instanceof class_1826 egg && class_2960.parse(args[i]).equals(class_7923.field_41177.getId(egg.type))) {
                    mob = egg.type.method_5883(world);
                }
            }
            if (mob == null) {
                LOG.warn("Unknown entity id {}", args[i]);
                continue;
            }
            mob.setPos(0, 0, 2 + 2 * i);
            world.method_8649(mob);
            LOG.info("Spawned {} at {} {} {}", mob, mob.x, mob.y, mob.z);
        }
        class_332 frame = null;
        for (int t = args.length > 0 ? Integer.parseInt(args[0]) : 600; t > 0; t--) frame = tick(world);
        System.out.println("Hollow stage: " + com.solmelix.hollowed.stage.HollowStageManager.getStage(world));
        System.out.println("Player health: " + player.method_6032() + ", effects: " + player.effects().values());
        File png = new File(System.getProperty("java.io.tmpdir"), "hollowed-hud.png");
        if (frame != null) ImageIO.write(frame.image, "png", png);
        System.out.println("Last HUD frame: " + png.getAbsolutePath());
    }
}
