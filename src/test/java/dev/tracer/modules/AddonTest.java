/*
 * Loads the addon through the MeteorClient stub, then drives the ElytraGuard module by equipping a
 * chest item with a chosen durability and posting one tick event. A local HTTP server stands in
 * for the webhook and queues each request it receives, so the tests read alerts from that queue.
 * Each test starts with a fresh player and with the guard switched on.
 */
package dev.tracer.modules;

import static meteordevelopment.meteorclient.MeteorClient.mc;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.*;
import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.events.world.TickEvent;
import meteordevelopment.meteorclient.systems.modules.Modules;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import org.junit.*;

public class AddonTest {
    /**
     * Each entry joins the method, Content-Type and body with no separator, for example
     * POSTapplication/json{...}.
     */
    static final LinkedBlockingQueue<String> posts = new LinkedBlockingQueue<>();
    static ElytraGuard guard;

    @BeforeClass
    public static void load() throws Exception {
        MeteorClient.load();
        guard = (ElytraGuard) Modules.get().get("ElytraGuard");
        // Port 0 picks a free port on loopback, and the webhook-url setting is pointed at it
        // below.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            posts.add(exchange.getRequestMethod() + exchange.getRequestHeaders().getFirst("Content-Type") + new String(exchange.getRequestBody().readAllBytes()));
            // A 204 status with length -1 sends no response body.
            exchange.sendResponseHeaders(204, -1);
        });
        server.start();
        set("webhook-url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * An unknown setting name gives null here, and so a NullPointerException.
     */
    static void set(String name, String value) { guard.settings.get(name).parse(value); }

    // Returns the POST when the module turned off.
    static String tick(Item item, int left) throws Exception {
        var stack = new ItemStack(item);
        // Damage is max minus left, so 10 left on an elytra gives 432 - 10 = 422.
        stack.setDamageValue(item.maxDamage() - left);
        mc.player.setItemSlot(EquipmentSlot.CHEST, stack);
        MeteorClient.EVENT_BUS.post(new TickEvent.Post());
        // Waits up to 5 seconds only once the guard has switched itself off; while it is still
        // active, the poll returns at once, usually with null.
        return posts.poll(guard.isActive() ? 0 : 5, TimeUnit.SECONDS);
    }

    @Before
    public void turnOn() {
        // A new player resets the chest slot and the disconnect reason between tests.
        mc.player = new LocalPlayer();
        set("disconnect", "true");
        if (!guard.isActive()) guard.toggle();
    }

    @Test
    public void loading() {
        for (var module : Modules.get().values()) {
            assertEquals(MapartCarpetTracers.CATEGORY, module.category);
            // Switching each module on and off checks that the event bus accepts and drops it.
            module.toggle();
            module.toggle();
        }
        // The six modules in this source tree plus ElytraGuard.
        assertEquals(7, Modules.get().size());
    }

    @Test
    public void alertAtThreshold() throws Exception {
        set("webhook-message", "a\"b\\c\r\nd");
        // With 11 left nothing is sent; with 10 left it alerts, escapes the quote and backslash,
        // drops the carriage return and disconnects.
        assertNull(tick(Items.ELYTRA, 11));
        assertEquals("POSTapplication/json{\"content\":\"a\\\"b\\\\c\\nd\"}", tick(Items.ELYTRA, 10));
        assertEquals("Elytra durability is low: 10 left.", mc.player.connection.getConnection().getDisconnectedReason().getString());
        guard.toggle();
        // Switching the guard back on after the alert turned it off lets it alert again.
        assertNotNull(tick(Items.ELYTRA, 10));
    }

    @Test
    public void alertBranches() throws Exception {
        set("webhook-message", " ");
        set("disconnect", "false");
        // An item built apart from Items.ELYTRA gives no alert, even with zero durability left.
        assertNull(tick(new Item(432), 0));
        // A blank message falls back to the default alert text.
        assertEquals("POSTapplication/json{\"content\":\"Elytra durability is low!\"}", tick(Items.ELYTRA, 0));
        assertNull(mc.player.connection.getConnection().getDisconnectedReason());
    }

    @Test
    public void infoString() throws Exception {
        assertNull(guard.getInfoString());
        tick(Items.ELYTRA, 50);
        assertEquals("50 durability", guard.getInfoString());
    }
}
