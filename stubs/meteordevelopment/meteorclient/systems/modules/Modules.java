// Stand-in for Meteor Client's module registry, by name.
package meteordevelopment.meteorclient.systems.modules;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds modules by name, rejecting any whose category wasn't registered first.
 */
public class Modules extends LinkedHashMap<String, Module> {
    private static final Modules INSTANCE = new Modules();
    private static final List<Category> CATEGORIES = new ArrayList<>();

    public static Modules get() { return INSTANCE; }
    public static void registerCategory(Category category) { CATEGORIES.add(category); }

    public void add(Module module) {
        if (!CATEGORIES.contains(module.category)) throw new IllegalStateException("Unregistered category " + module.category);
        put(module.name, module);
    }
}
