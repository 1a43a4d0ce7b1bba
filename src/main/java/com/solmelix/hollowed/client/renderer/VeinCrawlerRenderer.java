/*
 * GeckoLib renderer that draws VeinCrawlerEntity through VeinCrawlerModel. The constructor sets
 * the inherited field_4673 to 0.4f, the same value VoidshadeRenderer uses.
 */
package com.solmelix.hollowed.client.renderer;

import com.solmelix.hollowed.entity.VeinCrawlerEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class VeinCrawlerRenderer extends GeoEntityRenderer<VeinCrawlerEntity> {
    public VeinCrawlerRenderer(class_5617.class_5618 context) {
        super(context, new VeinCrawlerModel());
        this.field_4673 = 0.4f;
    }
}
