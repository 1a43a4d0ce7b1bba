/*
 * GeckoLib model for VeinCrawlerEntity. It resolves the vein_crawler geometry, texture and
 * animation files through HollowedMod.id, with the same three locations returned for every
 * instance.
 */
package com.solmelix.hollowed.client.renderer;

import com.solmelix.hollowed.HollowedMod;
import com.solmelix.hollowed.entity.VeinCrawlerEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class VeinCrawlerModel extends GeoModel<VeinCrawlerEntity> {
    @Override
    public class_2960 getModelResource(VeinCrawlerEntity animatable) {
        return HollowedMod.id("geo/entity/vein_crawler.geo.json");
    }

    @Override
    public class_2960 getTextureResource(VeinCrawlerEntity animatable) {
        return HollowedMod.id("textures/entity/vein_crawler.png");
    }

    @Override
    public class_2960 getAnimationResource(VeinCrawlerEntity animatable) {
        return HollowedMod.id("animations/entity/vein_crawler.animation.json");
    }
}
