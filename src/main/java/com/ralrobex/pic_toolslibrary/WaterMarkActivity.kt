/*
 * Lets the user pick an image, type watermark text and tune its line break, colour, size, opacity
 * and rotation, then shows a tiled watermark preview and saves it as a PNG. The decoded source
 * bitmap, the chosen colour and the current text are kept in fields. Every control rebuilds a
 * TextMark from the live values of all controls and redraws the preview from that untouched source
 * bitmap. Saving writes whatever drawable the preview currently shows, on a background thread, and
 * then has the media scanner index the new file.
 */
package com.ralrobex.pic_toolslibrary

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

import databinding.ActivityWaterMarkBinding

import utils.SaveUtils
import utils.PermissionHelper
import utils.ImageFileUtils

import pictools.R

import com.gyf.immersionbar.ImmersionBar

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import watermark.WatermarkComposer
import watermarkmodel.TextMark

import notice.ResultNotice

import colorpicker.ColorDialogBuilder
import colorwheel.WheelFactory

/**
 * All state lives in this activity's fields and is read and written only from UI callbacks, except
 * during saving, where a worker thread reads the preview drawable.
 */
class WaterMarkActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener is attached, so getBinding is only safe from onCreate
     * onward.
     */
    private var binding: ActivityWaterMarkBinding? = null
    /**
     * Holds the decoded image without any watermark, so each redraw starts from a clean base
     * instead of stacking marks on the previous preview; stays null until an image is picked.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Holds the TextMark from the most recent redraw; each redraw replaces it, so it always
     * reflects the control values at that moment.
     */
    private var params: TextMark? = null
    /**
     * onActivityResult matches this code to recognise results from the image picker.
     */
    val pickImageRequestCode = 101
    /**
     * Its MIME type and multi-select extra are set in onCreate, so it must not be launched before
     * then.
     */
    private val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Stores the input text plus zero, one or two trailing newlines, chosen by the line-break
     * group; if no button in that group is checked, it keeps its previous value.
     */
    private var watermarkText = ""
    /**
     * Starts as white and changes only when the colour dialog's positive button is pressed.
     */
    private var watermarkColor = Color.WHITE

    /**
     * Throws if called before onCreate has set the binding.
     */
    private fun getBinding(): ActivityWaterMarkBinding {
        return binding!!
    }

    /**
     * The picker may return several images through clipData or a single one through data; all
     * paths are collected, but only the first is decoded and previewed.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves the current image and preview as they
        // are.
        if (requestCode == pickImageRequestCode && resultCode == RESULT_OK) {
            val files = ArrayList<String>()
            if (data != null) {
                // clipData is filled when the user selects more than one image, which
                // EXTRA_ALLOW_MULTIPLE allows; each item's URI is turned into a file path.
                if (data.clipData != null) {
                    data.clipData?.let {
                        for (index in 0 until it.itemCount) {
                            files.add(ImageFileUtils.getPath(applicationContext, it.getItemAt(index).uri))
                        }
                    }
                } else {
                    // For a single selection, the URI comes from data instead of clipData.
                    files.add(ImageFileUtils.getPath(applicationContext, data.data))
                }

                // The transition has to start before the layout params change, because it records
                // the current positions and then animates the button to its new place.
                TransitionManager.beginDelayedTransition(getBinding().contentLayout, AutoTransition())
                // Once an image is picked, the pick button moves to the bottom end corner
                val viewParams = getBinding().pickImageButton.layoutParams as RelativeLayout.LayoutParams
                // Adding these two rules anchors the button to the bottom-end corner; picking
                // again adds the same rules, so the layout does not change a second time.
                viewParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                viewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                getBinding().pickImageButton.layoutParams = viewParams
                getBinding().pickImageButton.text = getString(R.string.change_image)
                getBinding().previewImage.visibility = View.VISIBLE
                // Only files[0] is used; ImageFileUtils.decodeBitmap is given 1024 and 1024 as its
                // size limits, and the result replaces any earlier source bitmap.
                sourceBitmap = ImageFileUtils.decodeBitmap(files[0], 1024, 1024)

                // With empty text the field shows an error and the preview shows the plain image,
                // so the user sees the picked image even before typing.
                if (TextUtils.isEmpty(getBinding().watermarkInput.text.toString())) {
                    getBinding().watermarkInputLayout.error = getString(R.string.watermark_text_empty)
                    getBinding().watermarkInputLayout.isErrorEnabled = true
                    getBinding().previewImage.setImageBitmap(sourceBitmap)
                } else {
                    // Line-break choice example: with the input "abc", none gives "abc", single
                    // gives "abc\n" and double gives "abc\n\n"; the added newlines change the
                    // spacing of the tiled text.
                    if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_none) {
                        watermarkText = "${getBinding().watermarkInput.text}"
                    } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_single) {
                        watermarkText = "${getBinding().watermarkInput.text}\n"
                    } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_double) {
                        watermarkText = "${getBinding().watermarkInput.text}\n\n"
                    }

                    // Size, alpha and rotation come straight from the seek bars' current progress,
                    // so all three settings are applied whichever control started the redraw.
                    params = TextMark(watermarkText)
                        .setTextColor(watermarkColor)
                        .setTextSize(getBinding().textSizeSeekBar.progress)
                        .setTextAlpha(getBinding().alphaSeekBar.progress)
                        .setRotation(getBinding().rotationSeekBar.progress)
                    // tiled(true) repeats the mark across the whole image; the result goes into
                    // the preview view, and that view's drawable is what gets saved later.
                    WatermarkComposer.create(this, sourceBitmap)
                        .tiled(true)
                        .withText(params!!)
                        .build()
                        .showIn(getBinding().previewImage)
                }

            }
        }
    }


    /**
     * Wires up every control so that each one redraws the preview in the same way; the picker
     * intent and the binding are prepared here before any click can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterMarkBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Applies the status and navigation bar colours and fits the content inside the system
        // bars, with automatic dark-mode handling turned on.
        ImmersionBar.with(this@WaterMarkActivity)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.status_bar)
            .navigationBarColor(R.color.navigation_bar)
            .autoDarkModeEnable(true)
            .init()

        getBinding().toolbar.setTitle(getString(R.string.water_mark_title))
        setSupportActionBar(getBinding().toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // The toolbar's up arrow behaves like the system back action.
        binding!!.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Limits the picker to images of any format.
        pickImageIntent.type = "image/*"
        // Allows multi-select, which is why onActivityResult has to handle clipData.
        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding!!.pickImageButton.setOnClickListener {
            // The picker opens only after PermissionHelper reports the permission as granted; a
            // denial just shows a toast.
            PermissionHelper.requestPermission(this, object : PermissionHelper.Companion.PermissionCallback {
                override fun onDenied() {
                    Toast.makeText(this@WaterMarkActivity, getString(R.string.permission_denied), Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onGranted() {
                    // The result comes back in onActivityResult with pickImageRequestCode.
                    startActivityForResult(pickImageIntent, pickImageRequestCode)
                }
            })
        }

        // The listener ignores its arguments and reads checkedButtonId again, so the text follows
        // whichever button is checked after the change.
        binding!!.lineBreakGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (TextUtils.isEmpty(getBinding().watermarkInput.text.toString())) {
                getBinding().watermarkInputLayout.error = getString(R.string.watermark_text_empty)
                getBinding().watermarkInputLayout.isErrorEnabled = true
                getBinding().previewImage.setImageBitmap(sourceBitmap)
            } else {
                if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_none) {
                    watermarkText = "${getBinding().watermarkInput.text}"
                } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_single) {
                    watermarkText = "${getBinding().watermarkInput.text}\n"
                } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_double) {
                    watermarkText = "${getBinding().watermarkInput.text}\n\n"
                }

                params = TextMark(watermarkText)
                    .setTextColor(watermarkColor)
                    .setTextSize(getBinding().textSizeSeekBar.progress)
                    .setTextAlpha(getBinding().alphaSeekBar.progress)
                    .setRotation(getBinding().rotationSeekBar.progress)
                WatermarkComposer.create(this, sourceBitmap)
                    .tiled(true)
                    .withText(params!!)
                    .build()
                    .showIn(getBinding().previewImage)
            }
        }

        // Each edit rebuilds and redraws the preview, so the watermark follows the text one
        // keystroke at a time.
        getBinding().watermarkInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // Runs before onTextChanged, which turns the error back on if the field ends up
                // empty; as a result the error shows only while the field is empty.
                getBinding().watermarkInputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Deleting every character brings back the plain source image and the empty-text
                // error.
                if (TextUtils.isEmpty(getBinding().watermarkInput.text.toString())) {
                    getBinding().watermarkInputLayout.error = getString(R.string.watermark_text_empty)
                    getBinding().watermarkInputLayout.isErrorEnabled = true
                    getBinding().previewImage.setImageBitmap(sourceBitmap)
                } else {
                    if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_none) {
                        watermarkText = "${getBinding().watermarkInput.text}"
                    } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_single) {
                        watermarkText = "${getBinding().watermarkInput.text}\n"
                    } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_double) {
                        watermarkText = "${getBinding().watermarkInput.text}\n\n"
                    }

                    params = TextMark(watermarkText)
                        .setTextColor(watermarkColor)
                        .setTextSize(getBinding().textSizeSeekBar.progress)
                        .setTextAlpha(getBinding().alphaSeekBar.progress)
                        .setRotation(getBinding().rotationSeekBar.progress)
                    WatermarkComposer.create(this@WaterMarkActivity, sourceBitmap)
                        .tiled(true)
                        .withText(params!!)
                        .build()
                        .showIn(getBinding().previewImage)
                }
            }

        })

        binding!!.pickColorButton.setOnClickListener {
            // Only the positive button commits a colour; the selection listener and the negative
            // button do nothing, so moving the wheel or cancelling leaves watermarkColor
            // unchanged. The alpha slider is hidden because opacity comes from alphaSeekBar.
            ColorDialogBuilder.with(it.context)
                .setTitle(getString(R.string.choose_color))
                .initialColor(watermarkColor)
                .wheelType(WheelFactory.WheelType.FLOWER)
                .density(12)
                .setOnColorSelectedListener { color ->
                }
                .setPositiveButton(getString(R.string.ok)) { _, selectedColor, _ ->
                    watermarkColor = selectedColor
                    // The card shows the committed colour before the redraw uses it.
                    getBinding().colorPreviewCard.setCardBackgroundColor(selectedColor)
                    if (TextUtils.isEmpty(getBinding().watermarkInput.text.toString())) {
                        getBinding().watermarkInputLayout.error = getString(R.string.watermark_text_empty)
                        getBinding().watermarkInputLayout.isErrorEnabled = true
                        getBinding().previewImage.setImageBitmap(sourceBitmap)
                    } else {
                        if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_none) {
                            watermarkText = "${getBinding().watermarkInput.text}"
                        } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_single) {
                            watermarkText = "${getBinding().watermarkInput.text}\n"
                        } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_double) {
                            watermarkText = "${getBinding().watermarkInput.text}\n\n"
                        }

                        params = TextMark(watermarkText)
                            .setTextColor(watermarkColor)
                            .setTextSize(getBinding().textSizeSeekBar.progress)
                            .setTextAlpha(getBinding().alphaSeekBar.progress)
                            .setRotation(getBinding().rotationSeekBar.progress)
                        WatermarkComposer.create(this, sourceBitmap)
                            .tiled(true)
                            .withText(params!!)
                            .build()
                            .showIn(getBinding().previewImage)
                    }
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                }
                .showColorEdit(true)
                .showAlphaSlider(false)
                .setColorEditTextColor(resources.getColor(R.color.color_edit_text))
                .build()
                .show()
        }

        // Rotation changes fire for each step of the bar; each step reads all three bars' progress
        // instead of using value.
        getBinding().rotationSeekBar.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
            }

            override fun onProgressChanged(
                seekBar: DiscreteSeekBar,
                value: Int,
                fromUser: Boolean,
            ) {
                if (TextUtils.isEmpty(getBinding().watermarkInput.text.toString())) {
                    getBinding().watermarkInputLayout.error = getString(R.string.watermark_text_empty)
                    getBinding().watermarkInputLayout.isErrorEnabled = true
                    getBinding().previewImage.setImageBitmap(sourceBitmap)
                } else {
                    if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_none) {
                        watermarkText = "${getBinding().watermarkInput.text}"
                    } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_single) {
                        watermarkText = "${getBinding().watermarkInput.text}\n"
                    } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_double) {
                        watermarkText = "${getBinding().watermarkInput.text}\n\n"
                    }

                    params = TextMark(watermarkText)
                        .setTextColor(watermarkColor)
                        .setTextSize(getBinding().textSizeSeekBar.progress)
                        .setTextAlpha(getBinding().alphaSeekBar.progress)
                        .setRotation(getBinding().rotationSeekBar.progress)
                    WatermarkComposer.create(this@WaterMarkActivity, sourceBitmap)
                        .tiled(true)
                        .withText(params!!)
                        .build()
                        .showIn(getBinding().previewImage)
                }
            }
        })

        // Opacity works like rotation: each progress change redraws with the current alpha value.
        getBinding().alphaSeekBar.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
            }

            override fun onProgressChanged(
                seekBar: DiscreteSeekBar,
                value: Int,
                fromUser: Boolean,
            ) {
                if (TextUtils.isEmpty(getBinding().watermarkInput.text.toString())) {
                    getBinding().watermarkInputLayout.error = getString(R.string.watermark_text_empty)
                    getBinding().watermarkInputLayout.isErrorEnabled = true
                    getBinding().previewImage.setImageBitmap(sourceBitmap)
                } else {
                    if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_none) {
                        watermarkText = "${getBinding().watermarkInput.text}"
                    } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_single) {
                        watermarkText = "${getBinding().watermarkInput.text}\n"
                    } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_double) {
                        watermarkText = "${getBinding().watermarkInput.text}\n\n"
                    }

                    params = TextMark(watermarkText)
                        .setTextColor(watermarkColor)
                        .setTextSize(getBinding().textSizeSeekBar.progress)
                        .setTextAlpha(getBinding().alphaSeekBar.progress)
                        .setRotation(getBinding().rotationSeekBar.progress)
                    WatermarkComposer.create(this@WaterMarkActivity, sourceBitmap)
                        .tiled(true)
                        .withText(params!!)
                        .build()
                        .showIn(getBinding().previewImage)
                }
            }
        })

        // Text size works like rotation and alpha; the progress value goes unchanged to
        // setTextSize.
        getBinding().textSizeSeekBar.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
            }

            override fun onProgressChanged(
                seekBar: DiscreteSeekBar,
                value: Int,
                fromUser: Boolean,
            ) {
                if (TextUtils.isEmpty(getBinding().watermarkInput.text.toString())) {
                    getBinding().watermarkInputLayout.error = getString(R.string.watermark_text_empty)
                    getBinding().watermarkInputLayout.isErrorEnabled = true
                    getBinding().previewImage.setImageBitmap(sourceBitmap)
                } else {
                    if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_none) {
                        watermarkText = "${getBinding().watermarkInput.text}"
                    } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_single) {
                        watermarkText = "${getBinding().watermarkInput.text}\n"
                    } else if (getBinding().lineBreakGroup.checkedButtonId == R.id.line_break_double) {
                        watermarkText = "${getBinding().watermarkInput.text}\n\n"
                    }

                    params = TextMark(watermarkText)
                        .setTextColor(watermarkColor)
                        .setTextSize(getBinding().textSizeSeekBar.progress)
                        .setTextAlpha(getBinding().alphaSeekBar.progress)
                        .setRotation(getBinding().rotationSeekBar.progress)
                    WatermarkComposer.create(this@WaterMarkActivity, sourceBitmap)
                        .tiled(true)
                        .withText(params!!)
                        .build()
                        .showIn(getBinding().previewImage)
                }
            }
        })
    }

    /**
     * Inflates the menu that holds the save item, which onOptionsItemSelected recognises by its
     * title.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.water_mark, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The permission check only shows a toast; the save code below still runs whatever its
        // result.
        if (ContextCompat.checkSelfPermission(
                this@WaterMarkActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(this@WaterMarkActivity, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
        }
        // The item is matched by comparing its title with the save string, not by its id.
        if ((item.title as String) == getString(R.string.save)) {
            SaveUtils.showLoading(this@WaterMarkActivity)
            try {
                // Encoding and writing the file run on a separate thread; every branch that ends
                // the work dismisses the loading dialog, except a null bitmap.
                Thread(Runnable {
                    // Before any image is picked the preview has no drawable, so the dialog is
                    // dismissed and nothing is saved.
                    val drawable: Drawable = getBinding().previewImage.drawable ?: let {
                        SaveUtils.loadingDialog.dismiss()
                        return@Runnable
                    }
                    // The saved bitmap is whatever the preview currently shows: the watermarked
                    // image, or the plain source while the text is empty.
                    val bitmap = (drawable as BitmapDrawable).bitmap ?: return@Runnable
                    // The name uses only hours, minutes and seconds; for example 14:05:09 gives
                    // "Image-14-05-09.png", so two saves in the same second produce the same name.
                    val time = SimpleDateFormat("HH-mm-ss").format(Date())
                    // A null path means SaveUtils could not write the file, and the else branch
                    // handles that.
                    val path = SaveUtils.saveBitmap(
                        this,
                        bitmap,
                        "/tools/picwater/",
                        "Image-$time.png"
                    )
                    if (path != null) {
                        // Scanning makes the new file visible to gallery apps; the broadcast then
                        // announces the scanned URI a second time.
                        MediaScannerConnection.scanFile(
                            this,
                            arrayOf(path),
                            null
                        ) { _, uri ->
                            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            // uri is the content URI the scanner assigned to the saved file.
                            mediaScanIntent.setData(uri)
                            sendBroadcast(mediaScanIntent)
                            SaveUtils.loadingDialog.dismiss()
                            // The callback comes on a background thread; the notice is shown on the main one.
                            runOnUiThread {
                                ResultNotice.make(this@WaterMarkActivity)
                                    .setTitle(R.string.save_success)
                                    .setMessage(getString(R.string.saved_to) + path)
                                    .setBackgroundColor(resources.getColor(R.color.notice_background))
                                    .show()
                            }
                        }
                    } else {
                        // On a failed write the dialog closes and no notice is shown.
                        SaveUtils.loadingDialog.dismiss()
                    }
                }).start()
            } catch (e: Exception) {
            }
        }
        // Returns the superclass result whichever item was chosen, so the toolbar up arrow and
        // other items still get default handling.
        return super.onOptionsItemSelected(item)
    }

}
