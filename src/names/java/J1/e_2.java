package J1;

import names.Maps;

/**
 * androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (j = onResultReceived,
 * handleDiagnostic = onDiagnosticReceived; the data argument is an Object in the library).
 */
@Maps("androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback")
public interface e_2 {
    @Maps(value = "onDiagnosticReceived", desc = "(ILjava/lang/Object;)V")
    void handleDiagnostic(int code, java.io.Serializable data);

    @Maps(value = "onResultReceived", desc = "(ILjava/lang/Object;)V")
    void j(int code, java.io.Serializable data);
}
