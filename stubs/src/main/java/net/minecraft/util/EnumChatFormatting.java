// Stand-in for the host, Minecraft 1.7.10: chat formatting codes.
package net.minecraft.util;

public enum EnumChatFormatting
{
    DARK_GRAY('8');

    private final char code;

    EnumChatFormatting(char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "\u00a7" + code;
    }
}
