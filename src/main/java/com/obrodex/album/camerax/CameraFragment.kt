/*
 * Shows a CameraX preview and captures JPEG photos, with tap-to-focus, zoom gestures and flash or
 * torch modes. After the view is created, a delayed post calls initCamera, which gets the
 * ProcessCameraProvider asynchronously; startCamera then builds Preview and ImageCapture use
 * cases, binds them to this fragment's lifecycle and attaches the ZoomHandler gestures. The
 * camera, imageCapture and lightMode fields are shared state: setLightMode is re-applied after
 * each bind, and onPause/onResume switch the torch for ALWAYS. takePhoto needs a bound
 * imageCapture and passes the result to PhotoSaveCallback on the single-thread cameraExecutor,
 * which onDestroyView shuts down.
 */
package com.obrodex.album.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obrodex.album.camerax.PhotoListener
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * 相机预览与拍照
 */
class CameraFragment : Fragment() {
  /**
   * 取景器
   */
  private lateinit var viewFinder: PreviewView

  /**
   * container
   */
  private lateinit var container: ConstraintLayout

  /**
   * photoListener
   */
  var photoListener: PhotoListener? = null

  /**
   * cameraExecutor
   */
  private lateinit var cameraExecutor: ExecutorService

  /**
   * 目标旋转方向
   */
  var targetRotation = Surface.ROTATION_0

  /**
   * displayId
   */
  private var displayId: Int = -1

  /**
   * 屏幕显示器
   */
  private val displayManager: Lazy<DisplayManager> = lazy {
    // Lazy, so requireContext is first called from onViewCreated, when the fragment is attached.
    requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
  }

  /**
   * imageCapture
   */
  private var imageCapture: ImageCapture? = null

  /**
   * 相机
   */
  private var camera: Camera? = null

  /**
   * 方向监听器
   */
  private val orientationListener: Lazy<OrientationListener> = lazy {
    // The callback writes the fragment's own targetRotation field, with the degree values 0, 90,
    // 180 or 270 that OrientationListener produces.
    OrientationListener(activity) {
      targetRotation = it
    }
  }

  /**
   * 显示器监听器
   */
  private val displayListener = object : DisplayManager.DisplayListener {
    // Returns early once the fragment has no view, and reacts only to the display captured in
    // displayId by onViewCreated.
    override fun onDisplayChanged(displayId: Int) {
      val view = view ?: return
      if (displayId == this@CameraFragment.displayId) {
        Log.d("CameraXBasic", "Rotation changed: ${view.display.rotation}")
        // Inside run, targetRotation resolves to ImageCapture.targetRotation rather than the
        // fragment's field, so later captures follow the display's rotation.
        imageCapture?.run {
          targetRotation = view.display.rotation
        }
      }
    }

    override fun onDisplayAdded(displayId: Int) {}
    override fun onDisplayRemoved(displayId: Int) {}
  }

  /**
   * 配置改变
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
  }









  /**
   * onCreateView
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_camera, container, false)

  /**
   * onDestroyView
   */
  override fun onDestroyView() {
    super.onDestroyView()
    // The executor is created in onViewCreated, so each view lifecycle creates one executor and
    // shuts it down here.
    cameraExecutor.shutdown()
    // Pairs with the registration in onViewCreated.
    displayManager.value.unregisterDisplayListener(displayListener)
  }

  /**
   * 预览
   */
  private var currentJob: Preview? = null

  /**
   * 闪光模式
   */
  private var lightMode = CameraLightMode.CLOSE

  /**
   * 暂停
   */
  override fun onPause() {
    super.onPause()
    // Only ALWAYS uses the torch, which is switched off while paused and back on in onResume. The
    // other modes live in imageCapture.flashMode and need no handling here.
    if (lightMode == CameraLightMode.ALWAYS) {
      camera?.run {
        cameraControl?.enableTorch(false)
      }
    }
    // Stops orientation callbacks while paused; onResume enables them again.
    orientationListener.value.disable()
  }

  /**
   * onResume
   */
  override fun onResume() {
    super.onResume()
    if (lightMode == CameraLightMode.ALWAYS) {
      camera?.run {
        cameraControl?.enableTorch(true)
      }
    }
    orientationListener.value.enable()
  }

  /**
   * onViewCreated
   */
  @SuppressLint("MissingPermission")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The layout root must be a ConstraintLayout, or this cast throws.
    container = view as ConstraintLayout
    viewFinder = container.findViewById(R.id.view_finder)
    focusView = container.findViewById(R.id.view_focus)
    // A single thread, so photo save callbacks run one at a time and off the main thread.
    cameraExecutor = Executors.newSingleThreadExecutor()
    // A null handler makes the callbacks run on the calling thread's looper, here the main thread.
    displayManager.value.registerDisplayListener(
      displayListener,
      null
    )
    // The 60 ms delay gives viewFinder time to attach to a display and the container time to be
    // measured; startCamera reads both for rotation and target size.
    viewFinder.postDelayed({
      displayId = viewFinder.display?.displayId ?: -1
      // lensFacing starts as LENS_FACING_BACK, so isBackCamera() is false and initCamera(true)
      // runs, picking a lens from the cameras present. With false, the current lensFacing is kept.
      if (isBackCamera()) {
        initCamera(false)
      } else {
        initCamera(true)
      }
    }, 60)
  }

  /**
   * 切换相机
   */
  fun switchCamera() {
    // Toggles only when the other lens exists. Both checks return false until initCamera has set
    // cameraProvider, so earlier calls do nothing. Passing false keeps the newly chosen
    // lensFacing.
    if (lensFacing == CameraSelector.LENS_FACING_BACK && hasFrontCamera()) {
      lensFacing = CameraSelector.LENS_FACING_FRONT
      initCamera(false)
    } else if (lensFacing == CameraSelector.LENS_FACING_FRONT && hasBackCamera()) {
      lensFacing =
        CameraSelector.LENS_FACING_BACK
      initCamera(false)
    }
  }

  /**
   * 拍照
   */
  fun takePhoto(outputDirectory: File) {
    // Returns silently until startCamera has built a capture use case. Files are named to the
    // millisecond, so two captures in the same millisecond get the same name.
    imageCapture ?: return

    // Create output file to hold the image
    val photoFile = File(
      outputDirectory,
      SimpleDateFormat(
        FILENAME,
        Locale.US
      ).format(System.currentTimeMillis()) + PHOTO_EXTENSION
    )

    // Setup image capture metadata
    val metadata = ImageCapture.Metadata().apply {

      // Invert image when using front camera
      isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
    }

    // Create output options object which contains file + metadata
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
      .setMetadata(metadata)
      .build()

    // Setup image capture listener which is triggered after photo has been taken
    imageCapture!!.takePicture(
      outputOptions, cameraExecutor, PhotoSaveCallback(photoFile, this, outputDirectory)
    )
    // A white flash over the container starts 100 ms after the request and clears 50 ms later. It
    // runs on the main thread whatever the capture's outcome.
    container.postDelayed({
      container.foreground = ColorDrawable(Color.WHITE)
      container.postDelayed({ container.foreground = null }, 50)
    }, 100)
  }

  /**
   * 缩放和对焦
   */
  private fun setupZoomAndFocus() {
    // Without a bound camera, no gesture handler is installed.
    if (camera?.cameraInfo == null || camera?.cameraControl == null) return
    // zoomState is LiveData; the handlers below read its current value at gesture time.
    val zoomState = camera!!.cameraInfo.zoomState
    val gestureHandleView = ZoomHandler(requireContext())
    val listener = object : ZoomHandler.ZoomListener() {
      // Receives view coordinates and starts an autofocus-only metering action at that point,
      // while showing the focus image there.
      override fun onScale(x: Float, y: Float) {
        // 在画布上创建对焦点
        val point = viewFinder.meteringPointFactory.createPoint(x, y)
        // 创建手动对焦的操作
        val action = FocusMeteringAction.Builder(
          point,
          FocusMeteringAction.FLAG_AF
        ).run {
          // The focus lock is cancelled after 3 s so that the camera goes back to its own
          // focusing.
          setAutoCancelDuration(3, TimeUnit.SECONDS)
          build()
        }
        // 将对焦框移到触摸位置并显示
        val focusImg = focusView
        val focusPoint = Point(x.toInt(), y.toInt())
        // focusView must have all three images configured; otherwise every call here throws.
        if (focusImg.focusImageRes == -1 || focusImg.focusSucceedRes == -1 || focusImg.focusFailedRes == -1) {
          throw RuntimeException("focus image is null")
        }
        val layoutParams = focusImg.layoutParams as ViewGroup.MarginLayoutParams
        // Centres the focus image on the touch point: a 100×100 image at (400, 600) gets a top
        // margin of 550 and a left margin of 350.
        layoutParams.topMargin = focusPoint.y - focusImg.measuredHeight / 2
        layoutParams.leftMargin = focusPoint.x - focusImg.measuredWidth / 2
        focusImg.layoutParams = layoutParams
        focusImg.visibility = View.VISIBLE
        focusImg.setImageResource(focusImg.focusImageRes)
        focusImg.startAnimation(focusImg.focusAnimation)
        val future = camera!!.cameraControl.startFocusAndMetering(action)
        // Once the fragment has no context, the focus request still runs but no result listener is
        // added, so requireContext below is not reached.
        context ?: return
        // The listener runs on the main executor because it changes views.
        future.addListener(
          {
            try {
              val result = future.get() as FocusMeteringResult
              if (result.isFocusSuccessful) {
                focusView.run {
                  setImageResource(focusSucceedRes)
                  // Clearing pending callbacks cancels the hide from an earlier tap, so the image
                  // from a quick second tap stays visible for the full second.
                  focusHandler.removeCallbacksAndMessages(null)
                  focusHandler.postDelayed({ visibility = View.GONE }, 1000)
                }
              } else {
                focusView.run {
                  setImageResource(focusFailedRes)
                  focusHandler.removeCallbacksAndMessages(null)
                  focusHandler.postDelayed({ visibility = View.GONE }, 1000)
                }
              }
            } catch (e: java.lang.Exception) {
              // On failure or cancellation, no result image is shown and the focus image is hidden
              // after one second.
              e.printStackTrace()
              focusView.run {
                focusHandler.removeCallbacksAndMessages(null)
                focusHandler.postDelayed({ visibility = View.GONE }, 1000)
              }
            }
          },
          ContextCompat.getMainExecutor(requireContext())
        )
      }

      override fun onZoomIn(x: Float, y: Float) {
        val value = zoomState.value ?: return
        // Toggle: if zoomed beyond the minimum, it goes back to linear zoom 0; otherwise it jumps
        // to 0.5, halfway along the linear range.
        if (value.zoomRatio > value.minZoomRatio) {
          camera!!.cameraControl.setLinearZoom(0f)
        } else camera!!.cameraControl.setLinearZoom(0.5f)
      }

      override fun onZoomOut(scale: Float) {
        val value = zoomState.value ?: return
        val currentZoomRatio = value.zoomRatio
        // Multiplies the current ratio by the gesture scale: a ratio of 2.0 with a scale of 1.5
        // requests 3.0.
        camera!!.cameraControl.setZoomRatio(currentZoomRatio * scale)
      }

      override fun onZoomEnd(x: Float, y: Float) {
      }
    }
    // The handler reports focus and zoom gestures through this listener once it is set as the
    // preview's touch listener.
    gestureHandleView.zoomListener = listener
    // Attach the widget that will handle the gesture
    viewFinder.setOnTouchListener(gestureHandleView)
  }

  /**
   * 设置光照模式
   */
  fun setLightMode(mode: CameraLightMode) {
    // The mode is stored even when no camera is bound yet, and startCamera re-applies it after
    // binding.
    lightMode = mode
    when (mode) {
      CameraLightMode.CLOSE -> {
        camera?.run {
          cameraControl.enableTorch(false)
          imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
        }
      }
      CameraLightMode.OPEN -> {
        camera?.run {
          cameraControl.enableTorch(false)
          imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
        }
      }
      CameraLightMode.AUTO -> {
        camera?.run {
          cameraControl.enableTorch(false)
          imageCapture?.flashMode = ImageCapture.FLASH_MODE_AUTO
        }
      }
      // ALWAYS only turns the torch on and leaves imageCapture.flashMode as the previous mode set
      // it.
      CameraLightMode.ALWAYS -> {
        camera?.run {
          cameraControl.enableTorch(true)
        }
      }
    }
  }

  /**
   * 是否有后置摄像头
   */
  private fun hasBackCamera(): Boolean {
    // Returns false until cameraProvider is set, or if the lookup throws IllegalArgumentException.
    cameraProvider ?: return false
    return try {
      cameraProvider!!.hasCamera(
        CameraSelector.DEFAULT_BACK_CAMERA
      )
    } catch (e: IllegalArgumentException) {
      false
    }
  }

  /**
   * 当前镜头是否为前置镜头
   */
  fun isBackCamera(): Boolean {
    // True only when lensFacing is LENS_FACING_FRONT; onViewCreated uses it to decide whether
    // initCamera picks the lens itself.
    return lensFacing == CameraSelector.LENS_FACING_FRONT
  }

  /**
   * 是否有前置摄像头
   */
  private fun hasFrontCamera(): Boolean {
    cameraProvider ?: return false
    return try {
      cameraProvider!!.hasCamera(
        CameraSelector.DEFAULT_FRONT_CAMERA
      )
    } catch (e: IllegalArgumentException) {
      false
    }
  }

  /**
   * FILENAME is formatted with Locale.US, so the digits stay ASCII whatever the device locale.
   */
  companion object {

    /**
     * 文件名格式
     */
    private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"

    /**
     * 照片扩展名
     */
    private const val PHOTO_EXTENSION = ".jpg"
  }

  /**
   * 初始化相机
   */
  private fun initCamera(isBack: Boolean) {
    // getInstance completes asynchronously. The listener runs on the main executor, so
    // cameraProvider and lensFacing are written on the main thread.
    val cameraProviderFuture = ProcessCameraProvider.getInstance(ContextProvider.getContext())
    cameraProviderFuture.addListener(
      {
        // Used to bind the lifecycle of cameras to the lifecycle owner
        cameraProvider = cameraProviderFuture.get()
        // With isBack, the back lens is preferred, then the front one. If neither exists, the
        // exception is thrown from the listener, outside the try below.
        if (isBack) {
          // Select lensFacing depending on the available cameras
          lensFacing = when {
            hasBackCamera() -> CameraSelector.LENS_FACING_BACK
            hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
            else -> throw IllegalStateException("Back and front camera are unavailable")
          }
        }
        // Build and bind the cameraProvider use cases
        try {
          // Failures in startCamera are printed, and the camera stays unbound.
          startCamera()
        } catch (e: java.lang.Exception) {
          e.printStackTrace()
        }
      },
      ContextCompat.getMainExecutor(requireContext())
    )
  }

  /**
   * 相机提供者
   */
  private var cameraProvider: ProcessCameraProvider? = null
  var lensFacing: Int = CameraSelector.LENS_FACING_BACK

  /**
   * Assigned in onViewCreated and read by the focus handling in setupZoomAndFocus.
   */
  private lateinit var focusView: FocusImageView

  /**
   * 开始相机
   */
  private fun startCamera() {
    // The real screen metrics are only logged.
    val metrics = DisplayMetrics().also {
      viewFinder.display.getRealMetrics(it)
    }
    Log.d("CameraXBasic", "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

    val screenAspectRatio = 0
    Log.d("CameraXBasic", "Preview aspect ratio: $screenAspectRatio")

    // The rotation at bind time; later display changes reach imageCapture through displayListener.
    val rotation = viewFinder.display.rotation

    val provider =
      cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
    val cameraSelector = CameraSelector.Builder()
      .requireLensFacing(lensFacing).build()
    // Both use cases ask for the container's measured pixel size as their target resolution.
    val size = container.run {
      Size(measuredWidth, measuredHeight)
    }

    currentJob = Preview.Builder()
      .setTargetRotation(rotation)
      .setTargetResolution(size)
      .build()
    // Build the image capture use case
    val imageCapture = ImageCapture.Builder()
      .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
      .setTargetRotation(rotation)
      .setTargetResolution(size)
      .build()
    // Stored before binding, so takePhoto and setLightMode can reach it even if binding then
    // fails.
    this.imageCapture = imageCapture
    // Must unbind the use-cases before rebinding them
    provider.unbindAll()
    // unbindAll above releases the previous lens, so switchCamera can bind the other one.
    try {
      // A variable number of use-cases can be passed here -
      // camera provides access to CameraControl & CameraInfo
      camera = provider.bindToLifecycle(this, cameraSelector, currentJob, imageCapture)
      // Runs after binding because it needs the camera's control and info.
      setupZoomAndFocus()
      // Attach the viewfinder's surface provider to preview use case
      currentJob?.setSurfaceProvider(viewFinder.surfaceProvider)
    } catch (exc: Exception) {
      Log.e("CameraXBasic", "Use case binding failed", exc)
    }
    // Re-applies the stored mode to the new camera and capture use case after each bind, including
    // after switchCamera.
    setLightMode(lightMode)
  }

  /**
   * 隐藏状态改变
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
  }

  /**
   * 设置用户可见提示
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
  }

  /**
   * 方向监听器
   */
  private class OrientationListener(context: Context?, var callback: (Int) -> Unit) :
    OrientationEventListener(context) {
    /**
     * Between the bands no callback fires, so the last value stays: 95 gives 90, while 45, 135,
     * 225 and 315 give nothing. ORIENTATION_UNKNOWN maps to 0.
     */
    override fun onOrientationChanged(orientation: Int) {
      when {
        orientation == OrientationEventListener.ORIENTATION_UNKNOWN -> {
          callback(0)
        }
        orientation > 330 || orientation < 30 -> {
          callback(0)
        }
        orientation in 61 until 120 -> {
          callback(90)
        }
        orientation in 151 until 210 -> {
          callback(180)
        }
        orientation in 241 until 300 -> {
          callback(270)
        }
      }
    }
  }
}
