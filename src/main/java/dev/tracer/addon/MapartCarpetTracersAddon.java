/*
 * Plugs the addon into the client by adding seven module instances to the shared module registry
 * and registering the single category they share. Package name "dev.tracer" is reported to the
 * client as the root of the addon's classes.
 */
package dev.tracer.addon;

import dev.tracer.modules.ElytraGuard;
import dev.tracer.modules.EnderChestFarm;
import dev.tracer.modules.InstantLitematicaPrinter;
import dev.tracer.modules.ItemFrameDupe;
import dev.tracer.modules.MapartCarpetTracers;
import dev.tracer.printer.Printer;
import dev.tracer.printer.Shredder;

import meteordevelopment.meteorclient.addons.MeteorAddon;
import meteordevelopment.meteorclient.systems.modules.Modules;

public class MapartCarpetTracersAddon extends MeteorAddon {
    @Override
    public void onInitialize() {
        Modules.get().add(new MapartCarpetTracers());
        Modules.get().add(new Printer());
        Modules.get().add(new Shredder());
        Modules.get().add(new InstantLitematicaPrinter());
        Modules.get().add(new ItemFrameDupe());
        Modules.get().add(new EnderChestFarm());
        Modules.get().add(new ElytraGuard());
    }

    @Override
    public void onRegisterCategories() {
        // Only the category held by MapartCarpetTracers is registered, and every module that uses
        // it relies on this call.
        Modules.registerCategory(MapartCarpetTracers.CATEGORY);
    }

    @Override
    public String getPackage() {
        // Must match the package prefix that all the registered classes live under.
        return "dev.tracer";
    }
}
