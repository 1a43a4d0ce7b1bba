// Stand-in for Fabric API's FabricDataGenerator: packs and their providers; with no providers nothing is written.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public static class Pack {
        public final List<Object> providers = new ArrayList<>();
    }
}
