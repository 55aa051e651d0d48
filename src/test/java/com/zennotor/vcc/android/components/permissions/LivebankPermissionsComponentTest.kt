/*
 * Checks the permissions component of a launched interaction activity under Robolectric. Each test
 * launches the SDK through Start, sends the launch call, takes the top activity's
 * permissionsComponent, and denies a permission in the shadow application. The first test follows
 * one request to the activity and the grant back to the asker's stream. The second shows that
 * after a denial, a later ask is answered as PermissionDisabled and no new request reaches the
 * activity.
 */
package com.zennotor.vcc.android.components.permissions

import android.Manifest
import android.content.pm.PackageManager
import com.sc.retail.scmobile.Start
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Arrays

/** A missing permission is asked of the system through the SDK's screen, and the system's answer reaches whoever asked. */
@RunWith(RobolectricTestRunner::class)
class LivebankPermissionsComponentTest {

    @Test
    fun missingPermissionIsRequestedAndTheGrantReachesTheAsker() {
        val start = Start.launch()
        // The launch call carries its arguments as one list; the top activity is read only after
        // this call.
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true))
        val activity = start.topActivity() as BaseInteractionVccActivity
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // The permission is denied first, so askForPermission has to go to the activity rather
        // than answer from a granted state.
        application.denyPermissions(Manifest.permission.CAMERA)
        val component = activity.permissionsComponent

        // test() subscribes at once; the answer stays empty until the result callback further
        // down.
        val answer = component.askForPermission(Manifest.permission.CAMERA).test()

        val request = shadowOf(activity).lastRequestedPermission
        // The component is expected to request with code 666, and the result delivered below
        // carries the same code.
        assertEquals(666, request.requestCode)
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
        answer.assertNoValues()

        // The shadow grant is set before the callback, so hasPermission afterwards reads the
        // permission as granted.
        application.grantPermissions(Manifest.permission.CAMERA)
        // The result is delivered by hand, with the same code and a matching permission and grant
        // array.
        activity.onRequestPermissionsResult(666, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))

        answer.assertValue { it is PermissionsComponent.PermissionResponse.PermissionGranted && it.permission == Manifest.permission.CAMERA }
        assertTrue(component.hasPermission(Manifest.permission.CAMERA))
    }

    @Test
    fun refusalWithoutRationaleIsRememberedAndNotAskedAgain() {
        val start = Start.launch()
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true))
        val activity = start.topActivity() as BaseInteractionVccActivity
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val component = activity.permissionsComponent

        val first = component.askForPermission(Manifest.permission.RECORD_AUDIO).test()
        // A denial result for the single requested permission; the first ask then answers
        // PermissionDisabled.
        activity.onRequestPermissionsResult(666, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        first.assertValue { it is PermissionsComponent.PermissionResponse.PermissionDisabled }

        // The second ask answers at once from the remembered refusal, without asking the system.
        val lastRequest = shadowOf(activity).lastRequestedPermission
        val second = component.askForPermission(Manifest.permission.RECORD_AUDIO).test()
        second.assertValue { it is PermissionsComponent.PermissionResponse.PermissionDisabled }
        // assertSame compares instances, and any new request would have replaced the shadow's last
        // request object.
        assertSame(lastRequest, shadowOf(activity).lastRequestedPermission)
    }
}
