// Stand-in for Meteor Client's module; chat goes to standard output.
package meteordevelopment.meteorclient.systems.modules;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.settings.SettingGroup;
import net.minecraft.client.Minecraft;

public abstract class Module {
    protected final Minecraft mc = MeteorClient.mc;
    public final SettingGroup settings = new SettingGroup();
    public final Category category;
    public final String name;
    private boolean active;

    public Module(Category category, String name, String description) { this.category = category; this.name = name; }
    public void onActivate() {}
    public void onDeactivate() {}
    public boolean isActive() { return active; }
    public String getInfoString() { return null; }
    public void info(String message, Object... args) { System.out.println(name + ": " + String.format(message, args)); }
    /**
     * Errors print exactly like info here, with none of the error marking that Meteor's chat uses.
     */
    public void error(String message, Object... args) { info(message, args); }

    public void toggle() {
        if (active) MeteorClient.EVENT_BUS.unsubscribe(this);
        else MeteorClient.EVENT_BUS.subscribe(this);
        active = !active;
        if (active) onActivate();
        else onDeactivate();
    }
}
