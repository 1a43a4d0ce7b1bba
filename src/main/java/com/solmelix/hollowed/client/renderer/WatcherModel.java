/*
 * GeckoLib model for WatcherEntity. It points every instance at the the_watcher geometry, texture
 * and animation files, built through HollowedMod.id.
 */
package com.solmelix.hollowed.client.renderer;

import com.solmelix.hollowed.HollowedMod;
import com.solmelix.hollowed.entity.WatcherEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class WatcherModel extends GeoModel<WatcherEntity> {
    @Override
    public class_2960 getModelResource(WatcherEntity animatable) {
        return HollowedMod.id("geo/entity/the_watcher.geo.json");
    }

    @Override
    public class_2960 getTextureResource(WatcherEntity animatable) {
        return HollowedMod.id("textures/entity/the_watcher.png");
    }

    @Override
    public class_2960 getAnimationResource(WatcherEntity animatable) {
        return HollowedMod.id("animations/entity/the_watcher.animation.json");
    }
}
