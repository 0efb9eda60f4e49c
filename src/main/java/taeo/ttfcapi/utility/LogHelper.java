/*
 * Static helpers that log a message at INFO, ERROR or FATAL to a Log4j logger named by the caller.
 * The logger is looked up by name on every call.
 */
package taeo.ttfcapi.utility;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

public class LogHelper
{
    private static void log(String loggerName, Level level, Object msg)
    {
        // Log4j returns the same logger for the same name, so no logger is cached here.
        LogManager.getLogger(loggerName).log(level, msg);
    }

    public static void info(String loggerName, Object msg)
    {
        log(loggerName, Level.INFO, msg);
    }

    public static void error(String loggerName, Object msg)
    {
        log(loggerName, Level.ERROR, msg);
    }

    public static void fatal(String loggerName, Object msg)
    {
        log(loggerName, Level.FATAL, msg);
    }
}
