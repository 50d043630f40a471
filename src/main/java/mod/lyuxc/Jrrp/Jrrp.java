/*
 * Mod entry point that registers the player data attachments and the server config, adds a /jrrp
 * command that shows the caller's daily value, and adds a config screen on the client only.
 */
package mod.lyuxc.Jrrp;

import mod.lyuxc.Jrrp.client.JrrpClient;

import net.minecraft.commands.Commands;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod(Jrrp.MOD_ID)
public final class Jrrp {
    public static final String MOD_ID = "jrrp";

    public Jrrp(ModContainer container, IEventBus modBus) {
        JrrpAttachments.ATTACHMENT_TYPES.register(modBus);
        container.registerConfig(ModConfig.Type.SERVER, JrrpConfig.SPEC);
        // getPlayerOrException makes the command fail when it is run by a source that is not a
        // player, such as the console.
        NeoForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> event.getDispatcher().register(
            Commands.literal("jrrp").executes(context -> JrrpService.show(context.getSource().getPlayerOrException()))));

        // JrrpClient is only reached on the client side, so a dedicated server never runs it.
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            JrrpClient.registerConfigScreen(container);
        }
    }
}
