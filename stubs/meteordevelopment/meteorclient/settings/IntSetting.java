// Stand-in for Meteor Client's number setting; limits are its GUI's.
package meteordevelopment.meteorclient.settings;

public class IntSetting {
    public static class Builder extends Setting.Builder<Builder, Integer> {
        public Builder min(int min) { return this; }
        public Builder max(int max) { return this; }
        public Builder sliderMin(int sliderMin) { return this; }
        public Builder sliderMax(int sliderMax) { return this; }
    }
}
