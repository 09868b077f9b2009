/*
 * Watches the elytra worn in the chest slot each tick and, once its remaining durability falls to
 * the configured threshold or below, reacts a single time. It logs a chat message, starts a
 * webhook POST on a background thread, turns itself off and, if enabled, closes the server
 * connection. The notifSent flag, reset on activation and deactivation, keeps the alert from
 * repeating between those points. The same durability figure is also shown as the module's info
 * string.
 */
package dev.tracer.modules;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import meteordevelopment.meteorclient.events.world.TickEvent;
import meteordevelopment.meteorclient.settings.BoolSetting;
import meteordevelopment.meteorclient.settings.IntSetting;
import meteordevelopment.meteorclient.settings.Setting;
import meteordevelopment.meteorclient.settings.SettingGroup;
import meteordevelopment.meteorclient.settings.StringSetting;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.orbit.EventHandler;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ElytraGuard extends Module {
    private final SettingGroup sgGeneral = settings.getDefaultGroup();

    private final Setting<Integer> durability = sgGeneral.add(new IntSetting.Builder()
        .name("durability")
        .description("Warns when the elytra has this much durability (or less) left.")
        .defaultValue(10)
        .min(0)
        .sliderMin(0)
        .max(500)
        .sliderMax(100)
        .build()
    );

    private final Setting<Boolean> disconnect = sgGeneral.add(new BoolSetting.Builder()
        .name("disconnect")
        .description("Disconnects you from the server after the webhook message is sent.")
        .defaultValue(true)
        .build()
    );

    private final Setting<String> webhookUrl = sgGeneral.add(new StringSetting.Builder()
        .name("webhook-url")
        .description("Discord webhook URL. When set, a message is sent there when the elytra is low.")
        .defaultValue("")
        .build()
    );

    private final Setting<String> webhookMessage = sgGeneral.add(new StringSetting.Builder()
        .name("webhook-message")
        .description("Message sent to the webhook when the elytra is low.")
        .defaultValue("Elytra durability is low!")
        .build()
    );

    /**
     * Latch set on the first low-durability tick so later ticks return early; cleared only by
     * onActivate and onDeactivate.
     */
    private boolean notifSent;

    public ElytraGuard() {
        super(MapartCarpetTracers.CATEGORY, "ElytraGuard", "Sends a message to a Discord webhook when your elytra durability is low, then disconnects you from the server.");
    }

    @Override
    public void onActivate() {
        // Re-arms the alert so each activation can fire once.
        notifSent = false;
    }

    @Override
    public void onDeactivate() {
        notifSent = false;
    }

    @EventHandler
    private void onTick(TickEvent.Post event) {
        // Skips ticks with no player and all ticks after the alert has fired.
        if (mc.player == null || notifSent) return;

        ItemStack elytra = mc.player.getItemBySlot(EquipmentSlot.CHEST);
        if (elytra.getItem() != Items.ELYTRA) return;

        // Remaining uses equal max damage minus damage taken; for example, max 432 with 425 taken
        // gives 7.
        int remaining = elytra.getMaxDamage() - elytra.getDamageValue();
        // Threshold is inclusive: with the default of 10, a value of 7 or 10 triggers and 11 does
        // not.
        if (remaining > durability.get()) return;

        // Set before the slower steps below so no later tick can repeat the alert.
        notifSent = true;

        info("Elytra durability is low (%d left), alerting and disconnecting.", remaining);

        // Only starts the request thread, so disconnecting below does not wait for the HTTP call.
        sendWebhook();

        // Turning the module off stops further tick handling; the guard avoids toggling a module
        // that is already inactive back on.
        if (isActive()) this.toggle();

        if (disconnect.get()) {
            mc.player.connection.getConnection().disconnect(Component.literal("Elytra durability is low: " + remaining + " left."));
        }
    }

    private void sendWebhook() {
        String url = webhookUrl.get();
        // A blank URL disables the webhook entirely, which is the default.
        if (url == null || url.isBlank()) return;

        String content = webhookMessage.get();
        // Falls back to the default text so the JSON body never has empty content.
        if (content == null || content.isBlank()) content = "Elytra durability is low!";

        // Builds the JSON by hand, so the message must pass through escapeJson to stay valid.
        String json = "{\"content\":\"" + escapeJson(content) + "\"}";

        // Sent on a daemon thread so the game tick is not blocked
        Thread t = new Thread(() -> {
            try {
                HttpClient client = HttpClient.newBuilder()
                    .connectTimeout(Duration.ofSeconds(5))
                    .build();
                HttpRequest request = HttpRequest.newBuilder()
                    .uri(URI.create(url))
                    .timeout(Duration.ofSeconds(10))
                    .header("Content-Type", "application/json")
                    .header("User-Agent", "HCaddon/1.0")
                    .POST(HttpRequest.BodyPublishers.ofString(json))
                    .build();
                // The response body is ignored; only exceptions such as timeouts or a malformed
                // URL reach the catch.
                client.send(request, HttpResponse.BodyHandlers.discarding());
            } catch (Exception e) {
                error("Discord webhook failed: %s", e);
            }
        });
        // Daemon status keeps a pending request from holding the JVM open on exit.
        t.setDaemon(true);
        t.start();
    }

    private static String escapeJson(String s) {
        // Backslashes are doubled first so the backslashes added by later replacements are not
        // doubled again; for example a"b becomes a\"b, and carriage returns are dropped.
        return s.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "");
    }

    @Override
    public String getInfoString() {
        // Null means no info is shown when there is no player or no elytra is worn.
        if (mc.player == null) return null;
        ItemStack elytra = mc.player.getItemBySlot(EquipmentSlot.CHEST);
        if (elytra.getItem() != Items.ELYTRA) return null;
        return (elytra.getMaxDamage() - elytra.getDamageValue()) + " durability";
    }
}
