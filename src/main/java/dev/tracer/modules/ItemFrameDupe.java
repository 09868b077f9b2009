/*
 * Adds an ItemFrameDupe module to the addon's category, with no settings or handlers.
 */
package dev.tracer.modules;

import meteordevelopment.meteorclient.systems.modules.Module;

public class ItemFrameDupe extends Module {
    public ItemFrameDupe() {
        super(MapartCarpetTracers.CATEGORY, "ItemFrameDupe", "");
    }
}
