/*
 * Robolectric shadow classes, each bound to a framework class by @Implements. The TabActivity
 * shadow prepares an existing dialog before delegating showDialog. The two empty shadows let
 * TabHost and TabSpec run framework code. The sandbox authority shadow treats every launch intent
 * as ordinary.
 */
package au.com.brarotec.vsxremotelite.host;

import android.app.Dialog;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Shadows that replace Robolectric's fake tabs with the real framework, so that the launcher's
 * TabHost starts Zone1Activity in its tab as a device does, and show its dialogs as a device does.
 */
public class HostShadows {

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivity {
		// a device prepares a managed dialog each time it shows it, not only when it creates it
		@Override
		protected boolean showDialog(int id, Bundle args) {
			Dialog created = getDialogById(id);
			if (created != null) {
				// onPrepareDialog is protected on Activity, so it is reached by reflection. Only a
				// dialog that already exists is prepared here. On the first showing, getDialogById
				// gives null and creation is left to super.showDialog.
				ReflectionHelpers.callInstanceMethod(realActivity, "onPrepareDialog", ClassParameter.from(int.class, id),
						ClassParameter.from(Dialog.class, created), ClassParameter.from(Bundle.class, args));
			}
			return super.showDialog(id, args);
		}
	}

	/**
	 * An empty shadow replaces no method, so calls reach the real TabHost code instead of
	 * Robolectric's own TabHost shadow.
	 */
	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	// API 35's activity launch asks this; the app starts no SDK sandbox activity
	@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
	public static class SdkSandboxActivityAuthorityShadow {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Always false, so no launch is routed as an SDK sandbox activity.
			return false;
		}
	}
}
