/*
 * GeckoLib model for HollowedWandererEntity. It returns fixed geometry, texture and animation
 * locations built with HollowedMod.id, so the result does not depend on which entity instance is
 * passed in.
 */
package com.solmelix.hollowed.client.renderer;

import com.solmelix.hollowed.HollowedMod;
import com.solmelix.hollowed.entity.HollowedWandererEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class HollowedWandererModel extends GeoModel<HollowedWandererEntity> {
    @Override
    public class_2960 getModelResource(HollowedWandererEntity animatable) {
        return HollowedMod.id("geo/entity/hollowed_wanderer.geo.json");
    }

    @Override
    public class_2960 getTextureResource(HollowedWandererEntity animatable) {
        return HollowedMod.id("textures/entity/hollowed_wanderer.png");
    }

    @Override
    public class_2960 getAnimationResource(HollowedWandererEntity animatable) {
        return HollowedMod.id("animations/entity/hollowed_wanderer.animation.json");
    }
}
