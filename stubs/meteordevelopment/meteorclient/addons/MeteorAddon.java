// Stand-in for Meteor Client's addon.
package meteordevelopment.meteorclient.addons;

public abstract class MeteorAddon {
    public abstract void onInitialize();
    public abstract void onRegisterCategories();
    public abstract String getPackage();
}
