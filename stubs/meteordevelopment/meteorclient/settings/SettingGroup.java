// Stand-in for Meteor Client's settings: one group, by name.
package meteordevelopment.meteorclient.settings;

import java.util.HashMap;

public class SettingGroup extends HashMap<String, Setting<?>> {
    public SettingGroup getDefaultGroup() { return this; }
    public <T> Setting<T> add(Setting<T> setting) { put(setting.name, setting); return setting; }
}
