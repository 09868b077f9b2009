// Stand-in for the client's event bus, for classes in registered packages.
package meteordevelopment.orbit;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private final List<String> packages = new CopyOnWriteArrayList<>();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public void registerPackage(String name) { packages.add(name + "."); }
    public void unsubscribe(Object object) { subscribers.remove(object); }

    public void subscribe(Object object) {
        String name = object.getClass().getName();
        if (packages.stream().noneMatch(name::startsWith)) throw new IllegalStateException("No package registered for " + name);
        subscribers.add(object);
    }

    public void post(Object event) throws ReflectiveOperationException {
        // Only methods declared on the subscriber's own class are scanned, and Orbit's handler
        // priority order is not kept.
        for (Object object : subscribers) for (Method method : object.getClass().getDeclaredMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
            method.setAccessible(true);
            method.invoke(object, event);
        }
    }
}
