package br.com.velrerix.presentation.preach.fragments.preach_list

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that halves the image, tints it with a translucent white overlay and blurs
 * it.
 */
class BlurTransformation(private val context: Context) : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is a fixed string, so every instance shares cache entries whatever its context.
        messageDigest.update("blur transformation".toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // Both sides are halved; for a 1080x720 source the pooled target is 540x360.
        val scaleFactor = .5f
        val width = (toTransform.width * scaleFactor).toInt()
        val height = (toTransform.height * scaleFactor).toInt()

        // half-size target bitmap taken from the pool
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)

        //pass bitmap to rs script intrinsic
        val result = blurWithOverlay(
            context,
            toTransform,
            bitmap,
            Color.argb(90, 255, 255, 255)
        )
        // Returns the result to Glide through a pooled resource, so the target bitmap taken from
        // the pool is the one handed back.
        return BitmapResource.obtain(result, pool)?.get()
    }

    @Throws(RSRuntimeException::class)
    private fun blurBitmapRenderScript(context: Context, bitmap: Bitmap): Bitmap {
        // 25 is the largest radius the intrinsic blur takes.
        val radius = 25f

        /*
        create a RenderScript:implement RS on  low level C world
        and heavy computations on this are optimised
         */
        val rs = RenderScript.create(context)
        // Nullable so the finally block can release whatever was made before a failure.
        var rsInMemoryAllocation: Allocation? = null
        var rsOutMemoryAllocation: Allocation? = null
        var scriptIntrinsicBlur: ScriptIntrinsicBlur? = null
        try {
            rs.setMessageHandler(RenderScript.RSMessageHandler())

            /*
        Create the Allocation in/out with the Element=type info and the Bitmap
        The type also includes information about the sizes. Since width and height are already part of the Bitmap we don't need to specify
        */
            rsInMemoryAllocation =
                Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1)
            // Create an typed allocation, which has rs type
            rsOutMemoryAllocation = Allocation.createTyped(rs, rsInMemoryAllocation.type)

            /*
        Create an Intrinsic Blur Script using the renderscript
        */
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

            // Set input for script
            scriptIntrinsicBlur.setInput(rsInMemoryAllocation)

            // Set the radius of the Blur 0 < radius <=25
            scriptIntrinsicBlur.setRadius(radius)

            // Call the Kernel
            scriptIntrinsicBlur.forEach(rsOutMemoryAllocation)

            /*
        Copy the blur data allocation to the blurred output Bitmap
        The rsOutMemoryAllocation = blurred data
        We copy the blurred data to our output bitmap location
        */
            rsOutMemoryAllocation.copyTo(bitmap)
        } finally {
            // Releases the RenderScript context and every allocation, on success or failure.
            rs?.destroy()
            rsInMemoryAllocation?.destroy()
            rsOutMemoryAllocation?.destroy()
            scriptIntrinsicBlur?.destroy()
        }
        // The blur is written back into the same bitmap it read from.
        return bitmap
    }

    /**
     * @param bitmap  target bitmap, half the width and height of img
     * @param overlay color drawn over the scaled image before blurring
     * @return the bitmap blurred with the specified color over a bitmap
     */
    @Synchronized
    fun blurWithOverlay(
        context: Context, img: Bitmap?, bitmap: Bitmap, overlay: Int
    ): Bitmap {
        // With no source image the target bitmap is returned as taken from the pool.
        if (img == null) {
            return bitmap
        }

        //creating a canvas from rescaled bitmap
        val canvas = Canvas(bitmap)
        // Drawing at half scale fits the full-size image into the half-size target.
        canvas.scale(
            0.50f, 0.50f
        )

        //FILTER_BITMAP_FLAG --> smooth the scaled bitmap
        val paint = Paint().apply {
            flags = Paint.FILTER_BITMAP_FLAG
        }

        // draw the image scaled down onto the canvas with bitmap filtering
        canvas.drawBitmap(
            img, 0f, 0f, paint
        )

        // overlap the canvas bitmap with the color specified
        canvas.drawColor(
            overlay
        )

        // If RenderScript fails the tinted, unblurred bitmap is returned.
        var result: Bitmap = bitmap
        try {
            result = blurBitmapRenderScript(context, bitmap)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
        }

        return result
    }
}
