/*
 * Shows a camera preview zoomed to the level passed in the intent. The camera is opened in
 * onResume or after the permission answer and released in onPause, while the surface callbacks
 * track the preview surface. Preview starts only once both the camera and the surface exist,
 * whichever arrives first.
 */
package com.ralrobex.scanlibrary.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.camera.CameraHelper
import com.ralterix.bc.R
import kotlin.math.abs

/**
 * 放大镜：后置相机全屏预览，按传入的倍数变焦。
 */
class NewCameraMagnifygActivity : AppCompatActivity(), SurfaceHolder.Callback {
    companion object {
        const val levelKey = "level"

        /**
         * The level is a whole multiple, such as 5 for 5x, and zoom reads it back from this extra.
         */
        fun start(activity: Activity, level: Int) {
            activity.startActivity(Intent(activity, NewCameraMagnifygActivity::class.java).putExtra(levelKey, level))
        }
    }

    /**
     * Holds the open camera; it is null while paused, before permission is granted, or when
     * opening failed.
     */
    private var camera: Camera? = null
    /**
     * Holds the current preview surface, or null while none exists.
     */
    private var previewHolder: SurfaceHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_magnifier)
        findViewById<SurfaceView>(R.id.magnifierSurface).holder.addCallback(this)
        // 没有相机权限时先申请
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    override fun onResume() {
        super.onResume()
        openCamera()
    }

    override fun onPause() {
        super.onPause()
        // 离开页面时释放相机
        camera?.release()
        camera = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // openCamera checks the permission itself, so after a denial this call does nothing.
        openCamera()
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun openCamera() {
        // The null check stops onResume and the permission result from opening the camera twice.
        if (camera != null || !hasCameraPermission()) return
        // 不指定编号，优先用后置相机
        val opened = CameraHelper.openCamera(-1)
        if (opened == null) {
            findViewById<TextView>(R.id.magnifierMessage).visibility = View.VISIBLE
            return
        }
        camera = opened
        zoom(opened)
        startPreview()
    }

    // 取比例最接近倍数的变焦档位，不超过最大档位
    private fun zoom(camera: Camera) {
        val parameters = camera.parameters
        if (!parameters.isZoomSupported) return
        // Camera zoom ratios are in hundredths, where 100 means 1x, so level 5 becomes 500. With
        // ratios 100, 200, 350 and 480 the closest is 480, at index 3. An empty list falls back to
        // index 0.
        val target = intent.getIntExtra(levelKey, 1) * 100
        val ratios = parameters.zoomRatios
        val index = ratios.indices.minByOrNull { abs(ratios[it] - target) } ?: 0
        parameters.zoom = minOf(index, parameters.maxZoom)
        camera.parameters = parameters
    }

    // 预览画面准备好后才开始预览
    private fun startPreview() {
        val holder = previewHolder ?: return
        camera?.apply {
            setPreviewDisplay(holder)
            startPreview()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        previewHolder = holder
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Preview stops together with the surface; surfaceCreated restarts it against the new
        // holder.
        previewHolder = null
        camera?.stopPreview()
    }
}
