/*
 * Checks, under Robolectric, that the merged manifest and resources agree with each other. The
 * cloud-message permission must be declared with signature protection and also requested by the
 * package. The Play Services version meta-data must equal the integer resource in both the app's
 * resources R class and com.facebook.ads.R.
 */
package games.fatlion.dollhouse.match.three.candy.home.design.king;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import games.fatlion.dollhouse.match.three.candy.home.design.king.resources.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void declaresAndRequestsTheCloudMessagePermission() throws PackageManager.NameNotFoundException
    {
        PackageManager packageManager = context.getPackageManager();
        // getPermissionInfo throws NameNotFoundException if the manifest does not declare the
        // permission, which fails the test before the protection check.
        PermissionInfo permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        // requestedPermissions is filled only because GET_PERMISSIONS is passed, and declaring a
        // permission does not request it, so both checks are needed.
        String[] requested = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)
            .requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }

    @Test
    public void playServicesVersionMetaDataMatchesBothRClasses() throws PackageManager.NameNotFoundException
    {
        int version = context.getPackageManager()
            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
            .metaData.getInt("com.google.android.gms.version");
        // The version is pinned to a literal and then matched against both R classes, so changing
        // it in only one place fails here.
        assertEquals(8487000, version);
        assertEquals(version, context.getResources().getInteger(R.integer.google_play_services_version));
        assertEquals(version, context.getResources().getInteger(com.facebook.ads.R.integer.google_play_services_version));
    }
}
