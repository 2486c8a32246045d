/*
 * Named setting with an enabled flag, a default value and a current value; Setting's constructor
 * registers each instance.
 */
package lanlano.settings.general;

public class Modifier extends Setting {

    private boolean enabled;
    private Object defaultValue;
    private Object value;

    public Modifier(String name) {
        super(name);
    }

    /**
     * Stores defaultValue only after super has already registered this instance.
     */
    public Modifier(String name, Object defaultValue) {
        super(name);
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "IntModifier{" +
                "enabled=" + enabled +
                ", defaultValue=" + defaultValue +
                ", value=" + value +
                '}';
    }
}
