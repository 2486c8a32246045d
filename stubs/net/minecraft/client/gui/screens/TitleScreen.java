// Stand-in for the game, which cannot be had here: the title screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() {
        super(Component.m_237113_("Title screen"));
    }

    @Override
    protected void init() {
    }
}
