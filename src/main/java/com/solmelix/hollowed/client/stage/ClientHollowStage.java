package com.solmelix.hollowed.client.stage;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side cache of the current hollow stage.
 * <p>
 * The value is volatile so it can be written and read from different threads.
 */
@Environment(EnvType.CLIENT)
public final class ClientHollowStage {

    private ClientHollowStage() {}

    /**
     * Defaults to stage 1 until set is called. Any int is accepted, with no range check.
     */
    private static volatile int stage = 1;

    public static int get() {
        return stage;
    }

    public static void set(int newStage) {
        stage = newStage;
    }
}
