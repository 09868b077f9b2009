// Stand-in for Meteor Client's module category.
package meteordevelopment.meteorclient.systems.modules;

public record Category(String name) {}
