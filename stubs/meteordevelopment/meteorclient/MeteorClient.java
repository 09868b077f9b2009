// Stand-in for Meteor Client and its addon loader.
package meteordevelopment.meteorclient;

import java.util.Scanner;
import meteordevelopment.meteorclient.addons.MeteorAddon;
import meteordevelopment.meteorclient.events.world.TickEvent;
import meteordevelopment.meteorclient.systems.modules.Modules;
import meteordevelopment.orbit.EventBus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MeteorClient {
    public static final EventBus EVENT_BUS = new EventBus();
    public static final Minecraft mc = new Minecraft();

    public static void load() throws Exception {
        Scanner json = new Scanner(MeteorClient.class.getResourceAsStream("/fabric.mod.json"));
        // Only the first class listed under the meteor entry point is loaded, found by a regex
        // over fabric.mod.json instead of through Fabric's loader.
        json.findWithinHorizon("\"meteor\"\\s*:\\s*\\[\\s*\"(.+?)\"", 0);
        MeteorAddon addon = (MeteorAddon) Class.forName(json.match().group(1)).getConstructor().newInstance();
        EVENT_BUS.registerPackage(addon.getPackage());
        addon.onRegisterCategories();
        addon.onInitialize();
    }

    public static void main(String[] args) throws Exception {
        load();
        for (var module : Modules.get().values()) System.out.println(module.name + " in " + module.category.name());
        var guard = Modules.get().get("ElytraGuard");
        for (int i = 1; i < args.length; i++) { var pair = args[i].split("=", 2); guard.settings.get(pair[0]).parse(pair[1]); }
        mc.player = new LocalPlayer();
        ItemStack elytra = new ItemStack(Items.ELYTRA);
        elytra.setDamageValue(Integer.parseInt(args[0]));
        mc.player.setItemSlot(EquipmentSlot.CHEST, elytra);
        guard.toggle();
        // Two more seconds once off, for the webhook's thread.
        for (int off = 0; off < 40; Thread.sleep(50)) {
            if (guard.isActive()) System.out.println(guard.getInfoString());
            else off++;
            EVENT_BUS.post(new TickEvent.Post());
            elytra.setDamageValue(elytra.getDamageValue() + 1);
        }
    }
}
