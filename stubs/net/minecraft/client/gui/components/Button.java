// Stand-in for the game, which cannot be had here: a button, made through its builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Unlike the game's Button, this class extends no widget class and draws nothing; it keeps its
 * builder and reads it back for the label and toString.
 */
public class Button {
    private final Builder builder;

    private Button(Builder builder) {
        this.builder = builder;
    }

    /** builder */
    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    public String getLabel() {
        return builder.message.toString();
    }

    /** What the game does when the player clicks the button. */
    public void press() {
        builder.onPress.onPress(this);
    }

    @Override
    public String toString() {
        return "[" + getLabel() + "] at " + builder.x + "," + builder.y + " size " + builder.width + "x" + builder.height
                + (builder.tooltip == null ? "" : " tooltip \"" + builder.tooltip + "\"");
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;
        private Tooltip tooltip;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** pos */
        public Builder m_252794_(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        /** size */
        public Builder m_253046_(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** tooltip */
        public Builder m_257505_(Tooltip tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        /** build */
        public Button m_253136_() {
            return new Button(this);
        }
    }
}
