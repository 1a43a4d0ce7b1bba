// Stand-in for GeckoLib's Color: an ARGB colour.
package software.bernie.geckolib.util;

public record Color(int argb) {
    public static final Color WHITE = new Color(0xFFFFFFFF);

    public static Color ofRGBA(float r, float g, float b, float a) {
        // Unlike GeckoLib, channels here go unmasked, so out-of-range values spill over.
        return new Color(Math.round(a * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255));
    }

    public float getAlphaFloat() {
        return (argb >>> 24) / 255f;
    }
}
