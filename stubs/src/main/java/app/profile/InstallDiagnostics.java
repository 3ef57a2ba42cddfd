// Stand-in for profileinstaller's diagnostics callback as ProfileInstallReceiver's ResultDiagnostics implements it.
package app.profile;

import java.io.Serializable;

public interface InstallDiagnostics {
    void onInstallResult(int code, Serializable data);

    void logCompressedProfile();
}
