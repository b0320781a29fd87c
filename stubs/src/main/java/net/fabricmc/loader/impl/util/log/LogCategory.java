// Stand-in for Fabric Loader: the category a log line is filed under.
package net.fabricmc.loader.impl.util.log;

public enum LogCategory {
    GENERAL
}
