// Stand-in for Meteor Client's text setting.
package meteordevelopment.meteorclient.settings;

public class StringSetting {
    public static class Builder extends Setting.Builder<Builder, String> {}
}
