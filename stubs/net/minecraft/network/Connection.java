// Stand-in for Minecraft's connection: open while it has no disconnect reason.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
    private Component reason;

    public Component getDisconnectedReason() { return reason; }
    public void disconnect(Component reason) { this.reason = reason; System.out.println("Disconnected: " + reason.getString()); }
}
