package Y2;

import names.Maps;

/** PostHogConfig.remoteConfigProvider: a kotlin.jvm.functions.Function4 (q = invoke). */
@Maps("kotlin.jvm.functions.Function4")
public interface RemoteConfigProvider {
    @Maps("invoke")
    Object q(Object config, Object api, Object executor, Object defaultPersonProperties);
}
