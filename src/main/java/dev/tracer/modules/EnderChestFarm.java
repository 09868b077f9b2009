/*
 * Registers an EnderChestFarm module under the addon's category, with no settings or handlers.
 */
package dev.tracer.modules;

import meteordevelopment.meteorclient.systems.modules.Module;

public class EnderChestFarm extends Module {
    public EnderChestFarm() {
        super(MapartCarpetTracers.CATEGORY, "EnderChestFarm", "");
    }
}
