package logging;

import com.talsaro.common.logger.LogLevel;

import kotlin.jvm.functions.Function0;

/**
 * The logger behind LazyLogFacade: each call takes the message as a lambda, evaluated only when
 * the level lets it through, and returns 0 when it was filtered out.
 */
public interface LazyLogImpl {
    LogLevel getLevel();

    LogLevel setLevel(LogLevel level);

    LogLevel setLevel(String levelKey);

    String getDirectoryPath();

    int v(String tag, Throwable tr, Function0<String> message);

    int d(String tag, Throwable tr, Function0<String> message);

    int i(String tag, Throwable tr, Function0<String> message);

    int w(String tag, Throwable tr, Function0<String> message);

    int e(String tag, Throwable tr, Function0<String> message);

    int wtf(String tag, Throwable tr, Function0<String> message);
}
