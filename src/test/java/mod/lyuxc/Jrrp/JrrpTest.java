/*
 * Runs /jrrp twice with standard output captured, and checks that the tip prints each time but the
 * tier commands run only once.
 */
package mod.lyuxc.Jrrp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModContainer;
import org.junit.jupiter.api.Test;

class JrrpTest {
    @Test
    void jrrpShowsTheStoredValueAndRunsTheTierCommandsOnce() {
        ServerLevel level = MinecraftServer.start(new ModContainer());
        ServerPlayer player = new ServerPlayer("Steve", level);
        // Only the give line appears in the expected output, so the blank entry and both entries
        // that invoke jrrp are skipped.
        List<String> templates = List.of("give {player} diamond", " ", "/jrrp", "execute as {player} run jrrp");
        JrrpConfig.TIP.set("{value}");
        // Same list for each tier, so the outcome is the same whichever tier the value falls in.
        JrrpConfig.COMMAND_TEMPLATES_LOW.set(templates);
        JrrpConfig.COMMAND_TEMPLATES_HIGH.set(templates);
        JrrpConfig.COMMAND_TEMPLATES_HIGHEST.set(templates);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        for (int call = 0; call < 2; call++) {
            level.getServer().getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/jrrp");
        }
        System.setOut(out);
        String tip = "[Steve] " + player.getData(JrrpAttachments.JRRP_VALUE) + "\n";
        // The source starts with NO_PERMISSIONS, yet the command runs with ALL_PERMISSIONS and
        // with {player} replaced by the name.
        assertEquals(tip + "Steve ran give Steve diamond with ALL_PERMISSIONS\n" + tip, printed.toString());
    }
}
