package com.evdelio.app.view.camera

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evdelio.app.R
import com.evdelio.app.databinding.TakePhotoFragmentBinding
import com.evdelio.error.Resolution
import com.evdelio.error.UIResolution
import com.evdelio.error.UIResolver
import java.io.File
import java.io.FileOutputStream

/**
 * The in-app camera for profile photos. Utils.startPictureIntent opens it for a result with the target
 * file in the "imageFile" extra; "use photo" writes the shot there as a JPEG and returns RESULT_OK, close
 * returns RESULT_CANCELED. The camera itself is a device: the photo is the frame the viewfinder holds,
 * a blank frame of its size when no camera feeds it.
 */
class MyxCameraActivity : AppCompatActivity(), View.OnClickListener {

    val resolution: Resolution
        get() = UIResolution(UIResolver(this))

    private lateinit var binding: TakePhotoFragmentBinding
    private var photo: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.take_photo_fragment)
        binding.listener = this
        binding.showButtons = false
    }

    override fun onClick(view: View) {
        when (view) {
            binding.takePhoto -> showPhoto(takeFrame())
            binding.retake -> showPhoto(null)
            binding.usePhoto -> usePhoto()
            binding.close -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun takeFrame(): Bitmap {
        val finder = binding.viewFinder
        return finder.bitmap ?: Bitmap.createBitmap(
            finder.width.coerceAtLeast(PHOTO_SIZE), finder.height.coerceAtLeast(PHOTO_SIZE), Bitmap.Config.ARGB_8888
        )
    }

    private fun showPhoto(bitmap: Bitmap?) {
        photo = bitmap
        binding.ivPreview.setImageBitmap(bitmap)
        binding.ivPreview.visibility = if (bitmap == null) View.GONE else View.VISIBLE
        binding.showButtons = bitmap != null
    }

    private fun usePhoto() {
        val file = intent.getSerializableExtra("imageFile") as? File
        val bitmap = photo
        if (file == null || bitmap == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    companion object {
        private const val PHOTO_SIZE = 480
    }
}
