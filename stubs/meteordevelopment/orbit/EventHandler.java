// Stand-in for the event bus's handler mark.
package meteordevelopment.orbit;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {}
