// Stand-in for com.google.android.play.core.install.InstallState (Play Core app-update): the install state that
// an InstallStateUpdatedListener is given. No update is installed here, so none is made.
package com.google.android.play.core.install;

public class InstallState {
}
