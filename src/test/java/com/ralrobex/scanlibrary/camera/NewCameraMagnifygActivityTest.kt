/*
 * Opens the magnifier screen through three main-screen buttons, with fake cameras registered in
 * ShadowCamera, and reads its private camera field by reflection. The tests check that the back
 * camera is chosen, zoomed to the button's level and released on pause. They also check that a
 * message shows when no camera exists, and that a denied permission is requested and the camera
 * opens once it is granted.
 */
package com.ralrobex.scanlibrary.camera

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.View
import android.widget.TextView
import com.ralterix.bc.DDDActivity
import com.ralterix.bc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class NewCameraMagnifygActivityTest {
    private val main by lazy { Robolectric.buildActivity(DDDActivity::class.java).setup().get() }

    @Before
    fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    private fun open(buttonId: Int) = main.findViewById<View>(buttonId).performClick().let {
        Robolectric.buildActivity(NewCameraMagnifygActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    private fun addCamera(id: Int, cameraFacing: Int) =
        ShadowCamera.addCameraInfo(id, Camera.CameraInfo().apply { facing = cameraFacing })

    @Test
    fun buttonsZoomBackCameraByLevelAndReleaseOnPause() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT)
        // Front camera at id 0 and back camera at id 1; the later check that id 1 was opened shows
        // the screen picks the back one.
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_BACK)
        // 后置相机：8 档变焦，最大 10 倍
        Camera.open(1).parameters.apply {
            set("zoom-supported", "true")
            set("max-zoom", "7")
            set("zoom-ratios", "100,200,350,480,650,720,900,1000")
        }
        // With max-zoom 7 the indices 0 to 7 each have a ratio, so the buttons' indices map 3 →
        // 480 (4.8×), 5 → 720 (7.2×) and 7 → 1000 (10×).
        for ((button, zoom) in listOf(R.id.magnifier5Button to 3, R.id.magnifier7Button to 5, R.id.magnifier15Button to 7)) {
            val controller = open(button)
            // Read by reflection, so renaming the field breaks this test.
            val camera = ReflectionHelpers.getField<Camera>(controller.get(), "camera")
            assertEquals(1, ShadowCamera.getLastOpenedCameraId())
            assertEquals(zoom, camera.parameters.zoom)
            assertFalse(shadowOf(camera).isReleased)
            controller.pause()
            assertTrue(shadowOf(camera).isReleased)
        }
    }

    @Test
    fun noCameraShowsMessage() {
        // No camera is registered in this test.
        val message = open(R.id.magnifier5Button).get().findViewById<TextView>(R.id.magnifierMessage)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("未找到可用的相机", message.text.toString())
    }

    @Test
    fun asksForCameraPermissionAndOpensCameraOnceGranted() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        application.denyPermissions(Manifest.permission.CAMERA)
        val activity = open(R.id.magnifier5Button).get()
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        assertNull(ReflectionHelpers.getField<Camera>(activity, "camera"))
        application.grantPermissions(Manifest.permission.CAMERA)
        // Request code 1 is passed directly, so it must match the code the screen uses.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertNotNull(ReflectionHelpers.getField<Camera>(activity, "camera"))
    }
}
