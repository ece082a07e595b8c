/*
 * Shadow classes for Robolectric. The four empty shadows only register a class so that its real
 * Android code runs. SandboxShadow answers false for every intent, so LocalActivityManager treats
 * each tab's activity as an ordinary one and starts it in the host.
 */
package com.calbefen.rashichakra;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host set-up for Robolectric. Its own shadows of the tab classes do not run the framework's tab
 * code, so these override nothing and let the real TabActivity, ActivityGroup and TabHost run.
 */
public class HostShadows {

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivity {
	}

	@Implements(ActivityGroup.class)
	public static class ActivityGroupShadow extends ShadowActivity {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	/**
	 * TabSpec is not a View, so its shadow extends nothing; an empty class is enough to register
	 * it.
	 */
	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	/** The tab's LocalActivityManager asks this before it starts a tab's activity. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class SandboxShadow {

		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
