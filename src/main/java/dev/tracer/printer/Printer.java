/*
 * Declares a Printer module in the addon's category, which holds only its name and no settings.
 */
package dev.tracer.printer;

import dev.tracer.modules.MapartCarpetTracers;
import meteordevelopment.meteorclient.systems.modules.Module;

public class Printer extends Module {
    public Printer() {
        super(MapartCarpetTracers.CATEGORY, "Printer", "");
    }
}
