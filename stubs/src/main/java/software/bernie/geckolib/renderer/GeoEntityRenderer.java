// Stand-in for GeckoLib's GeoEntityRenderer: loads the model's resources, runs the controllers, returns the render colour.
package software.bernie.geckolib.renderer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.util.Color;

public class GeoEntityRenderer<T extends class_1297 & GeoEntity> extends class_897<T> {
    private final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public Color getRenderColor(T animatable, float partialTick, int packedLight) {
        return Color.WHITE;
    }

    /** Renders one frame of the entity; fails on a missing resource or an animation its file lacks. */
    public Color render(T entity, float partialTick) {
        read(model.getModelResource(entity));
        read(model.getTextureResource(entity));
        JsonObject animations = JsonParser.parseString(new String(read(model.getAnimationResource(entity)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("animations");
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().controllers().values()) {
            RawAnimation animation = controller.process(entity.moved());
            for (String name : animation == null ? java.util.List.<String>of() : animation.names) {
                if (!animations.has(name)) throw new IllegalStateException("No animation " + name + " in " + model.getAnimationResource(entity));
            }
        }
        // Packed light is a fixed value here, where GeckoLib passes the light level at the entity.
        return getRenderColor(entity, partialTick, 0xF000F0);
    }

    private static byte[] read(class_2960 id) {
        // Resources come from the classpath under assets/, not through the game's resource manager
        // as in GeckoLib.
        try (InputStream in = GeoEntityRenderer.class.getClassLoader().getResourceAsStream("assets/" + id.namespace() + "/" + id.path())) {
            if (in == null) throw new IllegalStateException("Missing resource " + id);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
