// Stand-in for Fabric Loader: its internal log, printing one line per call.
package net.fabricmc.loader.impl.util.log;

public final class Log {
    public static void info(LogCategory category, String text) {
        System.out.println("[" + category + "] " + text);
    }
}
