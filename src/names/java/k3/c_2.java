package k3;

import names.Maps;

/** javax.inject.Provider: the providers that app/di/ServiceFactory.kt implements and reads. */
@Maps("javax.inject.Provider")
public interface c_2<T> {
    @Maps("get")
    T get();
}
