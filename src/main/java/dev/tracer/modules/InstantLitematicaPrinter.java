/*
 * Registers an InstantLitematicaPrinter module in the addon's shared category; it has only its
 * name.
 */
package dev.tracer.modules;

import meteordevelopment.meteorclient.systems.modules.Module;

public class InstantLitematicaPrinter extends Module {
    public InstantLitematicaPrinter() {
        super(MapartCarpetTracers.CATEGORY, "InstantLitematicaPrinter", "");
    }
}
