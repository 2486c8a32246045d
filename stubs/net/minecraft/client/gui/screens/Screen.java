// Stand-in for the game, which cannot be had here: a screen and the buttons its init() adds.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    private final Component title;
    private final List<Button> buttons = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    /** Opens the screen as the game does: its widgets are built anew by init(). */
    public void open() {
        buttons.clear();
        init();
    }

    protected void init() {
    }

    /** addRenderableWidget */
    protected Button m_142416_(Button button) {
        buttons.add(button);
        return button;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    @Override
    public String toString() {
        return title.toString();
    }
}
