// Minecraft stand-in.
package net.minecraft.commands;

import java.util.HashMap;
import java.util.Map;

public class Commands {
    private final Map<String, Command> commands = new HashMap<>();

    public static LiteralArgumentBuilder literal(String name) {
        return new LiteralArgumentBuilder(name, null);
    }

    public void register(LiteralArgumentBuilder builder) {
        commands.put(builder.name(), builder.command());
    }

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        String line = command.replaceFirst("^/", "");
        // Looks up only the first word; an unknown command is printed here, while Minecraft
        // reports it as an error.
        Command registered = commands.get(line.split(" ")[0]);
        if (registered != null) {
            registered.run(() -> source);
        } else {
            System.out.println(source.getPlayerOrException().getGameProfile().name() + " ran " + line + " with " + source.permission());
        }
    }

    public record LiteralArgumentBuilder(String name, Command command) {
        public LiteralArgumentBuilder executes(Command command) {
            return new LiteralArgumentBuilder(name, command);
        }
    }

    public interface Command {
        int run(CommandContext context);
    }

    public interface CommandContext {
        CommandSourceStack getSource();
    }
}
