/*
 * GeckoLib renderer that draws HollowedWandererEntity through HollowedWandererModel. The
 * constructor sets the inherited field_4673 to 0.5f, a value that HollowedClient picks up when it
 * registers this renderer factory.
 */
package com.solmelix.hollowed.client.renderer;

import com.solmelix.hollowed.entity.HollowedWandererEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class HollowedWandererRenderer extends GeoEntityRenderer<HollowedWandererEntity> {
    public HollowedWandererRenderer(class_5617.class_5618 context) {
        super(context, new HollowedWandererModel());
        this.field_4673 = 0.5f;
    }
}
