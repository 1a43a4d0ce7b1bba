/*
 * GeckoLib model for VoidshadeEntity. It maps every instance to the voidshade geometry, texture
 * and animation files, each built under MOD_ID by HollowedMod.id.
 */
package com.solmelix.hollowed.client.renderer;

import com.solmelix.hollowed.HollowedMod;
import com.solmelix.hollowed.entity.VoidshadeEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class VoidshadeModel extends GeoModel<VoidshadeEntity> {
    @Override
    public class_2960 getModelResource(VoidshadeEntity animatable) {
        return HollowedMod.id("geo/entity/voidshade.geo.json");
    }

    @Override
    public class_2960 getTextureResource(VoidshadeEntity animatable) {
        return HollowedMod.id("textures/entity/voidshade.png");
    }

    @Override
    public class_2960 getAnimationResource(VoidshadeEntity animatable) {
        return HollowedMod.id("animations/entity/voidshade.animation.json");
    }
}
