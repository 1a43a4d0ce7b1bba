// Stand-in for Minecraft's DrawContext (class_332): fills with alpha blending into an image.
package net.minecraft;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;
    private final Graphics2D g;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setComposite(AlphaComposite.SrcOver);
    }

    public int method_51421() { return image.getWidth(); }
    public int method_51443() { return image.getHeight(); }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * Paints one solid colour per row, reaching the bottom colour exactly on the last row, whereas
     * Minecraft blends across a quad on the GPU.
     */
    public void method_25296(int x1, int y1, int x2, int y2, int top, int bottom) {
        for (int y = y1; y < y2; y++) {
            float t = (y - y1) / (float) Math.max(1, y2 - y1 - 1);
            int c = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int a = top >>> shift & 0xFF, b = bottom >>> shift & 0xFF;
                c |= Math.round(a + (b - a) * t) << shift;
            }
            method_25294(x1, y, x2, y + 1, c);
        }
    }
}
