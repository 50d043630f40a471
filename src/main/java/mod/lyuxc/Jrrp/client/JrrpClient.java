/*
 * Registers NeoForge's generic ConfigurationScreen as the mod's config screen factory; its
 * constructor takes the factory's (container, parent) arguments, so a method reference is enough.
 */
package mod.lyuxc.Jrrp.client;

import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class JrrpClient {
    private JrrpClient() {
    }

    public static void registerConfigScreen(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
