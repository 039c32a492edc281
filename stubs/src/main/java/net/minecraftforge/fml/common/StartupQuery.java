// Stand-in for FML's StartupQuery: its AbortedException ends a world launch that the player turned down.
package net.minecraftforge.fml.common;

public class StartupQuery {
    public static class AbortedException extends RuntimeException {
    }
}
