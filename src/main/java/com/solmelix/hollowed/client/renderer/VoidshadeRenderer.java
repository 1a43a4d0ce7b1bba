/*
 * GeckoLib renderer that draws VoidshadeEntity through VoidshadeModel. The constructor sets the
 * inherited field_4673 to 0.4f, matching VeinCrawlerRenderer.
 */
package com.solmelix.hollowed.client.renderer;

import com.solmelix.hollowed.entity.VoidshadeEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class VoidshadeRenderer extends GeoEntityRenderer<VoidshadeEntity> {
    public VoidshadeRenderer(class_5617.class_5618 context) {
        super(context, new VoidshadeModel());
        this.field_4673 = 0.4f;
    }
}
