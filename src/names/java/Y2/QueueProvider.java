package Y2;

import names.Maps;

/** PostHogConfig.queueProvider: a kotlin.jvm.functions.Function5 (a = invoke). */
@Maps("kotlin.jvm.functions.Function5")
public interface QueueProvider {
    @Maps("invoke")
    Object a(Object config, Object api, Object endpoint, Object storagePrefix, Object executor);
}
