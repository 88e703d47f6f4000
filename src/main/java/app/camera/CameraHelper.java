/*
 * Chooses a hardware camera through the legacy android.hardware.Camera API and opens it, with
 * openCamera returning null where findCameraId yields -1.
 */
package app.camera;

import android.hardware.Camera;
import android.util.Log;

/**
 * 摄像机辅助类。
 */
public final class CameraHelper {
    private static final String TAG = "\u66b4\u90c8\u9610\u7bc7\u8081\u524e\u6640\u6352\u6a03\u8003\u5878\u86cd.\u808c\u7ded";

    /**
     * 打开 findCameraId 选出的相机，如果找不到则为null。
     */
    public static Camera openCamera(int which) {
        int cameraId = findCameraId(which);
        if (cameraId == -1) {
            return null;
        }

        return Camera.open(cameraId);
    }

    /**
     * 返回请求的相机编号；未请求（负数）时优先返回后置相机，找不到后置相机则为0。
     * 没有相机或请求的编号不存在时返回-1。
     */
    public static int findCameraId(int facing) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w(TAG, "No cameras!");
            return -1;
        }

        // A non-negative argument is taken directly as a camera index; any negative one triggers
        // the automatic choice.
        boolean explicitRequest = facing >= 0;

        int index = facing;
        // Select a camera if no explicit camera requested
        if (!explicitRequest) {
            for (index = 0; index < numberOfCameras; index++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(index, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
        }
        // With 3 cameras, no back-facing one and -1 requested, index reaches 3 and 0 is returned;
        // requesting 5 with 2 cameras returns -1.
        if (index < numberOfCameras) {
            return index;
        }
        // No camera found
        return explicitRequest ? -1 : 0;
    }
}
