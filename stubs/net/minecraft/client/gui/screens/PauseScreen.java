// Stand-in for the game, which cannot be had here: the pause screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    public PauseScreen() {
        super(Component.m_237113_("Pause screen"));
    }

    @Override
    protected void init() {
    }
}
