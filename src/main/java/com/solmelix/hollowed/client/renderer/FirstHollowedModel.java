/*
 * GeckoLib model for FirstHollowedEntity. It returns fixed geometry, texture and animation
 * locations built with HollowedMod.id, so every instance uses the same three assets whatever
 * animatable is passed in.
 */
package com.solmelix.hollowed.client.renderer;

import com.solmelix.hollowed.HollowedMod;
import com.solmelix.hollowed.entity.FirstHollowedEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class FirstHollowedModel extends GeoModel<FirstHollowedEntity> {
    @Override
    public class_2960 getModelResource(FirstHollowedEntity animatable) {
        return HollowedMod.id("geo/entity/first_hollowed.geo.json");
    }

    @Override
    public class_2960 getTextureResource(FirstHollowedEntity animatable) {
        return HollowedMod.id("textures/entity/first_hollowed.png");
    }

    @Override
    public class_2960 getAnimationResource(FirstHollowedEntity animatable) {
        return HollowedMod.id("animations/entity/first_hollowed.animation.json");
    }
}
