package del.crun.mixin;

import lanlano.Settings;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PauseScreen.class)
public abstract class PauseScreenMixin extends Screen {
    protected PauseScreenMixin(Component title) {
        super(title);
    }

    /**
     * Runs after vanilla init, so the button is added after the built-in widgets, and again each
     * time the screen is initialised.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void addReloadButton(CallbackInfo ci){
        // The flag is read on every init, so a changed value applies the next time the screen
        // opens.
        if(Settings.addReloadButtonPause.getValue()){
            // Adiciona o botão de "Reload" à posição desejada
            Button reloadButton = Button.m_253074_(Component.m_237113_("Reload"), (button) -> {
                // Ação ao clicar no botão
                onReloadClicked();
            })
                    .m_252794_(0, 0) // Define a posição do botão (x, y)
                    .m_253046_(80, 20) // Define o tamanho do botão
                    .m_257505_(Tooltip.m_257550_(Component.m_237113_("Reload settings (Settings Mod)"))) // Adiciona tooltip
                    .m_253136_(); // Cria o botão

            // Adiciona o botão à lista de widgets da tela
            this.m_142416_(reloadButton);
        }
    }

    // Método chamado ao clicar no botão de "Reload"
    private void onReloadClicked() {
        // An error while loading crun.json is reported here, so a bad file cannot crash the game.
        try {
            Settings.loadSettings();
        } catch (RuntimeException e) {
            System.err.println("Could not reload crun.json: " + e);
        }
    }
}
