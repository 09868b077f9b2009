/*
 * Defines the category that every module in this addon is filed under, and a module with the same
 * name that carries no settings.
 */
package dev.tracer.modules;

import meteordevelopment.meteorclient.systems.modules.Category;
import meteordevelopment.meteorclient.systems.modules.Module;

public class MapartCarpetTracers extends Module {
    public static final Category CATEGORY = new Category("Mapart Carpet Tracers");

    public MapartCarpetTracers() {
        super(CATEGORY, "MapartCarpetTracers", "");
    }
}
