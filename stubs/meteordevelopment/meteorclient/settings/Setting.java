// Stand-in for Meteor Client's setting, set from text.
package meteordevelopment.meteorclient.settings;

public class Setting<T> {
    final String name;
    private T value;

    Setting(String name, T value) { this.name = name; this.value = value; }
    public T get() { return value; }

    /**
     * A bad number throws here, whereas Meteor's parse rejects it and returns false.
     */
    public void parse(String text) { value = (T) (value instanceof Integer ? Integer.valueOf(text) : value instanceof Boolean ? Boolean.valueOf(text) : text); }

    public static class Builder<B, T> {
        String name;
        T defaultValue;

        public B name(String name) { this.name = name; return (B) this; }
        public B description(String description) { return (B) this; }
        public B defaultValue(T defaultValue) { this.defaultValue = defaultValue; return (B) this; }
        public Setting<T> build() { return new Setting<>(name, defaultValue); }
    }
}
