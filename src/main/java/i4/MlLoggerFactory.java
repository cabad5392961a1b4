package i4;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one logger per library name, shared by every detector of that library.
 */
public abstract class MlLoggerFactory {
    private static final Map<String, MlLogger> loggers = new HashMap<>();

    /**
     * Synchronized, so two callers with the same name get one shared logger; HashMap accepts a
     * null name too.
     */
    public static synchronized MlLogger getLogger(String libraryName) {
        MlLogger logger = loggers.get(libraryName);
        if (logger == null) {
            logger = new MlLogger(libraryName);
            loggers.put(libraryName, logger);
        }
        return logger;
    }
}
