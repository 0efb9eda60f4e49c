// Stand-in for the host, Forge/FML for Minecraft 1.7.10: a configuration file read and written in Forge's format (categories in braces, "I:" and "B:" typed lines); ints are clamped to their range.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
    private final File file;
    private final Map<String, Map<String, String>> values = new LinkedHashMap<String, Map<String, String>>();
    private final Map<String, String> comments = new LinkedHashMap<String, String>();

    /**
     * Forge's constructor reads the file at once; this one only keeps the path, so load() must be
     * called before any value is read.
     */
    public Configuration(File file)
    {
        this.file = file;
    }

    public void load()
    {
        if (!file.exists())
        {
            return;
        }
        try
        {
            String category = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                String line = raw.trim();
                if (line.endsWith("{"))
                {
                    category = line.substring(0, line.length() - 1).trim().replace("\"", "");
                }
                else if (line.equals("}"))
                {
                    // A closing brace ends any category here, where Forge returns to the enclosing
                    // one, so lines after a nested block are dropped.
                    category = null;
                }
                else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.contains("="))
                {
                    String name = line.substring(2, line.indexOf('=')).replace("\"", "");
                    category(category).put(line.substring(0, 2) + name, line.substring(line.indexOf('=') + 1).trim());
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    private Map<String, String> category(String name)
    {
        if (!values.containsKey(name.toLowerCase()))
        {
            values.put(name.toLowerCase(), new LinkedHashMap<String, String>());
        }
        return values.get(name.toLowerCase());
    }

    private String get(String name, String category, String type, String defaultValue, String comment)
    {
        Map<String, String> props = category(category);
        if (!props.containsKey(type + name))
        {
            props.put(type + name, defaultValue);
        }
        comments.put(category.toLowerCase() + "." + type + name, comment);
        return props.get(type + name);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
    {
        // Text other than true or false parses as false here, where Forge returns the default.
        return Boolean.parseBoolean(get(name, category, "B:", String.valueOf(defaultValue), comment + " [default: " + defaultValue + "]"));
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
    {
        String key = "I:" + name;
        String text = get(name, category, "I:", String.valueOf(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        int value;
        try
        {
            value = Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            value = defaultValue;
        }
        value = Math.max(minValue, Math.min(maxValue, value));
        category(category).put(key, String.valueOf(value));
        return value;
    }

    public void save()
    {
        List<String> lines = new ArrayList<String>();
        lines.add("# Configuration file");
        for (Map.Entry<String, Map<String, String>> category : values.entrySet())
        {
            lines.add("");
            lines.add("\"" + category.getKey() + "\" {");
            for (Map.Entry<String, String> prop : category.getValue().entrySet())
            {
                String comment = comments.get(category.getKey() + "." + prop.getKey());
                if (comment != null)
                {
                    lines.add("    # " + comment);
                }
                String key = prop.getKey();
                lines.add("    " + key.substring(0, 2) + "\"" + key.substring(2) + "\"=" + prop.getValue());
            }
            lines.add("}");
        }
        try
        {
            if (file.getParentFile() != null)
            {
                file.getParentFile().mkdirs();
            }
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot write " + file, e);
        }
    }
}
