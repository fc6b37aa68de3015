/*
 * Stand-in for a device with the game-centre app (com.valtaren.gk) installed, which Robolectric
 * cannot run as a second app: it lists the centre's package at raw/bibi's version, and routes the
 * binds between the game and the centre as the system would, the game's to the centre's
 * GameCenterService and the centre's to the game's DataReceiverService.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.valtaren.gk.DataReceiverService;
import com.valtaren.gk.IBattleClient;
import com.valtaren.gk.app.GameCenterService;

import org.robolectric.Robolectric;

public final class GameCenterDevice {

	public static void install(Application app) {
		PackageInfo centre = new PackageInfo();
		centre.packageName = "com.valtaren.gk";
		centre.versionCode = 1;
		shadowOf(app.getPackageManager()).installPackage(centre);
		Intent bind = new Intent(IBattleClient.class.getName()).setPackage(centre.packageName);
		// Creates the service now, once, and hands its binder to every bind, where the system
		// creates it on the first BIND_AUTO_CREATE bind.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName(centre.packageName, GameCenterService.class.getName()),
				Robolectric.buildService(GameCenterService.class, bind).create().get().onBind(bind));
		Intent push = new Intent().setClassName(app.getPackageName(), DataReceiverService.class.getName());
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(push, push.getComponent(),
				Robolectric.buildService(DataReceiverService.class, push).create().get().onBind(push));
	}
}
