// Stand-in for the Bukkit server API, not the real thing: the base class of a plug-in, with the
// commands that its plugin.yml declares.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Map<String, PluginCommand> commands;

    public void onEnable() {
    }

    /**
     * Returns the command of that name declared in plugin.yml, the same object on every call, or
     * null for a name that plugin.yml does not declare.
     */
    public PluginCommand getCommand(String name) {
        if (commands == null) {
            commands = new HashMap<>();
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
                Map<String, Object> descriptor = new Yaml().load(in);
                Map<?, ?> declared = (Map<?, ?>) descriptor.getOrDefault("commands", Map.of());
                declared.keySet().forEach(command -> commands.put((String) command, new PluginCommand()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // The name must match case here, where Bukkit lowercases it first.
        return commands.get(name);
    }
}
